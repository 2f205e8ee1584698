/*
 * Tests MainActivity's bottom bar and tab pager, its exit prompt on Back, the banner slot, the
 * Home entry buttons under the interstitial flag, and the language, onboarding and permission
 * first-run chain when ads fail to load. Each test builds activities through the shared launch
 * helper, which runs the main looper once setup ends. Each click or pager change is followed by
 * idle, so posted work lands before the assertions read the views. Flags go into the
 * "ringtone_maker" preferences before the activity they affect is built, so the order is always
 * flag first, then launch.
 */
package com.solvalor.ringtonemaker

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.contact.SetContactActivity
import com.solvalor.ringtonemaker.component.create.CreateActivity
import com.solvalor.ringtonemaker.component.create.funny.FunnyActivity
import com.solvalor.ringtonemaker.component.frcutringtone.CutRingtoneFragment
import com.solvalor.ringtonemaker.component.frhome.RingtoneFragment
import com.solvalor.ringtonemaker.component.frmyringtone.MyRingtoneFragment
import com.solvalor.ringtonemaker.component.frsetting.SettingFragment
import com.solvalor.ringtonemaker.component.language.LanguageActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.onboarding.OnBoardingActivity
import com.solvalor.ringtonemaker.component.permission.PermissionActivity
import com.solvalor.ringtonemaker.component.record.RecorderRingtoneActivity
import com.solvalor.ringtonemaker.component.setringtone.SetRingtoneActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog

/** The main screen, the Home tab and the ads' failure paths on the first-run screens. */
@RunWith(AndroidJUnit4::class)
class MainScreenTest {

    /**
     * commit writes synchronously, so the value is already stored when the next activity is
     * created and reads it.
     */
    private fun flag(key: String, on: Boolean) =
        app().getSharedPreferences("ringtone_maker", Context.MODE_PRIVATE).edit().putBoolean(key, on).commit()

    @Test
    fun bottomButtonsAndPagerShowOnePageAndHighlightOnlyItsButton() {
        // The four lists below line up by index: entry i of each is the button, icon, label and
        // fragment class of page i.
        val main = launch<MainActivity>()
        val b = main.viewBinding
        val buttons = listOf(b.lnRingtone, b.lnCutRingtone, b.lnMyTone, b.lnSetting)
        val icons = listOf(b.ivRingtone, b.ivCutRingtone, b.ivMyTone, b.ivSetting)
        val labels = listOf(b.tvRingtone, b.tvCutRingtone, b.tvMyTone, b.tvSetting)
        val pages = listOf(RingtoneFragment::class, CutRingtoneFragment::class, MyRingtoneFragment::class,
            SettingFragment::class)
        // Checks the pager position, the fragment tagged "f" plus the page index, and that only
        // that page's icon is selected. A label counts as highlighted when its paint carries a
        // shader, and exactly one label may have one.
        fun shows(page: Int) {
            assertEquals(page, b.vpMain.currentItem)
            assertTrue(pages[page].isInstance(main.supportFragmentManager.findFragmentByTag("f$page")))
            for (i in 0..3) {
                assertEquals("icon $i on page $page", i == page, icons[i].isSelected)
                assertEquals("label $i on page $page", i == page, labels[i].paint.shader != null)
            }
        }
        shows(0)
        // Keeps the first Home fragment so the end of the test can tell whether the pager rebuilt
        // it.
        val home = main.supportFragmentManager.findFragmentByTag("f0")
        // The order 3, 1, 2, 0 makes most switches jump more than one page. Each page is reached
        // from a different neighbour than in the second loop.
        for (page in listOf(3, 1, 2, 0)) {
            buttons[page].performClick(); idle()
            shows(page)
        }
        // Sets the pager directly, so the bottom bar must follow the pager as well as drive it.
        for (page in listOf(2, 3, 1, 0)) {
            b.vpMain.currentItem = page; idle()
            shows(page)
        }
        // The pager dropped page 0 on the way; coming back, it got a new fragment, not the removed one
        assertNotSame(home, main.supportFragmentManager.findFragmentByTag("f0"))
    }

