/*
 * Shows a success dialog whose extra text line, tvContSuccess, is hidden when isNoneCont is true
 * and shown when it is false.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import android.view.View
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogSuccessfullyBinding

class DialogSuccessfully(context: Context, private val isNoneCont : Boolean) : BaseDialog<DialogSuccessfullyBinding>(context) {

    override fun provideViewBinding(): DialogSuccessfullyBinding {
        return DialogSuccessfullyBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        // Both branches set the visibility explicitly, so the layout's default for tvContSuccess
        // never decides it.
        if (isNoneCont){
            viewBinding.tvContSuccess.visibility = View.GONE
        }else{
            viewBinding.tvContSuccess.visibility = View.VISIBLE
        }

    }

}
