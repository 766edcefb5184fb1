/*
 * Hilt-injectable screen that gives its base fragment a layout resource and a view model class
 * through the two overrides. It defines no other behavior.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes

import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentMedicalIpdNoteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicalIpdNoteFragment :
    Hilt_MedicalIpdNoteFragment<FragmentMedicalIpdNoteBinding, MedicalIpdNoteViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_medical_ipd_note
    }

    override fun getViewModelClass(): Class<MedicalIpdNoteViewModel> {
        return MedicalIpdNoteViewModel::class.java
    }
}
