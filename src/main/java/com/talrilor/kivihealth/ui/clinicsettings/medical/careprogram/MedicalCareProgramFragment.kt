package com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentMedicalCareProgramBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_MedicalCareProgramFragment base from this annotation, so the class must
 * keep it to compile.
 */
@AndroidEntryPoint
class MedicalCareProgramFragment : Hilt_MedicalCareProgramFragment<FragmentMedicalCareProgramBinding, MedicalCareProgramViewModel>() {

    /**
     * This must name the layout that generates FragmentMedicalCareProgramBinding, or the binding
     * type argument will not match.
     */
    override val layoutId: Int
        get() = R.layout.fragment_medical_care_program

    override val viewModelClass: Class<MedicalCareProgramViewModel>
        get() = MedicalCareProgramViewModel::class.java

}
