/*
 * Holds three fixed, read-only lists of display strings: short greetings and titles, longer
 * sentences asking someone to answer a ringing phone, and surnames. Each list is built once when
 * the view model is created and exposed as a public val, so every screen holding the view model
 * reads the same instances. Nothing in the class changes or combines the lists.
 */
package com.solvalor.ringtonemaker.component.create.funny

import android.content.Context
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FunnyViewModel @Inject constructor(
    @ApplicationContext private val context: Context
) : BaseViewModel() {
    /**
     * Greetings and titles. Index 0 is the literal "None", so position 0 is the choice with no
     * text and real entries start at index 1.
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
        "Colonel",
        "Chief",
        "What’s up",
        "Hi handsome",
        "Hi beautiful",
        "My love",
        "My mom",
        "Hi dad",
        "Hi sister",
        "Hi brother",
        "Hi cousin",
        "Hi uncle",
        "Hi uncle",
        "Sir",
        "Madam"
    )

    /**
     * Sentences about an incoming call, again led by "None" at index 0. Entries mix full sentences
     * with fragments such as "Is calling you" that read as a continuation after a name.
     */
    val listPostfix = listOf(
        "None",
        "Your phone is ringing, please answer the phone",
        "Please answer the phone",
        "Your phone is ringing",
        "Please pick up call",
        "Someone is calling you, take your phone",
        "Please receive your call",
        "Please check your phone, call is receiving",
        "Your phone is ringing please take a look",
        "Someone is calling you, pick up the phone",
        "Your phone is ringing, please pick the phone",
        "Someone is calling you",
        "Please receive my call",
        "I am your girlfriend. Pick up the call",
        "I am your husband. Pick up the call",
        "I am your love. Pick up the call",
        "I am your wife. Pick up the call",
        "I am your mother. Pick up the call",
        "I am your father. Pick up the call",
        "I am your grand mother. Pick up the call",
        "I am your grand father. Pick up the call",
        "I am your sister. Pick up the call",
        "I am your brother. Pick up the call",
        "I am your friend. Pick up the call",
        "I am your dad. Pick up the call",
        "I am your mom. Pick up the call",
        "I am your teacher. Pick up the call",
        "Hey son. Pick up the call",
        "Hey daughter. Pick up the call",
        "Hey sister. Pick up the call",
        "Hey brother. Pick up the call",
        "Is calling you",
        "Is online waiting for you to answer his call"
    )

    /**
     * Surnames, led by "None" at index 0. These are plain strings with no link to any other data
     * in the class.
     */
    val listCelebrity = listOf(
        "None",
        "Modi",
        "Obama",
        "Messi",
        "Smith",
        "Rajnikant",
        "Ronaldo",
        "Trump",
        "Nadal",
        "Dhoni",
        "Beiber",
        "Lopez",
        "Rihanna",
        "Bezos",
        "Zuckerberg",
        "Ambani",
        "Nadella",
        "Federer",
        "Beckham",
        "Yogi",
        "Rajamouli",
        "Bolt",
        "Kohli",
        "Jackson",
        "Adani",
        "Bachchan",
        "Neymar"
    )
}
