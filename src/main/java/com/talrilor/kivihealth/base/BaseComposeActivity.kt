package com.talrilor.kivihealth.base

import androidx.activity.ComponentActivity
import com.talrilor.kivihealth.firebase.analytics.KiViAnalytics

/**
 * Base of the Compose screens: logs each screen view as BaseActivity does.
 */
abstract class BaseComposeActivity : ComponentActivity() {
    override fun onResume() {
        super.onResume()
        KiViAnalytics.logScreenView("activity", KiViAnalytics.getPageName(javaClass.simpleName))
    }
}
