/*
 * Routes on launch by the stored onboarding flag, then finishes, so Back from the next screen does
 * not return here.
 */
package com.solvalor.ringtonemaker.component.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.component.language.LanguageActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.utils.SpManager

/**
 * The launcher. A first run goes through Language, Onboarding and Permission; later runs open Main.
 */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Reads the flag through the SpManager singleton, since this activity gets no injection.
        if (SpManager.getInstance(this).showOnBoarding) {
            LanguageActivity.start(this, true)
        } else {
            MainActivity.start(this)
        }
        finish()
    }
}
