package com.solvalor.ringtonemaker.view

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solvalor.ringtonemaker.R

/**
 * A TextView whose text can be painted with a left-to-right gradient instead of its text color.
 */
class GradientTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    private var gradientEnabled = false

    fun toggleGradient(enabled: Boolean) {
        gradientEnabled = enabled
        applyGradient()
        invalidate()
    }

    // The gradient spans the view's width, so it is rebuilt when the width changes.
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        applyGradient()
    }

    private fun applyGradient() {
        paint.shader = if (gradientEnabled) {
            LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                ContextCompat.getColor(context, R.color.color_4072ff),
                ContextCompat.getColor(context, R.color.color_bb49ff),
                Shader.TileMode.CLAMP
            )
        } else {
            null
        }
    }
}
