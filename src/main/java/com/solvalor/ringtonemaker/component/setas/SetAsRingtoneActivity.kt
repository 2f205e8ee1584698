/*
 * Screen that plays one saved audio file and lets the user apply it as the ringtone, notification
 * sound or alarm, or share it. start puts the path and an id into the Intent, and initViews reads
 * them back, fills listAudio from the path and wires the buttons. startPlayback and pausePlayback
 * keep isStatePlaying and the button icon in step, and the completion listener resets both. Each
 * apply or share action stops playback, and onDestroy releases the player.
 */
package com.solvalor.ringtonemaker.component.setas

import android.content.Context
import android.content.Intent
import android.util.Log
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.databinding.ActivitySetAsRingtoneBinding
import com.solvalor.ringtonemaker.utils.AppEx
import com.solvalor.ringtonemaker.utils.AudioPlayer
import com.solvalor.ringtonemaker.utils.AudioUtils
import com.solvalor.ringtonemaker.utils.Constant
import com.solvalor.ringtonemaker.utils.DialogEx

class SetAsRingtoneActivity : BaseActivity<ActivitySetAsRingtoneBinding>() {
    private var mediaPlayer = AudioPlayer()
    private var strPathSaved: String? = null
    private var isStatePlaying = false
    private var listAudio = ArrayList<String>()
    private var intIdInput = 0
    override fun provideViewBinding(): ActivitySetAsRingtoneBinding {
        return ActivitySetAsRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        intIdInput = intent.getIntExtra(Constant.KEY_ID_INPUT, 0)
        // An id of 0, which is also the default when the extra is missing, shows the success
        // dialog as soon as the screen opens.
        if (intIdInput == 0){
            DialogEx.showDialogSuccessfully(this, false)
        }
        strPathSaved = intent.getStringExtra(Constant.KEY_PATH_SET_AS)
        Log.i("khgon cos gi", "initViews: $strPathSaved")
        if (strPathSaved != null) {
            // listAudio is filled only when a path arrives. Its first entry is passed, along with
            // the path, to each AppEx setter below.
            listAudio = AudioUtils.getAudioFileInfo(strPathSaved!!)
        } else {
            Log.e("dhhdhdhd", "failed")
        }
        // Resetting the flag and icon here means the next tap starts playback again instead of
        // pausing a finished track.
        mediaPlayer.setOnPlaybackCompleteListener {
            isStatePlaying = false
            viewBinding.btnPlayOrPause.setImageResource(R.drawable.ic_play)
        }
        viewBinding.apply {
            toolBarSetAs.imvBack.setOnClickListener {
                onBack()
                mediaPlayer.stop()
            }
            toolBarSetAs.tvTitle.text = getString(R.string.txt_set_as_ringtone)
            btnPlayOrPause.setOnClickListener {
                // The flag, not the player, decides which action runs, so every path that changes
                // playback must also update it.
                if (isStatePlaying) {
                    pausePlayback()
                } else {
                    startPlayback()
                }
            }
            btnSetRingtone.setOnClickListener {
                if (strPathSaved != null) {
                    AppEx.setRingtone(this@SetAsRingtoneActivity, listAudio[0], strPathSaved!!)
                }
                // Playback stops after every action, whether or not a path was passed, and
                // pausePlayback puts the flag and icon back to play.
                mediaPlayer.stop()
                pausePlayback()
            }
            rlNotificationRingtone.setOnClickListener {
                if (strPathSaved != null) {
                    AppEx.setNotificationSound(
                        this@SetAsRingtoneActivity,
                        listAudio[0], strPathSaved!!
                    )
                }
                mediaPlayer.stop()
                pausePlayback()
            }
            rlAlarmRingtone.setOnClickListener {
                if (strPathSaved != null) {
                    AppEx.setAlarmSound(this@SetAsRingtoneActivity, listAudio[0], strPathSaved!!)
                }
                mediaPlayer.stop()
                pausePlayback()
            }
            // Sharing needs only the path and does not read listAudio.
            rlShareRingtone.setOnClickListener {
                if (strPathSaved != null) {
                    AppEx.shareAudio(this@SetAsRingtoneActivity, strPathSaved!!)
                }
                mediaPlayer.stop()
                pausePlayback()
            }
        }
    }


    private fun startPlayback() {
        if (strPathSaved != null) {
            mediaPlayer.play(strPathSaved!!)
        }
        // The flag and icon switch to the playing state even when no path is set and nothing
        // plays.
        isStatePlaying = true
        viewBinding.btnPlayOrPause.setImageResource(R.drawable.ic_pause)
    }

    private fun pausePlayback() {
        mediaPlayer.pause()
        isStatePlaying = false
        viewBinding.btnPlayOrPause.setImageResource(R.drawable.ic_play)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here and is not used again once the activity is destroyed.
        mediaPlayer.release()
    }
    companion object {
        /**
         * initViews reads both extras back with the same Constant keys. An id of 0 there shows the
         * success dialog.
         */
        fun start(context: Context, path: String, idInt: Int) {
            val intent = Intent(context, SetAsRingtoneActivity::class.java)
            intent.putExtra(Constant.KEY_PATH_SET_AS, path)
            intent.putExtra(Constant.KEY_ID_INPUT, idInt)
            context.startActivity(intent)
        }
    }
}
