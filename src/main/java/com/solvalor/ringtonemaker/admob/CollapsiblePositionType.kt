package com.solvalor.ringtonemaker.admob

/**
 * The edge a collapsible banner is anchored to; value is what the ad request's "collapsible" extra
 * takes.
 */
enum class CollapsiblePositionType(val value: String) {
    BOTTOM("bottom")
}
