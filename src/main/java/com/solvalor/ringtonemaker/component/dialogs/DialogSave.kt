/*
 * Shows a dialog that asks for a file name and hands it to saveAction. A text watcher copies each
 * edit into strFileName and clears the error state once the text is no longer blank. The save
 * button checks that same field: when it is blank, it shows the alert icon, the message and the
 * failed border; otherwise it calls saveAction and dismisses. Cancel dismisses without calling
 * anything.
 */
package com.solvalor.ringtonemaker.component.dialogs

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.dialog.BaseDialog
import com.solvalor.ringtonemaker.databinding.DialogSaveWithNameBinding
import com.solvalor.ringtonemaker.utils.Utils

class DialogSave(context: Context) : BaseDialog<DialogSaveWithNameBinding>(context) {
    /**
     * The caller sets this before the user taps save; if it is null, a valid save still closes the
     * dialog.
     */
    var saveAction: ((String) -> Unit)? = null
    private var strFileName: String = ""

    override fun provideViewBinding(): DialogSaveWithNameBinding{
        return DialogSaveWithNameBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()

        viewBinding.edtFileImageName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(strSearch: CharSequence?, start: Int, before: Int, count: Int) {
                strFileName = strSearch.toString()
                // This branch only clears the error, so emptying the field after an error shows
                // nothing new until save is tapped again.
                if (!Utils.isNullOrBlankOrEmpty(strFileName)){
                    viewBinding.tvShowAlert.visibility = View.GONE
                    viewBinding.ivNotice.visibility = View.GONE
                    viewBinding.edtFileImageName.setBackgroundResource(R.drawable.bg_border_file_name)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        viewBinding.btnSave.setOnClickListener {
            Utils.hideKeyBoard(viewBinding.edtFileImageName, context)
            if (Utils.isNullOrBlankOrEmpty(strFileName)){
                viewBinding.tvShowAlert.visibility = View.VISIBLE
                viewBinding.ivNotice.visibility = View.VISIBLE
                viewBinding.edtFileImageName.setBackgroundResource(R.drawable.bg_border_file_name_faild)
            }else{
                saveAction?.invoke(strFileName)
                dismiss()
            }

        }

        viewBinding.btnCancel.setOnClickListener {
            dismiss()
        }

    }
}
