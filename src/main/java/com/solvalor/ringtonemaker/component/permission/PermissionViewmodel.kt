/*
 * Tracks whether each of six permissions or settings is granted, as plain Boolean flags that the
 * screen reads after calling into this view model. checkAllPermissions refreshes every flag from
 * PermissionHelper in one pass. Each of the five request methods re-checks one permission, asks
 * PermissionHelper to request it if it is missing, and sets its flag from the check made before
 * that request. Nothing here updates a flag later, so callers must call a method again and re-read
 * the flags to see a new grant.
 */
package com.solvalor.ringtonemaker.component.permission

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel

import com.solvalor.ringtonemaker.utils.Constant
import com.solvalor.ringtonemaker.utils.PermissionHelper

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class PermissionViewmodel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {
    /**
     * Plain vars rather than LiveData, so a change is seen only when a caller reads the flag
     * again.
     */
    var isCheckNotification = false
    var isCheckVoice = false
    var isCheckContact = false
    var isCheckSound = false
    var isCheckWrite = false
    var isCheckStorage = false
    fun checkAllPermissions(activity: Activity) {
        isCheckStorage = PermissionHelper.checkStoragePermission(activity)
        isCheckNotification = PermissionHelper.checkNotificationPermission(activity)
        isCheckVoice = PermissionHelper.checkMicrophonePermission(activity)
        isCheckContact = PermissionHelper.checkContactGrant(activity)
        isCheckSound = PermissionHelper.checkReadExternalStoragePermission(activity)
        // isCheckWrite is set only here, because no request method below touches it, so it changes
        // only when checkAllPermissions runs.
        isCheckWrite = PermissionHelper.checkWriteSetting(activity)
    }

    fun reqStorage(activity: Activity) {
        if (!PermissionHelper.checkStoragePermission(activity)) {
            PermissionHelper.requestStoragePermission(activity)
            // The flag stays false even after the request starts, because it reflects the check
            // made before the request; checkAllPermissions must run again to pick up a grant.
            isCheckStorage = false
        } else {
            isCheckStorage = true
        }
    }

    fun reqNotification(activity: Activity) {
        if (PermissionHelper.checkNotificationPermission(activity)) {
            isCheckNotification = true
        } else {
            // Each request has its own code, so the activity callback tells the results apart.
            PermissionHelper.requestNotificationPermission(
                activity,
                Constant.REQUEST_PERMISSION_NOTIFICATION
            )
            isCheckNotification = false
        }
    }

    fun reqVoice(activity: Activity) {
        if (PermissionHelper.checkMicrophonePermission(activity)) {
            isCheckVoice = true
        } else {
            PermissionHelper.requestMicro(activity)
            isCheckVoice = false
        }
    }

    /**
     * Despite the check prefix, this requests read-external-storage access with its own request
     * code when it is missing, the same way reqContact does.
     */
    fun checkSound(activity: Activity) {
        if (!PermissionHelper.checkReadExternalStoragePermission(activity)) {
            PermissionHelper.requestReadExternalStoragePermission(
                activity,
                Constant.REQUEST_PERMISSION_READ_EXTERNAL_STORAGE
            )
            isCheckSound = false
        } else {
            isCheckSound = true
        }
    }

    fun reqContact(activity: Activity) {
        if (PermissionHelper.checkContactGrant(activity)) {
            isCheckContact = true
        } else {
            PermissionHelper.requestReadContactPermission(
                activity,
                Constant.REQUEST_PERMISSION_CONTACT
            )
            isCheckContact = false
        }
    }
}
