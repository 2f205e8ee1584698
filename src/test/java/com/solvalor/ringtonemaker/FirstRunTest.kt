/*
 * Walks through the first-run screens (splash, language choice, onboarding pages and the
 * permission screen) up to Main. State carries through the app's "ringtone_maker" shared
 * preferences, which the tests read to see the saved language and whether onboarding is still due.
 * It also carries through the application locales, which resetLocales clears after each test. Each
 * screen is launched from the Intent the previous one started, checked with assertOpened, so every
 * step also verifies where the app navigated. Permission results and the write-settings app-op are
 * set on Robolectric's shadows, then delivered to PermissionActivity around pause and resume, as
 * the system would deliver them.
 */
package com.solvalor.ringtonemaker

import android.Manifest.permission.*
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.language.LanguageActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.onboarding.OnBoardingActivity
import com.solvalor.ringtonemaker.component.permission.PermissionActivity
import com.solvalor.ringtonemaker.component.splash.SplashActivity
import com.solvalor.ringtonemaker.utils.Constant
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class FirstRunTest {

    /**
     * The runtime permissions the permission screen's switches ask for, granted together where a
     * test needs all of them.
     */
    private val allPermissions = arrayOf(
        RECORD_AUDIO, POST_NOTIFICATIONS, READ_MEDIA_AUDIO, READ_CONTACTS, WRITE_CONTACTS
    )

    /**
     * The app's preferences file, read directly to check what the screens saved.
     */
    private fun prefs() = app().getSharedPreferences("ringtone_maker", Context.MODE_PRIVATE)

    /**
     * Fails unless the next started activity has the given class, and returns that Intent so the
     * test can launch it. If nothing was started, the class check fails before the !! is reached.
     */
    private fun Activity.assertOpened(type: Class<*>): Intent {
        val next = nextStarted()
        assertEquals(type.name, next?.component?.className)
        return next!!
    }

    /**
     * An exact 1080 x 2400 layout, so holders exist for the rows that fit on screen, up to row 9
     * used below.
     */
    private fun RecyclerView.row(position: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 2400)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun RecyclerView.clickRow(position: Int) = row(position).performClick().also { idle() }

    /** The row's switch shows whether the language at [position] is selected. */
    private fun RecyclerView.rowChecked(position: Int): Boolean =
        row(position).findViewById<CompoundButton>(R.id.sw_language)!!.isChecked

    /** What the system's "modify system settings" page changes. */
    private fun allowWriteSettings(allowed: Boolean) = shadowOf(app().getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app().packageName,
            if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /**
     * Application locales set through AppCompatDelegate outlive the activity, so they are emptied
     * after each test to keep one test's language out of the next.
     */
    @After
    fun resetLocales() = AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())

    /** Launcher -> Language (fromSplash) -> Onboarding -> Permission -> Main; then launcher -> Main. */
    @Test
    fun firstRunWalksThroughSetupAndLaterRunsOpenMain() {
        // A fresh install has nothing stored yet.
        assertTrue(prefs().all.isEmpty())
        // The launcher Intent from the manifest must lead to SplashActivity.
        val launcher = app().packageManager.getLaunchIntentForPackage(app().packageName)!!
        assertEquals(SplashActivity::class.java.name, launcher.component!!.className)

        val splash = launch<SplashActivity>(launcher)
        val toLanguage = splash.assertOpened(LanguageActivity::class.java)
        // With this flag set, the language screen hides its back arrow, as the next check shows.
        assertTrue(toLanguage.getBooleanExtra(LanguageActivity.KEY_FROM_SPLASH, false))
        assertTrue(splash.isFinishing)

        val language = launch<LanguageActivity>(toLanguage)
        assertEquals(View.GONE, language.viewBinding.ivBack.visibility)
        // Row 2 is Spanish, and saving stores its tag "es".
        language.viewBinding.rclLanguage.clickRow(2) // Spanish
        language.viewBinding.btnSaveLang.performClick()
        assertEquals("es", prefs().getString(Constant.KEY_SP_CURRENT_LANGUAGE, null))
        val toOnboarding = language.assertOpened(OnBoardingActivity::class.java)
        assertTrue(language.isFinishing)

        val onboarding = launch<OnBoardingActivity>(toOnboarding)
        // Four Next clicks: three page turns, then the click that leaves onboarding.
        repeat(4) { onboarding.viewBinding.buttonNext.performClick(); idle() }
        val toPermission = onboarding.assertOpened(PermissionActivity::class.java)

        // All runtime permissions are granted before launch, so Continue is visible straight away.
        shadowOf(app()).grantPermissions(*allPermissions)
        val permission = launch<PermissionActivity>(toPermission)
        assertEquals(View.VISIBLE, permission.viewBinding.btnContinue.visibility)
        permission.viewBinding.btnContinue.performClick()
        val toMain = permission.assertOpened(MainActivity::class.java)
        assertTrue(permission.isFinishing)

        // Onboarding still counts as due (flag missing or true) until Main opens, and Main clears
        // it.
        assertTrue(prefs().getBoolean(Constant.KEY_SP_SHOW_ONBOARDING, true))
        launch<MainActivity>(toMain)
        assertFalse(prefs().getBoolean(Constant.KEY_SP_SHOW_ONBOARDING, true))

        // On the second launch, Splash goes straight to Main.
        launch<SplashActivity>(launcher).assertOpened(MainActivity::class.java)
    }

    /** From Settings the back arrow shows; saving stores the language, applies it, restarts Main in it. */
    @Test
    fun languageFromSettingsSavesAppliesAndRestartsMain() {
        // Marks onboarding as done, as it would be after a first run.
        prefs().edit().putBoolean(Constant.KEY_SP_SHOW_ONBOARDING, false).commit()
        // Launched without KEY_FROM_SPLASH, so the back arrow should show.
        val language = launch<LanguageActivity>(Intent(app(), LanguageActivity::class.java)) // as Settings opens it
        val list = language.viewBinding.rclLanguage
        assertEquals(View.VISIBLE, language.viewBinding.ivBack.visibility)
        assertEquals(View.VISIBLE, language.viewBinding.btnSaveLang.visibility)

        // Row 3 is French, and selecting it unchecks English at row 0, so only one switch is on at
        // a time.
        list.clickRow(3) // French
        assertFalse(list.rowChecked(0))
        assertTrue(list.rowChecked(3))
        language.viewBinding.btnSaveLang.performClick()

        // Saving stores "fr", sets it as the application locale and updates the screen's
        // resources.
        assertEquals("fr", prefs().getString(Constant.KEY_SP_CURRENT_LANGUAGE, null))
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("fr", language.resources.configuration.locales[0].language)
        val main = language.assertOpened(MainActivity::class.java)
        // Main restarts in a new, cleared task; the mask ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
            main.flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // Main's settings label shows the French text.
        assertEquals("Paramètres", launch<MainActivity>(main).viewBinding.tvSetting.text.toString())
    }

    /** SpManager defaults: English selected until another is saved; the saved one is reselected; back arrow leaves unsaved. */
    @Test
    fun languageListShowsTheSavedLanguageAndBackArrowLeavesWithoutSaving() {
        val first = launch<LanguageActivity>(Intent(app(), LanguageActivity::class.java))
        // With nothing saved yet, English at row 0 is shown as selected.
        assertTrue(first.viewBinding.rclLanguage.rowChecked(0)) // English by default
        // Row 9 is picked but never saved, so back finishes the screen without starting anything
        // or storing a language.
        first.viewBinding.rclLanguage.clickRow(9)
        first.viewBinding.ivBack.performClick()
        assertTrue(first.isFinishing)
        assertNull(first.nextStarted())
        assertNull(prefs().getString(Constant.KEY_SP_CURRENT_LANGUAGE, null))

        // A stored tag of "ja" makes row 9 the selected one the next time the screen opens.
        prefs().edit().putString(Constant.KEY_SP_CURRENT_LANGUAGE, "ja").commit()
        val again = launch<LanguageActivity>(Intent(app(), LanguageActivity::class.java))
        assertTrue(again.viewBinding.rclLanguage.rowChecked(9))
        assertFalse(again.viewBinding.rclLanguage.rowChecked(0))
    }

    /** Title and text follow the page; Next on the last page opens Permission and finishes. */
    @Test
    fun onboardingPagesShowTheirTextsAndLastNextOpensPermission() {
        val onboarding = launch<OnBoardingActivity>(Intent(app(), OnBoardingActivity::class.java))
        val b = onboarding.viewBinding
        val titles = listOf(R.string.txt_title_onb1, R.string.txt_title_onb2, R.string.txt_title_onb3, R.string.txt_title_onb4)
        val texts = listOf(R.string.onboarding_intro1, R.string.onboarding_intro2, R.string.onboarding_intro3, R.string.onboarding_intro4)
        // Pages 0 to 3 each show their own title and text, and no screen opens until Next is
        // pressed on the last page.
        for (page in 0..3) {
            assertEquals(page, b.vpOnBoarding.currentItem)
            assertEquals(onboarding.getString(titles[page]), b.tvTitleOnb.text.toString())
            assertEquals(onboarding.getString(texts[page]), b.tvContOnb.text.toString())
            assertNull(onboarding.nextStarted())
            b.buttonNext.performClick()
            idle()
        }
        onboarding.assertOpened(PermissionActivity::class.java)
        assertTrue(onboarding.isFinishing)
    }

    /** Each switch asks its permission with its code; all granted shows Continue, which opens Main. */
    @Test
    fun permissionSwitchesAskTheirPermissionsAndAllGrantedShowsContinue() {
        // Write settings is refused up front, so after the runtime grants its switch is the only
        // item still missing.
        allowWriteSettings(false)
        // buildActivity keeps the controller so the test can pause and resume the screen.
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        idle()
        val a = controller.get()
        val b = a.viewBinding
        assertNotEquals(View.VISIBLE, b.btnContinue.visibility)
        assertFalse(b.swWriteSetting.isChecked)
        // Each switch paired with its request code and permissions. The storage and read-sound
        // switches both ask for READ_MEDIA_AUDIO, but with different codes.
        val asks = listOf(
            b.swVoice to (1 to arrayOf(RECORD_AUDIO)),
            b.swNotification to (2 to arrayOf(POST_NOTIFICATIONS)),
            b.swStoragePermission to (3 to arrayOf(READ_MEDIA_AUDIO)),
            b.swContact to (5 to arrayOf(READ_CONTACTS, WRITE_CONTACTS)),
            b.swReadSoundMusic to (6 to arrayOf(READ_MEDIA_AUDIO)),
        )
        for ((switch, ask) in asks) {
            assertFalse(switch.isChecked)
            // Each click must request exactly its own permissions with its own code.
            switch.performClick()
            val request = shadowOf(a).lastRequestedPermission
            assertEquals(ask.first, request.requestCode)
            assertArrayEquals(ask.second, request.requestedPermissions)
        }
        // The system dialogs pause the screen; the grants arrive before it resumes.
        controller.pause()
        for ((_, ask) in asks) {
            shadowOf(app()).grantPermissions(*ask.second)
            // A granted result for every request, as the system would deliver it.
            a.onRequestPermissionsResult(ask.first, ask.second, IntArray(ask.second.size) { PERMISSION_GRANTED })
        }
        controller.resume()
        idle()
        // After resume all five switches are on, but Continue stays hidden while write settings is
        // off.
        asks.forEach { assertTrue(it.first.isChecked) }
        assertNotEquals(View.VISIBLE, b.btnContinue.visibility)
        // The write-settings switch opens the system page for this package instead of making a
        // permission request.
        b.swWriteSetting.performClick()
        val writeSettings = a.nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, writeSettings.action)
        assertEquals("package:" + app().packageName, writeSettings.dataString)
        controller.pause()
        // Write settings is allowed while the screen is paused, and the page's result arrives
        // before resume.
        allowWriteSettings(true)
        shadowOf(a).receiveResult(writeSettings, Activity.RESULT_OK, null)
        controller.resume()
        idle()
        // With every item allowed, this switch turns on and Continue appears.
        assertTrue(b.swWriteSetting.isChecked)
        assertEquals(View.VISIBLE, b.btnContinue.visibility)

        // Continue opens Main and finishes the screen.
        b.btnContinue.performClick()
        a.assertOpened(MainActivity::class.java)
        assertTrue(a.isFinishing)
    }

    /** A denied result leaves its switch off and Continue hidden; it explains (toast) or offers the app's settings. */
    @Test
    fun deniedPermissionLeavesSwitchOffAndContinueHidden() {
        // Everything is granted except the microphone, so only the voice switch starts off.
        shadowOf(app()).grantPermissions(*allPermissions)
        shadowOf(app()).denyPermissions(RECORD_AUDIO)
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        idle()
        val a = controller.get()
        val b = a.viewBinding
        assertTrue(b.swContact.isChecked)
        assertFalse(b.swVoice.isChecked)

        // With a rationale to show, a denial is explained by a toast.
        shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, true)
        b.swVoice.performClick()
        controller.pause()
        a.onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), intArrayOf(PERMISSION_DENIED))
        controller.resume()
        idle()
        assertFalse(b.swVoice.isChecked)
        assertNotEquals(View.VISIBLE, b.btnContinue.visibility)
        assertEquals(a.getString(R.string.txt_require_notification), ShadowToast.getTextOfLatestToast())

        // Without a rationale (asking again is blocked) the dialog offers the app's settings.
        shadowOf(app().packageManager).setShouldShowRequestPermissionRationale(RECORD_AUDIO, false)
        b.swVoice.performClick()
        // The second denial comes without a pause; the switch stays off and a dialog appears.
        a.onRequestPermissionsResult(1, arrayOf(RECORD_AUDIO), intArrayOf(PERMISSION_DENIED))
        idle()
        assertFalse(b.swVoice.isChecked)
        // The dialog's Yes button opens this app's details page in system settings.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes)!!.performClick()
        val details = a.nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:" + app().packageName, details.dataString)
    }

    /** Back on the first-run screens leaves them (the default onBack). */
    @Test
    fun backLeavesFirstRunScreens() {
        // Language is opened from splash here, the case where its back arrow is hidden.
        for (a in listOf<Activity>(
            launch<LanguageActivity>(Intent(app(), LanguageActivity::class.java).putExtra(LanguageActivity.KEY_FROM_SPLASH, true)),
            launch<OnBoardingActivity>(Intent(app(), OnBoardingActivity::class.java)),
            launch<PermissionActivity>(Intent(app(), PermissionActivity::class.java)),
        )) {
            (a as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            // Each screen finishes on back and starts nothing; the class name labels a failure.
            assertTrue(a.javaClass.simpleName, a.isFinishing)
            assertNull(a.nextStarted())
        }
    }
}
