/*
 * Lists the audio files of one saved folder, chosen by the list id in the launching intent, and
 * lets the user delete an item. start puts the id in the intent. initViews reads it into listId,
 * sets the title and asks the view model to load the folder named by getFolderNameFromId. The view
 * model posts the result to listAudio. initObserver feeds that result into the adapter, toggles
 * the empty-state view and hides the progress bar. Deleting from the item dialog removes the file,
 * updates the adapter and reloads the folder.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.base.activity.BaseActivity
import com.solvalor.ringtonemaker.component.create.CreateActivity
import com.solvalor.ringtonemaker.databinding.ActivityMyRingtoneBinding
import com.solvalor.ringtonemaker.utils.Constant
import com.solvalor.ringtonemaker.utils.DialogEx
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class MyRingtoneActivity : BaseActivity<ActivityMyRingtoneBinding>() {
    /**
     * Scoped to this activity by viewModels, so the same instance survives configuration changes.
     */
    private val viewModel: MyRingtoneViewModel by viewModels()
    /**
     * Holds 0, 1 or 2 when launched through start. The value chooses both the title and the
     * folder.
     */
    private var listId: Int = 0
    private var mAdapter = MyToneAdapter()

    override fun provideViewBinding(): ActivityMyRingtoneBinding {
        return ActivityMyRingtoneBinding.inflate(layoutInflater)
    }
    companion object{
        fun start(context: Context, listId: Int) {
            val intent = Intent(context, MyRingtoneActivity::class.java)
            intent.putExtra(Constant.KEY_RINGTONE_MT, listId)
            context.startActivity(intent)
        }
    }

    override fun initViews() {
        super.initViews()
        // A missing extra yields 0, which selects the cutter list.
        listId = intent.getIntExtra(Constant.KEY_RINGTONE_MT, 0)
        viewBinding.toolbarMytone.imvBack.setOnClickListener {
            onBack()
        }
        viewBinding.rcvMyTone.adapter = mAdapter
        viewBinding.btnCreateRingtone.setOnClickListener {
            CreateActivity.start(this)
        }
        // An id other than 0, 1 or 2 leaves the default title and starts no fetch here.
        // initObserver still fetches, using an empty folder name.
        when (listId) {
            0 -> {
                viewBinding.toolbarMytone.tvTitle.text = getText(R.string.txt_cut_ringtone_list)
                viewModel.fetchData(getFolderNameFromId(listId))
            }

            1 -> {
                viewBinding.toolbarMytone.tvTitle.text = getText(R.string.txt_music_list)
                viewModel.fetchData(getFolderNameFromId(listId))
            }

            2 -> {
                viewBinding.toolbarMytone.tvTitle.text = getText(R.string.txt_recording_list)
                viewModel.fetchData(getFolderNameFromId(listId))
            }
        }
    }

    override fun initData() {
        super.initData()
        mAdapter.setOnClick {
            // The dialog's callback deletes the selected file
            DialogEx.showDialogSetAs(this, it) {
                // Nothing happens unless the file still exists and is deleted. After deleting it,
                // the path is passed on, dropped from the adapter, and the folder is re-read so the
                // list matches storage.
                val file = File(it.path)
                if (file.exists()) {
                    try {
                        if (!file.delete()) return@showDialogSetAs
                        // Reached only after delete returned true, so the path handed on belongs
                        // to a file that is really gone.
                        doSendBroadcast(it.path)
                        mAdapter.onDeleteItem(it.path)
                        showToast(getString(R.string.txt_delete_successful))
                        // The reload replaces the adapter data again through the listAudio
                        // observer, which also updates the empty-state view.
                        viewModel.fetchData(getFolderNameFromId(listId))
                    } catch (e: Exception) {
                        // Exceptions are only logged, and every step after the failing one is
                        // skipped.
                        Log.e("show error", e.toString())
                    }
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.listAudio.observe(this) { dataList ->
            mAdapter.setData(dataList)
            // Reads the count from the adapter after setData, so the empty-state check matches
            // what the list displays.
            setNoFile(mAdapter.dataSet.size)
        }
        // Runs after the observer is registered, so the posted list reaches it.
        viewModel.fetchData(getFolderNameFromId(listId))
    }

    /**
     * A size of 0 shows the no-file view, and any other size hides it. The progress bar is hidden
     * in both cases, so it disappears once the first result arrives.
     */
    private fun setNoFile(size: Int) {
        if (size == 0) {
            viewBinding.lnNoFile.visibility = View.VISIBLE
        } else {
            viewBinding.lnNoFile.visibility = View.GONE

        }
        viewBinding.prShowLoading.visibility = View.GONE

    }

    /**
     * Maps a list id to the folder name passed to the view model. For example, 1 gives "Music".
     * Unknown ids give an empty string.
     */
    private fun getFolderNameFromId(id: Int): String {
        return when (id) {
            0 -> "Ringtone cutter"
            1 -> "Music"
            2 -> "Ringtone Recording"
            else -> {
                ""
            }

        }


    }

}
