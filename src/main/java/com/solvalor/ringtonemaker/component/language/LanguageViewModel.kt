/*
 * Hilt-injected view model that takes the language list from the use case and publishes it through
 * LiveData for the screen to observe.
 */
package com.solvalor.ringtonemaker.component.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solvalor.ringtonemaker.domain.layer.LanguageModel
import com.solvalor.ringtonemaker.domain.usecase.GetListLanguageUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LanguageViewModel @Inject constructor(
    private val getListLanguageUseCase: GetListLanguageUseCase
) : ViewModel() {
    val listLanguage = MutableLiveData<List<LanguageModel>>()

    fun loadListLanguage() {
        // Setting value directly means this must be called on the main thread.
        listLanguage.value = getListLanguageUseCase.execute()
    }
}
