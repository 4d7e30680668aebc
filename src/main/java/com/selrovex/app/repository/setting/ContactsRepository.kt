package com.selrovex.app.repository.setting

import android.content.ContentResolver
import android.provider.ContactsContract
import android.util.Log
import com.selrovex.core.Contact
import com.selrovex.core.Contacts
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.api.apiServices.PostApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class ContactsRepository : KoinComponent {

    private val postApi: PostApi by inject()

    /**
     * Returns one Contact per distinct normalized number, in hash map order rather than cursor
     * order.
     */
    fun getPhoneContactList(contentResolver: ContentResolver): List<Contact> {
        val cursor =
            contentResolver.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, null)
        val contacts = mutableListOf<Contact>()
        // Normalized phone number -> contact display name
        val map = hashMapOf<String, String>()

        // A null or empty cursor gives an empty list.
        if ((cursor?.count ?: 0) > 0) {
            while (cursor != null && cursor.moveToNext()) {
                val id =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val name =
                    cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))

                // Contacts without a phone number are skipped, so they cost no phone query.
                if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                    val pCur = contentResolver.query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                        null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                        arrayOf(id),
                        null
                    )

                    pCur?.let {
                        while (pCur.moveToNext()) {
                            val phoneNo =
                                pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))

                            // Spaces and hyphens are stripped, so "555-12 34" and "5551234" share
                            // one key. On a repeated number, the last contact read keeps the
                            // entry.
                            phoneNo?.let { map[phoneNo.replace(" ", "").replace("-", "")] = name }
                        }
                    }
                    pCur?.close()
                }
            }
        }

        // Contact takes the name first, then the normalized number.
        map.entries.forEach { entry ->
            entry.let { contacts.add(Contact(entry.value, entry.key)) }
        }

        cursor?.close()
        return contacts
    }

    suspend fun getRegisteredContacts(contacts: List<Contact>): ApiResponse<List<User>> {
        Log.i("Logger", "getRegisteredContacts: Contacts(contacts)${Contacts(contacts)}")
        return postApi.getRegisteredContacts(Contacts(contacts))
    }
}
