/*
 * Keeps user-scoped values in their own encrypted file, kividoc_user_pref, so its entries never
 * mix with those in the app-wide preferences file.
 */
package com.talrilor.kivihealth.data.preference

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class UserPreferences(context: Context) {

    companion object{
        private const val KIVI_DOC_PREF = "kividoc_user_pref"
    }

    val encryptedPreferences: EncryptedSharedPreferences

    init {
        // Setup follows the same order: the AES-256-GCM master key must be built first and then
        // passed to create(), which opens or creates the file on this call.
        val main = MasterKey.Builder(context)
        main.setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
        val masterKey = main.build()
        encryptedPreferences =  EncryptedSharedPreferences.create(
            context,
            KIVI_DOC_PREF,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        ) as EncryptedSharedPreferences
    }


}
