/*
 * Hosts the force-update Compose page and finishes with RESULT_OK whether the user presses the
 * page's button or uses system back, so the launching screen receives the same result either way.
 */
package com.talrilor.kivihealth.ui.compose.force_update

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeActivity::class)
class ForceUpdateActivity : Hilt_ForceUpdateActivity() {

    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ForceUpdatePage(::onBack)
        }

        // Because the activity is passed as lifecycle owner, this callback replaces the default
        // back behaviour only while the activity is started.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun onBack() {
        setResult(RESULT_OK)
        finish()
    }
}
