/*
 * Lists AudioModel rows by title and duration, keeping a full sorted copy so filter can rebuild
 * the shown dataSet from it on each query. A row tap passes its item to onClick.
 */
package com.solvalor.ringtonemaker.component.frcutringtone

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemMusicBinding
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.Utils

class CutRingtoneAdapter : BaseAdapter<AudioModel, ItemMusicBinding>() {
    private var originalItemList: List<AudioModel> = listOf()

    override fun provideViewBinding(parent: ViewGroup): ItemMusicBinding {
        return ItemMusicBinding.inflate(LayoutInflater.from(parent.context), parent,false)
    }

    override fun setData(listItem: List<AudioModel>){
        // Sorting by lowercased title ignores case: "beta", "Alpha" becomes "Alpha", "beta", and
        // filter keeps this order.
        this.originalItemList = listItem.sortedBy { it.title.lowercase() }
        super.setData(originalItemList)
    }

    override fun bindData(viewBinding: ItemMusicBinding, item: AudioModel, position: Int) {
        super.bindData(viewBinding, item, position)
        viewBinding.tvNameFile.text = item.title
        viewBinding.tvTimeFile.text = Utils.formatMinutesSeconds(item.duration)

        viewBinding.root.setOnClickListener {
            onClick?.invoke(item)
        }
    }

    /**
     * Matches any part of the title, ignoring case, so "AL" keeps "Alpha"; an empty query restores
     * the whole list, and the whole list is redrawn either way.
     */
    fun filter(query: String) {
        dataSet.clear()
        if (query.isEmpty()) {
            dataSet.addAll(originalItemList)
        } else {
            val filteredList = originalItemList.filter { it.title.contains(query, true) }
            dataSet.addAll(filteredList)
        }
        notifyDataSetChanged()
    }
}
