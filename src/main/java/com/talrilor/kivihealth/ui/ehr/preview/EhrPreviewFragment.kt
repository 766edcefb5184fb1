/*
 * Builds a read-only summary of the record being added, taking its data from the activity-scoped
 * AddEhrSharedViewModel, and shows it as titled sections in a RecyclerView with a Save menu
 * action. onAttach keeps the host as a NavDelegate when it is one. onViewCreated first switches
 * viewModel to the activity's instance, then adds sections in a fixed order, each only when it has
 * content. Before binding the adapter it resets viewModel.visibilityPair, which
 * observeMenuCallback later reads to decide between showing a message and opening the save dialog.
 */
package com.talrilor.kivihealth.ui.ehr.preview

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEhrPreviewBinding
import com.talrilor.kivihealth.model.response.EhrPreviewItem
import com.talrilor.kivihealth.ui.ehr.NavDelegate
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrSharedViewModel
import com.talrilor.kivihealth.utils.KiviUtils
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import unnamed.FragmentActionHandler
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EhrPreviewFragment : Hilt_EhrPreviewFragment<FragmentEhrPreviewBinding, AddEhrSharedViewModel>() {

    /**
     * Stays null when the host activity is not a NavDelegate, and the safe call in onViewCreated
     * then skips the toolbar changes.
     */
    private var navDelegate: NavDelegate? = null

    private lateinit var menuProvider: MenuProvider

    override fun getViewModelClass(): Class<AddEhrSharedViewModel> = AddEhrSharedViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_ehr_preview

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is NavDelegate) {
            navDelegate = context
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Update toolbar title and handle the scroll view settings in the parent activity
        navDelegate?.apply {
            setToolbarTitle(getString(R.string.preview_ehr))
            disableCollapsableScroll()
        }

        // Share the ViewModel with the hosting activity
        viewModel = ViewModelProvider(requireActivity())[getViewModelClass()]
        // viewModel is replaced before super runs, so from here on it is the same instance every
        // fragment of this activity gets from ViewModelProvider(requireActivity()).
        super.onViewCreated(view, savedInstanceState)

        val ehrSharedViewModel: AddEhrSharedViewModel = viewModel

        // Prepare a list of preview items to display based on the data from the shared ViewModel
        val previewItems = ArrayList<EhrPreviewItem>()

        // Vitals
        val vitals = viewModel.prescriptionTemplates?.vitalList?.filter { !it.vitalvalue.isNullOrEmpty() }
        // Vitals whose value is null or empty were filtered out, and the section is left out when
        // nothing remains or the template or its list is null. For example, a vital named "Pulse"
        // with value "72" becomes the item "Pulse: 72".
        val vitalsList = arrayListOf<Any>()
        if (!vitals.isNullOrEmpty()) {
            vitals.forEach { vitalsList.add("${it.vitalName}: ${it.vitalvalue}") }
            previewItems.add(EhrPreviewItem(R.string.vitals, items = vitalsList))
        }

        // Chief Complaints
        ehrSharedViewModel.ehrId?.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            // Each text field below follows this pattern: a null value, or one for which
            // splitByComma yields nothing, adds no section. Otherwise only the first comma piece
            // is passed to splitByNewline, and its result becomes the section's items.
            val complaints = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (complaints.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.complaints, items = complaints))
            }
        }

        ehrSharedViewModel.followUpDate?.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            val he = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (he.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.he_label, items = he))
            }
        }

        // HE Parameters
        val heParameters = viewModel.prescriptionTemplates?.hneparametersList?.filter { !it.value.isNullOrEmpty() }
        // Same as vitals: entries with a null or empty value are dropped, and the rest become
        // "title: value" items.
        val heParametersList = arrayListOf<Any>()
        if (!heParameters.isNullOrEmpty()) {
            heParameters.forEach { heParametersList.add("${it.title}: ${it.value}") }
            previewItems.add(EhrPreviewItem(R.string.heparameters_label, items = heParametersList))
        }

        ehrSharedViewModel.advice?.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            val diagnosis = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (diagnosis.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.diagnosis, items = diagnosis))
            }
        }

        ehrSharedViewModel.chiefComplaint?.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            val tests = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (tests.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.tests, items = tests))
            }
        }

        // Previous medicines, one per line, also kept in the shared view model
        val consultantItems = viewModel.selectedPrevMedicines.value
        // One line per previously selected medicine, each formatted by
        // KiviUtils.formatMedicineName and ended with a newline; a null or empty list gives an
        // empty string.
        val consultantStringBuilder = StringBuilder()
        consultantItems?.forEach {
            consultantStringBuilder.append(KiviUtils.formatMedicineName(it))
            consultantStringBuilder.append("\n")
        }

        val diagnosis = consultantStringBuilder.toString()
        // Written before the emptiness check, so viewModel.diagnosis is overwritten on every view
        // creation, even when no previous medicines are selected.
        viewModel.diagnosis = diagnosis

        // Previous medicines
        diagnosis.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            // The newline-joined medicine names go through the same comma and newline splitting as
            // the text fields above.
            val diagnosis = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (diagnosis.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.prev_medicines_label, items = diagnosis))
            }
        }

        // Medicines
        val medicinesList = viewModel.getSelectedMedicines()
        // The selected medicines are passed unchanged as items.
        if (medicinesList.isNotEmpty()) {
            previewItems.add(EhrPreviewItem(R.string.medicines, items = medicinesList))
        }

        // Glass
        if (!viewModel.isGlassEmpty(viewModel.glass)) {
            // The glass section carries its data in the glass field, so its items list stays
            // empty.
            previewItems.add(
                EhrPreviewItem(
                    R.string.glass,
                    items = arrayListOf<Any>(),
                    glass = viewModel.glass
                )
            )
        }

        val anteriorSegmentRequests = viewModel.buildAnteriorSegmentRequests()
        if (anteriorSegmentRequests.isNotEmpty()) {
            // Unlike the other sections, this one also passes the tag "anteriorsegment" along with
            // its title resource.
            previewItems.add(
                EhrPreviewItem(
                    R.string.anterior_segment,
                    "anteriorsegment",
                    items = anteriorSegmentRequests
                )
            )
        }

        val segmentationState = viewModel.buildSegmentRequests()
        if (segmentationState.isNotEmpty()) {
            // Both segment sections take their title from the template's segment title, not from a
            // string resource. When the template or the segment is null, the title is an empty
            // string.
            previewItems.add(
                EhrPreviewItem(
                    tag = "segmentone",
                    dynamicName = viewModel.prescriptionTemplates?.segmentationOne?.title ?: "",
                    items = segmentationState
                )
            )
        }

        val secondSegmentRequests = viewModel.buildSecondSegmentRequests()
        if (secondSegmentRequests.isNotEmpty()) {
            previewItems.add(
                EhrPreviewItem(
                    tag = "segmenttwo",
                    dynamicName = viewModel.prescriptionTemplates?.segmentationTwo?.title ?: "",
                    items = secondSegmentRequests
                )
            )
        }

        // Advices
        viewModel.templateName?.takeIf { AddEhrSharedViewModel.splitByComma(it).isNotEmpty() }?.let {
            val advices = AddEhrSharedViewModel.splitByNewline(AddEhrSharedViewModel.splitByComma(it).first())
            if (advices.isNotEmpty()) {
                previewItems.add(EhrPreviewItem(R.string.advices_label, items = advices))
            }
        }

        // Clear any earlier error before the adapter binds. The medicine callback below only ever
        // reports errors, so after this reset a stale error would otherwise block Save. An empty
        // preview still blocks Save silently, as the view model's starting value does.
        viewModel.visibilityPair = Pair(previewItems.isEmpty(), null)

        // Remember the latest medicine error so that Save shows it instead of saving
        val onErrorCallback = FragmentActionHandler(this, 1)

        // Set up the RecyclerView with the generated preview items and onErrorCallback
        val adapter = EhrPreviewAdapter(previewItems, onErrorCallback, viewModel.appDataManager.getSpeciality() ?: "")
        binding.previewRecyclerView.adapter = adapter

        menuProvider = addMenu(resources.getString(R.string.save), ::observeMenuCallback, showNext = true)
        // Because the provider is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed, so a recreated view does not stack a second Save item.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    /**
     * When Save is blocked, this shows the stored message as the activity subtitle and does
     * nothing else if there is none; otherwise it routes to the prescription save dialog.
     */
    private fun observeMenuCallback() {
        if (viewModel.visibilityPair.first) {
            viewModel.visibilityPair.second?.let { setActivitySubtitle(it) }
        } else {
            viewModel.navigate(RouteDestination.AddEhrFlow.PrescriptionSaveDialog)
        }
    }
}
