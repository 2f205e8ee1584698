/*
 * Loads the device's audio files for the ringtone screen and exposes them through listAudio, which
 * the activity observes.
 */
package com.solvalor.ringtonemaker.component.setringtone

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.AudioUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

class SetRingtoneViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel() {
    val listAudio: MutableLiveData<List<AudioModel>> = MutableLiveData()

    /**
     * Each call launches a new load in viewModelScope, so it is cancelled when the view model is
     * cleared; postValue hands the result to observers on the main thread.
     */
    fun getListAudio() {
        viewModelScope.launch {
            val files = AudioUtils.getAllAudioFiles(context)
            listAudio.postValue(files)
        }
    }
}
