package com.solvalor.ringtonemaker.domain.usecase

import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.domain.layer.LanguageModel
import javax.inject.Inject

/**
 * The text-to-speech languages, in the order and with the names that
 * SaveRingtoneActivity.setTtsLanguage maps to a Locale. English comes first, since the list
 * shows its first row as selected.
 */
class GetListLangTTSUseCase @Inject constructor() {
    class Param

    fun execute(param: Param): List<LanguageModel> {
        return listOf(
            LanguageModel("en", R.drawable.ic_english, R.string.english),
            LanguageModel("vi", R.drawable.ic_vietnamese, R.string.vietnamese),
            LanguageModel("fr", R.drawable.ic_france, R.string.french),
            LanguageModel("es", R.drawable.ic_spanish, R.string.spanish),
            LanguageModel("hi", R.drawable.ic_hindi, R.string.hindi),
            LanguageModel("de", R.drawable.ic_der, R.string.german),
            LanguageModel("in", R.drawable.ic_indo, R.string.indonesian),
            LanguageModel("zh", R.drawable.ic_china, R.string.chinese),
            LanguageModel("ja", R.drawable.ic_japan, R.string.japanese),
            LanguageModel("ko", R.drawable.ic_korea, R.string.korean)
        )
    }
}
