/*
 * Runs a voice-recording screen whose record button, timer label and save/discard buttons drive
 * RecordViewModel, which is handed a ServiceRecordingVoice intent at startup. Each record press
 * moves stateAudio between prepare, start and pause and then calls startStopRecording. That call
 * starts a new recording unless the view model reports one running, in which case it toggles pause
 * or resume. A java.util.Timer ticks on its own thread and posts each tick to the UI thread to
 * advance the elapsed-time label. Save and discard stop the recording, clear the keep-screen-on
 * flag and return the UI to the prepare state.
 */
package com.solvalor.ringtonemaker.component.record

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.WindowManager
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.record.utils.MobileState
import com.solvalor.ringtonemaker.component.record.utils.RecordAudioType
import com.solvalor.ringtonemaker.databinding.ActivityRecordeRingtoneBinding
import com.solvalor.ringtonemaker.service.ServiceRecordingVoice
import com.solvalor.ringtonemaker.utils.DialogEx
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
class RecorderRingtoneActivity : BaseActivity<ActivityRecordeRingtoneBinding>() {

    private val viewModel: RecordViewModel by viewModels()
    /**
     * Chooses which counter updateTimer advances; set true when a recording starts and false when
     * it pauses.
     */
    private var isRecording = false
    /**
     * Decides what the record button does and whether save and back treat a recording as in
     * progress.
     */
    private var stateAudio: RecordAudioType = RecordAudioType.STATE_PREPARE

    /**
     * These two flags are only read inside pauseRecord.
     */
    private var isFirst = true
    private var isFirstCallBack = true

    override fun provideViewBinding(): ActivityRecordeRingtoneBinding {
        return ActivityRecordeRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewBinding.toolBarRec.let {
            it.tvTitle.text = getString(R.string.txt_recording_ringtone)
            it.imvBack.setOnClickListener {
                onBack()
            }
        }

        // From START the state is set to PAUSE first, and the following startStopRecording pauses
        // the running service; a press from PAUSE goes through startRecordAudio, which resumes.
        viewBinding.imgRecord.setOnClickListener {
            if (stateAudio == RecordAudioType.STATE_PREPARE) {
                Log.e("re---", "invoke: 1111")
                startRecordAudio()
            } else if (stateAudio == RecordAudioType.STATE_START) {
                Log.e("re---", "invoke: 222")
                pauseRecordAudio()
                startStopRecording()
            } else {
                Log.e("re---", "invoke: 3333")
                startRecordAudio()
            }
        }
        // The reset after the dialog runs inside this listener once the dialog is shown; the save
        // itself happens only in the dialog's callback, with the value it supplies.
        viewBinding.btnSave.setOnClickListener {
            if (isRecordingInProgress()) {
                isFirst = false
                viewModel.recStop()
                stopTimer()
                showHideExRecord()
                window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                stateAudio = RecordAudioType.STATE_PREPARE
                DialogEx.showDialogSave(this@RecorderRingtoneActivity) {
                    viewModel.recSave(it, this)
                }

                resetFileRecord()
                viewBinding.imgRecord.setImageResource(R.drawable.ic_play)
                stateAudio = RecordAudioType.STATE_PREPARE
            } else {
                showToast(getString(R.string.txt_no_recording))
            }
        }
        viewBinding.btnPreviousVoice.setOnClickListener {
            isFirst = false
            viewModel.recStop()
            stopTimer()
            resetFileRecord()
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            stateAudio = RecordAudioType.STATE_PREPARE
            showHideExRecord()
        }
        showHideExRecord()

        val intent =
            ServiceRecordingVoice.makeIntent(
                this,
                true
            )

        // The view model receives the recording-service intent built with the true flag.
        viewModel.connectService(intent)
    }

    override fun initObserver() {
        super.initObserver()
        // Each non-null recording value makes the start button clickable again and restores its
        // image.
        viewModel.recording.observe(this) { data ->
            data?.let {
                viewBinding.btnVoiceStart.isClickable = true
                Log.e("huhuhu", "" + data.path)
                viewBinding.btnVoiceStart.isClickable = true
                viewBinding.btnVoiceStart.setImageResource(R.drawable.img_recording)
            }
        }
    }

    /**
     * Asks the view model to skip the current file and zeroes both counters, so the label restarts
     * from 00:00:00 instead of the initial -1 offset.
     */
    private fun resetFileRecord() {
        Log.e("eee---", "resetFileRecord: ")
        isFirst = false
        viewModel.recSkipFile()
        stopTimer()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        viewBinding.btnVoiceStart.setImageResource(R.drawable.img_recording)
        viewBinding.btnVoiceStart.isClickable = true
        recorderSecondsElapsed = 0
        playerSecondsElapsed = 0
        viewBinding.imgRecord.setImageResource(R.drawable.ic_play)
        viewBinding.tvTimeVoice.text = "00:00:00"
    }

