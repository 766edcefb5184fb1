/*
 * Turns a confirmation answer into a delete: any non-null String starts
 * deleteMedicalProcedureTemplate for the stored id, and null does nothing.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ProcedureDeleteCallback(private val fragment : MedicalProcedureFragment, private val procedureId: String) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val bool = p1 as String?
        bool?.let {
            val viewModel = (fragment.viewModel as MedicalProcedureViewModel)
            // viewModelScope ties the coroutine to the view model, so it is cancelled only when
            // that is cleared.
            viewModel.viewModelScope.launch { viewModel.deleteMedicalProcedureTemplate(procedureId) }
        }
    }
}
