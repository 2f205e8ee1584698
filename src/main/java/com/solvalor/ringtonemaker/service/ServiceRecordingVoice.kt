package com.solvalor.ringtonemaker.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Binder
import android.os.IBinder
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.domain.layer.RecordingModel
import com.solvalor.ringtonemaker.libRingdroid.soundfile.SoundFile
import com.solvalor.ringtonemaker.utils.AudioUtils
import com.solvalor.ringtonemaker.utils.Utils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.thread
import kotlin.concurrent.withLock
import kotlin.math.abs

/**
 * Records the microphone (44.1 kHz mono 16-bit PCM) on a background thread into a WAV file in the
 * cache. It is started and then bound, so it keeps recording while unbound. The last stopped
 * recording is kept until the next one starts, and saveRecord copies it to "Ringtone Recording".
 */
class ServiceRecordingVoice : Service() {

    /**
     * onAmplitudeInfo and onTimerChanged come from the recording thread, the others from the
     * caller's thread.
     */
    interface OnRecordingStatusChangedListener {
        fun onStartedRecording()
        fun onPauseRecording()
        fun onAmplitudeInfo(max: Int)
        fun onResumeRecording()
        fun onStopRecording(result: RecordingModel)
        fun onSkipRecording()
        fun onTimerChanged(progress: Int)
    }

    inner class LocalBinder : Binder() {
        val service: ServiceRecordingVoice
            get() = this@ServiceRecordingVoice
    }

    private val binder = LocalBinder()

    @Volatile
    private var listener: OnRecordingStatusChangedListener? = null

    @Volatile
    var isRecording = false
        private set

    /** True while recording and not paused. */
    @Volatile
    var isResumeRecording = false
        private set

    /**
     * Fair, so a pause or stop on the main thread gets in between two chunks that the recording
     * thread reads under it. Pause therefore returns only after the chunk being read is written.
     */
    private val lock = ReentrantLock(true)
    private val changed = lock.newCondition()
    private var audioRecord: AudioRecord? = null
    private var recordThread: Thread? = null

    /** The stopped recording that saveRecord copies, or null while there is none. */
    private var recorded: File? = null

