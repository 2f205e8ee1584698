package com.solvalor.ringtonemaker.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.Locale

object Utils {
    fun hideKeyBoard(view: View, context: Context) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Minutes and seconds, e.g. 205000 ms gives "03:25".
     */
    fun formatMinutesSeconds(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
    }

    /**
     * Hours, minutes and seconds, e.g. 3725000 ms gives "01:02:05".
     */
    fun formatDuration(durationMs: Long): String {
        val totalSeconds = durationMs / 1000
        return String.format(
            Locale.US, "%02d:%02d:%02d",
            totalSeconds / 3600, totalSeconds / 60 % 60, totalSeconds % 60
        )
    }

    /**
     * E.g. 512 gives "512 B", 1536 gives "1.5 KB", 3145728 gives "3.0 MB".
     */
    fun formatFileSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val kb = bytes / 1024.0
        if (kb < 1024) return String.format(Locale.US, "%.1f KB", kb)
        return String.format(Locale.US, "%.1f MB", kb / 1024)
    }

    fun isNullOrBlankOrEmpty(s: String?): Boolean {
        return s.isNullOrBlank()
    }

    /**
     * Asks the media scanner to add the file to the media store.
     */
    fun scanFile(path: String, context: Context) {
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }
}
