/*
 * Presents a bottom-aligned dialog for one AudioModel, with a preview player and buttons that
 * forward to callbacks for ringtone, notification, alarm, share and delete. The dialog owns its
 * AudioPlayer. The play button starts it once and then toggles pause and resume. The set buttons
 * stop it after their callback runs but leave the dialog open. Close and delete release it before
 * dismissing. Any callback left null is skipped.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import android.util.Log
import android.view.Gravity
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogSetasBinding
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.AudioPlayer
import com.solvalor.ringtonemaker.utils.Utils

class DialogSetAs(
    private val context: Context,
    private val audioModel: AudioModel
) : BaseDialog<DialogSetasBinding>(context) {
    var actionSetRingtone : (() -> Unit)? = null
    var actionSetNotification : (() -> Unit)? = null
    var actionSetAlarm : (() -> Unit)? = null
    var actionSetShare : (() -> Unit)? = null
    var actionDelete : (() -> Unit)? = null
    /**
     * False until the first play tap; after that the play button pauses or resumes instead of
     * starting the file again.
     */
    private var isCheckSelect : Boolean = false
    private var audioPlayer : AudioPlayer = AudioPlayer()

    override fun provideViewBinding(): DialogSetasBinding {
        return DialogSetasBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        // Back press and outside taps cannot dismiss this dialog, so closing goes through
        // btnCloseCutter or btnDelete, which release the player first, playing or paused.
        setCancelable(false)
        window?.setGravity(Gravity.BOTTOM)

        viewBinding.btnCloseCutter.setOnClickListener {
            audioPlayer.release()
            dismiss()
        }

        viewBinding.tvNameFile.text = audioModel.title
        viewBinding.tvTimeFile.text = Utils.formatMinutesSeconds(audioModel.duration)

        viewBinding.btnPlay.setOnClickListener {
            if (isCheckSelect){
                if (audioPlayer.isPlaying()){
                    audioPlayer.pause()
                    viewBinding.btnPlay.setImageResource(R.drawable.ic_play1)
                }else{
                    audioPlayer.resume()
                    viewBinding.btnPlay.setImageResource(R.drawable.ic_pause1)
                }
            }else{
                audioPlayer.play(audioModel.path)
                viewBinding.btnPlay.setImageResource(R.drawable.ic_pause1)
                isCheckSelect = true
            }
        }

        // The player is released before actionDelete runs, and the dialog closes only after that
        // callback returns.
        viewBinding.btnDelete.setOnClickListener {
            audioPlayer.release()
            actionDelete?.invoke()
            dismiss()
        }

        viewBinding.btnSetRingtone.setOnClickListener {
            actionSetRingtone?.invoke()
            // Stopping only when playing leaves a paused preview as it is, and the dialog stays
            // open so another option can be picked.
            stopAudio()
        }
        viewBinding.btnSetNotification.setOnClickListener {
            actionSetNotification?.invoke()
            stopAudio()
        }

        viewBinding.btnSetAlarmSA.setOnClickListener {
            actionSetAlarm?.invoke()
            stopAudio()
        }

        viewBinding.btnSetShareSA.setOnClickListener {
            actionSetShare?.invoke()
            stopAudio()
        }


        // When playback finishes on its own, the icon goes back to play while isCheckSelect stays
        // true, so the next tap takes the resume branch rather than calling play again.
        audioPlayer.setOnPlaybackCompleteListener {
            Log.i("chansnn", "initViews: end music")
            stopAudio()
            showPlayIcon()
        }
    }
    private fun showPlayIcon(){
        viewBinding.btnPlay.setImageResource(R.drawable.ic_play1)
        isCheckSelect = true
    }


    /**
     * The isPlaying guard means a paused or never-started player is not stopped here.
     */
    private fun stopAudio(){
        if (audioPlayer.isPlaying()){
            audioPlayer.stop()
        }
    }
}
