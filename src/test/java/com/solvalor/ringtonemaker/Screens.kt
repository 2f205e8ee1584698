package com.solvalor.ringtonemaker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs what is queued on the main thread. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun app(): App = ApplicationProvider.getApplicationContext()

/** Creates, starts and resumes an activity as the system would for [intent]. */
inline fun <reified T : Activity> launch(intent: Intent? = null): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

/** The next activity intent that this activity started, or null. */
fun Activity.nextStarted(): Intent? = shadowOf(this).nextStartedActivity
