/*
 * Tracks whether storage permission was found granted, and starts saving a trimmed frame range of
 * a SoundFile on viewModelScope. Each actionSave call creates its own SaveCutter.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.PermissionHelper
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class CutRingtoneViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : ViewModel() {
    /**
     * True only if permission was already granted at the last reqStorage call; issuing a request
     * leaves it false, even if the user grants it later.
     */
    var isCheckStorage = false

    fun reqStorage(activity: Activity) {

        if (!PermissionHelper.checkStoragePermission(context)) {
            PermissionHelper.requestStoragePermission(activity)
            isCheckStorage = false
        } else {
            isCheckStorage = true
        }
    }

    fun actionSave(activity: Activity, nameAudio: String, startFrame: Int, endFrame: Int, folderName: String, soundFile: SoundFile) {
        // The coroutine is tied to the view model's lifecycle, and saveCutAudio suspends while the
        // write runs on the IO dispatcher.
        viewModelScope.launch {
            val saveCutter = SaveCutter(activity, folderName)
            saveCutter.saveCutAudio(nameAudio, startFrame, endFrame, soundFile)
        }
    }
}
