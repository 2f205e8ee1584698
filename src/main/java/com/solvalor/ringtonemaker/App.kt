package com.solvalor.ringtonemaker

import com.solvalor.ringtonemaker.utils.SpManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class App : Hilt_App() {
    @Inject
    lateinit var spManager: SpManager

    override fun onCreate() {
        instance = this
        super.onCreate()
    }

    companion object {
        /**
         * The running application, for helpers that get no context (NetworkUtil).
         */
        lateinit var instance: App
    }
}
