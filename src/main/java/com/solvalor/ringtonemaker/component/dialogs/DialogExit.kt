/*
 * Shows a confirmation dialog whose body text is the strCont string passed at construction. Yes
 * runs the optional exitAction and then closes, and no just closes. With a null exitAction, yes
 * behaves like no.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogExitBinding

class DialogExit(
    context: Context,
    private val strCont: String
) : BaseDialog<DialogExitBinding>(context) {
    var exitAction: (() -> Unit)? = null

    override fun provideViewBinding(): DialogExitBinding {
        return DialogExitBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        viewBinding.apply {
            tvCont.text = strCont

            btnYes.setOnClickListener {
                exitAction?.invoke()
                dismiss()
            }

            btnNo.setOnClickListener {
                dismiss()
            }
        }

    }

}
