/*
 * Lets the user pick a segment of an audio file and save it. The path comes from the intent, and
 * SoundFile decodes it on the IO dispatcher. The waveform view converts between frames, pixels and
 * seconds. startFrame and endFrame are the shared state: marker drags change them, updateDisplay
 * redraws from them, playback plays between them, and save hands them to the view model. Save
 * needs storage access, and a granted permission result calls save again.
 */
package com.solvalor.ringtonemaker.component.frcutringtone.cutringtone

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.databinding.ActivityCutRingtoneBinding
import com.solvalor.ringtonemaker.libRingdroid.MarkerView
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.Constant
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class CutRingtoneActivity : BaseActivity<ActivityCutRingtoneBinding>(), MarkerView.MarkerListener {
    private val viewModel: CutRingtoneViewModel by viewModels()
    /**
     * Null until decoding succeeds; every action that needs frames returns early while it is null.
     */
    private var mSoundFile: SoundFile? = null
    /**
     * Non-null exactly while playing, and the play button toggles on it.
     */
    private var mPlayer: MediaPlayer? = null
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * A single Runnable instance lets stopPlayback cancel the pending stop with removeCallbacks.
     */
    private val mStopPlayback = Runnable { stopPlayback() }
    private var strPath = ""
    private var startFrame = 0
    private var endFrame = 0
    private var touchStartX = 0f
    /**
     * Finger x and marker frame at touch start; a drag is measured from these, so the marker does
     * not jump to the finger.
     */
    private var touchStartFrame = 0

    override fun provideViewBinding(): ActivityCutRingtoneBinding {
        return ActivityCutRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // A missing extra gives an empty path, which then fails to decode and shows the read
        // error.
        strPath = intent.getStringExtra(Constant.KEY_CUT) ?: ""
        viewBinding.apply {
            toolBarCutter.imvBack.setOnClickListener { onBack() }
            toolBarCutter.tvTitle.text = File(strPath).nameWithoutExtension
            btnSaveCutter.isEnabled = false
            startMarker.setListener(this@CutRingtoneActivity)
            endMarker.setListener(this@CutRingtoneActivity)
            // The marker positions depend on the waveform's width, known only after layout.
            waveForm.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateDisplay() }
            play.setOnClickListener { if (mPlayer == null) startPlayback() else stopPlayback() }
            btnSaveCutter.setOnClickListener { save() }
        }
        loadSound()
    }

    /**
     * Decodes the song off the main thread. A file that cannot be read shows the read error and
     * leaves Save disabled.
     */
    private fun loadSound() {
        viewBinding.tvInfo.text = getString(R.string.txt_progress_dialog_loading)
        lifecycleScope.launch {
            val soundFile = withContext(Dispatchers.IO) {
                try {
                    // The lambda reports whether the activity is still running.
                    SoundFile.create(strPath) { !isFinishing }
                } catch (e: Exception) {
                    // Any exception is treated like an unreadable file.
                    null
                }
            }
            if (soundFile == null) {
                viewBinding.tvInfo.text = getString(R.string.txt_read_error)
                showToast(getString(R.string.txt_read_error))
                return@launch
            }
            mSoundFile = soundFile
            // The end goes to the last frame, so the whole song is selected at first.
            endFrame = soundFile.numFrames
            viewBinding.waveForm.setSoundFile(soundFile)
            viewBinding.btnSaveCutter.isEnabled = true
            updateDisplay()
        }
    }

    private fun updateDisplay() {
        // Layout callbacks can arrive before decoding ends, when there is nothing to place.
        if (mSoundFile == null) return
        viewBinding.apply {
            waveForm.setSelection(startFrame, endFrame)
            // The markers share the waveform's parent, so x is in the same coordinates.
            startMarker.x = waveForm.x + waveForm.frameToPixel(startFrame) - startMarker.width / 2f
            endMarker.x = waveForm.x + waveForm.frameToPixel(endFrame) - endMarker.width / 2f
            tvStartText.text = formatTime(startFrame)
            tvEndPos.text = formatTime(endFrame)
            tvInfo.text = formatTime(endFrame - startFrame)
        }
    }

    private fun formatTime(frame: Int): String {
        val seconds = viewBinding.waveForm.frameToSeconds(frame)
        // With 125.5 seconds the result is 2:05.50, because %05.2f pads the seconds to five
        // characters.
        return String.format(Locale.US, "%d:%05.2f", (seconds / 60).toInt(), seconds % 60)
    }

    override fun markerTouchStart(marker: MarkerView, x: Float) {
        touchStartX = x
        touchStartFrame = if (marker == viewBinding.startMarker) startFrame else endFrame
    }

    override fun markerTouchMove(marker: MarkerView, x: Float) {
        val soundFile = mSoundFile ?: return
        // The new frame is the frame at touch start plus the drag distance in pixels converted to
        // frames.
        val frame = touchStartFrame + viewBinding.waveForm.pixelsToFrames((x - touchStartX).toInt())
        if (marker == viewBinding.startMarker) {
            // The start stays in 0..endFrame and the end in startFrame..numFrames, so the markers
            // never cross or leave the song.
            startFrame = frame.coerceIn(0, endFrame)
        } else {
            endFrame = frame.coerceIn(startFrame, soundFile.numFrames)
        }
        updateDisplay()
    }

    /** Plays the part between the markers; a runnable stops it at the end marker. */
    private fun startPlayback() {
        if (mSoundFile == null) return
        // Seconds become whole milliseconds: 12.345 s gives 12345.
        val startMs = (viewBinding.waveForm.frameToSeconds(startFrame) * 1000).toInt()
        val endMs = (viewBinding.waveForm.frameToSeconds(endFrame) * 1000).toInt()
        val player = MediaPlayer()
        try {
            player.setDataSource(strPath)
            player.prepare()
            player.seekTo(startMs)
            player.start()
        } catch (e: Exception) {
            // The failed player is released, and mPlayer stays null so the button keeps showing
            // play.
            player.release()
            showToast(getString(R.string.txt_play_error))
            return
        }
        mPlayer = player
        viewBinding.play.setImageResource(R.drawable.ic_pause)
        // With a start of 10000 ms and an end of 25000 ms, playback stops after 15000 ms; equal
        // markers stop it at once.
        mHandler.postDelayed(mStopPlayback, (endMs - startMs).toLong())
    }

    private fun stopPlayback() {
        // Removing the pending stop first keeps a stale stop from cutting short a later playback.
        mHandler.removeCallbacks(mStopPlayback)
        mPlayer?.release()
        mPlayer = null
        viewBinding.play.setImageResource(R.drawable.ic_play)
    }

    private fun save() {
        val soundFile = mSoundFile ?: return
        viewModel.reqStorage(this)
        // Saving goes on only when the view model reports storage access after reqStorage;
        // otherwise save runs again from the permission result.
        if (viewModel.isCheckStorage) {
            // Releases the player before the file is written.
            stopPlayback()
            // The fifth argument is the folder under Download/RingtoneMaker that My ringtone lists.
            viewModel.actionSave(
                this, File(strPath).nameWithoutExtension, startFrame, endFrame, "Ringtone cutter", soundFile
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as from a cancelled request, gives null here, which never equals
        // GRANTED.
        if (requestCode == Constant.REQUEST_PERMISSION_STORAGE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            save()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops and releases the player when the screen leaves the foreground.
        stopPlayback()
    }

    companion object {
        fun start(context: Context, path: String) {
            val intent = Intent(context, CutRingtoneActivity::class.java)
            // initViews reads the path back under this key.
            intent.putExtra(Constant.KEY_CUT, path)
            context.startActivity(intent)
        }
    }
}
