/*
 * Holds a language list in LiveData for a screen to observe. loadListLanguage runs the use case
 * with a default Param inside viewModelScope, so the work is cancelled if the ViewModel is cleared
 * before it returns.
 */
package com.solvalor.ringtonemaker.component.save

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solvalor.ringtonemaker.domain.layer.LanguageModel
import com.solvalor.ringtonemaker.domain.usecase.GetListLangTTSUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class SaveViewModel @Inject constructor(
    private val getListLanguageUseCase: GetListLangTTSUseCase
) : ViewModel() {
    val listLanguage = MutableLiveData<List<LanguageModel>?>()

    fun loadListLanguage() {
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main thread. A
            // null result is stored as is.
            listLanguage.value = getListLanguageUseCase.execute(GetListLangTTSUseCase.Param())
        }
    }
}
