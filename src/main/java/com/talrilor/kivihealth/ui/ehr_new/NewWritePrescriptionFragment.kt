package com.talrilor.kivihealth.ui.ehr_new

import androidx.databinding.DataBindingUtil

import com.talrilor.kivihealth.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBinding
import com.talrilor.kivihealth.databinding.LayoutMedicineTooltipBinding
import com.talrilor.kivihealth.model.Medicine
import com.talrilor.kivihealth.ui.ehr_new.adapter.PrescriptionPadViewsAdapter
import com.talrilor.kivihealth.ui.ehr_new.listener.PrevRxClickListener
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import com.talrilor.kivihealth.view.ViewTooltip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class NewWritePrescriptionFragment : Hilt_NewWritePrescriptionFragment<FragmentNewWritePrescriptionBinding, NewWritePrescriptionViewModel>(),
    PrevRxClickListener {
    override fun getLayoutId(): Int = R.layout.fragment_new_write_prescription
    override fun getViewModelClass() = NewWritePrescriptionViewModel::class.java
    lateinit var prescriptionPadAdapter: PrescriptionPadViewsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is scoped to the activity, so destinations in this flow that use the
        // activity scope get the same instance. It is assigned before super.onViewCreated so it is
        // set when the base method runs.
        viewModel = ViewModelProvider(requireActivity()).get(getViewModelClass())
        super.onViewCreated(view, savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // A missing patient_id becomes an empty string. Templates are requested only when
            // arguments are present.
            viewModel.patientId = bundle.getString("patient_id","")
            viewModel.diagnosis = bundle.getString("nms_patient_id")
            viewModel.remarks = bundle.getString("nms_consult_id")
            viewModel.getTemplates()
        }

        // Observers are bound to the view lifecycle, so they detach when the view is destroyed.
        // The shared LiveData replays its last value when the view is recreated.
        viewModel.templatesLiveData.observe(viewLifecycleOwner) { result ->
            val resultHandler = object : ResourceResolver<List<Template>, NewWritePrescriptionFragment>(this@NewWritePrescriptionFragment, result) {
                override fun onSuccessResult(origin: List<Template>) {
                    val items = origin.toMutableList()
                    // The prompt is inserted at index 0, so the real templates sit one position
                    // after their index in the list.
                    items.add(0, Template().apply {
                        name = "Search for Templates"
                    })
                    binding.templateTypesSearchBar.setItemArrayAdapter(items.map { it.name }.toTypedArray())
                }
            }
            resultHandler()
        }
        viewModel.medicineResults.observe(viewLifecycleOwner) { result ->
            val resultHandler = object : ResourceResolver<List<String>, NewWritePrescriptionFragment>(this@NewWritePrescriptionFragment, result) {
                override fun onSuccessResult(origin: List<String>) {
                    binding.prescriptionCardview.searchByCgc.setItemArrayAdapter(origin.toTypedArray())
                }
            }
            resultHandler()
        }
        viewModel.medSaltResults.observe(viewLifecycleOwner) { result ->
            val resultHandler = object : ResourceResolver<List<String>, NewWritePrescriptionFragment>(this@NewWritePrescriptionFragment, result) {
                override fun onSuccessResult(origin: List<String>) {
                    binding.prescriptionCardview.searchMedGeneric.setItemArrayAdapter(origin.toTypedArray())
                }
            }
            resultHandler()
        }

        // This takes the CompoundListItem another destination stores under "data" on this
        // back-stack entry.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<CompoundListItem>("data")?.observe(viewLifecycleOwner) { result ->
            prescriptionPadAdapter.updateListItem(result)
        }

        binding.imageBack.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.doneTextView.setOnClickListener {
            viewModel.navigate(
                RouteDestination.NewPrescriptionFlow.SaveEhrDialogFragment.instance, showToolbar = false
            )

        }
    }

    override fun onMedicineClick(view: View, medicineData: Medicine) {
        val layoutInflater = LayoutInflater.from(requireContext())
        val binding = DataBindingUtil.inflate<LayoutMedicineTooltipBinding>(layoutInflater, R.layout.layout_medicine_tooltip, null, false)
        binding.also {
            // A null field is shown as empty text rather than "null".
            it.doseText.text = medicineData.dosage ?: ""
            it.whenText.text = medicineData.whenToTake ?: ""
            it.frequencyText.text = medicineData.frequency ?: ""
            it.durationText.text = medicineData.duration ?: ""
            it.quantityText.text = medicineData.quantity ?: ""
            it.notesText.text = medicineData.notes ?: ""
            it.saltText.text = medicineData.salt ?: ""
        }
        ViewTooltip.attach(requireActivity(), view).apply {
            // set view
            tooltipView.setCustomView(binding.root)

            // The tooltip hides itself after 1500 ms.
            setDuration(1500L, true)
            tooltipView.setPosition(ViewTooltip.Position.LEFT)
            show()
        }
    }


    /**
     * The patient id and the row position go to the dialog so it can act on that row.
     */
    override fun onMedicineRemoved(position: Int) {
        val bundle = Bundle()
        bundle.putString("patient_id", viewModel.patientId)
        bundle.putInt("view_pos", position)
        viewModel.navigate(RouteDestination.NewPrescriptionFlow.PrevRxDialogFragment.instance, bundle)
    }

}
