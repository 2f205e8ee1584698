package com.solvalor.ringtonemaker

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: Robolectric creates App from the manifest, launches the manifest's
 * launcher activity, follows the screens that it opens, and prints the one that it reaches.
 * Left out of the test run (see pom.xml); run with -Dtest=StartApp.
 */
@RunWith(AndroidJUnit4::class)
class StartApp {

    @Test
    fun start() {
        val app = ApplicationProvider.getApplicationContext<App>()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            val name = intent.component!!.className
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<Activity>
            activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            intent = shadowOf(activity).nextStartedActivity
        }
        val screen = activity!!
        println("Screen: ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
