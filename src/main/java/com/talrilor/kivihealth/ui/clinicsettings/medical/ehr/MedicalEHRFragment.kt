package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr

import com.talrilor.kivihealth.base.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseViewModel
import com.talrilor.kivihealth.databinding.FragmentMedicalEhrBinding
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MedicalEHRFragment :
    Hilt_MedicalEHRFragment<FragmentMedicalEhrBinding, MedicalEHRViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_medical_ehr

    override fun getViewModelClass(): Class<MedicalEHRViewModel> = MedicalEHRViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exposes this fragment to the layout's data binding, so its views can call openSection.
        binding.fragment = this
    }


    /*
     * method to open the settings screen of the EHR section at the given position
     */
    fun openSection(position: Int) {
        // Each position maps to a heading string and a click_type key read by the destination.
        // Positions 6, 12 and 13 navigate elsewhere and return early; the rest fall through to the
        // shared EHRSubTabFragment navigation below.
        val bundle = when (position) {
            0 -> {
                val headingName = resources.getString(R.string.complaints_label)
                bundleOf("heading_name" to headingName, "click_type" to "complain")
            }

            1 -> {
                val headingName = resources.getString(R.string.label_hne)
                bundleOf("heading_name" to headingName, "click_type" to "hne")
            }

            2 -> {
                val headingName = resources.getString(R.string.label_hne_param)
                bundleOf("heading_name" to headingName, "click_type" to "hne-parameter")
            }

            3 -> {
                val headingName = resources.getString(R.string.advices_label)
                bundleOf("heading_name" to headingName, "click_type" to "advice")
            }

            4 -> {
                val headingName = resources.getString(R.string.label_progress_note)
                bundleOf("heading_name" to headingName, "click_type" to "progress")
            }

            5 -> {
                val headingName = resources.getString(R.string.medicines_label)
                bundleOf("heading_name" to headingName, "click_type" to "medicines")
            }

            6 -> {
                val headingName = resources.getString(R.string.medicines_template)
                val bundle =
                    bundleOf("heading_name" to headingName, "click_type" to "medicine-templates")
                // Medicine templates open their own screen, so this branch returns before the
                // shared navigation.
                viewModel.navigate(
                    destination = RouteDestination.ClinicSettingsFlow.EHRMedicineTemplateFragment,
                    data = bundle
                )
                return
            }

            7 -> {
                val headingName = resources.getString(R.string.diagnosis_label)
                bundleOf("heading_name" to headingName, "click_type" to "diagnosis")
            }

            8 -> {
                val headingName = resources.getString(R.string.tests_label)
                bundleOf("heading_name" to headingName, "click_type" to "tests")
            }

            9 -> {
                val headingName = resources.getString(R.string.path_lab_label)
                bundleOf("heading_name" to headingName, "click_type" to "pathlab")
            }

            10 -> {
                val headingName = resources.getString(R.string.pharmacies_label)
                bundleOf("heading_name" to headingName, "click_type" to "pharmacy")
            }

            11 -> {
                val headingName = resources.getString(R.string.vital_label)
                bundleOf("heading_name" to headingName, "click_type" to "vitals")
            }

            12 -> {
                val headingName = resources.getString(R.string.medicine_dosage_templates_label)
                val bundle =
                    bundleOf("heading_name" to headingName, "click_type" to "medicine-dosage")
                // Positions 12 and 13 share this destination; only click_type tells dosage apart
                // from instruction templates.
                viewModel.navigate(
                    destination = RouteDestination.ClinicSettingsFlow.EHRDosageInstructionFragment,
                    data = bundle
                )
                return
            }

            13 -> {
                val headingName =
                    resources.getString(R.string.medicine_instruction_templates_label)
                val bundle =
                    bundleOf("heading_name" to headingName, "click_type" to "medicine-instructions")
                viewModel.navigate(
                    destination = RouteDestination.ClinicSettingsFlow.EHRDosageInstructionFragment,
                    data = bundle
                )
                return
            }

            14 -> {
                val headingName = resources.getString(R.string.prescription_template_label)
                bundleOf("heading_name" to headingName, "click_type" to "prescription")
            }

            else -> null
        }
        // A position outside 0 to 14 leaves bundle null, so this throws instead of navigating
        // without data.
        viewModel.navigate(
            destination = RouteDestination.ClinicSettingsFlow.EHRSubTabFragment,
            data = bundle
                ?: throw UninitializedPropertyAccessException("lateinit property bundle has not been initialized")
        )
    }

    /**
     * The declaration order here differs from the openSection positions: Vitals is fourth here but
     * position 11 there. It cannot serve as an index into them.
     */
    sealed class EhrTab {
        data object Complaint : EhrTab()
        data object HnE : EhrTab()
        data object HnEParameter : EhrTab()
        data object Vitals : EhrTab()
        data object Tests : EhrTab()
        data object Diagnosis : EhrTab()
        data object Medicines : EhrTab()
        data object MedicineDosagesTemplate : EhrTab()
        data object MedicineInstructionTemplate: EhrTab()
        data object PathLabs : EhrTab()
        data object Pharmacies : EhrTab()
        data object ProgressNotes : EhrTab()
        data object Advices : EhrTab()
        data object MedicinesTemplate : EhrTab()
        data object PrescriptionTemplate : EhrTab()
    }
}
