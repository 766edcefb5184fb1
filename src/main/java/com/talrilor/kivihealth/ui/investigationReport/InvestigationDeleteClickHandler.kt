/*
 * Delete-click listener that carries the activity, item position and patient id.
 */
package com.talrilor.kivihealth.ui.investigationReport

class InvestigationDeleteClickHandler(
    val activity: InvestigationActivity,
    val pos: Int,
    val patientId: String?
    ) : InvestigationRemoveDialog.InvestigationDeleteClickListener
