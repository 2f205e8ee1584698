/*
 * Shows the device's audio files in a searchable list and lets the user set one as the ringtone.
 * initViews asks the view model to load the list and wires the back and search buttons, and
 * initObserver feeds each loaded list to the adapter and swaps the loading spinner for the list or
 * an empty-state view. initData sets the row click handler, which opens a preview dialog whose
 * confirm action calls AppEx.setRingtone and shows a success dialog only when that returns true.
 */
package com.solvalor.ringtonemaker.component.setringtone

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.databinding.ActivitySetRingtoneBinding
import com.solvalor.ringtonemaker.utils.AppEx
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetRingtoneActivity : BaseActivity<ActivitySetRingtoneBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetRingtoneActivity::class.java))
        }
    }

    /**
     * True while the search bar is shown; the back and search buttons both read and flip it so it
     * stays in step with rlSearch visibility.
     */
    private var isCheckSearch: Boolean = false
    private val viewModel: SetRingtoneViewModel by viewModels()
    private var mAdapter = SetRingtoneAdapter()

    override fun provideViewBinding(): ActivitySetRingtoneBinding {
        return ActivitySetRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewModel.getListAudio()
        viewBinding.apply {
            rcvSetRingtone.adapter = mAdapter

            imvBack.setOnClickListener {
                // Back closes an open search bar first and only leaves the screen when no search
                // bar is open.
                if (isCheckSearch) {
                    rlSearch.visibility = View.GONE
                    isCheckSearch = !isCheckSearch
                } else onBack()

            }
            btnSearch.setOnClickListener {
                if (!isCheckSearch) {
                    rlSearch.visibility = View.VISIBLE

                } else {
                    rlSearch.visibility = View.GONE

                }
                isCheckSearch = !isCheckSearch
            }
        }

        actionSearch()
    }

    override fun initData() {
        super.initData()
        mAdapter.onClick = { item ->
            DialogEx.showDialogPreviewCutter(this, item, getString(R.string.txt_set_ringtone), R.drawable.ic_ringtone) {
                if (AppEx.setRingtone(this, item.title, item.path)) DialogEx.showDialogSuccessfully(this, true)
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listAudio.observe(this) {
            mAdapter.setData(it)
            setNoFile(mAdapter.dataSet.size)
        }
    }

    /**
     * Runs for each emitted list: size 0 shows lnNoFile, any other size hides it, and the loading
     * spinner is hidden in both cases.
     */
    private fun setNoFile(size: Int) {
        if (size == 0) viewBinding.lnNoFile.visibility = View.VISIBLE
        else viewBinding.lnNoFile.visibility = View.GONE
        viewBinding.prShowLoading.visibility = View.GONE
    }

    private fun actionSearch() {
        viewBinding.apply {
            ivCloseSearch.setOnClickListener {
                etSearch.setText("")
            }
            etSearch.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filters on every keystroke; an empty string, such as after ivCloseSearch
                    // clears the field, restores the whole sorted list.
                    mAdapter.filter(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            // Reacts to the keyboard's search action or a hardware Enter key-down by hiding the
            // keyboard and returning true to consume the event; any other action returns false and
            // is left to default handling.
            etSearch.setOnEditorActionListener() { _, actionId, event ->
                return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                    event != null &&
                    event.keyCode == KeyEvent.KEYCODE_ENTER &&
                    event.action == KeyEvent.ACTION_DOWN
                ) {
                    Utils.hideKeyBoard(etSearch, this@SetRingtoneActivity)
                    true
                } else {
                    false
                }
            }
        }
    }
}
