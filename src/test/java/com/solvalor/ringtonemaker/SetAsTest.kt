/*
 * Tests SetAsRingtoneActivity opened on a WAV file: the success dialog and play and pause button,
 * making the file the default ringtone, notification and alarm, sharing it, and the path taken
 * without write-settings access. tone writes the file and registers its duration with
 * ShadowMediaPlayer, so playback ends when the main looper's clock is advanced past it. open
 * passes the file path and input id as extras. The defaults test registers MediaStoreProvider
 * under the MediaStore authority, so the app's queries and inserts go to its SQLite table and the
 * test can read the rows back.
 */
package com.solvalor.ringtonemaker

import android.app.AppOpsManager
import android.content.ContentUris
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.dialogs.DialogSuccessfully
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.AudioPlayer
import java.io.File
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers

@RunWith(AndroidJUnit4::class)
class SetAsTest {

    /** A one-second silent WAV in the app's Music folder, known to MediaPlayer. */
    private fun tone(): File {
        // Zeroed PCM bytes, so the audio is silent.
        val pcm = ByteArray(16000)
        val wav = SoundFile.wavHeader(1, 8000, pcm.size) + pcm
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RingtoneMaker/Music/tone.wav")
        file.parentFile!!.mkdirs()
        file.writeBytes(wav)
        // Tells ShadowMediaPlayer that this path lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        return file
    }

    private fun open(file: File) = launch<SetAsRingtoneActivity>(
        Intent(app(), SetAsRingtoneActivity::class.java).putExtra("KEY_PATH_SET_AS", file.absolutePath).putExtra("KEY_ID_INPUT", 0)
    )

    /**
     * Returns the resource id the drawable was created from, to compare with ic_play and ic_pause.
     */
    private fun ImageView.icon() = shadowOf(drawable).createdFromResId

    @Test
    fun setAsShowsSuccessAndPlaysAndPauses() {
        val a = open(tone())
        val dialog = ShadowDialog.getLatestDialog() as DialogSuccessfully
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.viewBinding.tvContSuccess.visibility)

        // The activity's player is read by reflection from its field named mediaPlayer.
        val player: AudioPlayer = ReflectionHelpers.getField(a, "mediaPlayer")
        val button = a.viewBinding.btnPlayOrPause
        button.performClick()
        assertTrue(player.isPlaying())
        assertEquals(R.drawable.ic_pause, button.icon())
        button.performClick()
        assertFalse(player.isPlaying())
        assertEquals(R.drawable.ic_play, button.icon())

        button.performClick()
        // Advancing 2 seconds of looper time passes the 1000 ms duration, so playback completes by
        // itself. The button must return to play, and a later click must start again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // plays to its end
        assertFalse(player.isPlaying())
        assertEquals(R.drawable.ic_play, button.icon())
        button.performClick()
        assertTrue(player.isPlaying())
    }

    @Test
    fun setAsMakesTheFileEachDefaultAndSharesIt() {
        // Routes content resolver calls for the MediaStore authority to the SQLite-backed
        // provider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        downloadsInExternalStorage()
        val file = tone()
        val a = open(file)
        val b = a.viewBinding
        val cases = listOf(
            b.btnSetRingtone to RingtoneManager.TYPE_RINGTONE to R.string.set_ringtone_successfully,
            b.rlNotificationRingtone to RingtoneManager.TYPE_NOTIFICATION to R.string.set_notification_successfully,
            b.rlAlarmRingtone to RingtoneManager.TYPE_ALARM to R.string.set_alarm_successfully,
        )
        // Each case pairs a view and its RingtoneManager type with the toast expected after the
        // click.
        for ((viewAndType, message) in cases) {
            viewAndType.first.performClick()
            assertEquals(a.getString(message), ShadowToast.getTextOfLatestToast())
            // Exactly one row may match the file's path after each click, so repeated sets must
            // not insert the file twice. The default for the type must be the content URI built
            // from that row's id.
            app().contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, arrayOf("_id", "title"), "_data = ?", arrayOf(file.absolutePath), null
            )!!.use { row ->
                assertEquals(1, row.count)
                row.moveToFirst()
                assertEquals("tone.wav", row.getString(1))
                val uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, row.getLong(0))
                assertEquals(uri, RingtoneManager.getActualDefaultRingtoneUri(app(), viewAndType.second))
            }
        }

        // Sharing starts a chooser that wraps ACTION_SEND. Its stream URI must read back the
        // file's exact bytes.
        b.rlShareRingtone.performClick()
        val chooser = a.nextStarted()!!
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertArrayEquals(file.readBytes(), app().contentResolver.openInputStream(uri)!!.readBytes()) // left open, as in CreateAndSaveTest
    }

    @Test
    fun setAsWithoutWriteSettingsOpensItsSettingsPage() {
        // Marks the WRITE_SETTINGS app op as errored for this app, so the screen cannot change
        // system defaults.
        shadowOf(app().getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().packageName, AppOpsManager.MODE_ERRORED)
        val a = open(tone())
        a.viewBinding.btnSetRingtone.performClick()
        val next = a.nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, next.action)
        assertEquals("package:" + app().packageName, next.dataString)
        // No default is written: the ringtone URI stays null.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE))
    }
}
