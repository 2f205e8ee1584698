/*
 * Lists prefix strings with a switch on each row and keeps one row selected. A click stores the
 * row, redraws the list, then passes the item to onClick and onSelectedPrefix.
 */
package com.solvalor.ringtonemaker.component.create.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemPrefixBinding

class PrefixAdapter: BaseAdapter<String, ItemPrefixBinding>() {

    var onSelectedPrefix :((String, Int)->Unit)? = null
    /**
     * Starts at 0, so the first prefix appears selected until another row is clicked.
     */
    private var selectPos = 0
    override fun provideViewBinding(parent: ViewGroup): ItemPrefixBinding {
        return ItemPrefixBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindData(viewBinding: ItemPrefixBinding, item: String, position: Int) {
        super.bindData(viewBinding, item, position)

        viewBinding.tvItemPrefix.text = item
        viewBinding.swPrefix.isChecked = selectPos == position
        viewBinding.root.setOnClickListener {
            selectPos = position
            // Rebinds every row so only the switch at the new selectPos stays checked.
            notifyDataSetChanged()
            onClick?.invoke(item)
            onSelectedPrefix?.invoke(item, position)
            Log.i("kjajajh", "bindData: ${position}")
        }


    }

}
