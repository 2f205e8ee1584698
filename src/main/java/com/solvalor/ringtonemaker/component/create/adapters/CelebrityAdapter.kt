/*
 * Shows each string as a row with a switch and keeps one row selected. A click moves the
 * selection, rebinds every row, then calls onClick and onSelectedCelebrity.
 */
package com.solvalor.ringtonemaker.component.create.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemPrefixBinding

class CelebrityAdapter : BaseAdapter<String, ItemPrefixBinding>() {

    var onSelectedCelebrity: ((String, Int) -> Unit)? = null
    /**
     * Starts at 0, so the first row shows checked before any click.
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
            // Rebinds every row, which clears the old switch: clicking row 2 after row 0 leaves
            // only row 2 checked.
            notifyDataSetChanged()
            onClick?.invoke(item)
            onSelectedCelebrity?.invoke(item, position)
            Log.i("kjajajh", "bindData: ${position}")
        }

    }
}
