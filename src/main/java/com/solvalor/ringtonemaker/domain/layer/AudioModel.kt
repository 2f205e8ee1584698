package com.solvalor.ringtonemaker.domain.layer

data class AudioModel(
    val id: Long,
    val title: String,
    val path: String,
    val extension: String,
    val duration: Long,
    val size: Long,
    val artist: String
)
