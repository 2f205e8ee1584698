/*
 * Tests the ringtone cutter on a generated stereo WAV that is a whole number of frames long, so
 * marker positions map to exact times. Each test writes the song and opens CutRingtoneActivity on
 * its path. It then polls with waitFor, because loading and saving finish off the main thread.
 * drag moves markers by whole frames, and the expected texts follow from 0.128 s per frame. The
 * cut test checks the saved bytes against the generated samples and the permission step before
 * saving; the other tests cover marker clamping and an unreadable file.
 */
package com.solvalor.ringtonemaker

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.frcutringtone.cutringtone.CutRingtoneActivity
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import com.solvalor.ringtonemaker.libRingdroid.WaveformView
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.Constant
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The cutter over a stereo 8 kHz WAV of 40 frames (1024 samples, 0.128 s each). */
@RunWith(AndroidJUnit4::class)
class CutterTest {
    /**
     * Bytes per frame: 1024 samples x 2 channels x 2 bytes = 4096.
     */
    private val frameBytes = 1024 * 2 * 2
    /**
     * Saved cuts are expected here; tests check that it is empty or missing when nothing should be
     * saved.
     */
    private val cutDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RingtoneMaker/Ringtone cutter")

    /** Writes the song; every sample differs from its neighbours so a shifted cut shows. */
    private fun song(name: String): Pair<File, ByteArray> {
        // 40 frames x 4096 = 163840 bytes of little-endian 16-bit PCM, the byte order WAV uses.
        val pcm = ByteBuffer.allocate(40 * frameBytes).order(ByteOrder.LITTLE_ENDIAN)
        // 81920 shorts with values from -15000 to 15010, climbing by one and wrapping after 30011
        // steps.
        for (i in 0 until 40 * 1024 * 2) pcm.putShort((i % 30011 - 15000).toShort())
        val file = File(app().getExternalFilesDir(null), name)
        // A header for 2 channels at 8000 Hz and the PCM size, followed by the samples. The raw
        // PCM is returned so the cut can be compared with it.
        file.writeBytes(SoundFile.wavHeader(2, 8000, pcm.capacity()) + pcm.array())
        return file to pcm.array()
    }

    private fun open(file: File) = launch<CutRingtoneActivity>(
        Intent(app(), CutRingtoneActivity::class.java).putExtra(Constant.KEY_CUT, file.path)
    )

    /** SoundFile loads and SaveCutter writes on background threads. */
    private fun waitFor(what: () -> Boolean) {
        // Up to 250 rounds of idling the main looper and then sleeping 20 ms, about 5 s in all. It
        // returns as soon as the condition holds and otherwise fails the test.
        repeat(250) { idle(); if (what()) return; Thread.sleep(20) }
        throw AssertionError("timed out")
    }

    private fun CutRingtoneActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /** Drags a marker sideways by the width of [frames] frames of the waveform. */
    private fun CutRingtoneActivity.drag(marker: Int, frames: Int) {
        // Each frame is width / 40 wide, so moving by 10 frames covers a quarter of the waveform.
        val dx = requireViewById<WaveformView>(R.id.waveForm).width * frames / 40f
        val view = requireViewById<View>(marker)
        val t = SystemClock.uptimeMillis()
        // Down at x = 100 inside the marker view, then a move by dx and an up, each 10 ms apart.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f + dx, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100f + dx, 5f, 0))
    }

    /**
     * Gives the resource the drawable came from, to tell the play and pause icons apart.
     */
    private fun CutRingtoneActivity.icon(id: Int) = shadowOf(requireViewById<ImageView>(id).drawable).createdFromResId

