package com.solvalor.ringtonemaker.utils

import android.media.MediaPlayer
import android.util.Log

/**
 * One MediaPlayer at a time. After completion or stop(), resume() plays the last path again.
 */
class AudioPlayer {
    private var mediaPlayer: MediaPlayer? = null
    private var lastPath: String? = null
    private var onPlaybackComplete: (() -> Unit)? = null

    /**
     * A file that cannot be opened (missing or not audio) plays nothing.
     */
    fun play(path: String) {
        stop()
        lastPath = path
        val player = MediaPlayer()
        try {
            player.setDataSource(path)
            player.setOnCompletionListener { onPlaybackComplete?.invoke() }
            player.prepare()
            player.start()
            mediaPlayer = player
        } catch (e: Exception) {
            Log.e("AudioPlayer", "Cannot play $path", e)
            player.release()
        }
    }

    fun pause() {
        if (isPlaying()) {
            mediaPlayer?.pause()
        }
    }

    fun resume() {
        val player = mediaPlayer
        if (player != null) {
            // From paused this continues; after completion it starts over.
            player.start()
        } else {
            lastPath?.let { play(it) }
        }
    }

    fun stop() {
        mediaPlayer?.let {
            it.stop()
            it.release()
        }
        mediaPlayer = null
    }

    fun release() {
        stop()
    }

    fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying == true
    }

    fun setOnPlaybackCompleteListener(listener: () -> Unit) {
        onPlaybackComplete = listener
    }
}
