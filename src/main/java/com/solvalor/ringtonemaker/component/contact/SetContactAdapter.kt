/*
 * Backs the contact RecyclerView with a name-sorted master list and a filtered copy held in
 * dataSet. setData sorts the incoming contacts and keeps them as the master list, and filter
 * rebuilds dataSet from that master on each query. Row taps are reported through onClick and
 * onSelectedContact, and onNoFile fires when a query matches nothing.
 */
package com.solvalor.ringtonemaker.component.contact

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemContactBinding
import com.solvalor.ringtonemaker.domain.layer.Contact
import java.util.Locale

class SetContactAdapter : BaseAdapter<Contact, ItemContactBinding>() {

    var onSelectedContact: ((Contact, Int) -> Unit)? = null
    var onNoFile: (() -> Unit)? = null
    private var selectPos: Int = 0
    /**
     * Filter always starts from this list, not from dataSet, so a shorter query can bring back
     * rows a longer one removed.
     */
    private var originalItemList: List<Contact> = listOf()

    override fun provideViewBinding(parent: ViewGroup): ItemContactBinding {
        return ItemContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun setData(listItem: List<Contact>) {
        val sortedList: List<Contact> =
            listItem.sortedBy { it.name.lowercase(Locale.ROOT) }
        originalItemList = sortedList
        super.setData(sortedList)
    }

    override fun bindData(
        viewBinding: ItemContactBinding, item: Contact, position: Int
    ) {
        super.bindData(viewBinding, item, position)
        viewBinding.run {
            tvNameFile.text = item.name

            root.setOnClickListener {
                selectPos = position
                notifyDataSetChanged()
                onClick?.invoke(item)
                onSelectedContact?.invoke(item, position)
                Log.i("kjajajh","bindData: "+ position)

            }
        }
    }
    /**
     * Matches case-insensitive substrings. For example, "an" keeps both "Anna" and "Dan". An empty
     * query restores every contact.
     */
    fun filter(query: String) {
        dataSet.clear()
        if (query.isEmpty()) {
            dataSet.addAll(originalItemList)
        } else {
            dataSet.addAll(
                originalItemList.filter {
                    it.name.contains(
                        query,
                        ignoreCase = true
                    )
                }
            )
        }
        notifyDataSetChanged()
        if (dataSet.isEmpty()) {
            // Fires only for an empty result. A non-empty result does not call back.
            onNoFile?.invoke()
        }
    }
}
