package com.talrilor.kivihealth.ui.investigationReport

/**
 * Delete-dialog listener tied to one list position and one patient.
 */
class InvestigationDeleteClickHandler(
    private val activity: InvestigationActivity,
    private val pos: Int,
    private val patientId: String?
    ) : InvestigationRemoveDialog.InvestigationDeleteClickListener
