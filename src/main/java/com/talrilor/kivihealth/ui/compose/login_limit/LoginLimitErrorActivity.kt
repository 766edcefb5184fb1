/*
 * Hosts the login-limit error screen: the Compose content gets its view model through Hilt and
 * shows LoginLimitErrorPage, and a back handler replaces the default back behaviour.
 */
package com.talrilor.kivihealth.ui.compose.login_limit

import com.talrilor.kivihealth.base.BaseComposeActivity
import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.hilt.navigation.compose.hiltViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseComposeActivity::class)
class LoginLimitErrorActivity : Hilt_LoginLimitErrorActivity() {
    lateinit var viewModel: LoginLimitErrorViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            viewModel = hiltViewModel()
            LoginLimitErrorPage(viewModel)
        }

        // Tied to this activity's lifecycle, so the callback runs only while the activity is
        // started and is removed on destroy.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // The socket is disconnected before finishAffinity closes this activity and those
            // below it in the task.
            viewModel.socketRepository.disconnectSocket()
            finishAffinity()
        }
    }

}
