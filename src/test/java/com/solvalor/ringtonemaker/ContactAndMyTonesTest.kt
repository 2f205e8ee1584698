/*
 * Drives the contact-ringtone and My tones screens under Robolectric, with fakes for the system
 * pieces they touch. FakeProvider keeps contact rows in memory, so the contact screen can list
 * them and a picked ringtone can be read back. The players list is filled by a ShadowMediaPlayer
 * listener installed in setUp, and lets a test reach the player a dialog created. The row helper
 * lays a RecyclerView out so one of its rows can be clicked. The tone helper writes files into the
 * app's storage folders before the screens that list them are launched.
 */
package com.solvalor.ringtonemaker

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.Contacts
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.solvalor.ringtonemaker.component.contact.SetContactActivity
import com.solvalor.ringtonemaker.component.contact.SetContactAdapter
import com.solvalor.ringtonemaker.component.dialogs.DialogContact
import com.solvalor.ringtonemaker.component.dialogs.DialogSetAs
import com.solvalor.ringtonemaker.component.dialogs.DialogSuccessfully
import com.solvalor.ringtonemaker.component.frmyringtone.MyRingtoneFragment
import com.solvalor.ringtonemaker.component.frmyringtone.activitys.MyRingtoneActivity
import com.solvalor.ringtonemaker.component.frmyringtone.activitys.MyToneAdapter
import com.solvalor.ringtonemaker.component.main.MainActivity
import com.solvalor.ringtonemaker.utils.StorageUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** A contact's ringtone, and My tones. */
@RunWith(AndroidJUnit4::class)
class ContactAndMyTonesTest {

