/*
 * Tests RecorderRingtoneActivity against a real ServiceRecordingVoice whose AudioRecord reads come
 * from a source the test controls. setUp installs that source, creates the service and registers
 * its binder for bindService, so the activity drives the same instance the test inspects. tearDown
 * destroys the service. Recording and the timer advance on their own threads and posts, so the
 * tests poll through waitUntil, which also runs the main looper. The tests cover an exact sample
 * round trip across pause and resume, saving with nothing recorded or after a discard, and the
 * prompt shown on Back while recording.
 */
package com.solvalor.ringtonemaker

import android.content.ComponentName
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.dialogs.DialogExit
import com.solvalor.ringtonemaker.component.dialogs.DialogSave
import com.solvalor.ringtonemaker.component.record.RecorderRingtoneActivity
import com.solvalor.ringtonemaker.service.ServiceRecordingVoice
import com.solvalor.ringtonemaker.utils.StorageUtils
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder

/** The recorder screen driving the real service, with the microphone fed by the test. */
@RunWith(AndroidJUnit4::class)
class RecordTest {
    /** What the microphone hears: 3000 known samples, 1000 a read, then nothing; the last 1000 only once [more]. */
    private val fed = ShortArray(3000) { (it * 7 - 9000).toShort() }
    @Volatile private var given = 0
    /**
     * While false, the source stops at 2000 samples; setting it true releases the last 1000.
     */
    @Volatile private var more = true
    private lateinit var service: ServiceController<ServiceRecordingVoice>
    /**
     * A getter, so the storage path is looked up again on each use.
     */
    private val folder get() = StorageUtils().getCreateStorageDirectoryPath("Ringtone Recording")

    @Before
    fun setUp() {
        ShadowAudioRecord.setSourceProvider {
            object : ShadowAudioRecord.AudioRecordSource {
                override fun readInShortArray(a: ShortArray, off: Int, size: Int, blocking: Boolean): Int {
                    // Each read returns the smallest of the requested size, 1000, and what remains
                    // below the cap of 3000, or 2000 while more is false. For example, with given
                    // at 2000 and more false, min(size, 1000, 0) is 0, so the read returns 0
                    // samples. Once more is true and size is at least 1000, the same call returns
                    // 1000. After 3000 samples every read returns 0.
                    val n = minOf(size, 1000, (if (more) fed.size else 2000) - given)
                    System.arraycopy(fed, given, a, off, n)
                    given += n
                    return n
                }
            }
        }
        service = Robolectric.buildService(ServiceRecordingVoice::class.java).create()
        // Any bindService call for this component now receives the binder of the service created
        // above.
        shadowOf(app()).setComponentNameAndServiceForBindService(
            ComponentName(app(), ServiceRecordingVoice::class.java), service.get().onBind(Intent())
        )
    }

    @After
    fun tearDown() {
        service.destroy()
    }

