/*
 * Lists audio files in a RecyclerView, lets the user filter them by text and opens a file in the
 * cutter screen. On each resume the view model reloads the list, and the `listAudio` observer
 * passes it to the adapter, toggles the empty-state view and hides the loading spinner. Typing in
 * the search box filters the adapter on every keystroke. Tapping an item shows a preview dialog,
 * and its confirm action starts `CutRingtoneActivity` with the item's path. Pausing clears and
 * hides the search row.
 */
package com.solvalor.ringtonemaker.component.frcutringtone

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.fragment.BaseFragment
import com.solvalor.ringtonemaker.component.frcutringtone.cutringtone.CutRingtoneActivity
import com.solvalor.ringtonemaker.databinding.FragmentCutRingtoneBinding
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CutRingtoneFragment : BaseFragment<FragmentCutRingtoneBinding>() {

    private val viewModel by viewModels<CutRingtoneFRViewModel>()

    private val mAdapter = CutRingtoneAdapter()

    override fun provideViewBinding(container: ViewGroup?): FragmentCutRingtoneBinding {
        return FragmentCutRingtoneBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewBinding.rcvSearchMusic.adapter = mAdapter
        viewBinding.btnSearch.setOnClickListener {
            // `isCheckSearch` mirrors whether the search row is shown, and each tap flips the flag
            // and the visibility together.
            if (isCheckSearch) {
                viewBinding.rlEdtSearch.visibility = View.GONE
                isCheckSearch = false
            } else {
                viewBinding.rlEdtSearch.visibility = View.VISIBLE
                isCheckSearch = true
            }
        }
        search()
        // Clearing the text goes through the `TextWatcher`, so the adapter is filtered again with
        // an empty string.
        viewBinding.ivCloseSearch.setOnClickListener { viewBinding.etSearch.setText("") }
    }

    override fun initData() {
        super.initData()
        mAdapter.onClick = {
            DialogEx.showDialogPreviewCutter(
                requireActivity(),
                it,
                getString(R.string.txt_cutter),
                R.drawable.ic_cut
            ) {
                // The confirm callback passes the tapped item's path to the cutter screen.
                CutRingtoneActivity.start(requireActivity(), it.path)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the text also re-filters with an empty string, and resetting the flag with the
        // visibility keeps the toggle in step when the user comes back.
        viewBinding.etSearch.setText("")
        viewBinding.rlEdtSearch.visibility = View.GONE
        isCheckSearch = false
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list is reloaded after returning from the cutter screen.
        viewModel.getListAudio()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.run {
            listAudio.observe(viewLifecycleOwner) {
                mAdapter.setData(it)
                // The empty state is judged from the adapter's data set after `setData`.
                setNoFile(mAdapter.getDataSet().size)
            }
        }
    }

    private var isCheckSearch = false

    private fun search() {
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mAdapter.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                Utils.hideKeyBoard(viewBinding.etSearch, requireActivity())
                true
            } else {
                false
            }
        }
    }

    private fun setNoFile(size: Int) {
        if (size == 0) {
            viewBinding.lnNoFile.visibility = View.VISIBLE
        } else {
            viewBinding.lnNoFile.visibility = View.GONE
        }
        // The spinner is hidden whenever a list arrives, whether it is empty or not.
        viewBinding.prShowLoading.visibility = View.GONE
    }
}
