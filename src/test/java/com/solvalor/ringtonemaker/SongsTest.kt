/*
 * Robolectric tests fill a media store with five audio rows, then drive the set-ringtone screen
 * and the main screen's cut tab through listing, case-insensitive search, preview playback,
 * setting the default ringtone, and opening the cutter. The Before method registers
 * MediaStoreProvider and inserts the rows through the app's content resolver, so every test starts
 * from the same rows; one test deletes them first. Small RecyclerView helpers read only the
 * laid-out rows, and settle advances the main looper so posted layout work runs before any
 * assertion.
 */
package com.solvalor.ringtonemaker

import android.app.AppOpsManager
import android.app.Dialog
import android.content.ContentUris
import android.content.ContentValues
import android.media.RingtoneManager
import android.os.Process
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.dialogs.DialogPreviewCutRing
import com.solvalor.ringtonemaker.component.dialogs.DialogSuccessfully
import com.solvalor.ringtonemaker.component.frcutringtone.CutRingtoneFragment
import com.solvalor.ringtonemaker.component.frcutringtone.cutringtone.CutRingtoneActivity
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.component.setringtone.SetRingtoneActivity
import com.solvalor.ringtonemaker.utils.Constant
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** Set ringtone and the Cut tab over songs in a media store that the test fills. */
@RunWith(AndroidJUnit4::class)
class SongsTest {

    /**
     * Every insert, query and delete in these tests targets this URI, and the expected ringtone
     * URI is built from it plus Zebra's row id.
     */
    private val music = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
    /**
     * The same path is Zebra's _data column, the MediaPlayer data source and the expected cutter
     * extra, so all three must stay equal.
     */
    private val zebra = "/sdcard/Music/Zebra.mp3"

