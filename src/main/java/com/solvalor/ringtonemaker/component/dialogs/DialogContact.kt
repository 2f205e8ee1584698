/*
 * Bottom dialog that previews one contact's ringtone and hands off choosing a new one. On setup it
 * reads the contact's CUSTOM_RINGTONE column, falls back to the system default ringtone when that
 * is blank, and prepares a MediaPlayer with the result. canPlayRingtone records whether that
 * preparation worked and gates the play button. The picker button launches an audio picker through
 * the caller's launcher and closes the dialog, and setRingtoneForContact writes a given URI into
 * the same column for the contact's id.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import android.view.Gravity
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogContactRingtoneBinding
import com.solvalor.ringtonemaker.domain.layer.Contact

class DialogContact(
    private val context: Context,
    private val contact: Contact,
    private val pickAudioLauncher: ActivityResultLauncher<Intent>,
) : BaseDialog<DialogContactRingtoneBinding>(context) {
    /**
     * Created with the dialog and prepared once in playRingtoneForContact; stopAudio releases it,
     * so it cannot be used after either the close button or the picker button runs.
     */
    private var audioPlayer: MediaPlayer = MediaPlayer()
    private var isCheckSelect = false
    /**
     * Set true only after setDataSource and prepare both succeed; while false, the play button
     * shows a toast instead of touching the player.
     */
    private var canPlayRingtone = false

    override fun provideViewBinding(): DialogContactRingtoneBinding {
        return DialogContactRingtoneBinding.inflate(layoutInflater)
    }


    override fun initViews() {
        super.initViews()
        // Back press and outside touch do not close the dialog, so the two buttons are the only
        // ways out, and both release the player first.
        setCancelable(false)
        window?.setGravity(Gravity.BOTTOM)

        viewBinding.apply {
            btnCloseCutter.setOnClickListener {
                stopAudio()
                dismiss()
            }

            tvNameFile.text = contact.name

            // Runs before the listeners below are attached, so by the time the play button can be
            // tapped the player is either prepared or canPlayRingtone is false.
            playRingtoneForContact()

            btnPlay.setOnClickListener {
                if (!canPlayRingtone) {
                    showToast(context.getString(R.string.txt_cannot_play_ringtone))
                    return@setOnClickListener
                }

                if (audioPlayer.isPlaying) {
                    audioPlayer.pause()
                    btnPlay.setImageResource(R.drawable.ic_play1)
                    isCheckSelect = false
                } else {
                    audioPlayer.start()
                    btnPlay.setImageResource(R.drawable.ic_pause1)
                    isCheckSelect = true
                }
            }

            // The picker is launched before the dialog closes; its result goes to the launcher's
            // callback, which the caller owns, not to this dialog.
            btnContactRingtone.setOnClickListener {
                openAudioPicker()
                stopAudio()
                showPlayIcon()
                dismiss()
            }

            audioPlayer.setOnCompletionListener {
                btnPlay.setImageResource(R.drawable.ic_play1)
                isCheckSelect = false
            }

        }

    }

    private fun openAudioPicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)
        pickAudioLauncher.launch(intent)
    }


    /**
     * Writes the URI as a string into CUSTOM_RINGTONE on the contacts row whose _ID equals
     * contact.id. Returns true with a success toast when update returns without throwing, and
     * false with a failure toast when it throws.
     */
    fun setRingtoneForContact(uri: Uri): Boolean {
        return try {
            val values = ContentValues().apply {
                put(ContactsContract.Contacts.CUSTOM_RINGTONE, uri.toString())
            }

            context.contentResolver.update(
                ContactsContract.Contacts.CONTENT_URI, values,
                "${ContactsContract.Contacts._ID} = ?", arrayOf(contact.id)
            )

            showToast(context.getString(R.string.txt_ringtones_have_been_updated) + " " + contact.name)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            showToast(context.getString(R.string.txt_unable_to_update_ringtone) + " " + contact.name)
            false
        }
    }

    private fun showPlayIcon() {
        viewBinding.apply {
            btnPlay.setImageResource(R.drawable.ic_play1)
            isCheckSelect = false
        }
    }

    /**
     * Runs as the dialog closes: stops a playing player, then releases it whatever its state.
     */
    private fun stopAudio() {
        if (audioPlayer.isPlaying) {
            audioPlayer.stop()
            audioPlayer.reset()
            isCheckSelect = false
        }
        audioPlayer.release()
    }

    private fun playRingtoneForContact() {
        val projection = arrayOf(ContactsContract.Contacts.CUSTOM_RINGTONE)
        val selection = "${ContactsContract.Contacts._ID} = ?"
        val selectionArgs = arrayOf(contact.id)
        val cursor = context.contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            projection,
            selection,
            selectionArgs,
            null,

            )

        // Three outcomes: no row for the id gives null; a row whose CUSTOM_RINGTONE is null or
        // empty gives the system default ringtone URI; otherwise the stored string is parsed. use
        // closes the cursor in every case.
        val ringtoneUri: Uri? = cursor?.use {
            if (it.moveToFirst()) {
                val ringtone = it.getString(it.getColumnIndexOrThrow(ContactsContract.Contacts.CUSTOM_RINGTONE))
                if (ringtone.isNullOrEmpty()) {
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                } else {
                    Uri.parse(ringtone)
                }
            } else {
                null
            }
        }

        if (ringtoneUri != null) {
            try {
                // reset returns the player to its idle state so setDataSource is accepted; prepare
                // is synchronous and blocks until the source is ready.
                audioPlayer.reset()
                audioPlayer.setDataSource(context, ringtoneUri)
                audioPlayer.prepare()
                canPlayRingtone = true
            } catch (e: Exception) {
                e.printStackTrace()
                showToast(context.getString(R.string.txt_cannot_play_ringtone))
                canPlayRingtone = false
            }
        } else {
            showToast(context.getString(R.string.txt_no_ringtone_found))
            canPlayRingtone = false
        }
    }
    private fun showToast(mess: String) {
        Toast.makeText(context, mess, Toast.LENGTH_SHORT).show()
    }
}