    private fun showHideExRecord() {
        // The audio state is matched against MobileState by ordinal
        val recordShow = stateAudio.ordinal == MobileState.STATE_RINGTONE.ordinal
        // The reset is skipped whenever the two ordinals differ.
        if (recordShow) {
            recorderSecondsElapsed = 0
            playerSecondsElapsed = 0
            viewBinding.imgRecord.isClickable = true
            viewBinding.imgRecord.setImageResource(R.drawable.ic_play)
            viewBinding.tvTimeVoice.text = "00:00:00"
        }
    }

    private var timer: Timer? = null

    companion object {
        /**
         * Launches this screen from any Context.
         */
        fun start(context: Context) {
            context.apply {
                startActivity(Intent(this, RecorderRingtoneActivity::class.java))
            }
        }
    }


    private fun startRecordAudio() {
        Log.e("VoiceChanger", "startRecordAudio")
        Log.e("record---", "startRecordAudio: ")
        stateAudio = RecordAudioType.STATE_START
        viewBinding.imgRecord.setImageResource(R.drawable.ic_pause)
        startStopRecording()
    }

    private fun startStopRecording() {
        isFirstCallBack = false
        // Anything other than exactly true, including null, starts a fresh recording.
        if (viewModel.serviceRecording.value != true) {
            isFirst = false
            isRecording = true
            viewModel.recStart()
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            startTimer()
        } else {
            pauseRecord()
        }
    }

    private fun pauseRecord() {
        // Only an explicit false resumes; null or true falls to the pause branch.
        if (viewModel.serviceRecordResume.value == false) {
            viewModel.recResume()
            startTimer()
            if (isFirst) {
                isFirst = false
                isFirstCallBack = true
            }
            viewModel.timerProgress.observe(this) { lastOffset ->
                if (isFirstCallBack) {
                    isFirstCallBack = false
                }
            }
        } else {

            isFirst = false
            viewModel.recPause()
            stopTimer()
            isRecording = false
        }
    }

    private fun pauseRecordAudio() {
        Log.e("VoiceChanger", "pauseRecordAudio")
        Log.e("record---", "pauseRecordAudio: ")
        stateAudio = RecordAudioType.STATE_PAUSE
        viewBinding.imgRecord.setImageResource(R.drawable.ic_play)

    }

    private fun startTimer() {
        Log.e("eee---", "startTimer: ")
        // Cancelling first keeps at most one Timer running, and a new Timer is needed because a
        // cancelled one cannot be rescheduled; the first tick comes after 800 ms, then every 1000
        // ms.
        stopTimer()
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                updateTimer()
            }
        }, 800, 1000)
    }

    private fun stopTimer() {
        Log.e("eee---", "stopTimer: ")
        timer?.apply {
            this.purge()
            this.cancel()
            // Inside apply this assigns the activity field, not the local receiver.
            timer = null
        }

    }

    private var playerSecondsElapsed = 0
    /**
     * Starting at -1 makes the first recording tick show 00:00:00.
     */
    private var recorderSecondsElapsed = -1

    /**
     * Runs on the Timer thread, so all counter and label work is posted to the UI thread.
     */
    fun updateTimer() {
        var secondsElapsed: Int
        runOnUiThread {
            if (!isRecording) {
                ++playerSecondsElapsed
                secondsElapsed = playerSecondsElapsed
            } else {
                ++recorderSecondsElapsed
                secondsElapsed = recorderSecondsElapsed
            }
            viewBinding.tvTimeVoice.text = formatSeconds(secondsElapsed)
            // Copying the shown value keeps the player counter in step; if a recording reaches 5
            // and is paused, the next tick advances the player counter from 5 to 6.
            playerSecondsElapsed = secondsElapsed
        }
    }

    /**
     * For 3725 seconds: 3725 / 3600 = 1 hour, (3725 / 60) % 60 = 2 minutes, 3725 % 60 = 5, giving
     * 01:02:05.
     */
    private fun formatSeconds(seconds: Int): String {
        return "${getTwoDecimalsValue(seconds / 3600)}:${getTwoDecimalsValue((seconds / 60) % 60)}:${
            getTwoDecimalsValue(
                seconds % 60
            )
        }"
    }

    /**
     * Only 0 to 9 get a leading zero; negative values and values of 10 or more print unchanged, so
     * 100 hours shows three digits.
     */
    private fun getTwoDecimalsValue(value: Int): String {
        return if (value in 0..9) {
            "0$value"
        } else {
            "$value"
        }
    }

    /**
     * A paused take still counts as in progress, so save and back still act on it.
     */
    private fun isRecordingInProgress(): Boolean {
        return stateAudio == RecordAudioType.STATE_START || stateAudio == RecordAudioType.STATE_PAUSE
    }


    /**
     * Stops the recording and its timer before the activity is torn down.
     */
    override fun onDestroy() {
        viewModel.recStop()
        stopTimer()
        super.onDestroy()
    }

    override fun onBack() {
        // With a take in progress, leaving happens only from the exit dialog's callback.
        if (isRecordingInProgress()) {
            val message = getString(R.string.txt_recording_in_progress)
            DialogEx.showDialogExit(this@RecorderRingtoneActivity, message) {
                super.onBack()
            }
        } else
            super.onBack()
    }

}
