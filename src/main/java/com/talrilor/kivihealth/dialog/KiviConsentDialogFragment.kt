package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentKiviConsentBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import android.app.Activity
import unnamed.ConsentDialogClickListener

/**
 * Shows the bundled agreement page with confirm and cancel buttons. An outside touch does not
 * dismiss it, back still does.
 */
class KiviConsentDialogFragment(private val activity: Activity, val listener: (Boolean) -> Unit
) : Dialog(activity, R.style.MaterialDialogSheet) {


    private lateinit var binding: FragmentKiviConsentBinding


    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_kivi_consent, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
        binding.webView.loadUrl("file:///android_asset/kivi_sla.html")
        // Backgrounds are set in code. Confirm gets a solid pitchColor fill, cancel a white fill
        // with a pitchColor border, and both share the 10f corner value.
        // The binding holds no fields for the two buttons, so they are looked up by id.
        val confirmBtn = binding.root.findViewById<View>(R.id.confirmBtn)
        val cancelBtn = binding.root.findViewById<View>(R.id.cancelBtn)
        confirmBtn.setRoundedSolidBackground(
            activity.getColorCompat(R.color.pitchColor), 10f
        )
        cancelBtn.setRoundedBorderBackground(
            ContextCompat.getColor(activity, R.color.white),
            ContextCompat.getColor(activity, R.color.pitchColor), 3, 10f
        )
        confirmBtn.setOnClickListener(ConsentDialogClickListener(this, 0))
        cancelBtn.setOnClickListener (ConsentDialogClickListener(this, 1))
    }

}
