/*
 * Asks the user to confirm deleting an SMS template. Each call opens a new ProcedureConfirmDialog
 * and observes its liveData with a DeleteConfirmedHandler that carries the row position and
 * template, scoped to the fragment's view lifecycle.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate

import androidx.lifecycle.Observer
import com.talrilor.kividoctors.R
import com.talrilor.kivihealth.model.response.SmsTemplateRes
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.ProcedureConfirmDialog

class DeleteConfirmHandler(val fragment: SmsTemplateFragment) : (Int, SmsTemplateRes) -> Unit {
    override fun invoke(position: Int, smsTemplate: SmsTemplateRes) {
        ProcedureConfirmDialog(fragment.requireContext(), fragment.getString(R.string.delete_confirmation), "delete").also {
            it.show()
            it.liveData.observe(fragment.viewLifecycleOwner, Observer(DeleteConfirmedHandler(fragment, position, smsTemplate)))
        }
    }
}
