/*
 * Holds the native ad objects that several screens share. Each load function builds new
 * NativeAdmob instances for one screen from BuildConfig unit ids and the App context, replacing
 * any held before. Screens read the public fields, or getPermissionNativeAdmob, and these stay
 * null until the matching load function has run.
 */
package com.solvalor.ringtonemaker.utils

import com.solvalor.ringtonemaker.App
import com.solvalor.ringtonemaker.BuildConfig
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.admob.NativeAdmob

/**
 * Native ads preloaded one screen ahead, so they are ready when their screen opens.
 */
object NativeAdmobUtils {
    /**
     * The language screen keeps two ads, one for each of its BuildConfig units.
     */
    var languageNativeAdmobDefault: NativeAdmob? = null
    var languageNativeAdmob2Floor: NativeAdmob? = null

    /**
     * The four page ads share one unit id but are separate objects, so each onboarding page gets
     * its own.
     */
    var onboardNativeAdmob1: NativeAdmob? = null
    var onboardNativeAdmob2: NativeAdmob? = null
    var onboardNativeAdmob3: NativeAdmob? = null
    var onboardNativeAdmob4: NativeAdmob? = null
    var onboardFullNativeAdmob: NativeAdmob? = null

    /**
     * Private, so only loadNativePermission replaces it and screens can only read it through the
     * getter.
     */
    private var permissionNative: NativeAdmob? = null

    fun getPermissionNativeAdmob(): NativeAdmob? = permissionNative

    fun loadNativeLanguage() {
        languageNativeAdmobDefault = NativeAdmob(App.instance, BuildConfig.native_lanugage_s2_all_price)
        languageNativeAdmob2Floor = NativeAdmob(App.instance, BuildConfig.native_language_2floor)
    }

    /**
     * One ad per onboarding page, and the full-screen ad page.
     */
    fun loadNativeOnboard() {
        onboardNativeAdmob1 = NativeAdmob(App.instance, BuildConfig.native_onboarding)
        onboardNativeAdmob2 = NativeAdmob(App.instance, BuildConfig.native_onboarding)
        onboardNativeAdmob3 = NativeAdmob(App.instance, BuildConfig.native_onboarding)
        onboardNativeAdmob4 = NativeAdmob(App.instance, BuildConfig.native_onboarding)
        onboardFullNativeAdmob = NativeAdmob(
            App.instance, BuildConfig.native_full_screen, R.layout.layout_native_full_onboard
        )
    }

    fun loadNativePermission() {
        permissionNative = NativeAdmob(App.instance, BuildConfig.native_permission)
    }
}
