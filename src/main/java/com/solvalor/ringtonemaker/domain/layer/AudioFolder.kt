package com.solvalor.ringtonemaker.domain.layer

data class AudioFolder(
    val folderPath: String,
    val folderName: String,
    val fileCount: Int
)
