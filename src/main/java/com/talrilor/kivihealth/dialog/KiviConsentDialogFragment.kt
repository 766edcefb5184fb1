package com.talrilor.kivihealth.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentKiviConsentBinding
import com.talrilor.kivihealth.extensions.getColorCompat
import com.talrilor.kivihealth.extensions.setRoundedBorderBackground
import com.talrilor.kivihealth.extensions.setRoundedSolidBackground
import dashboard.MainActivity
import dashboard.MainActivityCallback
import unnamed.ConsentDialogClickListener

/**
 * Shows the bundled agreement page with confirm and cancel buttons. An outside touch does not
 * dismiss it, back still does.
 */
class KiviConsentDialogFragment(private val activity: MainActivity, private val listener: MainActivityCallback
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
        binding.confirmBtn.setRoundedSolidBackground(
            getColorCompat(activity, R.color.pitchColor), 10f
        )
        binding.cancelBtn.setRoundedBorderBackground(
            ContextCompat.getColor(activity, R.color.white),
            ContextCompat.getColor(activity, R.color.pitchColor), 3, 10f
        )
        binding.confirmBtn.setOnClickListener(ConsentDialogClickListener(this, 0))
        binding.cancelBtn.setOnClickListener (ConsentDialogClickListener(this, 1))
    }

}
