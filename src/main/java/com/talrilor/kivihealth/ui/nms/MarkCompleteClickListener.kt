/*
 * Forwards a mark-complete choice, plus the case this listener was built with, to the activity's
 * view model.
 */
package com.talrilor.kivihealth.ui.nms

import com.talrilor.kivihealth.model.response.Case

class MarkCompleteClickListener(
    private val activity: NmsConsultationActivity,
    private val currentCase: Case,

    ) : MarkCompleteDialog.OnClickListener {

    override fun onMarkComplete(reasonId: String?, prescription: String?,clickType:String) {
        activity.viewModel.markCaseComplete(reasonId, prescription,currentCase,clickType)
    }
}
