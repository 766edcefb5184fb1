/*
 * Sets up the process on start: it installs multidex when the base context is attached, then in
 * onCreate it stores the instance, loads native config and starts Firebase with Crashlytics
 * collection turned on. The companion gives static access to that instance and to one shared
 * ringtone slot.
 */
package com.talrilor.kivihealth

import android.app.Application
import android.content.Context
import android.media.Ringtone
import androidx.multidex.MultiDex
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.talrilor.kivihealth.data.NativeHelper
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class KiviApplication : Hilt_KiviApplication() {

    companion object {
        /**
         * Set in onCreate, so calling getInstance before then throws because the lateinit field is
         * still unset.
         */
        private lateinit var instance: KiviApplication

        fun getInstance(): KiviApplication {
            return instance
        }

        /**
         * Kept in the companion so stopRingtone can reach it from anywhere in the process; it
         * stays null until something assigns it.
         */
        var ringtone: Ringtone? = null

        fun stopRingtone() {
            // Any exception from checking or stopping is printed and not rethrown, so callers
            // never see a failure here.
            try {
                if (ringtone != null && ringtone!!.isPlaying) {
                    ringtone?.stop()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs right after the base context is attached, before onCreate.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        NativeHelper.loadNativeConfig()
        FirebaseApp.initializeApp(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
    }
}
