/*
 * Loads audio files through AudioUtils.getAllAudioFiles and publishes them in listAudio for
 * observers.
 */
package com.solvalor.ringtonemaker.component.frcutringtone

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.AudioUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CutRingtoneFRViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {

    val listAudio = MutableLiveData<List<AudioModel>>()

    fun getListAudio() {
        // The coroutine is tied to viewModelScope, so it is cancelled when the ViewModel is
        // cleared. Each call starts a new load, and the last one to post sets the value.
        viewModelScope.launch { // Chạy trong Coroutine
            val audioList = AudioUtils.getAllAudioFiles(context)
            listAudio.postValue(audioList) // Cập nhật LiveData
        }
    }
}
