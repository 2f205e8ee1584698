/*
 * Shows audio entries as rows with their title and formatted duration, and passes each row tap to
 * the inherited onClick callback. onDeleteItem removes the entry with a given path and then calls
 * deleteEmptyDay, which removes one entry with an empty path when it is last in the list or
 * directly followed by another empty-path entry.
 */
package com.solvalor.ringtonemaker.component.frmyringtone.activitys

import android.view.LayoutInflater
import android.view.ViewGroup

import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemMusicBinding
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.Utils

class MyToneAdapter : BaseAdapter<AudioModel, ItemMusicBinding>() {
    override fun provideViewBinding(parent: ViewGroup): ItemMusicBinding {
        return ItemMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindData(viewBinding: ItemMusicBinding, item: AudioModel, position: Int) {
        super.bindData(viewBinding, item, position)
        viewBinding.let {
            it.tvNameFile.text = item.title
            it.tvTimeFile.text = Utils.formatMinutesSeconds(item.duration)
            it.root.setOnClickListener {
                onClick?.let { onClick -> onClick(item) }
            }
        }
    }

    /**
     * Only the first entry whose path matches is removed. The break is required because
     * dataSet.indices is evaluated once, so continuing after removeAt would read past the
     * shortened list.
     */
    fun onDeleteItem(path: String) {
        for (i in dataSet.indices) {
            val recordedFile = dataSet[i]
            if (recordedFile.path == path) {
                dataSet.removeAt(i)
                notifyItemRemoved(i)
                break
            }
        }
        deleteEmptyDay()
    }

    /**
     * Removes at most one entry per call. For paths ["", "a", "", ""], index 0 is kept because "a"
     * follows it, and index 2 is removed because index 3 is also empty, leaving ["", "a", ""].
     */
    private fun deleteEmptyDay() {
        for (i in dataSet.indices) {
            val recordedFile = dataSet[i]
            if (recordedFile.path.isEmpty()) {
                // The last-position test comes first so that dataSet[i + 1] is never read past the
                // end.
                if (i == dataSet.size - 1) {
                    dataSet.removeAt(i)
                    notifyItemRemoved(i)
                    break
                } else if (dataSet[i + 1].path.isEmpty()) {
                    dataSet.removeAt(i)
                    notifyItemRemoved(i)
                    break
                }
            }
        }
    }
}
