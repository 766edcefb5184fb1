/*
 * Declares a typed key-value storage contract: each getter takes a key and a fallback value, each
 * save method writes one typed value under a key, and the last four members remove or test stored
 * keys. Defaults are 0, false or null depending on the type.
 */
package com.lorlania.core.utils.preferences

@Suppress("TooManyFunctions")
interface Preferences {

    fun getInt(
        key: String,
        defaultValue: Int = 0,
    ): Int

    fun getBoolean(
        key: String,
        defaultValue: Boolean = false,
    ): Boolean

    fun getString(
        key: String,
        defaultValue: String? = null,
    ): String?

    fun getStringSet(
        key: String,
        defaultValue: Set<String>? = null,
    ): Set<String>?

    fun getLong(
        key: String,
        defaultValue: Long = 0,
    ): Long

    fun saveLong(
        key: String,
        value: Long = 0,
    )

    fun saveString(
        key: String,
        value: String? = null,
    )

    fun saveBoolean(
        key: String,
        value: Boolean = false,
    )

    fun saveInt(
        key: String,
        value: Int = 0,
    )

    fun saveStringSet(
        key: String,
        value: MutableSet<String>? = null,
    )

    /**
     * Takes any number of keys to keep, including none.
     */
    fun clearAllExcept(vararg key: String)

    fun clear()

    fun delete(key: String)

    fun contains(key: String): Boolean
}
