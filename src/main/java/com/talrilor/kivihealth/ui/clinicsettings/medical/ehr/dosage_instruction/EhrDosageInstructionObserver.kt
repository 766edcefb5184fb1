/*
 * A single observer class does two jobs, chosen by mode. Mode 0 consumes the list-load event and
 * toggles the activity busy flag. On success it stores the languages, fills the adapter with the
 * dosage list or the instruction list according to clickType, and then observes the adapter's
 * action LiveData with a mode-1 instance. Any other mode unpacks an (action, item) pair from the
 * adapter. Edit navigates to the shared editor with the item, and Delete shows a confirmation
 * dialog whose answer goes to DeleteDosageInstructionHandler.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction

import androidx.core.os.bundleOf
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstructionResponse
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.TemplateActionSealedClass
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kivihealth.utils.SingleEvent
import com.talrilor.kivihealth.utils.navigation.RouteDestination

// Mode 0 handles the list response, any other mode handles edit/delete actions from the adapter.
class EhrDosageInstructionObserver(
                private val fragment: EHRDosageInstructionFragment,
                private val mode: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(mode){
            0->{
                // The flag is cleared first so every status except LOADING ends with it off,
                // including a null result.
                fragment.setActivityFlagValue(false)
                // If the event yields null, the status is null and the empty else branch runs, so
                // only the flag reset takes effect.
                val result = (p1 as SingleEvent<*>).getContentIfNotHandled() as Resource<*>?
                val data = result?.data as MedicalEHRDosageInstructionResponse?
                when (result?.status) {
                    Status.LOADING -> {
                        fragment.setActivityFlagValue(true)
                    }
                    Status.ERROR -> {
                        fragment.setActivityTitle(result.message)
                    }
                    Status.SUCCESS -> {
                        data?.data?.let { data ->
                            fragment.languages = data.languageList
                            // Only "medicine-dosage" selects dosageList, and any other clickType,
                            // including null, gets instructionsList.
                            val dataList = (when (fragment.clickType) {
                                "medicine-dosage" -> data.dosageList
                                else -> data.instructionsList
                            })
                            fragment.mMedicalEhrDosageInstructionAdapter.run {
                                items.addAll(dataList)
                                notifyItemRangeInserted(0, items.size)
                            }
                            // Row actions are observed only after a successful load and are
                            // handled by a fresh observer in action mode.
                            fragment.mMedicalEhrDosageInstructionAdapter.lazyValue.value.observe(fragment.viewLifecycleOwner) {
                                    EhrDosageInstructionObserver(fragment,1).invoke(it)
                            }
                        }
                    }
                    else -> {}
                }
            }
            else->{
                (p1 as SingleEvent<*>?)?.getContentIfNotHandled()?.let { it as Pair<*, *> }?.let {
                    val action = it.first
                    val data = it.second
                    when (action) {
                        is TemplateActionSealedClass.Edit -> {
                            // The item goes both into the navigation bundle and to openEditor,
                            // under the same "edit_data" key.
                            fragment.viewModel.navigate(RouteDestination.ClinicSettingsFlow.CommonAddEditEHRFragment,
                                    bundleOf("edit_data" to data))
                            fragment.openEditor(data as MedicalEHRDosageInstruction,
                                    "edit_data")
                        }
                        is TemplateActionSealedClass.Delete -> {
                            val deleteAction = fragment.lazyDefault.value
                            val deleteMessage = fragment.resources.getString(R.string.delete_statment)
                            (data as MedicalEHRDosageInstruction).run {
                                ProcedureConfirmDialog(fragment.requireContext(),
                                        deleteMessage,
                                        deleteAction).run {
                                    show()
                                    // The dialog's emitted value is passed to the handler, which
                                    // deletes only when that value is a non-null String.
                                    liveData.observe(fragment.viewLifecycleOwner,
                                    ) { DeleteDosageInstructionHandler(fragment,data).invoke(it) }
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

        }
    }
}