    /**
     * Polls every 20 ms for at most 10 seconds, idling the main looper each round so posted UI
     * updates such as the timer text get applied.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            idle()
        }
    }

    @Test
    fun recordPauseResumeThenSaveWritesTheSamplesAndOpensSetAs() {
        val rec = launch<RecorderRingtoneActivity>()
        // Launching the screen only records the service start. The test delivers onStartCommand
        // itself with that intent.
        val started = shadowOf(app()).nextStartedService
        assertEquals(ServiceRecordingVoice::class.java.name, started.component!!.className)
        service.get().onStartCommand(started, 0, 1)
        val b = rec.viewBinding
        // Caps the source at 2000 samples, so the first recording stretch cannot drain everything
        // before the pause.
        more = false

        b.imgRecord.performClick(); idle()
        assertTrue(service.get().isRecording)
        // Waits for the timer to reach one second, so the pause happens mid-recording.
        waitUntil { b.tvTimeVoice.text == "00:00:01" }
        b.imgRecord.performClick(); idle()
        assertFalse(service.get().isResumeRecording)
        // Pausing must freeze the timer: the text read now must be unchanged after 1.3 seconds.
        val shown = b.tvTimeVoice.text.toString()
        Thread.sleep(1300); idle()
        assertEquals("timer stops while paused", shown, b.tvTimeVoice.text)
        b.imgRecord.performClick(); idle()
        assertTrue(service.get().isResumeRecording)
        // Releases the last 1000 samples only after resume, so they can land only in the resumed
        // part of the recording.
        more = true
        waitUntil { given == fed.size }

        b.btnSave.performClick(); idle()
        // The save dialog takes the name "Hello", and the file name must start with "Hello_".
        val save = ShadowDialog.getLatestDialog() as DialogSave
        save.viewBinding.edtFileImageName.setText("Hello")
        save.viewBinding.btnSave.performClick(); idle()

        val setAs = rec.nextStarted()!!
        val path = setAs.getStringExtra("KEY_PATH_SET_AS")!!
        assertEquals(folder, File(path).parentFile)
        assertTrue(path, File(path).name.startsWith("Hello_"))
        val bytes = File(path).readBytes()
        assertEquals("RIFF", String(bytes, 0, 4))
        // Skips the 44-byte WAV header and reads the rest as little-endian 16-bit samples. For
        // 3000 samples the file is 6044 bytes, and (6044 - 44) / 2 gives 3000. An exact match
        // shows that pausing neither dropped nor repeated a sample.
        val samples = ShortArray((bytes.size - 44) / 2)
        ByteBuffer.wrap(bytes, 44, bytes.size - 44).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(samples)
        assertArrayEquals(fed, samples)
    }

    @Test
    fun saveWithNothingRecordedOrAfterDiscardSavesNothing() {
        val rec = launch<RecorderRingtoneActivity>()
        val b = rec.viewBinding
        val noRecording = rec.getString(R.string.txt_no_recording)
        b.btnSave.performClick(); idle()
        assertEquals(noRecording, ShadowToast.getTextOfLatestToast())

        b.imgRecord.performClick(); idle()
        // more is still true here, so all 3000 samples flow before the recording is discarded.
        waitUntil { given == fed.size }
        // The previous button discards the take: recording stops and the timer resets to zero.
        b.btnPreviousVoice.performClick(); idle()
        assertFalse(service.get().isRecording)
        assertEquals("00:00:00", b.tvTimeVoice.text)
        // Clears the earlier toast, so the next assertion can only pass on a new one.
        ShadowToast.reset()
        b.btnSave.performClick(); idle()
        assertEquals(noRecording, ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), folder.list()!!.toList())

        // Nothing in progress: Back leaves at once
        rec.onBackPressedDispatcher.onBackPressed(); idle()
        assertTrue(rec.isFinishing)
    }

    @Test
    fun backWhileRecordingAsksFirst() {
        // Uses setup instead of launch to keep the controller, which destroy needs later.
        val screen = Robolectric.buildActivity(RecorderRingtoneActivity::class.java).setup()
        val rec = screen.get()
        rec.viewBinding.imgRecord.performClick(); idle()
        rec.onBackPressedDispatcher.onBackPressed(); idle()
        assertFalse(rec.isFinishing)
        val exit = ShadowDialog.getLatestDialog() as DialogExit
        assertEquals(rec.getString(R.string.txt_recording_in_progress), exit.viewBinding.tvCont.text)
        exit.viewBinding.btnYes.performClick(); idle()
        assertTrue(rec.isFinishing)
        // After destroy, the timer text must stay as it was for 1.3 seconds, so no tick outlives
        // the activity.
        screen.destroy()
        val shown = rec.viewBinding.tvTimeVoice.text.toString()
        Thread.sleep(1300); idle()
        assertEquals("no timer ticks after destroy", shown, rec.viewBinding.tvTimeVoice.text)
    }
}
