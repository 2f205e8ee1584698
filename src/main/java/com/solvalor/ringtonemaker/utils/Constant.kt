/*
 * Holds string keys and integer request codes that other classes share, plus one mutable global
 * volume value.
 */
package com.solvalor.ringtonemaker.utils

object Constant {
    const val KEY_SP_SHOW_ONBOARDING = "KEY_SP_SHOW_ONBOARDING"
    const val KEY_SP_UMP_SHOWED = "KEY_SP_UMP_SHOWED"
    const val KEY_SP_UMP_SETTING_SHOWED = "KEY_SP_UMP_SETTING_SHOWED"
    const val KEY_SP_CURRENT_LANGUAGE = "KEY_SP_CURRENT_LANGUAGE"
    /**
     * The request codes all differ, so a result callback can tell which request it belongs to.
     */
    const val REQUEST_PERMISSION_MICRO = 1
    const val REQUEST_PERMISSION_NOTIFICATION = 2
    const val REQUEST_PERMISSION_STORAGE = 3
    const val REQUEST_PERMISSION_CONTACT = 5
    const val REQUEST_PERMISSION_READ_EXTERNAL_STORAGE = 6
    const val KEY_PATH_SET_AS = "KEY_PATH_SET_AS"
    const val KEY_ENTER_NAME = "KEY_ENTER_NAME"
    const val KEY_CUT = "KEY_CUT"
    const val KEY_CELEBRITY = "KEY_CELEBRITY"
    const val KEY_PREFIX = "KEY_PREFIX"
    const val KEY_POSTFIX = "KEY_POSTFIX"
    const val KEY_RINGTONE_MT = "KEY_RINGTONE_MT"
    const val KEY_ID_INPUT = "KEY_ID_INPUT"
    /**
     * A process-wide var that any code can overwrite. It starts at 0 again in every new process.
     */
    var CURRENT_VOLUME = 0
}
