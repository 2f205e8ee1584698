/*
 * Sets audio files as the device's default ringtone, notification or alarm sound, shares audio
 * files and the app's store link, switches the app language and opens the privacy page. The three
 * public setters all go through setDefaultSound. It checks the write-settings permission, then has
 * getAudioUri find or insert the file's media-store row, and then makes that row's content URI the
 * default for the type through RingtoneManager. Shared files go out through the FileProvider
 * registered under the package name plus ".provider", with read access granted to the receiving
 * app.
 */
package com.solvalor.ringtonemaker.utils

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.RingtoneManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.FileProvider
import androidx.core.os.LocaleListCompat
import com.solvalor.ringtonemaker.BuildConfig
import com.solvalor.ringtonemaker.R
import java.io.File

object AppEx {
    /**
     * No privacy-policy address ships with the project; this placeholder stands in for it.
     */
    private const val PRIVACY_POLICY_URL = "https://www.example.com/privacy-policy"

    /**
     * Only this setter passes the Boolean result back; the notification and alarm setters drop it.
     */
    fun setRingtone(context: Context, title: String, path: String): Boolean {
        return setDefaultSound(context, title, path, RingtoneManager.TYPE_RINGTONE, R.string.set_ringtone_successfully)
    }

    fun setNotificationSound(context: Context, title: String, path: String) {
        setDefaultSound(context, title, path, RingtoneManager.TYPE_NOTIFICATION, R.string.set_notification_successfully)
    }

    fun setAlarmSound(context: Context, title: String, path: String) {
        setDefaultSound(context, title, path, RingtoneManager.TYPE_ALARM, R.string.set_alarm_successfully)
    }

    /**
     * Without the write-settings permission this opens its settings page and returns false.
     * Otherwise the file is registered in the media store (or its row reused) and made the
     * default sound of the type.
     */
    private fun setDefaultSound(context: Context, title: String, path: String, type: Int, successRes: Int): Boolean {
        if (!Settings.System.canWrite(context)) {
            // Nothing here waits for the settings page to close, so the caller gets false at once
            // and the user has to try again after granting.
            context.startActivity(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + context.packageName))
            )
            return false
        }
        // Any exception from the media-store query or insert becomes null, so the user sees the
        // failure toast below instead of the app crashing.
        val uri = try {
            getAudioUri(context, title, path, type)
        } catch (e: Exception) {
            null
        }
        if (uri == null) {
            Toast.makeText(context, context.getString(R.string.set_audio_falsed), Toast.LENGTH_SHORT).show()
            return false
        }
        // The stored default is the media-store content URI, not the file path.
        RingtoneManager.setActualDefaultRingtoneUri(context, type, uri)
        Toast.makeText(context, context.getString(successRes), Toast.LENGTH_SHORT).show()
        return true
    }

    private fun getAudioUri(context: Context, title: String, path: String, type: Int): Uri? {
        val collection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        // Looks for a row whose file-path column equals path exactly; if one is found, its id is
        // appended to the collection URI (for example, id 42 gives the collection URI ending in
        // /42) and that row is used as it is.
        context.contentResolver.query(
            collection,
            arrayOf(MediaStore.Audio.Media._ID),
            "${MediaStore.Audio.Media.DATA} = ?",
            arrayOf(path),
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                return ContentUris.withAppendedId(collection, cursor.getLong(0))
            }
        }
        // With no row yet, a new one is inserted and flagged to match type; for example,
        // TYPE_ALARM sets only IS_ALARM to true. insert returns null if the provider refuses the
        // row, which leads to the failure toast.
        val values = ContentValues().apply {
            put(MediaStore.Audio.Media.DATA, path)
            put(MediaStore.Audio.Media.TITLE, title)
            put(MediaStore.Audio.Media.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE)
            put(MediaStore.Audio.Media.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION)
            put(MediaStore.Audio.Media.IS_ALARM, type == RingtoneManager.TYPE_ALARM)
        }
        return context.contentResolver.insert(collection, values)
    }

    fun shareAudio(context: Context, path: String) {
        shareAudioFile(context, File(path))
    }

    fun shareAudioFile(context: Context, file: File) {
        // getUriForFile throws if the file is not under a path that this FileProvider declares.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "audio/*"
            putExtra(Intent.EXTRA_STREAM, uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.txt_share_audio)))
    }

    /**
     * Applies the locale through AppCompat and also to the given context's resources, so the
     * next screens read their strings in it at once.
     */
    fun setAppLanguage(context: Context, languageCode: String) {
        val locales = LocaleListCompat.forLanguageTags(languageCode)
        AppCompatDelegate.setApplicationLocales(locales)
        val config = Configuration(context.resources.configuration)
        config.setLocale(locales.get(0))
        context.resources.updateConfiguration(config, context.resources.displayMetrics)
    }

    fun showPolicyApp(activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)))
    }

    /**
     * Shares the store page of this application id as plain text through a chooser.
     */
    fun shareApp(activity: Activity) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID
            )
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.txt_share)))
    }
}
