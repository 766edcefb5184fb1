/*
 * Supplies one PreferenceHelper, built lazily on first access over the private SharedPreferences
 * file named below.
 */
package com.lorlania.core.di

import android.content.Context
import android.content.SharedPreferences
import com.lorlania.core.utils.preferences.PreferenceHelper
import com.lorlania.core.utils.preferences.PreferenceHelperImpl

internal class PreferencesModuleImpl(private val context: Context) : PreferencesModule {
    /**
     * Android returns the same SharedPreferences object for the same name within a process, so
     * repeated calls share one state.
     */
    @Synchronized
    private fun getSharedPreferences(): SharedPreferences =
        context.getSharedPreferences("lorlaNia_encrypted_prefs", Context.MODE_PRIVATE)

    override val preferenceHelper: PreferenceHelper by lazy {
        PreferenceHelperImpl(getSharedPreferences())
    }
}
