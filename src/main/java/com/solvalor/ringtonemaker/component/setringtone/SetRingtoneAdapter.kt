/*
 * Binds audio items to list rows and keeps an unfiltered, title-sorted copy so the search box can
 * narrow and restore what is shown. setData sorts and stores that copy before passing it to the
 * base adapter, and filter rebuilds dataSet from it and redraws the whole list.
 */
package com.solvalor.ringtonemaker.component.setringtone

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemMusicBinding
import com.solvalor.ringtonemaker.domain.layer.AudioModel
import com.solvalor.ringtonemaker.utils.Utils
import java.util.Locale

class SetRingtoneAdapter : BaseAdapter<AudioModel, ItemMusicBinding>() {
    private var originalItemList = listOf<AudioModel>()

    override fun provideViewBinding(parent: ViewGroup): ItemMusicBinding {
        return ItemMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun setData(listItem: List<AudioModel>) {
        // Sorting on lowercased titles with Locale.ROOT puts 'apple' before 'Banana' whatever
        // their case or the device language.
        originalItemList = listItem.sortedBy { it.title.lowercase(Locale.ROOT) }
        super.setData(originalItemList)
    }

    override fun bindData(viewBinding: ItemMusicBinding, item: AudioModel, position: Int) {
        super.bindData(viewBinding, item, position)
        viewBinding.apply {
            tvNameFile.text = item.title
            tvTimeFile.text = Utils.formatMinutesSeconds(item.duration)
            root.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    fun filter(query: String) {
        dataSet.clear()
        if (query.isEmpty()) {
            dataSet.addAll(originalItemList)
        } else {
            // Case-insensitive substring match: the query 'rin' keeps 'My Ringtone' but drops
            // 'Alarm'.
            val resultList = originalItemList.filter { it.title.contains(query, true) }
            dataSet.addAll(resultList)
        }
        notifyDataSetChanged()
    }
}
