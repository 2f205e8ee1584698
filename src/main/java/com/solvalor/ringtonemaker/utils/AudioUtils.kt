/*
 * Reads audio metadata from the device's MediaStore and from files on disk, and turns it into
 * AudioModel and AudioFolder values. All functions live in the companion object and keep no state,
 * so they can be called in any order. The three MediaStore loaders query EXTERNAL_CONTENT_URI for
 * rows flagged as music only. getAudioFromFolder and getAudioFileInfo read tags straight from
 * files through MediaMetadataRetriever. The rest of the helpers pick an unused output path under
 * Downloads and rename files, and they report failure through a false return or the old path
 * instead of throwing.
 */
package com.solvalor.ringtonemaker.utils

import android.content.Context
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import com.google.android.exoplayer2.util.Log as ExoLog
import com.solvalor.ringtonemaker.domain.layer.AudioFolder
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class AudioUtils {
    companion object {
        /**
         * Builds one AudioModel per music row, sorted by title. Name and extension come from the
         * DATA path, not from the title or MIME columns; for example /sdcard/Music/Song.MP3 gives
         * name "Song" and extension "mp3".
         */
        fun getAllAudioFiles(context: Context): List<AudioModel> {
            val audioList = mutableListOf<AudioModel>()
            // Columns are looked up by name below, so their order here does not matter. A missing
            // column makes getColumnIndexOrThrow throw outside the per-row try, and that exception
            // leaves this method.
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ARTIST
            )

            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0"
            val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"

            // If query returns null the block is skipped and an empty list is returned; use closes
            // the cursor even when the block throws.
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)

                while (cursor.moveToNext()) {
                    // Each row is guarded on its own. A row where any read or File call throws is
                    // logged and left out, and the loop goes on with the next row.
                    try {
                        val id = cursor.getLong(idColumn)
                        val path = cursor.getString(dataColumn)
                        val mimeType = cursor.getString(mimeTypeColumn)
                        val extension = mimeType.substringAfterLast('/')
                        val duration = cursor.getLong(durationColumn)
                        val size = cursor.getLong(sizeColumn)
                        val artist = cursor.getString(artistColumn)

                        val name = File(path).nameWithoutExtension
                        // Lowercased, so "Song.MP3" and "song.mp3" report the same extension.
                        val extensionFromPath = File(path).extension.lowercase()

                        audioList.add(
                            AudioModel(
                                id,
                                name,
                                path,
                                extensionFromPath,
                                duration,
                                size,
                                if (artist.isNullOrEmpty()) "Unknow" else artist
                            )
                        )
                    }catch (e: Exception){
                        Log.i("gs", "getAllAudioFiles: ")
                    }
                }
            }
            return audioList
        }

        /**
         * Counts music files per parent directory. Only the DATA column is needed, so nothing else
         * is projected.
         */
        fun getAllAudioFolders(context: Context): List<AudioFolder> {
            val folderMap = mutableMapOf<String, Int>()
            val projection = arrayOf(MediaStore.Audio.Media.DATA)
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0"
            val sortOrder = "${MediaStore.Audio.Media.DATA} ASC"

            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                null,
                sortOrder
            )?.use { cursor ->
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)

                while (cursor.moveToNext()) {
                    val path = cursor.getString(dataColumn)
                    // parent is null for a path with no directory part; such rows are not counted.
                    val folderPath = File(path).parent ?: continue
                    // Example: /m/a.mp3, /m/b.mp3 and /n/c.mp3 give {"/m": 2, "/n": 1}.
                    folderMap[folderPath] = folderMap.getOrDefault(folderPath, 0) + 1
                }
            }

            // mutableMapOf keeps insertion order. Folders therefore come out in the order they
            // first appear in the DATA-sorted cursor, and each folder's display name is its last
            // path segment.
            return folderMap.map { (folderPath, fileCount) ->
                val folderName = File(folderPath).name
                AudioFolder(folderPath, folderName, fileCount)
            }
        }

        /**
         * Same row mapping and per-row error handling as getAllAudioFiles, limited to paths under
         * folderPath.
         */
        fun getAudioFilesFromFolder(context: Context, folderPath: String): List<AudioModel> {
            val audioList = mutableListOf<AudioModel>()
            val projection = arrayOf(
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.MIME_TYPE,
                MediaStore.Audio.Media.DURATION,
                MediaStore.Audio.Media.SIZE,
                MediaStore.Audio.Media.ARTIST
            )
            // The path filter is passed as a bound argument rather than concatenated into the SQL
            // string.
            val selection = "${MediaStore.Audio.Media.IS_MUSIC} != 0 AND ${MediaStore.Audio.Media.DATA} LIKE ?"
            // The trailing "/%" also matches nested folders: "/music" matches both /music/a.mp3
            // and /music/sub/b.mp3.
            val selectionArgs = arrayOf("$folderPath/%")
            val sortOrder = "${MediaStore.Audio.Media.TITLE} ASC"

            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE)
                val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val sizeColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE)
                val artistColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)

                while (cursor.moveToNext()) {
                    try {
                        val id = cursor.getLong(idColumn)
                        val path = cursor.getString(dataColumn)
                        val mimeType = cursor.getString(mimeTypeColumn)
                        val extension = mimeType.substringAfterLast('/')
                        val duration = cursor.getLong(durationColumn)
                        val size = cursor.getLong(sizeColumn)
                        val artist = cursor.getString(artistColumn)

                        val name = File(path).nameWithoutExtension
                        val extensionFromPath = File(path).extension.lowercase()

                        audioList.add(
                            AudioModel(
                                id,
                                name,
                                path,
                                extensionFromPath,
                                duration,
                                size,
                                if (artist.isNullOrEmpty()) "Unknow" else artist
                            )
                        )
                    }catch (e:Exception){
                        Log.i("gs", "getAllAudioFiles: ")
                    }
                }
            }
            return audioList
        }

        /**
         * Returns a file path under Downloads/RingtoneMaker/<folderName>, or null if that directory
         * cannot be created. The file itself is not created here.
         */
        fun getOutputMediaFile(strName: String, strType: String, folderName: String): File? {
            val mediaStorageDir = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/RingtoneMaker/" + folderName)
            if (!mediaStorageDir.exists()) {
                if (!mediaStorageDir.mkdirs()) {
                    return null
                }
            }

            // The stamp has minute precision, so two saves with the same name within one minute
            // would collide without the loop below.
            val timeStamp = SimpleDateFormat("ddMMyyyy_HHmm").format(Date())
            var mediaFileName = strName + "_" + timeStamp + "." + strType
            var i = 1
            // Probes until a free name is found. For "song" and "mp3", if song_<stamp>.mp3 exists
            // it tries song-<stamp>_1.mp3, then song-<stamp>_2.mp3, and so on.
            while (File(mediaStorageDir.path + File.separator + mediaFileName).exists()) {
                mediaFileName = strName + "-" + timeStamp + "_" + i + "." + strType
                i++
            }
            return File(mediaStorageDir.path + File.separator + mediaFileName)
        }

        /**
         * Returns up to four strings in this fixed order: file name with extension, lowercase
         * extension, formatted size and formatted duration. Callers read them by position.
         */
        fun getAudioFileInfo(filePath: String): ArrayList<String> {
            val audioInfo = ArrayList<String>()
            val mediaMetadataRetriever = MediaMetadataRetriever()
            try {

                // Runs first, so an unreadable file throws before anything is added and the caller
                // gets an empty list.
                mediaMetadataRetriever.setDataSource(filePath)

                val nameFile = File(filePath).name
                audioInfo.add(nameFile)

                val nameType = File(filePath).extension.lowercase()
                audioInfo.add(nameType)

                val fileSizeBytes = File(filePath).length()
                val size: String = Utils.formatFileSize(fileSizeBytes)
                audioInfo.add(size)

                // A missing duration tag counts as 0 ms. A non-numeric value throws here, and the
                // list then holds only the first three entries.
                val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0

                audioInfo.add(Utils.formatDuration(duration))

            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Released in finally, so the native retriever is freed on both the success path
                // and the error path.
                mediaMetadataRetriever.release()
            }
            return audioInfo
        }

        @Throws(IOException::class)
        fun getAudioFromFolder(folderName: String): ArrayList<AudioModel> {
            val list = ArrayList<AudioModel>()
            val fileFolder = StorageUtils().getCreateStorageDirectoryPath(folderName)
            ExoLog.e("linkPath", " getFileFolder " + fileFolder.absolutePath)
            val listFile = fileFolder.listFiles()!!
            if (listFile.isNotEmpty()) {
                // One retriever is reused for every file and released once after the loop.
                val metaData = MediaMetadataRetriever()
                try {
                    for (file in listFile) {
                        // Each entry must be a readable media file. setDataSource throws otherwise,
                        // and the exception leaves this method once the retriever is released.
                        metaData.setDataSource(file.path)

                        // When the MIME tag is absent, "audio/mpeg" is assumed, which makes the
                        // extension "mpeg".
                        val mimeType = metaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: "audio/mpeg"
                        val extension = mimeType.substringAfterLast('/')

                        val durationStr = metaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        // toLongOrNull turns a missing or non-numeric duration into 0 instead of
                        // throwing.
                        val duration = durationStr?.toLongOrNull() ?: 0

                        val artist = metaData.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST) ?: "Unknown"

                        // The id comes from File.hashCode rather than a MediaStore _ID, so it
                        // depends only on the path.
                        list.add(
                            AudioModel(
                                file.hashCode().toLong(),
                                file.name,
                                file.path,
                                extension,
                                duration,
                                file.length(),
                                artist
                            )
                        )
                    }
                } finally {
                    metaData.release()
                }
                ExoLog.e("data result", "true")
            } else {
                ExoLog.e("data result", "false")
            }
            ExoLog.e("linkPath", " folder +$folderName " + list.size)
            return list
        }

        /**
         * Renames within the same directory. It returns false, with a log line, when the source is
         * missing, the target exists, the parent is not writable, renameTo fails or an exception
         * is thrown.
         */
        fun renameFile(currentPath: String, newName: String): Boolean {
            val currentFile = File(currentPath)

            if (!currentFile.exists()) {
                ExoLog.e("RenameFile", "File does not exist at path: $currentPath")
                return false
            }

            // A name without a dot keeps the current extension, so "ring" for a.mp3 becomes
            // ring.mp3. A name with a dot, such as "ring.m4a", is used as given.
            val newNameWithExtension = if (!newName.contains('.')) {
                "$newName.${currentFile.extension}"
            } else {
                newName
            }

            val newFile = File(currentFile.parent, newNameWithExtension)

            // Checked before renaming, so an existing file is never replaced.
            if (newFile.exists()) {
                ExoLog.e("RenameFile", "New file name already exists: $newFile")
                return false
            }

            return try {
                // The write check on the directory comes before renameTo, so a missing permission
                // is logged on its own instead of showing up as a plain rename failure.
                if (currentFile.parentFile?.canWrite() == true) {
                    val success = currentFile.renameTo(newFile)
                    if (!success) {
                        ExoLog.e("RenameFile", "Failed to rename file: $currentFile to $newFile")
                    }
                    success
                } else {
                    ExoLog.e("RenameFile", "No write permission to parent directory: ${currentFile.parent}")
                    false
                }
            } catch (e: Exception) {
                ExoLog.e("RenameFile", "Error renaming file: ${e.message}")
                false
            }
        }

        /**
         * Returns the new absolute path on success. It returns oldPath unchanged when the file has
         * no parent or renameTo fails, so callers can always use the result as the current path.
         */
        fun renameFilePathString(oldPath: String, newName: String): String {
            val oldFile = File(oldPath)
            val parentDir = oldFile.parentFile ?: return oldPath
            val extension = oldFile.extension
            // The old extension is always appended, even if newName already contains one:
            // "/x/a.mp3" with "b" gives "/x/b.mp3", and with "b.mp3" gives "/x/b.mp3.mp3".
            val newFile = File(parentDir, "$newName.$extension")
            return if (oldFile.renameTo(newFile)) {
                newFile.absolutePath
            } else {
                oldPath
            }
        }
    }
}
