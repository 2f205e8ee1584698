/*
 * Wraps the runtime checks and requests for audio reading, notifications, microphone and contacts,
 * and opens the two special settings screens. Most checks go through isGranted, which compares
 * ContextCompat.checkSelfPermission with PERMISSION_GRANTED. Storage and microphone requests use
 * fixed Constant codes, while the others take the caller's code. The settings screens report back
 * through the caller's ActivityResultLauncher, not through onRequestPermissionsResult.
 */
package com.solvalor.ringtonemaker.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Checks and requests the app's permissions. Results of the requests reach the activity's
 * onRequestPermissionsResult under the Constant.REQUEST_PERMISSION_* codes.
 */
object PermissionHelper {
    /**
     * Reading audio files needs READ_MEDIA_AUDIO from Android 13 on, READ_EXTERNAL_STORAGE before.
     */
    private val audioPermission =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE

    private fun isGranted(ctx: Context, permission: String) =
        ContextCompat.checkSelfPermission(ctx, permission) == PackageManager.PERMISSION_GRANTED

    fun checkStoragePermission(ctx: Context): Boolean = isGranted(ctx, audioPermission)

    fun requestStoragePermission(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(audioPermission), Constant.REQUEST_PERMISSION_STORAGE)
    }

    /**
     * Before Android 13 notifications need no runtime permission.
     */
    fun checkNotificationPermission(ctx: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || isGranted(ctx, Manifest.permission.POST_NOTIFICATIONS)

    /**
     * Below Android 13 nothing is requested and no result arrives; checkNotificationPermission is
     * already true there.
     */
    fun requestNotificationPermission(activity: Activity, requestCode: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.POST_NOTIFICATIONS), requestCode)
        }
    }

    fun checkMicrophonePermission(ctx: Context): Boolean = isGranted(ctx, Manifest.permission.RECORD_AUDIO)

    fun requestMicro(activity: Activity) {
        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), Constant.REQUEST_PERMISSION_MICRO)
    }

    /**
     * Setting a contact's ringtone writes the contact, so both read and write are needed.
     */
    fun checkContactGrant(ctx: Context): Boolean =
        isGranted(ctx, Manifest.permission.READ_CONTACTS) && isGranted(ctx, Manifest.permission.WRITE_CONTACTS)

    /**
     * Both contact permissions go in one request, which matches checkContactGrant needing both.
     */
    fun requestReadContactPermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS),
            requestCode
        )
    }

    /**
     * Same test as checkStoragePermission, on the audioPermission chosen by Android version.
     */
    fun checkReadExternalStoragePermission(ctx: Context): Boolean = isGranted(ctx, audioPermission)

    /**
     * Same permission as requestStoragePermission, but with the caller's request code.
     */
    fun requestReadExternalStoragePermission(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, arrayOf(audioPermission), requestCode)
    }

    fun checkWriteSetting(ctx: Context): Boolean = Settings.System.canWrite(ctx)

    fun requestWriteSetting(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // Write settings is granted on its own settings page, not in a runtime dialog, so when the
        // launcher's callback runs, checkWriteSetting has to be read again.
        launcher.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }

    fun goToSystem(activity: Activity, launcher: ActivityResultLauncher<Intent>) {
        // Opens this app's details page in system settings, where permissions that can no longer
        // be requested by dialog can be granted by hand.
        launcher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.packageName)))
    }
}
