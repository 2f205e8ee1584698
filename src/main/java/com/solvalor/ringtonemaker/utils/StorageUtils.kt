/*
 * Builds, and creates if needed, the public Downloads/RingtoneMaker subfolder that saved audio
 * goes into.
 */
package com.solvalor.ringtonemaker.utils

import android.os.Environment
import java.io.File

class StorageUtils {
    /**
     * Downloads/RingtoneMaker/<folderName>, the folder AudioUtils.getOutputMediaFile writes to,
     * created when missing.
     */
    fun getCreateStorageDirectoryPath(folderName: String): File {
        val dir = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/RingtoneMaker/" + folderName)
        if (!dir.exists()) {
            // Also creates missing parents; for example, "Ringtone Recording" gives
            // Downloads/RingtoneMaker/Ringtone Recording.
            dir.mkdirs()
        }
        return dir
    }
}
