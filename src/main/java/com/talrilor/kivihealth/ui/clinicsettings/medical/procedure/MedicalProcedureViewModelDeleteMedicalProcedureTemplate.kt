/*
 * Suspending extension that asks the API to delete a template by id and posts the result as an
 * event to deleteResultData.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure

import unnamed.CommonUtils

internal suspend fun MedicalProcedureViewModel.deleteMedicalProcedureTemplate(
    templateId: String
) {
    CommonUtils.postResourceEvent(
        apiHelper.deleteMedicalProcedureTemplate(templateId),
        deleteResultData
    )
}
