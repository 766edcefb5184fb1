/*
 * Checks the dialog's reason choice by consult type. It then either sends the reason to the parent
 * fragment manager and dismisses, or, for JHH reason "1", starts a prescription check whose result
 * the dialog's observer handles.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog

import android.os.Bundle
import android.view.View
import com.talrilor.kivihealth.model.request.TimeLineRequest

class CompleteReasonClickListener(private val consultTypeRef: String?, private val dialog: CaseCompleteReasonsDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {

        when (consultTypeRef) {
            "JHH" -> {
                // JHH needs a selected reason id. With one, the text field must also be filled
                // while it is visible.
                if (dialog.observable.selectedReasonId.isNullOrEmpty()) {
                    dialog.showSelectReasonToast()
                    return
                } else if (!dialog.observable.selectedReasonId.isNullOrEmpty() && dialog.observable.visibility == View.VISIBLE && dialog.binding.editText.text.toString().length == 0) {
                    dialog.showSelectReasonToast()
                    return
                }
            }
            else -> {
                // Other consult types need only text, so a null reason id still passes.
                if (dialog.binding.editText.text.toString().length == 0) {
                    dialog.showSelectReasonToast()
                    return
                }
            }
        }
        // equals with ignoreCase false is an exact match, so "jhh" takes the direct path below.
        if (consultTypeRef.equals("JHH", false) && dialog.observable.selectedReasonId == "1") {
            dialog.viewModel.apply {
                this.checkPrescription(TimeLineRequest(dialog.patientId!!, appDataManager.currentClinicId))
            }
        } else {
            val bundle= Bundle()
            bundle.putString("reason_text",dialog.binding.editText.text.toString())
            bundle.putString("reason_id",dialog.observable.selectedReasonId)
            dialog.parentFragmentManager.setFragmentResult(CaseCompleteReasonsDialog.RESULT_KEY, bundle)
            dialog.dismiss()
        }

    }

}
