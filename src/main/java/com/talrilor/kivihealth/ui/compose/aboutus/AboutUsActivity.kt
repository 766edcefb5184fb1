package com.talrilor.kivihealth.ui.compose.aboutus

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AboutUsActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // Remembering the finish lambda keeps one instance across recompositions, keyed to
            // this activity.
            AboutUsPage(remember(this) { { finish() } })
        }
    }
}
