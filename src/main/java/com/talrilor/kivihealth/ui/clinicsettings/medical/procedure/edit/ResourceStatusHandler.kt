/*
 * Turns each Resource from a procedure save into screen changes on the fragment. The activity flag
 * is set again only for LOADING. SUCCESS shows a confirm dialog whose text depends on isAddMode,
 * while ERROR and WARNING show the message as the activity title.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit

import androidx.lifecycle.Observer
import com.talrilor.kivihealth.network.Resource
import com.talrilor.kivihealth.network.Status
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog
import com.talrilor.kividoctors.R
import unnamed.MedicalProcedureResultCallback

class ResourceStatusHandler(private val fragment: EditMedicalProcedureFragment) : (Resource<*>?) -> Unit {
    override fun invoke(it: Resource<*>?) {

        // Cleared before the null check, so a null resource also leaves the flag false.
        fragment.setActivityFlagValue(false)

        it?.let { resource ->
            val status = it.status
            val message = resource.message

            when (status) {
                Status.LOADING -> {
                    fragment.setActivityFlagValue(true)
                }

                Status.SUCCESS -> {
                    val successMessage = if (!fragment.isAddMode) {
                        fragment.resources.getString(R.string.label_procedure_edit_successfully)
                    } else {
                        fragment.resources.getString(R.string.label_procedure_add_successfully)
                    }

                    val dialog = ProcedureConfirmDialog(
                        context = fragment.requireContext(), message = successMessage, action = "edit"
                    )
                    dialog.show()
                    // Tied to viewLifecycleOwner, so delivery stops once the view is destroyed;
                    // each dialog result goes to a new MedicalProcedureResultCallback built with
                    // 1.
                    dialog.liveData.observe(fragment.viewLifecycleOwner, Observer { MedicalProcedureResultCallback(fragment, 1).invoke(it) })
                }

                Status.ERROR -> {
                    fragment.setActivityTitle(message)
                }

                // Unlike ERROR, a WARNING with a null message leaves the title unchanged.
                Status.WARNING -> message?.let {
                    fragment.setActivityTitle(message)
                }

                else -> Unit
            }
        }
    }
}
