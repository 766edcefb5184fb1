/*
 * Runs the prescription-writing screen. On view creation it copies the patient details from the
 * arguments into a view model scoped to the activity and requests templates. It then sends the
 * template, medicine and salt LiveData and the "prev_rx" fragment result to handler objects tagged
 * 0 to 3. Tapping a medicine shows its details in a tooltip that hides itself. Asking for previous
 * medicines opens a dialog, passing the patient and the row position.
 */
package com.talrilor.kivihealth.ui.ehr_new

import androidx.databinding.DataBindingUtil

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.setFragmentResultListener
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBinding
import com.talrilor.kivihealth.databinding.LayoutMedicineTooltipBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.adapter.PrescriptionPadViewsAdapter
import com.talrilor.kivihealth.ui.ehr_new.listener.PrevRxClickListener
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.ViewTooltip
import dagger.hilt.android.AndroidEntryPoint
import unnamed.PrescriptionClickListener
import unnamed.NewPrescriptionResultHandler

/**
 * Besides the base fragment's layout and view model hooks, it acts as the pad's
 * PrevRxClickListener, so pad rows report medicine taps and requests for previous medicines back
 * here.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewWritePrescriptionFragment : Hilt_NewWritePrescriptionFragment<FragmentNewWritePrescriptionBinding, NewWritePrescriptionViewModel>(),
    PrevRxClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_new_write_prescription
    override fun getViewModelClass() = NewWritePrescriptionViewModel::class.java
    var prescriptionPadAdapter: PrescriptionPadViewsAdapter? = null
    /** The pad's section visibilities and selections, shared by its rows. */
    val lazyTemplates = lazy { NewWritePrescriptionObservable() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model comes from the activity's provider, so any fragment that asks this
        // activity for the same class gets this instance, with its patientId and LiveData. It is
        // assigned before super.onViewCreated runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing "patient_id" gives an empty string, while the other two fields become null
            // when their keys are absent.
            viewModel.patientId = bundle.getString("patient_id","")
            viewModel.diagnosis = bundle.getString("nms_patient_id")
            viewModel.remarks = bundle.getString("nms_consult_id")
            // Templates are requested only when arguments exist; otherwise the observers below get
            // only what the view model already holds.
            viewModel.getTemplates()
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed.
        // The shared LiveData replays its last value when the view is recreated. The template
        // builds the pad; medicine and salt suggestions go to its medicine row.
        viewModel.templatesLiveData.observe(viewLifecycleOwner, NewPrescriptionResultHandler(this, 0)::invoke)
        viewModel.medicineResults.observe(viewLifecycleOwner, NewPrescriptionResultHandler(this, 1)::invoke)
        viewModel.medSaltResults.observe(viewLifecycleOwner, NewPrescriptionResultHandler(this, 2)::invoke)

        // Medicines copied from a previous prescription come back from PrevRxDialogFragment.
        setFragmentResultListener("prev_rx") { _, result -> NewPrescriptionResultHandler(this, 3).invoke(result) }

        binding.imageBack.setOnClickListener(PrescriptionClickListener(this, 0))
        // Done checks the pad (required vitals, something written, referral doctors, salts) before
        // the save sheet opens.
        binding.doneTextView.setOnClickListener(PrescriptionClickListener(this, 1))
    }

    /**
     * Fills a freshly inflated tooltip layout from the tapped medicine, showing any null field as
     * blank text.
     */
    override fun onMedicineClick(view: View, medicineData: Medicine) {
        val layoutInflater = LayoutInflater.from(requireContext())
        // The inflated layout is not attached to a parent because the tooltip hosts its root view.
        val binding = DataBindingUtil.inflate<LayoutMedicineTooltipBinding>(layoutInflater, R.layout.layout_medicine_tooltip, null, false)
        binding.also {
            it.doseText.text = medicineData.dosage ?: ""
            it.whenText.text = medicineData.whens ?: ""
            it.frequencyText.text = medicineData.frequency ?: ""
            it.durationText.text = medicineData.duration ?: ""
            it.quantityText.text = medicineData.quantity ?: ""
            it.notesText.text = medicineData.notes ?: ""
            it.saltText.text = medicineData.salt ?: ""
        }
        ViewTooltip.attach(requireActivity(), view).apply {
            // set view
            tooltipView.setCustomView(binding.root)

            // The tooltip hides after 1500 ms and sits to the left of the tapped view.
            autoHide(1500L, true)
            tooltipView.setPosition(ViewTooltip.Position.LEFT)
            show()
        }
    }


    /**
     * Sends the row position as "view_pos" along with "patient_id" to the previous-prescription
     * dialog.
     */
    override fun onPreviousMedicinesClick(position: Int) {
        val bundle = Bundle()
        bundle.putString("patient_id", viewModel.patientId)
        bundle.putInt("view_pos", position)
        viewModel.navigate(RouteDestination.NewPrescriptionFlow.PrevRxDialogFragment.instance, bundle)
    }

}
