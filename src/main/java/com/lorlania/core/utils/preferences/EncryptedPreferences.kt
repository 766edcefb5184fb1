/*
 * Keeps key-value settings in an EncryptedSharedPreferences file, with AES256-SIV for keys and
 * AES256-GCM for values under a master key. Every read and write goes through getPreferences,
 * which builds the encrypted instance once and caches it in the preference field. If building
 * fails with a GeneralSecurityException, the file and key entry are wiped and building is retried,
 * so data saved before is lost.
 */
package com.lorlania.core.utils.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.io.File
import java.security.GeneralSecurityException
import java.security.KeyStore

class EncryptedPreferences(
    val applicationContext: Context
): Preferences {

    //region ****** Local variable decelerations section ******
    var preference: SharedPreferences? = null
    //endregion

    //region ****** Top-Level methods optional overriding section ******
    override fun clear() {
        getPreferences().edit {
            clear()
        }
    }

    /**
     * Clears the store of the same name through the plain SharedPreferences API, queued with apply
     * rather than committed; deleteSharedPreferences calls it before deleting the file.
     */
    fun clearSharedPreference(){
        applicationContext.getSharedPreferences(PREFERENCES_NAME,Context.MODE_PRIVATE).edit(commit = false) {
            this.clear()
        }
    }
    override fun contains(key: String): Boolean {
        return getPreferences().contains(key)
    }

    override fun delete(key: String) {
        getPreferences().edit {
            remove(key)
        }
    }

    /**
     * Synchronized so concurrent first calls build the encrypted instance only once; the local
     * copy gives a stable snapshot of the mutable field for the null check.
     */
    @Synchronized
    fun getPreferences(): SharedPreferences {
        val preference = preference

        if (preference != null) {
            return preference
        }
        this.preference = try {
            createSharedPreferences()
        } catch (exception: GeneralSecurityException) {
            // Recovery path: wipe the unreadable file and key, then build once more; an exception
            // from this second attempt is not caught and reaches the caller.
            deleteSharedPreferences()
            createSharedPreferences()
        }

        val currentPreference = this.preference

        if (currentPreference == null) {
            return applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        }

        return currentPreference
    }

    /**
     * Creates or reopens the encrypted file, with MasterKey.Builder creating or loading an
     * AES256-GCM master key.
     */
    private fun createSharedPreferences(): SharedPreferences =
        EncryptedSharedPreferences.create(
            applicationContext,
            PREFERENCES_NAME,
            MasterKey.Builder(applicationContext).apply {
                setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            }.build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

    /**
     * Clears the contents, deletes the backing XML under shared_prefs, then removes the master key
     * alias from a keystore; any exception is printed and swallowed, so the retry in
     * getPreferences still runs.
     */
    private fun deleteSharedPreferences() {
        try {
            val file =
                File(applicationContext.getFilesDir().getParent() + "/shared_prefs/" + PREFERENCES_NAME + ".xml")
            clearSharedPreference()
            if (file.exists()) {
                file.delete()
            }
            val keyStore: KeyStore = KeyStore.getInstance(KeyStore.getDefaultType())
            keyStore.load(null)
            keyStore.deleteEntry("_androidx_security_master_key_")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Deletes each stored key not named in keys, with one edit per key: with stored a, b and c and
     * keys = ("b"), a and c are removed.
     */
    override fun clearAllExcept(vararg keys: String) {
        getPreferences().all.keys.filter { key ->
            key !in keys
        }.forEach { keyToBeRemoved ->
            delete(keyToBeRemoved)
        }
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        getPreferences().getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int =
        getPreferences().getInt(key, defaultValue)

    override fun getLong(key: String, defaultValue: Long): Long =
        getPreferences().getLong(key, defaultValue)

    override fun getString(key: String, defaultValue: String?): String? =
        getPreferences().getString(key, defaultValue)

    override fun getStringSet(key: String, defaultValues: Set<String>?): Set<String>? =
        getPreferences().getStringSet(key, defaultValues)

    override fun saveBoolean(key: String, value: Boolean) {
        getPreferences().edit {
            putBoolean(key, value)
        }
    }

    override fun saveInt(key: String, value: Int) {
        getPreferences().edit {
            putInt(key, value)
        }
    }

    override fun saveLong(key: String, value: Long) {
        getPreferences().edit {
            putLong(key, value)
        }
    }

    override fun saveString(key: String, value: String?) {
        getPreferences().edit {
            putString(key, value)
        }
    }

    override fun saveStringSet(key: String, values: MutableSet<String>?) {
        getPreferences().edit {
            putStringSet(key, values)
        }
    }

    private companion object {
        private const val PREFERENCES_NAME = "jio_meet_preferences"
    }
    //endregion
}