    @Before
    fun songs() {
        // Must run before the song calls, since they insert through this authority.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // Listed: the three music rows, sorted ignoring case. Not listed: a row that is no music
        // and a row whose MIME type is missing (it fails while being read).
        song("/sdcard/Music/Mango Ring.mp3", "audio/mpeg", 205000)
        song(zebra, "audio/mpeg", 61000)
        song("/sdcard/Music/apple.mp3", "audio/mpeg", 3000)
        song("/sdcard/Alarms/Beep.ogg", "audio/ogg", 1000, isMusic = 0)
        song("/sdcard/Music/Broken.mp3", null, 1000)
        // Only Zebra is previewed, so only it gets media info: a 61000 ms duration and 0 ms
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(zebra), ShadowMediaPlayer.MediaInfo(61000, 0))
    }

    /**
     * The title column holds the full path, yet the lists show names like Zebra, so the shown name
     * drops the folder and extension.
     */
    private fun song(path: String, mime: String?, duration: Long, isMusic: Int = 1) {
        app().contentResolver.insert(music, ContentValues().apply {
            put("_data", path); put("title", path); put("mime_type", mime)
            put("duration", duration); put("_size", 1000); put("is_music", isMusic)
        })
    }

    /** Lets the pager and the list lay out (their frames are posted a little ahead). */
    private fun settle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Lists attached children only, so the assertions hold while every row fits on screen and
     * after settle has laid them out.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    /**
     * Joins the name and time with one space, for example "Zebra 01:01".
     */
    private fun RecyclerView.texts(): List<String> = rows().map {
        it.requireViewById<TextView>(R.id.tvNameFile).text.toString() + " " + it.requireViewById<TextView>(R.id.tvTimeFile).text
    }

    private fun RecyclerView.titles(): List<String> = rows().map { it.requireViewById<TextView>(R.id.tvNameFile).text.toString() }

    /**
     * Gives the resource id the drawable was created from, so it compares against R.drawable ids.
     */
    private fun Dialog.icon(id: Int) = shadowOf((requireViewById<ImageView>(id)).drawable).createdFromResId

    @Test
    fun setRingtoneListsSearchesPreviewsAndSetsTheSong() {
        // Passes the write-settings check that the test below denies.
        shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_SETTINGS)
        val activity = launch<SetRingtoneActivity>()
        settle()
        val list = activity.requireViewById<RecyclerView>(R.id.rcvSetRingtone)
        // Lowercase apple sorts first, so case is ignored; 3000 ms shows as 00:03, 205000 ms as
        // 03:25 (3 min 25 s) and 61000 ms as 01:01.
        assertEquals(listOf("apple 00:03", "Mango Ring 03:25", "Zebra 01:01"), list.texts())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.prShowLoading).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.lnNoFile).visibility)

        activity.requireViewById<View>(R.id.btnSearch).performClick()
        // The mixed-case "rInG" matches only Mango Ring.
        activity.requireViewById<EditText>(R.id.etSearch).setText("rInG")
        settle()
        assertEquals(listOf("Mango Ring"), list.titles())
        activity.requireViewById<View>(R.id.ivCloseSearch).performClick()
        // Typing after closing search still filters, leaving the single Zebra row that is clicked
        // next.
        activity.requireViewById<EditText>(R.id.etSearch).setText("zeb")
        settle()
        list.rows().single().performClick()

        val preview = ShadowDialog.getLatestDialog() as DialogPreviewCutRing
        assertEquals("Zebra", preview.requireViewById<TextView>(R.id.tvNameFile).text.toString())
        preview.requireViewById<View>(R.id.btnPlay).performClick()
        assertEquals(R.drawable.ic_pause1, preview.icon(R.id.btnPlay))
        // Pausing shows the play icon only when the song was really playing.
        preview.requireViewById<View>(R.id.btnPlay).performClick()
        assertEquals(R.drawable.ic_play1, preview.icon(R.id.btnPlay))

        // On this screen the preview button reads set ringtone; the cut tab shows the cutter text
        // instead.
        assertEquals(activity.getString(R.string.txt_set_ringtone), preview.requireViewById<TextView>(R.id.btnCutter).text.toString())
        preview.requireViewById<View>(R.id.btnCutter).performClick()
        idle()
        // Reads the id the provider gave Zebra, which the expected ringtone URI needs.
        val row = app().contentResolver.query(music, arrayOf("_id"), "_data = ?", arrayOf(zebra), null)!!
            .use { it.moveToFirst(); it.getLong(0) }
        assertEquals(ContentUris.withAppendedId(music, row), RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE))
        assertEquals(activity.getString(R.string.set_ringtone_successfully), ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog() is DialogSuccessfully)
        assertFalse(preview.isShowing)
    }

    @Test
    fun anEmptyMediaStoreShowsNoFilesInsteadOfTheSpinner() {
        // Removes every row the Before method inserted.
        app().contentResolver.delete(music, null, null)
        val activity = launch<SetRingtoneActivity>()
        // Checked straight after launch, without settle.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.lnNoFile).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.prShowLoading).visibility)
    }

    @Test
    fun withoutWriteSettingsTheSongIsNotSetAndNoSuccessShows() {
        // Denies WRITE_SETTINGS through its app op for this uid and package.
        shadowOf(app().getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), app().packageName, AppOpsManager.MODE_ERRORED)
        val activity = launch<SetRingtoneActivity>()
        settle()
        // The first row is apple.
        activity.requireViewById<RecyclerView>(R.id.rcvSetRingtone).rows().first().performClick()
        ShadowDialog.getLatestDialog().requireViewById<View>(R.id.btnCutter).performClick()
        idle()
        // Without the permission the app asks for the write-settings screen instead.
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, activity.nextStarted()!!.action)
        // No default ringtone was written.
        assertNull(RingtoneManager.getActualDefaultRingtoneUri(app(), RingtoneManager.TYPE_RINGTONE))
        assertFalse(ShadowDialog.getLatestDialog() is DialogSuccessfully)
    }

    @Test
    fun cutTabListsSearchesAndOpensTheCutterWithTheSong() {
        val main = launch<MainActivity>()
        // Drains the activities started on launch, so the later nextStarted sees only the cutter.
        while (main.nextStarted() != null) Unit
        main.requireViewById<View>(R.id.lnCutRingtone).performClick()
        settle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<CutRingtoneFragment>().single().requireView()
        val list = tab.requireViewById<RecyclerView>(R.id.rcvSearchMusic)
        assertEquals(listOf("apple", "Mango Ring", "Zebra"), list.titles())

        tab.requireViewById<View>(R.id.btnSearch).performClick()
        // "EBR" matches inside Zebra regardless of case.
        tab.requireViewById<EditText>(R.id.etSearch).setText("EBR")
        settle()
        assertEquals(listOf("Zebra"), list.titles())
        list.rows().single().performClick()

        val preview = ShadowDialog.getLatestDialog() as DialogPreviewCutRing
        assertEquals(main.getString(R.string.txt_cutter), preview.requireViewById<TextView>(R.id.btnCutter).text.toString())
        preview.requireViewById<View>(R.id.btnCutter).performClick()
        val next = main.nextStarted()!!
        assertEquals(CutRingtoneActivity::class.java.name, next.component!!.className)
        // The cutter receives the song's file path under Constant.KEY_CUT.
        assertEquals(zebra, next.getStringExtra(Constant.KEY_CUT))
        assertFalse(preview.isShowing)
    }
}
