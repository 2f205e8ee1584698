/*
 * Supplies the fixed prefix and postfix phrases shown in CreateActivity's two lists. The activity
 * treats position 0, which is "None" in both lists, as no choice.
 */
package com.solvalor.ringtonemaker.component.create

import android.content.Context
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class CreateViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * The first entry has to stay the no-choice item, because both selection callbacks key on
     * position 0.
     */
    val listPrefix = listOf(
        "None",
        "Hey",
        "Hi",
        "Mister",
        "Doctor",
        "Dear",
        "Excuse me",
        "Officer",
        "Detective",
        "Colonel"
    )
    val listPostfix = listOf(
        "None",
        "Your phone is ringing, please answer the phone",
        "Please answer the phone",
        "Your phone is ringing",
        "Please pick up call",
        "Someone is calling you, take your phone",
        "Please receive your call",
        "Please check your phone, call is receiving",
        "Your phone is ringing please take a look"
    )
}
