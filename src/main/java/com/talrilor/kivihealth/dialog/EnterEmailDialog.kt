/*
 * Collects an email address in a bound layout. That layout gets this dialog through
 * setEnterEmailDialog and can publish its value to email for the caller to observe.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogSendEmailBinding

class EnterEmailDialog(val activity: FragmentActivity) :
    Dialog(activity, R.style.DialogTheme) {
    /**
     * This class never sets email, so a value appears only when code holding the dialog posts one.
     */
    val email = MutableLiveData<Any?>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context);
        val binding: DialogSendEmailBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_send_email, null, false);
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.setEnterEmailDialog(this)
    }
}