    @Test
    fun cutsThePartBetweenTheMarkersAndOpensSetAs() {
        val (file, pcm) = song("My Song.wav")
        // A 5120 ms player duration matches 40 frames x 128 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(5120, 0))
        val activity = open(file)
        // Save becomes enabled once the file has loaded.
        waitFor { activity.requireViewById<View>(R.id.btnSaveCutter).isEnabled }
        // The title leaves out the extension.
        assertEquals("My Song", activity.text(R.id.tvTitle))
        val wave = activity.requireViewById<WaveformView>(R.id.waveForm)
        assertTrue(wave.width > 0)
        val end = activity.requireViewById<View>(R.id.endMarker)
        // The end marker starts centred on the waveform's right edge, within 1 px.
        assertEquals(wave.x + wave.width, end.x + end.width / 2f, 1f)
        // Start, end and length all cover the whole song, from 0 to 5.12 s.
        assertEquals(listOf("0:00.00", "0:05.12", "0:05.12"), listOf(R.id.tvStartText, R.id.tvEndPos, R.id.tvInfo).map { activity.text(it) })

        activity.drag(R.id.startMarker, 10)
        activity.drag(R.id.endMarker, -10)
        // Start at frame 10 = 1.28 s, end at frame 30 = 3.84 s, length 20 frames = 2.56 s.
        assertEquals(listOf("0:01.28", "0:03.84", "0:02.56"), listOf(R.id.tvStartText, R.id.tvEndPos, R.id.tvInfo).map { activity.text(it) })

        // Play runs the part between the markers and stops by itself at the end marker.
        activity.requireViewById<View>(R.id.play).performClick()
        assertEquals(R.drawable.ic_pause, activity.icon(R.id.play))
        // Advancing the clock by the selection's 2560 ms brings playback to the end marker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2560))
        assertEquals(R.drawable.ic_play, activity.icon(R.id.play))

        // Save first asks for the storage permission and saves once it is granted.
        activity.requireViewById<View>(R.id.btnSaveCutter).performClick()
        idle()
        // Nothing is written before the permission is granted.
        assertFalse(cutDir.exists() && cutDir.list()!!.isNotEmpty())
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(Constant.REQUEST_PERMISSION_STORAGE, request.requestCode)
        shadowOf(app()).grantPermissions(*request.requestedPermissions)
        // Grants the permission and then delivers the result the system would; the save runs after
        // that, and the activity finishes when it is done.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { activity.isFinishing }

        val saved = cutDir.listFiles()!!.single()
        assertTrue(saved.name, saved.name.matches(Regex("My Song_\\d{8}_\\d{4}\\.mp3")))
        // Robolectric's AAC encoder and muxer pass the samples through unchanged.
        assertArrayEquals(pcm.copyOfRange(10 * frameBytes, 30 * frameBytes), saved.readBytes())
        val next = activity.nextStarted()!!
        assertEquals(SetAsRingtoneActivity::class.java.name, next.component!!.className)
        // SetAs receives the saved file's absolute path.
        assertEquals(saved.absolutePath, next.getStringExtra(Constant.KEY_PATH_SET_AS))
    }

    @Test
    fun markersNeitherCrossNorLeaveTheSong() {
        val activity = open(song("Short.wav").first)
        waitFor { activity.requireViewById<View>(R.id.btnSaveCutter).isEnabled }
        // The end marker moves to frame 10. The start marker is asked to move to frame 35 but
        // stops at the end marker, so both show 1.28 s and the length is 0.
        activity.drag(R.id.endMarker, -30)
        activity.drag(R.id.startMarker, 35)
        assertEquals(listOf("0:01.28", "0:01.28", "0:00.00"), listOf(R.id.tvStartText, R.id.tvEndPos, R.id.tvInfo).map { activity.text(it) })
        // Dragging past either end clamps the markers to frame 40 and frame 0.
        activity.drag(R.id.endMarker, 60)
        activity.drag(R.id.startMarker, -60)
        assertEquals(listOf("0:00.00", "0:05.12", "0:05.12"), listOf(R.id.tvStartText, R.id.tvEndPos, R.id.tvInfo).map { activity.text(it) })
    }

    @Test
    fun aFileThatCannotBeReadShowsTheErrorAndSavesNothing() {
        // Read access is granted, so the failure comes from the file's content and not from a
        // missing permission.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val file = File(app().getExternalFilesDir(null), "Broken.mp3").apply { writeText("not a song") }
        val activity = open(file)
        val error = activity.getString(R.string.txt_read_error)
        // The info text changes to the read error once loading fails, and the same text is
        // toasted.
        waitFor { activity.text(R.id.tvInfo) == error }
        assertEquals(error, ShadowToast.getTextOfLatestToast())
        val save = activity.requireViewById<View>(R.id.btnSaveCutter)
        // Save stays disabled; clicking it writes nothing and does not finish the screen.
        assertFalse(save.isEnabled)
        save.performClick()
        idle()
        assertFalse(cutDir.exists() && cutDir.list()!!.isNotEmpty())
        assertFalse(activity.isFinishing)
    }
}
