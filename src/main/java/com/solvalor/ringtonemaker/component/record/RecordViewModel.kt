/*
 * Connects the record screen to ServiceRecordingVoice and mirrors the service's recording state
 * into LiveData. connectService starts and binds the service. Once the binder arrives, the
 * connection stores the service, registers the status listener and posts the service's current
 * recording and resume state. From then on the listener's callbacks post updates, and the rec
 * methods forward commands to the service, doing nothing while it is null. serviceStartStop
 * unbinds, detaches the listener and stops the service unless a recording is running, so it only
 * has an effect after a connection has been made.
 */
package com.solvalor.ringtonemaker.component.record

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import com.solvalor.ringtonemaker.domain.layer.RecordingModel
import com.solvalor.ringtonemaker.service.ServiceRecordingVoice

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

@HiltViewModel
class RecordViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    ViewModel() {

    val amplitude = MutableLiveData<Int>()
    val recording = MutableLiveData<RecordingModel>()
    /**
     * serviceRecordResume is true while audio is being captured and false while paused, stopped or
     * skipped; serviceRecording is true from start until stop or skip, and pausing leaves it true.
     */
    val serviceRecordResume = MutableLiveData(false)
    val serviceRecording = MutableLiveData(false)
    val timerProgress = MutableLiveData(0)
    val isServiceBound = MutableLiveData(false)
    val saveSuccess = MutableLiveData<Boolean>()
    /**
     * This is non-null only between onServiceConnected and an unbind or disconnect, and every rec
     * method calls it through ?. so they all do nothing while it is null.
     */
    var recordingVoice: ServiceRecordingVoice? = null

    /**
     * postValue works from any thread, but values posted in quick succession coalesce, so
     * observers may see only the last one.
     */
    val onScheduledRecordingListener: ServiceRecordingVoice.OnRecordingStatusChangedListener =
        object : ServiceRecordingVoice.OnRecordingStatusChangedListener {
            override fun onStartedRecording() {
                serviceRecording.postValue(true)
                serviceRecordResume.postValue(true)
            }

            override fun onPauseRecording() {
                serviceRecordResume.postValue(false)
                serviceRecordResume.postValue(false)
            }

            override fun onAmplitudeInfo(max: Int) {
                amplitude.postValue(max)
            }

            override fun onResumeRecording() {
                serviceRecordResume.postValue(true)
            }

            // Stopping resets the timer to 0 and publishes the finished RecordingModel, while
            // skipping resets the same state but posts no recording.
            override fun onStopRecording(result: RecordingModel) {
                serviceRecordResume.postValue(false)
                serviceRecording.postValue(false)
                timerProgress.postValue(0)
                recording.postValue(result)
            }

            override fun onSkipRecording() {
                serviceRecordResume.postValue(false)
                serviceRecording.postValue(false)
                timerProgress.postValue(0)
            }

            override fun onTimerChanged(progress: Int) {
                timerProgress.postValue(progress)
            }
        }

    fun connectService(intent: Intent) {
        try {
            // Starting the service before binding keeps it running after unbindService, which lets
            // serviceStartStop leave a recording going; a service created only by BIND_AUTO_CREATE
            // would end with its last binding.
            context.startService(intent)
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE)
        } catch (e: Exception) {
            Log.e("RecorderViewModel", "connectService: ", e)
        }
    }

    fun serviceStartStop(intent: Intent) {
        try {
            // isServiceBound is true only while bound. unbindService on a connection that is
            // not bound throws IllegalArgumentException, which this guard avoids.
            if (isServiceBound.value == true) {
                context.unbindService(connection)
                // Keep the service alive while a recording is in progress
                if (serviceRecording.value == false) {
                    context.stopService(intent)
                }
                // Detaching the listener stops the service from posting into this view model after
                // it is released.
                this.recordingVoice?.setOnRecordingStatusChangedListener(null)
                this.recordingVoice = null
                isServiceBound.postValue(false)
            }
        } catch (e: Exception) {
            Log.e("RecorderViewModel", "serviceStartStop: ", e)
        }
    }

    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            recordingVoice = (service as ServiceRecordingVoice.LocalBinder).service
            recordingVoice?.let {
                isServiceBound.postValue(true)
                it.setOnRecordingStatusChangedListener(onScheduledRecordingListener)
                // Posting the service's current flags lets the screen restore its state when it
                // rebinds to a recording that is already running.
                serviceRecording.postValue(it.isRecording)
                serviceRecordResume.postValue(it.isResumeRecording)
            }
        }

        // Android calls this when the connection is lost unexpectedly, for example when the
        // service's process dies, not after unbindService.
        override fun onServiceDisconnected(name: ComponentName) {
            recordingVoice?.setOnRecordingStatusChangedListener(null)
            recordingVoice = null
            isServiceBound.postValue(false)
        }
    }

    fun recStart(){
        Log.e("cc----", "recStart: ")
        recordingVoice?.startRecording(0)
        // The flags are posted at once, without waiting for onStartedRecording, so the screen
        // switches state before the service reports.
        serviceRecording.postValue(true)
        serviceRecordResume.postValue(true)
    }

    fun recStop(){
        Log.e("cc----", "recStop: ")
        // Nothing is posted here, so the flags change only when the listener's onStopRecording or
        // onSkipRecording fires.
        recordingVoice?.recordingStop()
    }

    fun recSave(strName: String, activity: Activity){
        Log.e("cc----", "save: $strName")
        // A null result, either because no service is bound or because saveRecord returned null,
        // shows no toast and posts no saveSuccess. An empty string counts as failure. Any other
        // string is treated as the saved file and is passed to SetAsRingtoneActivity with 0.
        val resultFile = recordingVoice?.saveRecord(strName)
        if (resultFile != null) {
            if (resultFile.isNotEmpty()) {
                Toast.makeText(
                    context,
                    context.getString(R.string.txt_save_successfully),
                    Toast.LENGTH_SHORT
                ).show()
                Log.e("ccResult", "save: $resultFile")
                saveSuccess.postValue(true)

                SetAsRingtoneActivity.start(activity, resultFile, 0)
            } else {
                Toast.makeText(context, context.getString(R.string.txt_unable_to_save), Toast.LENGTH_SHORT).show()
                saveSuccess.postValue(false)
            }
        }
    }

    fun recPause(){
        Log.e("cc----", "recPause: ")
        recordingVoice?.pauseRecording()
    }

    fun recResume(){
        Log.e("cc----", "recResume: ")
        recordingVoice?.resumeRecording()
    }

    fun recSkipFile(){
        Log.e("cc----", "recSkipFile: ")
        recordingVoice?.fileRecordSkip()
    }

}
