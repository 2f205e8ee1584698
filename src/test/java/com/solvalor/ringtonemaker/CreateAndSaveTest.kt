/*
 * Tests the Create and Funny forms, which collect a prefix, name, celebrity and postfix, and the
 * Save screen, which speaks and writes those texts. The form tests pick dropdown rows through pick
 * and check the Intent extras passed to SaveRingtoneActivity. The save helper launches that screen
 * directly with the extras. Text-to-speech runs on Robolectric's shadow, so each Save test first
 * reports a successful init through its listener. It later calls onDone itself to mark a written
 * file, and only then does the next screen or the share open.
 */
package com.solvalor.ringtonemaker

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.create.CreateActivity
import com.solvalor.ringtonemaker.component.create.funny.FunnyActivity
import com.solvalor.ringtonemaker.component.dialogs.DialogSave
import com.solvalor.ringtonemaker.component.save.SaveRingtoneActivity
import com.solvalor.ringtonemaker.component.setas.SetAsRingtoneActivity
import java.io.File
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/**
 * Puts Download inside external storage as on a device (Robolectric keeps them apart), so the
 * app's FileProvider root covers it; FileProvider caches its roots across tests, so they are read
 * again.
 */
internal fun downloadsInExternalStorage() {
    // Public directories now resolve under the external storage root, so Download falls inside
    // what the FileProvider paths cover.
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
    // Must run before the screen under test first asks FileProvider for a Uri; otherwise roots
    // cached by an earlier test would still be used.
    ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
}

@RunWith(AndroidJUnit4::class)
class CreateAndSaveTest {

    /** Opens a dropdown by its header and clicks the row at [pos] of its list. */
    private fun pick(header: View, list: RecyclerView, pos: Int) {
        header.performClick()
        val spec = { n: Int -> View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY) }
        // Scrolling first makes the row at pos one of those bound at the next layout, even if it
        // lies beyond the first screen.
        list.scrollToPosition(pos)
        // An exact 480 x 800 size lets the layout create view holders without a real window.
        list.measure(spec(480), spec(800))
        list.layout(0, 0, 480, 800)
        list.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    /**
     * The values are returned in the order the tests write their expectations: prefix, name,
     * celebrity, postfix. A null intent fails on the !!.
     */
    private fun extras(i: Intent?) = listOf("KEY_PREFIX", "KEY_ENTER_NAME", "KEY_CELEBRITY", "KEY_POSTFIX")
        .map { i!!.getStringExtra(it) }

    private fun refused(a: android.app.Activity, button: View) {
        // Cleared first so that a toast from an earlier step cannot pass the check.
        ShadowToast.reset()
        button.performClick()
        assertEquals(a.getString(R.string.txt_please_enter_full), ShadowToast.getTextOfLatestToast())
        // A refused form must not start any screen.
        assertNull(a.nextStarted())
    }

    /**
     * Opens the Save screen directly with the four texts, bypassing the forms.
     */
    private fun save(prefix: String, name: String, celebrity: String, postfix: String) =
        launch<SaveRingtoneActivity>(
            Intent(app(), SaveRingtoneActivity::class.java).putExtra("KEY_PREFIX", prefix)
                .putExtra("KEY_POSTFIX", postfix).putExtra("KEY_CELEBRITY", celebrity)
                .putExtra("KEY_ENTER_NAME", name)
        )

