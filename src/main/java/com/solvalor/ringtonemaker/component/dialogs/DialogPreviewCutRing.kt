/*
 * Bottom dialog that previews an audio item, showing its title and formatted duration, with a
 * play/pause toggle and one action button whose label and left icon come from the caller.
 * isCheckSelect tracks whether play has been called yet: the first tap starts playback from
 * audioModel.path, and later taps pause or resume. The action button runs actionNext, stops
 * playback and closes.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import android.util.Log
import android.view.Gravity
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogPreviewCutterBinding
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.AudioPlayer
import com.solvalor.ringtonemaker.utils.Utils

class DialogPreviewCutRing(
    private val context: Context,
    private val strBtn: String,
    private val iconBtn: Int,
    private val audioModel: AudioModel

) : BaseDialog<DialogPreviewCutterBinding>(context) {
    private var audioPlayer: AudioPlayer = AudioPlayer()
    private var isCheckSelect = false
    var actionNext: (() -> Unit)? = null

    override fun provideViewBinding(): DialogPreviewCutterBinding {
        return DialogPreviewCutterBinding.inflate(layoutInflater)
    }


    override fun initViews() {
        super.initViews()
        setCancelable(false)
        window?.setGravity(Gravity.BOTTOM)

        viewBinding.apply {
            btnCloseCutter.setOnClickListener {
                stopAudio()
                dismiss()
            }

            tvNameFile.text = audioModel.title

            tvTimeFile.text = Utils.formatMinutesSeconds(audioModel.duration)

            btnPlay.setOnClickListener {
                // After the first play, taps only pause or resume the existing playback and never
                // reload the path.
                if (isCheckSelect) {
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.pause()
                        btnPlay.setImageResource(R.drawable.ic_play1)
                    } else {
                        audioPlayer.resume()
                        btnPlay.setImageResource(R.drawable.ic_pause1)
                    }
                } else {
                    audioPlayer.play(audioModel.path)
                    btnPlay.setImageResource(R.drawable.ic_pause1)
                    isCheckSelect = true
                }
            }

            btnCutter.text = strBtn

            // iconBtn is a drawable resource id placed at the start of the button; the zeros leave
            // the other three sides empty.
            btnCutter.setCompoundDrawablesWithIntrinsicBounds(iconBtn, 0, 0, 0)

            btnCutter.setOnClickListener {
                actionNext?.invoke()
                stopAudio()
                showPlayIcon()
                dismiss()
            }

            audioPlayer.setOnPlaybackCompleteListener {
                Log.i("chansnn", "initViews: end music")
                stopAudio()
                showPlayIcon()
            }

        }

    }
    /**
     * Resets the icon to play but sets isCheckSelect to true, so after playback ends the next tap
     * takes the pause/resume branch.
     */
    private fun showPlayIcon() {
        viewBinding.apply {
            btnPlay.setImageResource(R.drawable.ic_play1)
            isCheckSelect = true
        }
    }

    /**
     * Stops the player only while it is playing; a paused player is left as it is.
     */
    private fun stopAudio() {
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop()
        }
    }

}
