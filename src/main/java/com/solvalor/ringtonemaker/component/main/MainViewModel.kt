/*
 * A Hilt-injected view model that keeps only the application Context and declares no state or
 * methods.
 */
package com.solvalor.ringtonemaker.component.main

import android.content.Context
import androidx.lifecycle.ViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class MainViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) : ViewModel() {
}
