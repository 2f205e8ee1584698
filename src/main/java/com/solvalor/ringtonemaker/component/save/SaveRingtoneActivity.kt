/*
 * Speaks a phrase built from the launch extras with Android TextToSpeech and writes it to an mp3
 * so it can be shared or handed to SetAsRingtoneActivity. initViews creates the engine and wires
 * the controls, initData composes textInput and the language list callback, and onInit installs
 * the progress listener once the engine is ready. Share and Save only queue synthesis and park
 * their follow-up in onFileWritten, which the listener's onDone runs for the "ttsFileId"
 * utterance. The music-stream volume bar is kept in step with the system through a receiver
 * registered in onResume and unregistered in onPause.
 */
package com.solvalor.ringtonemaker.component.save

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import com.solvalor.ringtonemaker.databinding.ActivitySaveRingtoneBinding
import com.solvalor.ringtonemaker.utils.AppEx
import com.solvalor.ringtonemaker.utils.AudioPlayer
import com.solvalor.ringtonemaker.utils.AudioUtils
import com.solvalor.ringtonemaker.utils.Constant
import com.solvalor.ringtonemaker.utils.DialogEx
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale

/**
 * Hilt entry point so the SaveViewModel obtained through viewModels() can be injected; the
 * activity is also its own TextToSpeech init listener.
 */
@AndroidEntryPoint
class SaveRingtoneActivity : BaseActivity<ActivitySaveRingtoneBinding>(), TextToSpeech.OnInitListener {

    private var mAdapter = SaveLanguageAdapter()
    private var isCheckChooseLang = false // false: the language list is closed, true: it is open
    private lateinit var audioManager: AudioManager
    private var volumeReceiver: BroadcastReceiver? = null
    private val viewModel: SaveViewModel by viewModels()
    /**
     * Assigned in initViews and used by nearly every handler, so no handler may run before
     * initViews.
     */
    private lateinit var tts: TextToSpeech
    private var audioPlayer = AudioPlayer()
    /**
     * The text the Play button speaks; filled from textInput on Play and cleared in onDone, so
     * after a finished utterance the next Play starts from the whole phrase again.
     */
    private var remainingText: String? = null
    private var speechRate: Float = 1.0f
    private var textInput: String? = null
    private var strPostfix: String? = null
    private var strPrefix: String? = null
    private var enterName: String? = null
    private var strCelebrity: String? = null
    /**
     * Set when playback is stopped by the Play button or by picking a language, so the next Play
     * press speaks instead of stopping again, even if the engine still reports speaking.
     */
    private var isTtsStoppedAfterLanguageChange = false
    /** What Share or Save does with the file once the engine has written it (onDone of "ttsFileId"). */
    private var onFileWritten: (() -> Unit)? = null