    /** Stands in for the contacts provider: rows in memory, matched by "column = ?". */
    class FakeProvider : ContentProvider() {
        /**
         * Each row is a ContentValues map keyed by column name, and the order of inserts decides
         * the ids.
         */
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, sel: String?, args: Array<out String>?) = 0
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            // The apply runs before the row is added, so rows.size + 1 is the new row's position:
            // the first contact gets _ID "1" and the third gets "3". The id is stored as a string
            // so that match can compare it with the string selection argument.
            rows += ContentValues(values).apply { put(Contacts._ID, "${rows.size + 1}") }
            // After the add, rows.size equals that same number, so the returned Uri ends in the
            // row's _ID; ringtoneOf depends on this when it queries by lastPathSegment.
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }
        /**
         * Only selections shaped like "column = ?" are understood; any other selection fails the
         * test through the assertion, whose message is the selection itself.
         */
        private fun match(sel: String?, args: Array<out String>?): List<ContentValues> {
            // A null selection matches every row.
            if (sel == null) return rows
            assertTrue(sel, sel.matches(Regex("\\w+ = \\?")))
            // Compares the row's value for that column, read as a string, with the first argument;
            // a row without the column reads as null and never matches.
            return rows.filter { it.getAsString(sel.substringBefore(" ")) == args!![0] }
        }
        /**
         * Builds a cursor with exactly the requested columns and one row per match, taking each
         * value by column name. The sort order is ignored, so rows come back in insert order.
         */
        override fun query(uri: Uri, proj: Array<out String>?, sel: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(proj).apply { match(sel, args).forEach { r -> addRow(proj!!.map { r.get(it) }) } }
        /**
         * Merges the new values into every matched row and returns how many rows matched, e.g. the
         * contact's CUSTOM_RINGTONE that ringtoneOf reads back.
         */
        override fun update(uri: Uri, values: ContentValues?, sel: String?, args: Array<out String>?) =
            match(sel, args).onEach { it.putAll(values) }.size
    }

    /**
     * Every MediaPlayer created while a test runs, in creation order. Each test gets a new
     * instance, so the list starts empty and last() is the most recently created player.
     */
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        // Installed before the test body launches anything, so players created while an activity
        // starts up are recorded too.
        ShadowMediaPlayer.setCreateListener { player, _ -> players += player }
    }

    /**
     * Lays the list out at a fixed 1080 x 1920 so that view holders exist for the rows that fit. A
     * position outside that area has no holder, and the !! then fails.
     */
    private fun RecyclerView.row(i: Int): View {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Inserts a contact whose CUSTOM_RINGTONE is present but null, so it starts without a ringtone
     * of its own. Returns the contact's Uri, whose last segment is the _ID.
     */
    private fun contact(name: String): Uri = app().contentResolver.insert(
        Contacts.CONTENT_URI, ContentValues().apply { put(Contacts.DISPLAY_NAME, name); putNull(Contacts.CUSTOM_RINGTONE) }
    )!!

    /**
     * Reads CUSTOM_RINGTONE back through the "_id = ?" form of selection that FakeProvider
     * accepts, matching on the Uri's last segment; use closes the cursor.
     */
    private fun ringtoneOf(id: Uri) = app().contentResolver.query(
        Contacts.CONTENT_URI, arrayOf(Contacts.CUSTOM_RINGTONE), "${Contacts._ID} = ?", arrayOf(id.lastPathSegment), null
    )!!.use { it.moveToFirst(); it.getString(0) }

    @Test
    fun contactsListedSearchedAndGivenThePickedRingtone() {
        // Registers FakeProvider for the contacts authority, so the Contacts.CONTENT_URI inserts
        // and queries below reach it.
        Robolectric.setupContentProvider(FakeProvider::class.java, ContactsContract.AUTHORITY)
        // Inserted as carl, Bob, anna with ids 1 to 3, so the list order checked below is not the
        // insertion order.
        contact("carl")
        val bob = contact("Bob")
        contact("anna")
        val defaultTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
        // Gives the default ringtone a 3000 ms duration and no preparation delay in the shadow
        // player, because Bob's dialog loads that ringtone.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), defaultTone), ShadowMediaPlayer.MediaInfo(3000, 0))

        val act = launch<SetContactActivity>()
        val b = act.getViewBinding()
        val adapter = b.rcvContact.adapter as SetContactAdapter
        // anna comes first and Bob before carl, so the names are sorted ignoring case; plain
        // ordering would put "Bob" ahead of "anna".
        assertEquals(listOf("anna", "Bob", "carl"), adapter.dataSet.map { it.name })
        assertEquals(View.GONE, b.lnNoFile.visibility)
        b.btnSearch.performClick()
        assertEquals(View.VISIBLE, b.rlSearch.visibility)
        // The search ignores case too: "AR" matches only carl, since neither anna nor Bob contains
        // "ar".
        b.etSearch.setText("AR")
        assertEquals(listOf("carl"), adapter.dataSet.map { it.name })
        // When nothing matches, the list empties and the empty-state view shows.
        b.etSearch.setText("zz")
        assertEquals(0, adapter.itemCount)
        assertEquals(View.VISIBLE, b.lnNoFile.visibility)
        // Closing the search restores all three contacts and hides the empty-state view.
        b.imvBack.performClick()
        assertEquals(3, adapter.itemCount)
        assertEquals(View.GONE, b.lnNoFile.visibility)

        // Row 1 of the sorted list is Bob.
        b.rcvContact.row(1).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogContact
        assertEquals("Bob", dialog.viewBinding.tvNameFile.text)
        // Bob has no ringtone of his own: the default one is what plays
        val player = players.last()
        // The dialog's player was created for the default ringtone Uri registered above.
        assertEquals(DataSource.toDataSource(app(), defaultTone), shadowOf(player).dataSource)
        dialog.viewBinding.btnPlay.performClick()
        assertTrue(player.isPlaying)

        // Choosing a contact ringtone first releases the preview player, then starts a pick from
        // the external audio collection.
        dialog.viewBinding.btnContactRingtone.performClick(); idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state) // stopped and released
        val pick = act.nextStarted()!!
        assertEquals(Intent.ACTION_PICK, pick.action)
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, pick.data)
        val picked = Uri.parse("content://media/external/audio/media/42")
        // Returns a picked audio Uri as the result of the pick. The test then expects it stored as
        // Bob's CUSTOM_RINGTONE string, a success dialog, and a toast ending with his name.
        shadowOf(act).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked)); idle()
        assertEquals(picked.toString(), ringtoneOf(bob))
        assertTrue(ShadowDialog.getLatestDialog() is DialogSuccessfully)
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" Bob"))
    }

    /**
     * Writes a file whose bytes are its own name into the named folder under the app's storage
     * path, so each tone has different content; returns the File.
     */
    private fun tone(folder: String, name: String) =
        File(StorageUtils().getCreateStorageDirectoryPath(folder), name).apply { writeBytes(name.toByteArray()) }

    @Test
    fun eachMyTonesButtonListsItsFolder() {
        // Two folders get files and the Recording folder gets none, so the empty case is covered
        // too.
        tone("Ringtone cutter", "cut.wav")
        tone("Music", "song.mp3")
        tone("Music", "hello.wav")
        val main = launch<MainActivity>()
        // Opens the My tones tab; the single MyRingtoneFragment found afterwards holds the three
        // folder buttons.
        main.viewBinding.lnMyTone.performClick(); idle()
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MyRingtoneFragment>().single()
        val expected = listOf(
            tab.viewBinding.btnRingtone to listOf("cut.wav"),
            tab.viewBinding.btnMusic to listOf("hello.wav", "song.mp3"),
            tab.viewBinding.btnRecording to emptyList(),
        )
        // Each button should start MyRingtoneActivity for its folder, and the Intent it started is
        // launched here unchanged.
        for ((button, names) in expected) {
            button.performClick()
            val tones = launch<MyRingtoneActivity>(main.nextStarted())
            val adapter = tones.viewBinding.rcvMyTone.adapter as MyToneAdapter
            // The titles are sorted before comparing, so the check does not depend on the order in
            // which files are listed.
            assertEquals(names, adapter.dataSet.map { it.title }.sorted())
            // The empty-state view shows exactly when the folder has no tones.
            assertEquals(if (names.isEmpty()) View.VISIBLE else View.GONE, tones.viewBinding.lnNoFile.visibility)
        }
    }

    @Test
    fun myToneItemPlaysSetsSharesAndIsDeleted() {
        // Sharing goes through the FileProvider, so Download must lie inside its root for this
        // test.
        downloadsInExternalStorage()
        val gone = tone("Ringtone Recording", "a.wav")
        tone("Ringtone Recording", "b.wav")
        // Only a.wav gets media info, because only that file is opened.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(gone.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        // WRITE_SETTINGS is granted so the default tones can be written, and MediaStoreProvider
        // receives media requests for the MediaStore authority.
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_SETTINGS)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        val tones = launch<MyRingtoneActivity>(Intent(app(), MyRingtoneActivity::class.java).putExtra("KEY_RINGTONE_MT", 2))
        val rcv = tones.viewBinding.rcvMyTone
        val adapter = rcv.adapter as MyToneAdapter
        // Finds a.wav by path instead of by position, since the list order is not fixed here;
        // clicking its row opens DialogSetAs.
        rcv.row(adapter.dataSet.indexOfFirst { it.path == gone.path }).performClick(); idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogSetAs
        val d = dialog.viewBinding

        d.btnPlay.performClick()
        assertTrue(players.last().isPlaying)
        // All three set buttons act on the same file.
        d.btnSetRingtone.performClick()
        d.btnSetNotification.performClick()
        d.btnSetAlarmSA.performClick()
        // One media row for the file, made by the first and reused by the others
        val row = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1)
        // The ringtone, notification and alarm defaults must all point at that single row.
        for (type in listOf(RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM)) {
            assertEquals("type $type", row, RingtoneManager.getActualDefaultRingtoneUri(app(), type))
        }
        // Queries the row by its own Uri with no selection: there is exactly one row, and its DATA
        // is the file's path.
        app().contentResolver.query(row, arrayOf(MediaStore.Audio.Media.DATA), null, null, null)!!.use {
            assertEquals(1, it.count); it.moveToFirst(); assertEquals(gone.path, it.getString(0))
        }
        // Share starts a chooser that wraps ACTION_SEND, and the streamed Uri must read back the
        // file's bytes.
        d.btnSetShareSA.performClick()
        val chooser = tones.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val shared = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertArrayEquals(gone.readBytes(), app().contentResolver.openInputStream(shared)!!.readBytes()) // left open, as in SetAsTest

        // Playing again before deleting checks that delete also releases a running player.
        d.btnPlay.performClick()
        assertTrue(players.last().isPlaying)
        d.btnDelete.performClick(); idle()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.last()).state) // stopped and released
        // After the delete, the file is gone, only b.wav is left in the list, the media scanner
        // was asked to rescan the old path, and a success toast shows.
        assertFalse(gone.exists())
        assertEquals(listOf("b.wav"), adapter.dataSet.map { it.title })
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(gone.path))
        assertEquals(tones.getString(R.string.txt_delete_successful), ShadowToast.getTextOfLatestToast())
    }
}
