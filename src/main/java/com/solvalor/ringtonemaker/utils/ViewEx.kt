/*
 * Small helpers that tint an ImageView through a color filter and show or hide any view by setting
 * its visibility.
 */
package com.solvalor.ringtonemaker.utils

import android.view.View
import android.widget.ImageView

object ViewEx {
    fun tintColor(view: ImageView, color: Int) {
        view.setColorFilter(color)
    }

    fun visible(view: View) {
        view.visibility = View.VISIBLE
    }

    fun gone(view: View) {
        view.visibility = View.GONE
    }
}
