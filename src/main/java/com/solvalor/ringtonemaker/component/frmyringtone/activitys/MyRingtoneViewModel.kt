/*
 * Loads the audio entries of a named folder through AudioUtils and exposes them as LiveData for
 * the activity to observe.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.AudioUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MyRingtoneViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    var listAudio = MutableLiveData<ArrayList<AudioModel>>()
    fun fetchData(folderName:String) {

        Log.e("linkPath","Name Folfer "+folderName)
        // postValue hands the list to observers on the main thread. The folder read itself runs on
        // the caller's thread.
        listAudio.postValue(getDataResource(folderName))
    }


    /**
     * Starts with an empty list and keeps it if getAudioFromFolder throws, so a failed read shows
     * up as no files.
     */
    private fun getDataResource(folderName: String): ArrayList<AudioModel> {
        var dataResource = ArrayList<AudioModel>()
        Log.e("linkPath","Name Folfer "+folderName)
        try {
            dataResource=AudioUtils.getAudioFromFolder(folderName)
        } catch (e: Exception) {
        }




        return dataResource
    }
}
