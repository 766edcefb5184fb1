/*
 * Declares the screen actions that patient detail code can ask its host to perform. Every one of
 * the 24 methods takes no arguments and returns nothing, so the implementer must find any patient
 * data it needs by itself.
 */
package com.talrilor.kivihealth.ui.patients.details

interface PatientDetailNavigator {
    fun openDentalChartActivity()
    fun openInvestigationReportActivity()
    fun onMenuIconClick()
    /**
     * Meant to be called after a delete has finished, so the host can react to it.
     */
    fun onPatientDeleted()
    fun makePhoneCall()
    fun addFilesClick()
    fun onFullBodyClick()
    fun onVaccineClick()
    fun onExercisePlanClick()
    fun onOnlinePaymentClick()
    fun openAskReviewDialog()
    fun openWhatsAppDialog()
    fun onShareClick()
    fun openHandWritingActivity()
    fun openChatDetailActivity()
    fun addPrescriptionFilesClick()
    fun openWritePrescriptionActivity()
    fun openAddTreatmentPlanActivity()
    fun openAddHealthParameterActivity()
    fun onAddInvoiceClick()
    fun goBack()
    fun onAddPaymentClick()
    fun openAddGlass()
    fun invokeHpPage()
}