    /**
     * Returns the shadow of the most recently created TextToSpeech, which is the one the Save
     * screen made.
     */
    private fun tts() = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())

    @Test
    fun createContinueOpensSaveWithTheTexts() {
        val a = launch<CreateActivity>()
        val b = a.viewBinding
        // Prefix position 1 is "Hey" and postfix position 2 is "Please answer the phone", as the
        // extras below show.
        pick(b.rlSelectPrefix, b.rcvPrefix, 1)
        b.etEnterName.setText("Ann")
        pick(b.rlSelectPostfix, b.rcvPostfix, 2)
        b.btnContinueCreate.performClick()
        val next = a.nextStarted()
        assertEquals(SaveRingtoneActivity::class.java.name, next!!.component!!.className)
        // Create has no celebrity step and passes "Create" in KEY_CELEBRITY.
        assertEquals(listOf("Hey", "Ann", "Create", "Please answer the phone"), extras(next))
    }

    @Test
    fun createIncompleteFormOnlyReminds() {
        val a = launch<CreateActivity>()
        val b = a.viewBinding
        // The refusals come in this order: empty form, missing postfix, whitespace-only name, then
        // the prefix reset to position 0.
        refused(a, b.btnContinueCreate)
        pick(b.rlSelectPrefix, b.rcvPrefix, 1)
        b.etEnterName.setText("Ann")
        refused(a, b.btnContinueCreate) // no postfix
        pick(b.rlSelectPostfix, b.rcvPostfix, 2)
        b.etEnterName.setText("   ")
        refused(a, b.btnContinueCreate) // blank name
        b.etEnterName.setText("Ann")
        pick(b.rlSelectPrefix, b.rcvPrefix, 0)
        refused(a, b.btnContinueCreate) // prefix back to None
        // Picking position 0 also puts the header back to its "select prefix" text.
        assertEquals(a.getString(R.string.txt_select_prefix), b.tvSLPrefix.text.toString())
    }

    @Test
    fun funnyNeedsACelebrityAndPassesIt() {
        val a = launch<FunnyActivity>()
        val b = a.viewBinding
        pick(b.rlSelectPrefix, b.rcvPrefix, 1)
        b.etEnterName.setText("Ann")
        pick(b.rlSelectPostfix, b.rcvPostfix, 2)
        refused(a, b.btnContinueFunny)
        // Celebrity position 3 gives "Messi".
        pick(b.rlSelectCelebrity, b.rcvCelebrity, 3)
        b.btnContinueFunny.performClick()
        val next = a.nextStarted()
        assertEquals(SaveRingtoneActivity::class.java.name, next!!.component!!.className)
        assertEquals(listOf("Hey", "Ann", "Messi", "Please answer the phone"), extras(next))
    }

    @Test
    fun savePlaysThePhraseInTheChosenLanguageAndRate() {
        val a = save("Hi", "Ann", "Create", "please answer")
        val b = a.viewBinding
        val engine = tts()
        engine.onInitListener.onInit(TextToSpeech.SUCCESS) // the engine has started
        // Language row 2 is French, and the engine speaks with Locale.FRANCE.
        pick(b.rlChooseLang, b.rcvChooseLang, 2)
        assertEquals(a.getString(R.string.french), b.tvChooseLang.text.toString())
        // Five key steps on the rate bar end at 150%, which shows as text and is passed to the
        // engine as KEY_PARAM_RATE.
        repeat(5) { b.sbSpeechRate.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)) }
        assertEquals("150%", b.tvPercentSpeech.text.toString())
        b.btnPlay.performClick()
        assertEquals(R.drawable.ic_pause, shadowOf(b.btnPlay.drawable).createdFromResId)
        // With the celebrity "Create", the spoken phrase leaves it out and uses only the prefix,
        // name and postfix.
        assertEquals("Hi Ann please answer", engine.lastSpokenText)
        assertEquals(Locale.FRANCE, engine.currentLanguage)
        // The shadow keeps the last speak parameters in a private mParams field, which is read
        // here by reflection.
        val params: Bundle = ReflectionHelpers.getField(ShadowTextToSpeech.getLastTextToSpeechInstance(), "mParams")
        assertEquals(150, params.getInt(TextToSpeech.Engine.KEY_PARAM_RATE))
        idle() // spoken to its end
        // Once the utterance has finished, the button shows play again.
        assertEquals(R.drawable.ic_play, shadowOf(b.btnPlay.drawable).createdFromResId)
    }

    @Test
    fun saveAsksForANameWritesTheMp3AndOpensSetAs() {
        val a = save("Hi", "Ann", "Messi", "please answer")
        tts().onInitListener.onInit(TextToSpeech.SUCCESS)
        a.viewBinding.btnSave.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DialogSave
        // A whitespace-only name keeps the dialog open with its alert shown and starts nothing.
        dialog.viewBinding.edtFileImageName.setText("  ")
        dialog.viewBinding.btnSave.performClick()
        assertTrue(dialog.isShowing)
        assertEquals(View.VISIBLE, dialog.viewBinding.tvShowAlert.visibility)
        assertNull(a.nextStarted())

        dialog.viewBinding.edtFileImageName.setText("tone")
        dialog.viewBinding.btnSave.performClick()
        assertFalse(dialog.isShowing)
        val file = tts().lastSynthesizeToFile
        // Here the celebrity is a real one, so "Messi" is part of the file's text.
        assertEquals("Hi Ann Messi please answer", tts().lastSynthesizeToFileText)
        // The file goes to Download/RingtoneMaker/Music and is named from the typed name, an
        // underscore, eight digits, an underscore, four digits and .mp3.
        val music = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "RingtoneMaker/Music")
        assertEquals(music, file.parentFile)
        assertTrue(file.name, file.name.matches(Regex("tone_\\d{8}_\\d{4}\\.mp3")))
        assertNull("SetAs waits until the engine has written the file", a.nextStarted())
        // onDone for the utterance id "ttsFileId" is what lets the screen move on.
        tts().utteranceProgressListener.onDone("ttsFileId")
        val next = a.nextStarted()!!
        assertEquals(SetAsRingtoneActivity::class.java.name, next.component!!.className)
        assertEquals(file.absolutePath, next.getStringExtra("KEY_PATH_SET_AS"))
        // SetAs receives the file's absolute path and KEY_ID_INPUT 0.
        assertEquals(0, next.getIntExtra("KEY_ID_INPUT", -1))
    }

    @Test
    fun saveSharesTheSpokenFile() {
        downloadsInExternalStorage()
        val a = save("Hi", "Ann", "Create", "please answer")
        tts().onInitListener.onInit(TextToSpeech.SUCCESS)
        // Share synthesizes the same phrase to a file first and offers the chooser only after
        // onDone; the shared Uri must read back the written text.
        a.viewBinding.btnShare.performClick()
        val file = tts().lastSynthesizeToFile
        assertEquals("Hi Ann please answer", tts().lastSynthesizeToFileText)
        assertNull("nothing is shared until the engine has written the file", a.nextStarted())
        tts().utteranceProgressListener.onDone("ttsFileId")
        val chooser = a.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        @Suppress("DEPRECATION")
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(file.readText(), app().contentResolver.openInputStream(uri)!!.reader().readText()) // left open: closing needs java.io opened to Robolectric
    }
}
