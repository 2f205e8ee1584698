/*
 * Rating dialog that routes the user by star value. The btnNotNow button calls onSend for 1 to 3
 * stars and onRating for 4 or more, then closes. While the bar changes, the face image and the
 * button colors follow the chosen value. onQuit is wired to cancel, which Android fires on back
 * press or outside touch but not on dismiss(), so neither btnNotNow nor the close icon triggers
 * it.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogRateBinding

class DialogRate(
    private val activity: Activity,
    private val onRating: () -> Unit,
    private val onQuit: () -> Unit,
    private val onSend: () -> Unit
) : BaseDialog<DialogRateBinding>(activity) {

    override fun provideViewBinding(): DialogRateBinding {
        return DialogRateBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        viewBinding.btnNotNow.setOnClickListener {
            // Zero means no star has been chosen, so the tap is ignored and the dialog stays open.
            // A value above 3 and below 4, such as 3.5, matches neither branch and also leaves the
            // dialog open.
            val rating = viewBinding.rtb.rating
            Log.d("Rating", "Rating value: $rating")
            if (rating == 0f) {
                return@setOnClickListener
            }
            if (rating <= 3f) {
                viewBinding.imgIcon.visibility = View.GONE
                onSend()
                dismiss()
            } else if (rating >= 4f) {
                viewBinding.imgIcon.visibility = View.VISIBLE
                onRating()
                dismiss()
            }
        }

        viewBinding.ivCloseRate.setOnClickListener {
            dismiss()
        }

        setOnCancelListener {
            onQuit()
        }

        changeRating()
    }

    /**
     * Matches the rating as text, so 3f becomes "3.0" and picks img_rate3. Any value other than
     * the five whole stars, including 0.0 from clearing the bar or a half star such as 2.5, falls
     * to the else branch. That branch restores the neutral image and text color but leaves the
     * button background as it was last set.
     */
    private fun changeRating() {
        viewBinding.rtb.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            val ratingValue = viewBinding.rtb.rating.toString()
            when (ratingValue) {
                "1.0" -> {
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate1)
                    viewBinding.btnNotNow.background = ContextCompat.getDrawable(context, R.drawable.img_bg_border_btn)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                "2.0" -> {
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate2)
                    viewBinding.btnNotNow.background = ContextCompat.getDrawable(context, R.drawable.img_bg_border_btn)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                "3.0" -> {
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate3)
                    viewBinding.btnNotNow.background = ContextCompat.getDrawable(context, R.drawable.img_bg_border_btn)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                "4.0" -> {
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate4)
                    viewBinding.btnNotNow.background = ContextCompat.getDrawable(context, R.drawable.img_bg_border_btn)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                "5.0" -> {
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate5)
                    viewBinding.btnNotNow.background = ContextCompat.getDrawable(context, R.drawable.img_bg_border_btn)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                else -> {
                    viewBinding.btnNotNow.isSelected = false
                    viewBinding.imgIcon.setImageResource(R.drawable.img_rate)
                    viewBinding.btnNotNow.setTextColor(ContextCompat.getColor(context, R.color.color_txt))
                }
            }
        }
    }
}