    override fun provideViewBinding(): ActivitySaveRingtoneBinding {
        return ActivitySaveRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Engine setup is asynchronous; speak and synthesizeToFile only work after onInit has
        // reported SUCCESS.
        tts = TextToSpeech(this, this)
        // Must be assigned before setUpVolumeControl runs at the end of this method.
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        viewBinding.toolBarSave.apply {
            imvBack.setOnClickListener {
                onBack()
                // Leaving the screen stops both the player and any speech in progress.
                audioPlayer.stop()
                tts.stop()
            }
            tvTitle.text = getString(R.string.txt_save_ringtone)
        }
        viewBinding.apply {
            rcvChooseLang.adapter = mAdapter
            rlChooseLang.setOnClickListener {
                // Each tap flips the flag and shows or hides the language list to match it.
                isCheckChooseLang = !isCheckChooseLang
                if (isCheckChooseLang) {
                    rcvChooseLang.visibility = View.VISIBLE
                    rlChooseLang.isSelected = true
                } else {
                    rcvChooseLang.visibility = View.GONE
                    rlChooseLang.isSelected = false
                }
            }

            btnPlay.setOnClickListener {
                // The chosen language is read from the label on every press, so a language picked
                // in the list takes effect on the next Play.
                setTtsLanguage(tvChooseLang.text.toString())
                // Stops only when something is speaking and no language change stopped it first;
                // otherwise a new utterance is started.
                if (tts.isSpeaking && !isTtsStoppedAfterLanguageChange) {
                    Log.i("TAG_aaaaa", "Stopping TTS playback")
                    tts.stop()
                    viewBinding.btnPlay.setImageResource(R.drawable.ic_play)
                    isTtsStoppedAfterLanguageChange = true
                } else {
                    Log.i("TAG_aaaaa", "Starting TTS playback")
                    // Keeps an unfinished remainingText; when it is null the whole composed phrase
                    // is used.
                    remainingText = remainingText ?: textInput
                    // QUEUE_FLUSH drops anything still queued so only this utterance plays.
                    tts.speak(remainingText, TextToSpeech.QUEUE_FLUSH, null, "ttsUtteranceId")
                    viewBinding.btnPlay.setImageResource(R.drawable.ic_pause)
                    isTtsStoppedAfterLanguageChange = false
                }
            }

            btnShare.setOnClickListener {
                // Share always writes to the same file name in the Music folder, replacing the
                // previous shared file if the helper reuses the path.
                val fileName = "ringtone_maker"
                val fileExtension = "mp3"
                val folderName = "Music"

                val audioFile = AudioUtils.getOutputMediaFile(fileName, fileExtension, folderName)
                val params = Bundle()
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
                // SUCCESS means the synthesis request was queued; the engine writes the file
                // asynchronously, so it is shared from onDone. A null audioFile shares nothing,
                // even on SUCCESS.
                val result = tts.synthesizeToFile(textInput, params, audioFile, "ttsFileId")

                if (result == TextToSpeech.SUCCESS) {
                    audioFile?.let {
                        // Sharing waits for onDone with "ttsFileId"; this lambda is replaced if
                        // Share is pressed again before the engine finishes.
                        onFileWritten = { AppEx.shareAudioFile(this@SaveRingtoneActivity, it) }
                    }
                } else {
                    this@SaveRingtoneActivity.showToast(getString(R.string.txt_audio_saved_failed))
                }
            }

            btnSave.setOnClickListener {
                // The dialog supplies the user's file name and the rest runs only after it
                // confirms.
                DialogEx.showDialogSave(this@SaveRingtoneActivity) { fileName ->
                    val fileExtension = "mp3"
                    val folderName = "Music"

                    val audioFile =
                        AudioUtils.getOutputMediaFile(fileName, fileExtension, folderName)
                    val params = Bundle()
                    params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "")
                    // Same utterance id as Share, so whichever of the two was pressed last decides
                    // what onDone does with the file.
                    val result = tts.synthesizeToFile(
                        textInput,
                        params,
                        audioFile,
                        "ttsFileId"
                    )

                    if (result == TextToSpeech.SUCCESS) {
                        // Only the path string is passed on; SetAsRingtoneActivity is started with
                        // it and 0 once the file is written.
                        audioFile?.absolutePath?.let {
                            onFileWritten = { SetAsRingtoneActivity.start(this@SaveRingtoneActivity, it, 0) }
                        }
                    } else {
                        this@SaveRingtoneActivity.showToast(getString(R.string.txt_audio_saved_failed))
                    }
                }
            }
        }
        // Both set-ups read views and audioManager, so they run after the bindings above are in
        // place.
        setUpVolumeControl()
        setUpSpeech()
    }

    override fun initData() {
        super.initData()
        // The loaded list reaches the adapter through the observer in initObserver.
        viewModel.loadListLanguage()

        strPrefix = intent.getStringExtra(Constant.KEY_PREFIX)
        strPostfix = intent.getStringExtra(Constant.KEY_POSTFIX)
        enterName = intent.getStringExtra(Constant.KEY_ENTER_NAME)
        strCelebrity = intent.getStringExtra(Constant.KEY_CELEBRITY)

        Log.i("TAG_ABCD", "initData: 1 + $strPrefix")
        Log.i("TAG_ABCD", "initData: 2 + $strPostfix")
        Log.i("TAG_ABCD", "initData: 3 + $enterName")


        // The celebrity value "Create" means no celebrity word; e.g. prefix "Hi", name "Sam",
        // postfix "bye" gives "Hi Sam bye". A missing extra appears as the word "null".
        if (strCelebrity == "Create") {
            textInput = "$strPrefix $enterName $strPostfix"
        } else {
            textInput = "$strPrefix $enterName $strCelebrity $strPostfix"
        }
        Log.i("TAG_ABCD", "initData: 3 + $textInput")

        // Picking a language stops current speech and marks the stop so the next Play press speaks
        // in the new language.
        mAdapter.setOnClick {
            if (tts.isSpeaking) {
                Log.i("TAG_aaaaa", "Stopping TTS playback")
                tts.stop()
                viewBinding.btnPlay.setImageResource(R.drawable.ic_play)
            }

            isTtsStoppedAfterLanguageChange = true

            // Only the label changes here; setTtsLanguage reads it on the next Play.
            viewBinding.tvChooseLang.setText(it.nameRes)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listLanguage.observe(this) { data ->
            mAdapter.setData(data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Any exception from registering or reading the volume is swallowed so resuming cannot
        // crash here.
        runCatching {
            registerVolumeReceiver()
            updateSbVolume()
        }
    }

    override fun onPause() {
        // Pairs with the receiver created in onResume; a new receiver object is made on every
        // resume.
        unregisterReceiver(volumeReceiver)
        super.onPause()
    }

    // Hàm được gọi khi StartActivity được gọi vào View
    companion object {
        /**
         * Puts the four phrase parts into the extras read back in initData.
         */
        fun start(
            activity: Activity, strPrefix: String, strPostfix: String,
            strCelebrity: String,
            strEnterName: String,
        ) {
            val starter = Intent(activity, SaveRingtoneActivity::class.java)
            starter.putExtra(Constant.KEY_POSTFIX, strPostfix)
            starter.putExtra(Constant.KEY_PREFIX, strPrefix)
            starter.putExtra(Constant.KEY_CELEBRITY, strCelebrity)
            starter.putExtra(Constant.KEY_ENTER_NAME, strEnterName)
            activity.startActivity(starter)
        }

    }

    override fun onDestroy() {
        // stop then shutdown releases the engine; tts must already be initialised, which initViews
        // does.
        tts.stop()
        tts.shutdown()
        super.onDestroy()
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // US English is the default until Play applies the label through setTtsLanguage.
            tts.language = Locale.US

            // Installed only on SUCCESS, so after a failed init no onDone arrives and a pending
            // onFileWritten never runs.
            tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {
                    // The listener is not called on the main thread, so view changes are posted to
                    // it.
                    runOnUiThread {
                        viewBinding.btnPlay.setImageResource(R.drawable.ic_pause)
                    }
                }

                override fun onDone(utteranceId: String?) {
                    runOnUiThread {
                        // Also runs for Play utterances, which resets remainingText to the full
                        // phrase and the icon to play.
                        remainingText = null
                        viewBinding.btnPlay.setImageResource(R.drawable.ic_play)
                        if (utteranceId == "ttsFileId") {
                            // The action is cleared after one run so a later file synthesis does
                            // not repeat an old share or save.
                            onFileWritten?.invoke()
                            onFileWritten = null
                        }
                    }
                }

                override fun onError(utteranceId: String?) {
                    // Errors are only logged; the icon and any pending onFileWritten are left as
                    // they are.
                    Log.e("TTS", "Error during TTS playback")
                }
            })

        } else {
            Log.e("TTS", "Initialization failed!")
        }
    }

    private fun setTtsLanguage(language: String) {
        // Matches the shown label against localized string resources; any label not listed falls
        // back to Locale.US.
        val selectedLocale = when (language) {
            getString(R.string.english) -> Locale.US
            getString(R.string.vietnamese) -> Locale("vi", "VN")
            getString(R.string.french) -> Locale.FRANCE
            getString(R.string.spanish) -> Locale("es", "ES")
            getString(R.string.hindi) -> Locale("hi", "IN")
            getString(R.string.german) -> Locale.GERMANY
            getString(R.string.indonesian) -> Locale("in", "ID")
            getString(R.string.chinese) -> Locale.CHINA
            getString(R.string.japanese) -> Locale.JAPAN
            getString(R.string.korean) -> Locale.KOREA
            else -> Locale.US
        }
        val result = tts.setLanguage(selectedLocale)

        // An unavailable language is only logged, never shown to the user.
        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Log.e("TTS", "Language $language not supported!")
        } else {
            Log.i("TTS", "Language $language has been successfully set up!")
        }
    }

    private fun setUpVolumeControl() {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)

        viewBinding.sbVolume.max = maxVolume
        viewBinding.sbVolume.progress = currentVolume
        // Percent is current over max truncated, e.g. 7 of 15 gives 46.67, shown as 46%.
        viewBinding.tvPercentVolume.setText("${((currentVolume.toFloat() / maxVolume) * 100).toInt()}%")

        viewBinding.sbVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only user drags change the system volume; programmatic progress from
                // updateSbVolume does not echo back.
                if (fromUser) {
                    // Flags 0 changes the music stream without showing the system volume panel.
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0)
                    val volumePercent = ((progress.toFloat() / maxVolume) * 100).toInt()
                    viewBinding.tvPercentVolume.setText("$volumePercent%")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
    }

    /**
     * Volume keys or other apps change the stream; this receiver copies the new level onto the bar
     * while the screen is resumed.
     */
    private fun registerVolumeReceiver() {
        volumeReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                updateSbVolume()
            }
        }
        val intentFilter = IntentFilter()
        // The system volume broadcast is matched by its action string.
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        registerReceiver(volumeReceiver, intentFilter)
    }

    private fun updateSbVolume() {
        runCatching {
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            viewBinding.sbVolume.progress = currentVolume
            // Divides by the bar max set in setUpVolumeControl, which equals the stream's max
            // volume.
            viewBinding.tvPercentVolume.setText("${((currentVolume.toFloat() / viewBinding.sbVolume.max) * 100).toInt()}%")
        }
    }

    private fun setUpSpeech() {
        //Speech Rate
        viewBinding.sbSpeechRate.max = 200
        viewBinding.sbSpeechRate.progress = 100
        viewBinding.tvPercentSpeech.setText("${viewBinding.sbSpeechRate.progress}%")

        viewBinding.sbSpeechRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        // E.g. progress 150 gives rate 1.5f; the engine applies it to utterances
                        // started afterwards.
                        speechRate = progress / 100.0f
                        tts.setSpeechRate(speechRate)
                        viewBinding.tvPercentSpeech.setText("$progress%")

                        // A rate change while speaking restarts remainingText from its beginning
                        // so the new rate is heard at once.
                        if (tts.isSpeaking) {
                            tts.stop()
                            viewBinding.btnPlay.setImageResource(R.drawable.ic_pause)
                            remainingText?.let { text ->
                                tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "ttsUtteranceId")
                                viewBinding.btnPlay.setImageResource(R.drawable.ic_play)
                            }
                        }
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}

            })
    }

}
