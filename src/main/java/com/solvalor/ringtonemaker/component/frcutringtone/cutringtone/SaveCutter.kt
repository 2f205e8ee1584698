/*
 * Writes a frame range of a SoundFile to a new file in a named folder while a progress dialog is
 * shown. If the write succeeds, it opens the set-as-ringtone screen. saveCutAudio does the writes
 * on the IO dispatcher, trying WriteFile and then WriteWAVFile at the same path. Each failed write
 * deletes the partial file and shows a toast. A successful file is reopened as a check, passed to
 * a media scan, and the activity is then finished.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone

import android.app.Activity
import android.app.Dialog
import android.util.Log
import android.widget.Toast
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.AudioUtils
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.Utils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveCutter(
    private val activity: Activity,
    private val folderName: String
) {
    /**
     * Created with the SaveCutter, shown when saveCutAudio starts, and dismissed after the IO
     * block ends, including after its early returns.
     */
    private var mDialog : Dialog = DialogEx.dialogProgress(activity)

    suspend fun saveCutAudio(title: String, startFrame: Int, endFrame: Int, soundFile: SoundFile) {
        mDialog.show()
        withContext(Dispatchers.IO) {
            val outputAudioFile = AudioUtils.getOutputMediaFile(title, "mp3",  folderName)

            // With no output file the save stops here, but the dialog is still dismissed after the
            // block.
            if (outputAudioFile == null) {
                showToast(R.string.no_unique_filename)
                return@withContext
            }

            var saveSuccess = false

            try {
                // The third argument is a count, not an end frame: frames 100 to 350 give 250
                // frames written from frame 100.
                soundFile.WriteFile(outputAudioFile, startFrame, endFrame - startFrame)
                saveSuccess = true
            } catch (e: Exception) {
                handleWriteException(e, outputAudioFile)
            }

            // Fall back to WAV output when the first write fails
            if (!saveSuccess) {
                try {
                    // Writes to the same File object, whose name came from the mp3 request above.
                    soundFile.WriteWAVFile(outputAudioFile, startFrame, endFrame - startFrame)
                    saveSuccess = true
                } catch (e: Exception) {
                    handleWriteException(e, outputAudioFile)
                }
            }

            if (saveSuccess) {
                try {
                    // Reopens the written file to confirm it can be read back; a failure shows the
                    // write-error toast and skips the scan and the ringtone screen.
                    SoundFile.create(outputAudioFile.absolutePath) { true }
                } catch (e: Exception) {
                    Log.e("RTone", "Error: Failed to create SoundFile", e)
                    showToast(R.string.write_error)
                    return@withContext
                }
                Utils.scanFile(outputAudioFile.absolutePath, activity)
                Log.e("RTone","file path" + outputAudioFile.absolutePath)
                SetAsRingtoneActivity.start(activity, outputAudioFile.absolutePath,0)
                activity.finish()
            }
        }
        mDialog.dismiss()
    }

    private fun showToast(messageResId: Int) {
        // Posted to the UI thread because it is called from inside the IO block.
        activity.runOnUiThread {
            Toast.makeText(
                activity,
                activity.getString(messageResId),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun handleWriteException(e: Exception, audioFile: File) {
        if (audioFile.exists()) {
            audioFile.delete()
        }
        showToast(
            if (e.message == "No space left on device") {
                R.string.no_space_error
            } else {
                R.string.write_error
            }
        )
    }
}
