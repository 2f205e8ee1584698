package com.solvalor.ringtonemaker.component.onboarding

import com.solvalor.ringtonemaker.admob.NativeAdmob

/**
 * An onboarding page: its picture, title and text. A page with nativeAdmob is the full-screen ad
 * page, whose other values are unused.
 */
data class OnBoarding(
    val image: Int,
    val resTitle: Int,
    val resDescription: Int,
    val nativeAdmob: NativeAdmob? = null
)
