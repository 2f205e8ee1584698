/*
 * Lists suffix strings with a switch on each row and keeps one row selected. A click moves the
 * selection, redraws the list, then reports the item through onClick and onSelectedPost.
 */
package com.solvalor.ringtonemaker.component.create.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemPrefixBinding

class PostfixAdapter : BaseAdapter<String, ItemPrefixBinding>() {
    var onSelectedPost: ((String, Int) -> Unit)? = null
    /**
     * Starts at 0, so row 0's switch is on before the user picks anything.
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
            // Redraws every row so the switch that was on turns off; only the clicked position
            // stays checked.
            notifyDataSetChanged()
            onClick?.invoke(item)
            onSelectedPost?.invoke(item, position)
            Log.i("kjajajh", "bindData: ${position}")
        }


    }
}
