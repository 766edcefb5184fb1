/*
 * Deletes one dosage instruction after a confirmation value arrives. A null value does nothing,
 * and a non-null value must be a String. The view model's delete response is first set to LOADING,
 * paired with the instruction, and then the deletion runs in a coroutine on the IO dispatcher.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction

import androidx.lifecycle.viewModelScope
import com.talrilor.kivihealth.model.response.MedicalEHRDosageInstruction
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.utils.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeleteDosageInstructionHandler(
        private val fragment: EHRDosageInstructionFragment,
        private val instruction: MedicalEHRDosageInstruction
) : (Any?)->Unit {
    override fun invoke(p1: Any?) {
        val statement = p1 as String?
        statement?.let {
            fragment.viewModel.let { vm ->
                vm as EHRDosageInstructionViewModel
                // The fragment's clickType must be set when this runs, or the `!!` throws.
                val type = fragment.clickType!!
                // LOADING is posted before the launch, so observers see the pending state before
                // the deletion coroutine starts.
                vm.deleteResponse.value = SingleEvent(
                        instruction to Resource<Nothing>(Status.LOADING))
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.deleteMedicalEHRItem(type, instruction)
                }
            }
        }
    }
}
