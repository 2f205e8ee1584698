package com.solvalor.ringtonemaker.utils

import android.content.Context
import com.solvalor.ringtonemaker.domain.layer.LanguageModel
import com.solvalor.ringtonemaker.domain.usecase.GetListLanguageUseCase
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The app's stored settings: onboarding state, app language, rating and the ad flags.
 */
class SpManager @Inject constructor(@ApplicationContext context: Context) {
    private val preferences = context.getSharedPreferences("ringtone_maker", Context.MODE_PRIVATE)

    /**
     * True until MainActivity is reached once.
     */
    val showOnBoarding: Boolean
        get() = preferences.getBoolean(Constant.KEY_SP_SHOW_ONBOARDING, true)

    fun saveOnBoarding() {
        preferences.edit().putBoolean(Constant.KEY_SP_SHOW_ONBOARDING, false).apply()
    }

    /**
     * The saved app language, English until one is saved.
     */
    val language: LanguageModel
        get() {
            val code = preferences.getString(Constant.KEY_SP_CURRENT_LANGUAGE, "en")
            return GetListLanguageUseCase().execute().first { it.languageCode == code }
        }

    fun saveLanguage(languageModel: LanguageModel) {
        preferences.edit().putString(Constant.KEY_SP_CURRENT_LANGUAGE, languageModel.languageCode).apply()
    }

    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    fun isRated(context: Context): Boolean = preferences.getBoolean(KEY_SP_RATED, false)

    fun forceRated(context: Context) {
        preferences.edit().putBoolean(KEY_SP_RATED, true).apply()
    }

    companion object {
        private const val KEY_SP_RATED = "KEY_SP_RATED"

        /**
         * Android caches the preferences per app, so every instance reads and writes the same
         * values.
         */
        fun getInstance(context: Context): SpManager = SpManager(context.applicationContext)
    }
}
