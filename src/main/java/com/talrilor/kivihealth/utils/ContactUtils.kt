/*
 * Places ordinary phone calls and opens WhatsApp video or voice calls for a number. The WhatsApp
 * paths first check CALL_PHONE and stop if it is missing. They strip the number and prefix it with
 * 91, then look up the contact through PhoneLookup. Next they find that contact's data row of the
 * WhatsApp MIME type and open WhatsApp on that row. Each lookup returns 0 for "not found", and
 * that 0 passes down the chain, so no contact means no data row. When no row is found, the user
 * gets a toast, and the new-contact screen opens if the number is not a contact yet.
 */
package com.talrilor.kivihealth.utils

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.ContactsContract
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object ContactUtils {
    /**
     * Below API 23, permissions are granted at install, so this returns true. Otherwise a missing
     * permission is requested with code 203 and false is returned. The caller does not wait for
     * the answer, so the user must tap again after granting.
     */
    fun checkCallPermission(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.CALL_PHONE),
                203
            )
            false
        } else {
            true
        }
    }

    /**
     * Does nothing when CALL_PHONE is not granted, and never requests it; any exception is only
     * printed.
     */
    fun makePhoneCall(context: Context, phoneNumber: String) {
        val phoneIntent = Intent(Intent.ACTION_CALL)
        // The number goes into the tel: URI exactly as passed, with no cleaning.
        phoneIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.CALL_PHONE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                context.startActivity(phoneIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For example, "12345 67890" becomes "1234567890" after the replaces and "911234567890" after
     * the prefix, which is the string looked up in contacts.
     */
    fun openWhatsAppVideoCall(context: Activity, number: String) {
        if (checkCallPermission(context)) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val phoneNumber = number.replace("+", "")
                    .replace(" ", "")
                val phoneNumberFormatted =
                    "91$phoneNumber"
                // This is 0 when no contact matches, and then getVideoCallDataId also returns 0
                // without querying.
                val id = context.findContactId(phoneNumberFormatted)
                val dataId = context.getVideoCallDataId(id)
                if (dataId != 0) {
                    intent.setDataAndType(
                        Uri.parse("content://com.android.contacts/data/$dataId"),
                        "vnd.android.cursor.item/vnd.com.whatsapp.video.call"
                    )
                    // Pinning the package means startActivity throws ActivityNotFoundException
                    // when WhatsApp is absent, which the first catch turns into a toast.
                    intent.setPackage("com.whatsapp")
                    context.startActivity(intent)
                } else {
                    // The new-contact screen opens only when the number is not a contact at all;
                    // an existing contact without a WhatsApp entry gets just the toast.
                    context.addWhatsAppContact(phoneNumberFormatted, id)
                    Toast.makeText(context, "Contact not available on WhatsApp", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun openWhatsAppVoiceCall(context: Activity, number: String) {
        if (checkCallPermission(context)) {
            try {
                val intent = Intent()
                intent.action = Intent.ACTION_VIEW
                val phoneNumber = number.replace("+", "")
                    .replace(" ", "")
                val phoneNumberFormatted =
                    "91$phoneNumber"
                val id = context.findContactId(phoneNumberFormatted)
                val dataId = context.getVoiceCallDataId(id)
                if (dataId != 0) {
                    intent.setDataAndType(
                        Uri.parse("content://com.android.contacts/data/$dataId"),
                        "vnd.android.cursor.item/vnd.com.whatsapp.voip.call"
                    )
                    intent.setPackage("com.whatsapp")
                    // Unlike the video path, this expects a result, with the data row id as the
                    // request code, so it returns to the activity's result handler.
                    context.startActivityForResult(intent, dataId)
                } else {
                    context.addWhatsAppContact(phoneNumberFormatted, id)
                    Toast.makeText(context, "Contact not available on WhatsApp", Toast.LENGTH_SHORT)
                        .show()
                }
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "WhatsApp not installed.", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /** The id of the contact with this phone number, or 0 when there is none. */
    private fun Context.findContactId(phoneNumber: String): Int {
        // Uri.encode escapes the number so it can be appended as one path segment of the filter
        // URI.
        val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
        // use closes the cursor; a null cursor skips the block and falls through to 0.
        contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup._ID), null, null, null)?.use {
            // When several contacts share the number, only the first row's id is used.
            if (it.moveToFirst()) return it.getInt(0)
        }
        return 0
    }

    /** The contact's WhatsApp video-call entry, or 0 when it has none. */
    private fun Context.getVideoCallDataId(contactId: Int): Int =
        findDataId(contactId, "vnd.android.cursor.item/vnd.com.whatsapp.video.call")

    /** The contact's WhatsApp voice-call entry, or 0 when it has none. */
    private fun Context.getVoiceCallDataId(contactId: Int): Int =
        findDataId(contactId, "vnd.android.cursor.item/vnd.com.whatsapp.voip.call")

    private fun Context.findDataId(contactId: Int, mimeType: String): Int {
        // A contact id of 0 means "not found", so there is no query.
        if (contactId == 0) return 0
        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            arrayOf(ContactsContract.Data._ID),
            ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = ?",
            arrayOf(contactId.toString(), mimeType),
            null
        )?.use {
            // If the contact has several rows of this MIME type, only the first one's id is
            // returned.
            if (it.moveToFirst()) return it.getInt(0)
        }
        return 0
    }

    /** Opens the system screen to save the number as a contact when it is not one yet. */
    private fun Context.addWhatsAppContact(phoneNumber: String, contactId: Int) {
        // This guard does the skip for existing contacts described above, so an existing contact
        // is never offered a duplicate entry.
        if (contactId != 0) return
        // Opens the system's new-contact editor with the phone field prefilled; the user can still
        // cancel without saving.
        val intent = Intent(ContactsContract.Intents.Insert.ACTION)
            .setType(ContactsContract.RawContacts.CONTENT_TYPE)
            .putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber)
        startActivity(intent)
    }
}
