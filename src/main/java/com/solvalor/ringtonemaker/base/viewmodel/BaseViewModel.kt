/*
 * Common base for view models, adding nothing to ViewModel.
 */
package com.solvalor.ringtonemaker.base.viewmodel

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel()
