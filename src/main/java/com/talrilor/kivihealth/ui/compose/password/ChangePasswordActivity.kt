package com.talrilor.kivihealth.ui.compose.password

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.talrilor.kivihealth.network.Status
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePasswordActivity : ComponentActivity() {
    private val viewModel: ChangePasswordViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ChangePasswordPage(viewModel = viewModel)
        }
        // The observer follows this activity's lifecycle; only a SUCCESS result closes the screen,
        // and every other status leaves it open.
        viewModel.result.observe(this) {
            when (it.status) {
                Status.SUCCESS -> finish()
                else -> Unit
            }
        }
    }
}
