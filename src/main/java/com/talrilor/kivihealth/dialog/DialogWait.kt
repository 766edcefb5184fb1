/*
 * Shows a full-screen wait overlay with an image loaded by Glide into spinnerImage. The back key
 * closes it, but a touch outside does not.
 */
package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.DialogWaitBinding

class DialogWait(activity: ComponentActivity) : Dialog(activity, R.style.DialogProgress) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // setLayout is called before setContentView, so the window fills the screen in both
        // directions.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT)
        val inflater = LayoutInflater.from(context);
        val binding: DialogWaitBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_wait, null, false);
        setContentView(binding.root)
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        // Glide ties the load to the dialog's context.
        Glide.with(context)
            .load(R.drawable.loader)
            .into(binding.spinnerImage)
    }
}
