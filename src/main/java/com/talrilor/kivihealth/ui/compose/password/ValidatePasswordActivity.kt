/*
 * Shows the password-check Compose page and hands the view model's login and logout results to
 * ValidatePasswordObserver instances bound to this activity, built with 0 for login and 1 for
 * logout.
 */
package com.talrilor.kivihealth.ui.compose.password

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ValidatePasswordObserver

@AndroidEntryPoint(BaseComposeActivity::class)
class ValidatePasswordActivity : Hilt_ValidatePasswordActivity() {

    private val viewModel: ValidatePasswordViewModel by viewModels()

    /**
     * Created enabled, so once it is added in onCreate it takes every back press while this
     * activity is active.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Back presses are consumed without leaving this screen.
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        setContent {
            ValidatePasswordPage(
                viewModel
            )

        }

        // Both observers follow this activity's lifecycle, so a value posted while it is stopped
        // is delivered when it starts again.
        viewModel.loginLiveData.observe(this, ValidatePasswordObserver(this, 0)::invoke)
        viewModel.logoutLiveData.observe(this, ValidatePasswordObserver(this, 1)::invoke)

        this.onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

}
