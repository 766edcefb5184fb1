package com.talrilor.kivihealth.data.preference

import android.content.Context
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

class UserPreferences(context: Context) {

    companion object{
        /**
         * This file name keeps user values apart from AppPreferences; renaming it leaves values
         * stored under the old name unread.
         */
        private const val KIVI_DOC_PREF = "kividoc_user_pref"
    }

    val encryptedPreferences: EncryptedSharedPreferences

    init {
        val main = MasterKey.Builder(context)
        main.b()
        val masterKey = main.a()
        encryptedPreferences =  EncryptedSharedPreferences.a(
            context,
            KIVI_DOC_PREF,
            masterKey
        )
    }


}
