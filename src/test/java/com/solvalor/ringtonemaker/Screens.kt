package com.solvalor.ringtonemaker

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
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

/** The device's media store: one SQLite table that answers the app's queries and inserts. */
class MediaStoreProvider : ContentProvider() {
    private val db = SQLiteDatabase.create(null).apply {
        execSQL(
            "CREATE TABLE audio (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, mime_type TEXT," +
                " duration INTEGER, _size INTEGER, artist TEXT, is_music INTEGER DEFAULT 1," +
                " is_ringtone INTEGER, is_notification INTEGER, is_alarm INTEGER)"
        )
    }
    override fun onCreate() = true
    override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
        db.query("audio", p, s, a, null, null, o)
    override fun insert(u: Uri, v: ContentValues?): Uri = ContentUris.withAppendedId(u, db.insert("audio", null, v))
    override fun getType(u: Uri) = "audio/mpeg"
    override fun update(u: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    override fun delete(u: Uri, s: String?, a: Array<String>?) = db.delete("audio", s, a)
}
