/*
 * Shows language rows in a list, each with its icon, name and a switch reflecting the item's
 * selected flag, and passes a tapped row's item to onClick. selectLanguage keeps a single
 * selection by clearing the first selected entry before marking the one whose code matches, and
 * redraws only those two rows. selectedLanguage reads that selection back, or null if none.
 */
package com.solvalor.ringtonemaker.component.language

import android.view.LayoutInflater
import android.view.ViewGroup
import com.solvalor.ringtonemaker.base.adapter.BaseAdapter
import com.solvalor.ringtonemaker.databinding.ItemLanguageBinding
import com.solvalor.ringtonemaker.domain.layer.LanguageModel

class LanguageAdapter : BaseAdapter<LanguageModel, ItemLanguageBinding>() {
    override fun provideViewBinding(parent: ViewGroup): ItemLanguageBinding {
        return ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bindData(viewBinding: ItemLanguageBinding, item: LanguageModel, position: Int) {
        viewBinding.run {
            imgLanguage.setImageResource(item.iconRes)
            tvTitleLanguage.setText(item.nameRes)
            swLanguage.isChecked=item.selected
            root.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    /**
     * If no entry matches languageCode, the old selection is still cleared and nothing stays
     * selected; if the code belongs to the row already selected, that row is cleared and then set
     * again, so it stays selected.
     */
    fun selectLanguage(languageCode: String) {
        val indexOfFirst = dataSet.indexOfFirst {
            it.selected
        }
        if (indexOfFirst > -1) {
            dataSet[indexOfFirst].selected = false
            notifyItemChanged(indexOfFirst)
        }
        val index = dataSet.indexOfFirst {
            it.languageCode == languageCode
        }
        if (index > -1) {
            dataSet[index].selected = true
            notifyItemChanged(index)
        }
    }

    fun selectedLanguage() = dataSet.firstOrNull {
        it.selected
    }
}
