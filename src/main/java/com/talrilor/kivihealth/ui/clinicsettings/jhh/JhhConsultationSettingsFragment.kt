/*
 * Shows the consultation settings screen when opened from clinic settings. It puts a new
 * VerificationConsultationFragment into frame_layout with isFromClinicSetting set to true. The
 * screen's update button is wired to call that child's observeMenuCallback, so the child handles
 * the saving.
 */
package com.talrilor.kivihealth.ui.clinicsettings.jhh

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentJhhCunsultationSettingsBinding
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class JhhConsultationSettingsFragment :
    Hilt_JhhConsultationSettingsFragment<FragmentJhhCunsultationSettingsBinding, VerificationConsultationViewModel>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.supportActionBar?.title =
            resources.getString(R.string.jio_consultation_setting)
        // A new child is created on each onViewCreated, and replace drops any fragment already in
        // the container.
        val fragment = VerificationConsultationFragment()
        val bundle = Bundle()
        bundle.putBoolean("isFromClinicSetting", true)
        // The arguments must be set before the transaction attaches the fragment.
        fragment.arguments = bundle
        // commit is asynchronous, so the child may not be attached yet when the click listener
        // below is set. It only has to be attached by the time the button is pressed.
        childFragmentManager.beginTransaction().replace(R.id.frame_layout, fragment, null).commit()
        // The button runs the embedded fragment's save (its menu action).
        binding.updateText.setOnClickListener { fragment.observeMenuCallback() }
    }

    override fun getViewModelClass(): Class<VerificationConsultationViewModel> {
        return VerificationConsultationViewModel::class.java
    }

    override fun getLayoutId() = R.layout.fragment_jhh_cunsultation_settings

}
