/*
 * Shows the medical care program screen of clinic settings by giving the base fragment its layout
 * and view-model class, while Hilt generates the superclass that performs injection.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram

import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicalCareProgramBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicalCareProgramFragment : Hilt_MedicalCareProgramFragment<FragmentMedicalCareProgramBinding, MedicalCareProgramViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_medical_care_program

    override fun getViewModelClass(): Class<MedicalCareProgramViewModel> = MedicalCareProgramViewModel::class.java

}
