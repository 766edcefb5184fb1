/*
 * Shows the medical discharge screen of clinic settings by handing the base fragment its layout id
 * and view-model class, while the Hilt-generated superclass performs injection.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.discharge

import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicalDischargeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicalDischargeFragment : Hilt_MedicalDischargeFragment<FragmentMedicalDischargeBinding, MedicalDischargeViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_medical_discharge

    override fun getViewModelClass(): Class<MedicalDischargeViewModel> = MedicalDischargeViewModel::class.java

}
