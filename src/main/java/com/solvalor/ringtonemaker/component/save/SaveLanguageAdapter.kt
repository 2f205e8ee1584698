/*
 * Shows LanguageModel rows with a name, an icon and a switch, and turns the switch on only for the
 * row at selectPos, which starts at the first row. Tapping a row sends its item to onClick and
 * moves the selection there.
 */
package com.solvalor.ringtonemaker.component.save

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemLanguageBinding
import com.solvalor.ringtonemaker.domain.layer.LanguageModel

class SaveLanguageAdapter : BaseAdapter<LanguageModel, ItemLanguageBinding>() {
    private var selectPos = 0

    override fun provideViewBinding(parent: ViewGroup): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindData(
        viewBinding: ItemLanguageBinding,
        item: LanguageModel,
        position: Int
    ) {
        super.bindData(viewBinding, item, position)
        viewBinding.tvTitleLanguage.setText(item.nameRes)
        viewBinding.imgLanguage.setImageResource(item.iconRes)
        viewBinding.swLanguage.isChecked = selectPos == position
        viewBinding.root.setOnClickListener {
            onClick?.invoke(item)
            // The position is captured when the row is bound. notifyDataSetChanged then rebinds
            // every row, so the old switch turns off and the tapped one turns on.
            selectPos = position
            notifyDataSetChanged()
        }
    }
}