    @Test
    fun backAsksBeforeLeaving() {
        val main = launch<MainActivity>()
        main.onBackPressedDispatcher.onBackPressed()
        // getLatestDialog returns the most recently shown dialog, here the exit prompt opened by
        // Back.
        val no = ShadowDialog.getLatestDialog()
        assertEquals(main.getString(R.string.txt_cont_exit), no.findViewById<TextView>(R.id.tvCont)!!.text)
        no.findViewById<View>(R.id.btnNo)!!.performClick()
        assertFalse(no.isShowing)
        assertFalse(main.isFinishing)

        main.onBackPressedDispatcher.onBackPressed()
        val yes = ShadowDialog.getLatestDialog()
        // The second Back must show a new dialog rather than reuse the dismissed one.
        assertTrue(yes !== no && yes.isShowing)
        yes.findViewById<View>(R.id.btnYes)!!.performClick()
        assertFalse(yes.isShowing)
        assertTrue(main.isFinishing)
    }

    @Test
    fun bannerFollowsItsFlagAndHidesWhenTheLoadFails() {
        // Built step by step instead of with launch, so the banner can be read between create and
        // start.
        val on = Robolectric.buildActivity(MainActivity::class.java).create()
        val banner = on.get().viewBinding.banner
        assertEquals(View.VISIBLE, banner.visibility)
        // After resume the ad load runs and fails, and the slot that was visible at create must
        // become GONE.
        on.start().resume().visible(); idle()
        assertEquals(View.GONE, banner.visibility)

        // With the flag off, the slot is already GONE right after create, before any load could
        // run.
        flag("banner_collap", false)
        val off = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(View.GONE, off.viewBinding.banner.visibility)
    }

    @Test
    fun homeEntriesOpenTheirScreensAfterTheFailedInterstitialOrAtOnceWhenItIsOff() {
        val entries = mapOf(
            R.id.btnCreateRingtone to CreateActivity::class, R.id.rlSetRingtone to SetRingtoneActivity::class,
            R.id.rlFunnyRingtone to FunnyActivity::class, R.id.rlRecordRingtone to RecorderRingtoneActivity::class,
            R.id.rlContactRingtone to SetContactActivity::class
        )
        // Runs the five entries twice. With inter_home on, the activity holds an interstitial and
        // each click must still reach its screen after that ad fails. With it off, there is no
        // interstitial and the screen opens at once.
        for (interOn in listOf(true, false)) {
            flag("inter_home", interOn)
            val main = launch<MainActivity>()
            assertEquals(interOn, main.interAdmob != null)
            entries.forEach { (id, screen) ->
                main.findViewById<View>(id)!!.performClick()
                // nextStarted removes the intent it returns, so each check sees only the intent
                // started by this click.
                assertEquals("inter_home=$interOn", screen.java.name, main.nextStarted()?.component?.className)
            }
        }
    }

    @Test
    fun firstRunAdSlotsStayHiddenWhenTheAdsFailAndTheFlowGoesOn() {
        // Online, so every screen asks for its ad, and the stand-in fails each load.
        val net = app().getSystemService(ConnectivityManager::class.java)!!
        // Gives the active network the INTERNET capability, so the screens' connectivity checks
        // report the device as online.
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(net).setNetworkCapabilities(net.activeNetwork, internet)

        // KEY_FROM_SPLASH makes the save button continue the first-run flow to onboarding.
        val language = launch<LanguageActivity>(
            Intent(app(), LanguageActivity::class.java).putExtra(LanguageActivity.KEY_FROM_SPLASH, true)
        )
        assertEquals(View.GONE, language.viewBinding.flAdplaceholder.visibility)
        language.viewBinding.btnSaveLang.performClick()
        val toOnboarding = language.nextStarted()
        assertEquals(OnBoardingActivity::class.java.name, toOnboarding?.component?.className)

        // Launches onboarding with the exact intent the language screen sent, so any extras it
        // carried reach the next screen.
        val onboarding = launch<OnBoardingActivity>(toOnboarding)
        assertEquals(View.GONE, onboarding.viewBinding.flAdplaceholder.visibility)
        // The failed full-screen ad adds no page: four Next taps reach the permission screen.
        repeat(4) { onboarding.viewBinding.buttonNext.performClick(); idle() }

        val toPermission = onboarding.nextStarted()
        assertEquals(PermissionActivity::class.java.name, toPermission?.component?.className)
        // The permission screen is launched the same way, from the intent onboarding started.
        val permission = launch<PermissionActivity>(toPermission)
        assertEquals(View.GONE, permission.viewBinding.navPermission.visibility)
        permission.viewBinding.btnContinue.performClick()
        assertEquals(MainActivity::class.java.name, permission.nextStarted()?.component?.className)
    }
}
