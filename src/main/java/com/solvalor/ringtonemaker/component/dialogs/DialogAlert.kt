/*
 * Shows a yes/no alert whose yes button runs the optional yesAction callback before closing, while
 * the no button only closes. A caller assigns yesAction after construction and before the user
 * taps; if it is null, yes behaves like no.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogAlertBinding

class DialogAlert(
    context: Context,
) : BaseDialog<DialogAlertBinding>(context) {
    var yesAction: (() -> Unit)? = null

    override fun provideViewBinding(): DialogAlertBinding {
        return DialogAlertBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        viewBinding.apply {

            btnYes.setOnClickListener {
                yesAction?.invoke()
                dismiss()
            }

            btnNo.setOnClickListener {
                dismiss()
            }
        }

    }

}
