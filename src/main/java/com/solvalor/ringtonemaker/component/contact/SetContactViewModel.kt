/*
 * Loads contact ids and display names from the Contacts provider through the application context's
 * ContentResolver and publishes them in listContact. getAllContacts queries synchronously on the
 * caller's thread and sets the LiveData with setValue, so it must be called on the main thread.
 */
package com.solvalor.ringtonemaker.component.contact

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.solvalor.ringtonemaker.base.viewmodel.BaseViewModel
import com.solvalor.ringtonemaker.domain.layer.Contact
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SetContactViewModel @Inject constructor(@ApplicationContext private val context: Context) :
    BaseViewModel() {

    var listContact = MutableLiveData<ArrayList<Contact>>()


    fun getAllContacts() {
        val list: ArrayList<Contact> = arrayListOf()

        val contentResolver: ContentResolver = context.contentResolver
        // Asks only for _ID and DISPLAY_NAME, with no selection or sort order. Rows come back in
        // the provider's order, and the adapter does the sorting.
        val cursor: Cursor? = contentResolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME),
            null,
            null,
            null
        )

        // A null cursor skips the loop, so an empty list is still published.
        cursor?.let {
            if (it.count > 0) {
                while (it.moveToNext()) {
                    val idColumnIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts._ID)
                    val nameColumnIndex = it.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME)

                    val id: String? = it.getString(idColumnIndex)
                    val name: String? = it.getString(nameColumnIndex)

                    // Rows with a null or empty id or name are dropped, so a contact with no
                    // display name never appears.
                    if (!id.isNullOrEmpty() && !name.isNullOrEmpty()) {
                        list.add(Contact(id,name))
                    }
                }
            }
            it.close()
        }
        // The list is published even when it is empty, so the observer still runs and hides the
        // loading spinner.
        listContact.value = list
    }
}
