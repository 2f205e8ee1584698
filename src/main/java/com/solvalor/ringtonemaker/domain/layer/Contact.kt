package com.solvalor.ringtonemaker.domain.layer

data class Contact(
    val id: String,
    val name: String
)