    private val recordingFile: File
        get() = File(cacheDir, RECORDING_FILE)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_NOT_STICKY

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        if (isRecording) {
            endRecording()
        }
        super.onDestroy()
    }

    fun setOnRecordingStatusChangedListener(l: OnRecordingStatusChangedListener?) {
        listener = l
    }

    /**
     * startSeconds is where the timer counts from.
     */
    fun startRecording(startSeconds: Int) {
        if (isRecording) return
        val bufferSize =
            maxOf(AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL, ENCODING), CHUNK_SAMPLES * 4)
        val record = AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL, ENCODING, bufferSize)
        // Without the microphone (no permission, or held elsewhere) the recorder is not initialized
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        recorded = null
        record.startRecording()
        audioRecord = record
        isRecording = true
        isResumeRecording = true
        startForegroundNotification()
        listener?.onStartedRecording()
        val file = recordingFile
        recordThread = thread(name = "ServiceRecordingVoice") { writeAudio(record, file, startSeconds) }
    }

    fun pauseRecording() {
        if (!isResumeRecording) return
        lock.withLock {
            isResumeRecording = false
            audioRecord?.stop()
        }
        listener?.onPauseRecording()
    }

    fun resumeRecording() {
        if (!isRecording || isResumeRecording) return
        lock.withLock {
            audioRecord?.startRecording()
            isResumeRecording = true
            changed.signalAll()
        }
        listener?.onResumeRecording()
    }

    fun recordingStop() {
        if (!isRecording) return
        endRecording()
        recorded = recordingFile
        listener?.onStopRecording(RecordingModel(recordingFile.path))
    }

    /**
     * The screen skips right after stopping, before its save dialog returns a name, so only an
     * unfinished recording is thrown away here. A stopped one stays for saveRecord.
     */
    fun fileRecordSkip() {
        if (isRecording) {
            endRecording()
            recordingFile.delete()
        }
        listener?.onSkipRecording()
    }

    /**
     * Copies the stopped recording to Download/RingtoneMaker/Ringtone Recording as
     * name_timestamp.wav and returns its path, or "" when there is nothing to save or it fails.
     */
    fun saveRecord(name: String): String {
        val source = recorded ?: return ""
        val target = AudioUtils.getOutputMediaFile(name, "wav", FOLDER_RECORDING) ?: return ""
        return try {
            source.copyTo(target)
            Utils.scanFile(target.path, this)
            target.path
        } catch (e: IOException) {
            ""
        }
    }

    private fun endRecording() {
        lock.withLock {
            isRecording = false
            isResumeRecording = false
            changed.signalAll()
        }
        // The thread writes the WAV header before it ends
        recordThread?.join()
        recordThread = null
        audioRecord?.run {
            stop()
            release()
        }
        audioRecord = null
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
    }

    /**
     * Runs on the recording thread: a 44-byte header placeholder, the samples as they come, then
     * the real header once the recording ends. The timer counts recorded audio, so it stops while
     * paused.
     */
    private fun writeAudio(record: AudioRecord, file: File, startSeconds: Int) {
        val chunk = ShortArray(CHUNK_SAMPLES)
        val bytes = ByteBuffer.allocate(CHUNK_SAMPLES * 2).order(ByteOrder.LITTLE_ENDIAN)
        var samples = 0L
        RandomAccessFile(file, "rw").use { out ->
            out.setLength(0)
            out.write(ByteArray(WAV_HEADER_SIZE))
            var running = true
            while (running) {
                lock.withLock {
                    while (isRecording && !isResumeRecording) {
                        changed.await()
                    }
                    running = isRecording
                    if (!running) return@withLock
                    val count = record.read(chunk, 0, chunk.size)
                    if (count <= 0) {
                        // Nothing was read: wait a little instead of spinning
                        changed.await(10, TimeUnit.MILLISECONDS)
                        return@withLock
                    }
                    bytes.asShortBuffer().put(chunk, 0, count)
                    out.write(bytes.array(), 0, count * 2)
                    val secondsBefore = samples / SAMPLE_RATE
                    samples += count
                    listener?.onAmplitudeInfo((0 until count).maxOf { abs(chunk[it].toInt()) })
                    if (samples / SAMPLE_RATE != secondsBefore) {
                        listener?.onTimerChanged(startSeconds + (samples / SAMPLE_RATE).toInt())
                    }
                }
            }
            out.seek(0)
            out.write(SoundFile.wavHeader(1, SAMPLE_RATE, (samples * 2).toInt()))
        }
    }

    private fun startForegroundNotification() {
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.notification_recording))
                .build()
        )
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.notification_recording))
            .setContentText(getString(R.string.txt_notification_recording))
            .setOngoing(true)
            .build()
        ServiceCompat.startForeground(
            this,
            NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE
        )
    }

    companion object {
        private const val CHANNEL_ID = "recording"
        private const val NOTIFICATION_ID = 1
        private const val RECORDING_FILE = "recording.wav"
        private const val FOLDER_RECORDING = "Ringtone Recording"
        private const val SAMPLE_RATE = 44100
        private const val CHANNEL = AudioFormat.CHANNEL_IN_MONO
        private const val ENCODING = AudioFormat.ENCODING_PCM_16BIT
        private const val CHUNK_SAMPLES = SAMPLE_RATE / 10
        private const val WAV_HEADER_SIZE = 44

        /**
         * The recording always runs as a foreground service with its notification, so it goes on
         * when the screen is left; the only caller passes true for flag.
         */
        fun makeIntent(context: Context, flag: Boolean): Intent {
            return Intent(context, ServiceRecordingVoice::class.java)
        }
    }
}
