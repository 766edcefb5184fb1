package com.talrilor.kivihealth.ui.login

import android.content.Intent
import androidx.core.content.edit
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseActivity
import com.talrilor.kivihealth.data.preference.AppPreferences
import com.talrilor.kivihealth.databinding.ActivityLoginNavBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the log-in graph (landing, OTP and password log-in, first sync, forgotten password and
 * sign-up). The first sync ends in openMainActivity.
 */
@AndroidEntryPoint(BaseActivity::class)
class LoginNavActivity : Hilt_LoginNavActivity<ActivityLoginNavBinding, LoginNavViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_login_nav

    override fun getViewModelClass(): Class<LoginNavViewModel> = LoginNavViewModel::class.java

    /**
     * Marks the doctor logged in, so the next launch goes straight to the home screen, and
     * replaces the log-in task with it.
     */
    fun openMainActivity() {
        AppPreferences(this).encryptedPreferences.edit { putBoolean("is_login", true) }
        val intent = Intent().setClassName(this, "dashboard.MainActivity")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
