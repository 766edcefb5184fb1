package com.talrilor.kivihealth.ui.compose.businesscard

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt requires this annotation because the class extends the generated Hilt_BusinessCardActivity
 * base.
 */
@AndroidEntryPoint
class BusinessCardActivity : Hilt_BusinessCardActivity() {

    /**
     * Scoped to this activity, so the fetch started in the ViewModel's init survives configuration
     * changes.
     */
    private val viewModel: BusinessCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            BusinessCardScreen(
                viewModel = viewModel,
                onBackClick = ::finish
            )
        }
    }
}
