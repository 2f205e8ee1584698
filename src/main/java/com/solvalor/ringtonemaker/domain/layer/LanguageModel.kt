package com.solvalor.ringtonemaker.domain.layer

/**
 * A language row: its code, flag and name. selected marks the row the user picked.
 */
data class LanguageModel(
    val languageCode: String,
    val iconRes: Int,
    val nameRes: Int,
    var selected: Boolean = false
)
