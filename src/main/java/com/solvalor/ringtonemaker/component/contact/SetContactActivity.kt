/*
 * Shows the device's contacts, lets the user narrow them by name, and opens a dialog for the
 * tapped contact that can start an audio picker. The view model loads contacts, initObserver
 * passes each loaded list to the adapter, and the adapter's callbacks, wired in initData, open
 * DialogContact with the shared pickAudioLauncher. When the picker returns an audio URI, it goes
 * to whichever dialog was opened last, and a success dialog appears only if that dialog reports
 * success. The back button first closes an open search bar before it leaves the screen.
 */
package com.solvalor.ringtonemaker.component.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.dialogs.DialogContact
import com.solvalor.ringtonemaker.databinding.ActivitySetContactBinding
import com.solvalor.ringtonemaker.utils.DialogEx
import com.solvalor.ringtonemaker.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetContactActivity : BaseActivity<ActivitySetContactBinding>() {

    /**
     * Keeps the full sorted list and the filtered rows. Filtering runs here, driven by the search
     * field.
     */
    private var mAdapter = SetContactAdapter()
    /**
     * Registered once in initViews and passed into every DialogContact, so dialogs never register
     * their own launcher.
     */
    private lateinit var pickAudioLauncher: ActivityResultLauncher<Intent>

    private val viewModel: SetContactViewModel by viewModels()
    /**
     * Replaced on each contact tap, so a picker result always goes to the most recently opened
     * dialog.
     */
    private var dialogContact: DialogContact? = null

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SetContactActivity::class.java))
        }
    }
    override fun provideViewBinding(): ActivitySetContactBinding {
        return ActivitySetContactBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        super.initViews()
        viewModel.getAllContacts()

        pickAudioLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The picked audio URI is the result Intent's data. A cancelled pick or a
                    // missing URI skips the rest.
                    result.data?.data?.let { uri ->
                        if (dialogContact?.setRingtoneForContact(uri) == true) {
                            DialogEx.showDialogSuccessfully(this, true)
                        }
                    }
                }
            }


        getViewBinding().run {
            rcvContact.adapter = mAdapter
            imvBack.setOnClickListener {
                // With search open, back only closes the search bar. A second press leaves the
                // screen.
                if (isCheckSearch) {
                    rlSearch.visibility = View.GONE
                    isCheckSearch = false
                    // Clearing the text fires the TextWatcher, which calls filter with an empty
                    // query and restores the full list.
                    etSearch.setText("")
                    // The full list is back, so the empty-state view is hidden even if the last
                    // query matched nothing.
                    lnNoFile.visibility = View.GONE
                    Utils.hideKeyBoard(etSearch, this@SetContactActivity)
                } else {
                    onBack()
                }
            }

            btnSearch.setOnClickListener {
                rlSearch.visibility = View.VISIBLE
                isCheckSearch = true
            }
        }

        actionSearch()
    }

    override fun initData() {
        super.initData()
        mAdapter.onSelectedContact = { item, pos ->
            dialogContact = DialogContact(this, item, pickAudioLauncher)
            dialogContact?.show()
        }
        // The adapter calls this only when a filter leaves no rows, so it always passes 0 and
        // shows the empty-state view.
        mAdapter.onNoFile = {
            setNoFile(mAdapter.dataSet.size)
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listContact.observe(this) {
            mAdapter.setData(it)
            // The first list to arrive also hides the loading spinner through setNoFile, even when
            // it is empty.
            setNoFile(mAdapter.dataSet.size)
        }
    }

    /**
     * Size 0 shows the empty-state view and any other size hides it. The progress bar is hidden in
     * both cases.
     */
    private fun setNoFile(size: Int) {
        if (size == 0) {
            getViewBinding().lnNoFile.visibility = View.VISIBLE
        } else {
            getViewBinding().lnNoFile.visibility = View.GONE
        }
        getViewBinding().prShowLoading.visibility = View.GONE
    }

    /**
     * True while the search bar is visible. The back button reads it to decide between closing
     * search and leaving.
     */
    private var isCheckSearch: Boolean = false

    private fun actionSearch() {
        getViewBinding().run {
            ivCloseSearch.setOnClickListener {
                etSearch.setText("")
            }

            etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke refilters from the adapter's full list, so deleting
                    // characters widens the results again.
                    mAdapter.filter(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

            })

            // Hide the keyboard on the search action or a pressed Enter key
            etSearch.setOnEditorActionListener { _, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN)) {
                    Utils.hideKeyBoard(etSearch, this@SetContactActivity)
                    // Returning true consumes the action so nothing else handles it. Other actions
                    // return false and pass through.
                    true
                } else {
                    false
                }
            }
        }
    }
}
