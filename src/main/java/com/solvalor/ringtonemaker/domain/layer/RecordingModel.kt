package com.solvalor.ringtonemaker.domain.layer

data class RecordingModel(
    val path: String
)
