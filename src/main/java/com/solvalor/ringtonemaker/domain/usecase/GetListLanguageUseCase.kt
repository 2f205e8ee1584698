package com.solvalor.ringtonemaker.domain.usecase

import com.solvalor.ringtonemaker.R
import com.solvalor.ringtonemaker.domain.layer.LanguageModel
import javax.inject.Inject

/**
 * The languages the app can be shown in. Each call builds new rows, since rows carry the
 * selection.
 */
class GetListLanguageUseCase @Inject constructor() {
    fun execute(): List<LanguageModel> = listOf(
        LanguageModel("en", R.drawable.ic_english, R.string.english),
        LanguageModel("hi", R.drawable.ic_hindi, R.string.hindi),
        LanguageModel("es", R.drawable.ic_spanish, R.string.spanish),
        LanguageModel("fr", R.drawable.ic_france, R.string.french),
        LanguageModel("de", R.drawable.ic_der, R.string.german),
        LanguageModel("pt", R.drawable.ic_portugal, R.string.portuguese),
        LanguageModel("id", R.drawable.ic_indo, R.string.indonesian),
        LanguageModel("vi", R.drawable.ic_vietnamese, R.string.vietnamese),
        LanguageModel("zh", R.drawable.ic_china, R.string.chinese),
        LanguageModel("ja", R.drawable.ic_japan, R.string.japanese),
        LanguageModel("ko", R.drawable.ic_korea, R.string.korean)
    )
}
