/*
 * Shows one EHR settings list chosen by the "click_type" argument, and lets the user add, edit or
 * confirm actions on its items. onViewCreated reads "heading_name" for the action bar title and
 * "click_type" to load data through viewModel.getTypeResponse and to decide which RecyclerView
 * gets which adapter. It then observes view model and adapter LiveData through handler objects
 * bound to this fragment, and registers a plus menu that calls launchAddEditEhr. launchAddEditEhr
 * and showConfirmDialog depend on clickType having been set in onViewCreated, since an unmatched
 * clickType navigates nowhere.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.lifecycle.MutableLiveData
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEhrSubtabBinding
import com.talrilor.kivihealth.model.response.AllEHRResponseItems
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.adapter.MedicalEhrPharmacyLabsAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.EHRMedicineReviewDialog
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.MedicineTemplateAdapter
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint
import unnamed.EhrSubTabEventHandler

/**
 * Hilt generates Hilt_EHRSubTabFragment, which extends BaseFragment with the binding and view
 * model types given here; binding, viewModel and addMenu used below come from that superclass
 * chain.
 */
@AndroidEntryPoint(BaseFragment::class)
class EHRSubTabFragment :
    Hilt_EHRSubTabFragment<FragmentEhrSubtabBinding, EHRSubTabViewModel>() {

    /**
     * Starts empty and is set only from the "click_type" argument; while it is empty,
     * launchAddEditEhr matches no branch and does nothing.
     */
    var clickType = ""
    var requestType = ""
    /**
     * Cleared in onDestroy so the destroyed fragment no longer holds the dialog.
     */
    var ehrMedicineReviewDialog: EHRMedicineReviewDialog? = null
    /**
     * Both adapters are lateinit and created in onViewCreated; reading either before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mMedicalEhrAdapter: MedicalEhrAdapter
    lateinit var mMedicalEhrPharmacyLabsAdapter: MedicalEhrPharmacyLabsAdapter
    /**
     * Kept as a field because it is handed to the activity, which drops it when the view lifecycle
     * is destroyed.
     */
    private lateinit var menuProvider: MenuProvider
    override fun getViewModelClass() = EHRSubTabViewModel::class.java
    override fun getLayoutId() = R.layout.fragment_ehr_subtab
    override fun onDestroy() {
        super.onDestroy()
        ehrMedicineReviewDialog = null
    }

    /**
     * Adapters are detached before the superclass call, so it happens ahead of whatever teardown
     * the base performs, and the lists stop referencing adapters once the view is gone.
     */
    override fun onDestroyView() {
        binding.firstList.adapter = null
        binding.secondList.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // New adapters are built on every view creation, so a view recreated after back navigation
        // never reuses adapters from the old view.
        mMedicalEhrAdapter = MedicalEhrAdapter()
        mMedicalEhrPharmacyLabsAdapter = MedicalEhrPharmacyLabsAdapter()
        val medicineTemplateAdapter = MedicineTemplateAdapter()

        // With no arguments nothing in this block runs: no title, no data load and no adapter is
        // attached, and clickType stays empty.
        arguments?.run {
            if (containsKey("heading_name")) {
                val headingName = getString("heading_name")
                // The host activity must be an AppCompatActivity or this cast throws; a missing
                // action bar just skips the title.
                activity?.let {
                    (it as AppCompatActivity).supportActionBar?.title = headingName
                }
            }

            if (containsKey("click_type")) {
                // toString() on a null result gives the text "null", which then matches no branch
                // in the when below or in launchAddEditEhr.
                clickType = getString("click_type").toString()
                viewModel.getTypeResponse(clickType)
                // Example: "pathlab" puts the pharmacy/labs adapter on firstList; "vitals" puts
                // mMedicalEhrAdapter on secondList and leaves firstList empty; "complain" puts
                // mMedicalEhrAdapter on firstList.
                when (clickType) {
                    "pharmacy", "pathlab" -> {
                        binding.firstList.adapter = mMedicalEhrPharmacyLabsAdapter
                    }

                    "vitals" -> {
                        binding.secondList.adapter = mMedicalEhrAdapter
                    }

                    else -> {
                        binding.firstList.adapter = mMedicalEhrAdapter
                    }
                }
            }
        }
        // All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and a recreated view registers fresh ones without duplicates; the integer tells apart
        // the three EhrSubTabEventHandler uses.
        viewModel.saveReviewResponse.observe(viewLifecycleOwner, EhrSubTabEventHandler(this, 0))
        // A new EHRResponseHandler is built for each emitted value and invoked with it at once.
        viewModel.typeResponse.observe(viewLifecycleOwner) { EHRResponseHandler(this, 0)(it) }
        viewModel.deleteResponse.observe(viewLifecycleOwner, EhrSubTabEventHandler(this, 1))

        (mMedicalEhrAdapter.footerObservableLazy.value as MutableLiveData<Any?>).observe(
            viewLifecycleOwner,
            EhrSubTabEventHandler(this, 2)
        )
        (mMedicalEhrAdapter.headerObservableLazy.value as MutableLiveData<Any?>).observe(
            viewLifecycleOwner
        ) { EHRResponseHandler(this, 1).invoke(it) }

        //Main click
        menuProvider = this.addMenu("", null, showPlus = true, onPlusClick = {
            launchAddEditEhr(AllEHRResponseItems(), "add")
        })
        // Registering with viewLifecycleOwner removes the menu when the view is destroyed; the
        // plus click opens the add screen with an empty AllEHRResponseItems and type "add".
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    /**
     * The heading uses the edit label only when type is exactly "edit_data"; any other value,
     * including "add", gives the add label. The same item is passed as "edit_data" whether adding
     * or editing.
     */
    fun launchAddEditEhr(data: AllEHRResponseItems, type: String) {
        // Example: clickType "hne" with type "edit_data" navigates to CommonAddEditEHRFragment
        // with the label_edit_hne heading and name/description field labels.
        if (clickType == "complain") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_complain)
            else
                resources.getString(R.string.label_add_complain)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "complain",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "hne") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_hne)
            else
                resources.getString(R.string.label_add_hne)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "hne",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "hne-parameter") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_hne_param)
            else
                resources.getString(R.string.label_add_hne_param)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "hne-parameter",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "advice") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_advices)
            else
                resources.getString(R.string.label_add_advices)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "advice",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "progress") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_progress_note)
            else
                resources.getString(R.string.label_add_progress_note)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "progress",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "medicines") {
            // Unlike the other types, medicines goes to MedicalEHRMedicineActionFragment with no
            // title/description labels, and request_type is always "edit-medicine", even for an
            // add.
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_medicines)
            else
                resources.getString(R.string.label_add_medicines)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.MedicalEHRMedicineActionFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "medicines",
                    "edit_data" to data,
                    "request_type" to "edit-medicine"
                )
            )
        } else if (clickType == "diagnosis") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_diagnosis)
            else
                resources.getString(R.string.label_add_diagnosis)

            // Diagnosis reuses the common form but labels its second field with the ICD code
            // string instead of a description.
            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "diagnosis",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_icd_code)
                )
            )
        } else if (clickType == "tests") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_test)
            else
                resources.getString(R.string.label_add_test)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "tests",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "pathlab") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_path_labs)
            else
                resources.getString(R.string.label_add_path_labs)

            // Path labs and pharmacies label their second field as a contact number rather than a
            // description.
            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "pathlab",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.contact_no)
                )
            )
        } else if (clickType == "pharmacy") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_pharmacies)
            else
                resources.getString(R.string.label_add_pharmacies)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "pharmacy",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.contact_no)
                )
            )
        } else if (clickType == "vitals") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_vitals)
            else
                resources.getString(R.string.label_add_vitals)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "vitals",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        } else if (clickType == "prescription") {
            val headingName = if (type == "edit_data")
                resources.getString(R.string.label_edit_prescription)
            else
                resources.getString(R.string.label_add_prescription)

            viewModel.navigate(
                RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment, bundleOf(
                    "heading_name" to headingName,
                    "click_type" to "prescription",
                    "edit_data" to data,
                    "title" to resources.getString(R.string.label_name),
                    "description" to resources.getString(R.string.label_description)
                )
            )
        }
    }

    /**
     * Each call creates a separate dialog and observer; the item passed in is captured for
     * EHRActionHandler, together with the constant 1.
     */
    fun showConfirmDialog(
        title: String,
        label: String,
        data: AllEHRResponseItems
    ) {
        // The constructor takes label before title, the reverse of this method's parameter order.
        val procedureConfirmDialog =
            ProcedureConfirmDialog(
                requireContext(), label, title
            )
        procedureConfirmDialog.show()
        // The observer is tied to the view lifecycle, so a result arriving after the view is
        // destroyed is not delivered.
        procedureConfirmDialog.liveData.observe(viewLifecycleOwner) { EHRActionHandler(this, data, 1)(it) }
    }
}
