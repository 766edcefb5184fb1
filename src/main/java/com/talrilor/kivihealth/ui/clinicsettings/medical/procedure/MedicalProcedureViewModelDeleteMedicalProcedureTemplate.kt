package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import unnamed.CommonUtils2

/**
 * Suspends while the template is deleted, then hands the outcome to deleteResultData.
 */
internal suspend fun MedicalProcedureViewModel.deleteMedicalProcedureTemplate(
    templateId: String
) {
    CommonUtils2.postResource(
        apiHelper.deleteMedicalProcedureTemplate(templateId),
        deleteResultData
    )
}
