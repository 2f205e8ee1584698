package com.solvalor.ringtonemaker.admob

/**
 * Base of the app's ad wrappers.
 */
abstract class BaseAdmob {

    /**
     * Result of showing a full-screen ad: exactly one of the two is called per show.
     */
    interface OnAdmobShowListener {
        fun onShow()
        fun onError(error: String?)
    }
}
