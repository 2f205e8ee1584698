/*
 * Tests the Settings tab, reached through the bottom bar as a user would. It checks the intents
 * sent by the language, privacy policy and share buttons, and that a stored rating hides the rate
 * button. It also checks DialogRate's rule, which maps the star count to one of its callbacks or
 * to staying open.
 */
package com.solvalor.ringtonemaker

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.dialogs.DialogRate
import com.solvalor.ringtonemaker.component.language.LanguageActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.frsetting.SettingFragment
import com.solvalor.ringtonemaker.databinding.FragmentSettingBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The Settings tab, and the rate dialog's star rule. */
@RunWith(AndroidJUnit4::class)
class SettingsTest {

    /** Opens the Settings tab by its bottom button, as the user does. */
    private fun MainActivity.settings(): FragmentSettingBinding {
        viewBinding.lnSetting.performClick(); idle()
        // single fails unless exactly one SettingFragment is attached.
        return supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single().viewBinding
    }

    @Test
    fun languagePolicyAndShareSendTheirIntents() {
        val main = launch<MainActivity>()
        val s = main.settings()

        s.btnLanguage.performClick()
        assertEquals(LanguageActivity::class.java.name, main.nextStarted()?.component?.className)

        s.btnPrivacyPolicy.performClick()
        val policy = main.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, policy.action)
        // The policy must open as a web link with an http or https scheme.
        assertTrue(policy.data!!.scheme!!.startsWith("http"))

        s.btnShare.performClick()
        val chooser = main.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The shared text must end with the store query "id=" followed by this app's id.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + BuildConfig.APPLICATION_ID))
    }

    @Test
    fun rateStoresTheRatingAndTheButtonIsGoneOnceRated() {
        val main = launch<MainActivity>()
        val s = main.settings()
        s.btnRateUs.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<RatingBar>(R.id.rtb)!!.rating = 5f
        // Five stars and Not Now must close the dialog and show the title_rate toast.
        dialog.findViewById<View>(R.id.btnNotNow)!!.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(main.getString(R.string.title_rate), ShadowToast.getTextOfLatestToast())

        s.btnRateUs.performClick()
        // A second click shows no new dialog, and a freshly launched MainActivity hides the
        // button. The rating therefore outlives the activity that stored it.
        assertSame(dialog, ShadowDialog.getLatestDialog())
        assertEquals(View.GONE, launch<MainActivity>().settings().btnRateUs.visibility)
    }

    @Test
    fun rateDialogIgnoresZeroStarsAndSendsLowAndRatesHighRatings() {
        val main = launch<MainActivity>()
        val calls = mutableListOf<String>()
        // Builds the dialog with three callbacks that record their names in calls, in order.
        fun rate(stars: Float) = DialogRate(main, { calls += "rating" }, { calls += "quit" }, { calls += "send" }).apply {
            show()
            findViewById<RatingBar>(R.id.rtb)!!.rating = stars
            findViewById<View>(R.id.btnNotNow)!!.performClick()
        }
        // Zero stars leaves the dialog open and calls nothing.
        val zero = rate(0f)
        assertTrue(zero.isShowing)
        assertEquals(emptyList<String>(), calls)
        zero.dismiss()

        // One to three stars call "send", and four or five call "rating". Every such tap closes
        // its dialog, and "quit" is never called.
        for (stars in 1..5) assertFalse(rate(stars.toFloat()).isShowing)
        assertEquals(listOf("send", "send", "send", "rating", "rating"), calls)
    }
}
