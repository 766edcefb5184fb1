/*
 * Shows the dosage or the instruction entries of the medical EHR settings, picked by the
 * "click_type" argument, and lets the user add, edit or delete them. onViewCreated sets the action
 * bar title from "heading_name" and asks the view model for the list. It then fills the adapter
 * when the fetch succeeds and takes a row out of the adapter when its delete succeeds. Edit and
 * delete taps on a row come from the adapter's live data and are handed to
 * EhrDosageInstructionObserver. The plus menu and openEditor both navigate to the action screen,
 * passing the entry, the type and the languages kept from the last successful fetch.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction

import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionResponse
import com.talrilor.kivihealth.model.response.LanguageListItem
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.base.BaseFragment
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionBinding
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.navigation.RouteDestination
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class EHRDosageInstructionFragment :
    Hilt_EHRDosageInstructionFragment<FragmentEHRDosageInstructionBinding, EHRDosageInstructionViewModel>() {

    lateinit var mMedicalEhrDosageInstructionAdapter: MedicalEhrDosageInstructionAdapter
    /**
     * Set from each successful fetch and passed to the editor, so it stays null until the first
     * fetch succeeds.
     */
    var languages: ArrayList<LanguageListItem>? = null
    /**
     * Decides both which list the response yields and which branch openEditor takes; a value other
     * than the two known types makes openEditor do nothing.
     */
    var clickType: String = ""

    override fun getViewModelClass(): Class<EHRDosageInstructionViewModel> = EHRDosageInstructionViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fragment_e_h_r_dosage_instruction

    override fun onDestroy() {
        super.onDestroy()
        languages?.clear()
        languages = null
    }
    override fun onDestroyView() {
        // Detaching first lets the recycler view release the adapter and its holders while the
        // view binding is still reachable.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMedicalEhrDosageInstructionAdapter = MedicalEhrDosageInstructionAdapter()
        // Row edit/delete taps reach the screen through the adapter's action live data.
        mMedicalEhrDosageInstructionAdapter.lazyValue.value.observe(viewLifecycleOwner) {
            // The value passed on is a pair of the action (edit or delete) and the tapped entry.
            EhrDosageInstructionObserver(this, 1).invoke(it)
        }
        arguments?.let {
            if (it.containsKey("heading_name")) {
                val weight_data = it.getString("heading_name")
                if (activity != null) {
                    (activity as AppCompatActivity).supportActionBar?.apply {
                        title = weight_data
                    }
                }
            }

            if (it.containsKey("click_type")) {
                // If the argument is present but null, toString gives the text "null", which
                // matches neither known type.
                clickType = it.getString("click_type").toString()
                viewModel.getTypeResponse(clickType)
                // The adapter is attached only when a type was passed, so without "click_type" the
                // list stays empty.
                binding.recyclerView.adapter = mMedicalEhrDosageInstructionAdapter
            }
        }
        viewModel.typeResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                if (it.status == Status.SUCCESS) {
                    // The response holds the dosage and the instruction lists; click_type picks
                    // the one this screen shows.
                    val response = (it.data as? MedicalEHRDosageInstructionResponse)?.data
                    // For "medicine-dosage" this is dosageList; any other type,
                    // "medicine-instructions" included, gets instructionsList, and a missing list
                    // becomes empty, which clears the rows.
                    val result = (if (clickType == "medicine-dosage") response?.dosageList else response?.instructionsList).orEmpty()


                    // The whole list is replaced on each success, so a repeated fetch shows no
                    // duplicates.
                    mMedicalEhrDosageInstructionAdapter.items.clear()
                    mMedicalEhrDosageInstructionAdapter.items.addAll(result)
                    mMedicalEhrDosageInstructionAdapter.notifyDataSetChanged()


                    // The languages offered by the editor come with the same response.
                    languages = (it.data as? MedicalEHRDosageInstructionResponse)?.data?.languageList
                }
            }
        }

        viewModel.deleteResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let {
                // first is the entry the delete was sent for, and second is the server's result.
                if (it.second.status == Status.SUCCESS) {
                    runCatching {
                        // Removal goes by equality, so an entry with no equal in the list leaves
                        // the list unchanged.
                        mMedicalEhrDosageInstructionAdapter.items.remove(it.first)
                    }
                    // The list drops the first element equal to the deleted item before the refresh.
                    mMedicalEhrDosageInstructionAdapter.notifyDataSetChanged()
                }
            }
        }
        menuProvider = addMenu(
            "",
            null,
            onPlusClick = { openEditor(MedicalEHRDosageInstruction("", null), "add") },
            showPlus = true
        )
        // Tied to the view lifecycle, so the menu is removed with the view and added again on each
        // onViewCreated.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner)

    }

    /** The confirm dialog's action for a row's delete. */
    val lazyDefault = lazy { "delete" }


    /**
     * A "from" of "edit_data" picks the edit title and any other value picks the add title; the
     * bundle sends the entry itself, so an edit starts from the row's current values.
     */
    fun openEditor(it: MedicalEHRDosageInstruction, from: String?) {

        when {
            clickType == "medicine-dosage" -> {
                val title= resources.getString(if (from == "edit_data") R.string.label_edit_dosage else R.string.label_add_dosage)
                viewModel.navigate(
                    RouteDestination.ClinicSettingsFlow.EHRDosageInstructionActionFragment,
                    bundleOf(
                        "heading_name" to title,
                        "click_type" to "medicine-dosage",
                        "edit_data" to it,
                        "language" to languages
                    )
                )

            }

            clickType == "medicine-instructions" -> {
                val title= resources.getString(if (from == "edit_data") R.string.label_edit_instruction else R.string.label_add_instruction)

                viewModel.navigate(
                    RouteDestination.ClinicSettingsFlow.EHRDosageInstructionActionFragment,
                    bundleOf(
                        "heading_name" to title,
                        "click_type" to "medicine-instructions",
                        "edit_data" to it,
                        "language" to languages
                    )
                )

            }

        }
    }

    /**
     * Must be set in onViewCreated before it is handed to the activity.
     */
    lateinit var menuProvider: MenuProvider
}
