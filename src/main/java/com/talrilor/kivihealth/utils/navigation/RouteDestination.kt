/*
 * Gives each screen a fixed object holding a navigation-graph destination id, grouped by flow in
 * nested sealed classes. Because the hierarchy is sealed, a when over a flow can cover all of its
 * destinations with no else branch. The object names do not always match the ids they carry, so a
 * search by id should use the id itself.
 */
package com.talrilor.kivihealth.utils.navigation

import com.talrilor.kividoctors.R

/**
 * The places BaseViewModel.navigate can send a screen to: each is a destination of a navigation
 * graph (destinationId), grouped by the graph's flow. Back pops the current destination.
 */
sealed class RouteDestination(val destinationId: Int) {

    /** The destination itself, for callers that name it so. */
    val instance: RouteDestination get() = this

    /**
     * Back carries 0 instead of a graph destination id.
     */
    object Back : RouteDestination(0)

    /**
     * The home destination is the calendar fragment.
     */
    object Home : RouteDestination(R.id.calendarFragment)

    /**
     * Destinations reached before the user is logged in.
     */
    sealed class Login(destinationId: Int) : RouteDestination(destinationId) {
        object LandingFragment : Login(R.id.landingFragment)
        object LoginFragment : Login(R.id.loginFragment)
        object OtpLoginFragment : Login(R.id.otpLoginFragment)
        /**
         * Uses the same id, otpFragment, as Register.Otp; the two objects differ only in which
         * flow they belong to.
         */
        object Otp : Login(R.id.otpFragment)
        object ForgotPassword : Login(R.id.forgotPasswordFragment)
        object ResetPassword : Login(R.id.resetPasswordFragment)
        /**
         * This Login.Register is a login destination and is not the same type as the
         * RouteDestination.Register flow declared below.
         */
        object Register : Login(R.id.registerFragment)
    }

    /**
     * Destinations of sign-up and of the clinic's first setup.
     */
    sealed class Register(destinationId: Int) : RouteDestination(destinationId) {
        object Otp : Register(R.id.otpFragment)
        object RegisterVerificationFragment : Register(R.id.registerVerificationFragment)
        object SetUpLoginFragment : Register(R.id.setUpLoginFragment)
        object SetUpClinicFragment : Register(R.id.setUpClinicFragment)
        object SetUpClinicLocationFragment : Register(R.id.setUpClinicLocationFragment)
        object SetUpClinicAreaFragment : Register(R.id.setUpClinicAreaFragment)
        object SetClinicTimeFragment : Register(R.id.setClinicTimeFragment)
        object SetUpConsultantFeeFragment : Register(R.id.setUpConsultantFeeFragment)
    }

    /**
     * Destinations for adding a health record and its medicines.
     */
    sealed class AddEhrFlow(destinationId: Int) : RouteDestination(destinationId) {
        object AddMedicineFragment : AddEhrFlow(R.id.addMedicineFragment)
        object EhrHistoryFragment : AddEhrFlow(R.id.ehrHistoryFragment)
        object EhrPreviewFragment : AddEhrFlow(R.id.ehrPreviewFragment)
        object PrescriptionSaveDialog : AddEhrFlow(R.id.prescriptionSaveDialog)
    }

    /**
     * Dialogs of the new-prescription flow.
     */
    sealed class NewPrescriptionFlow(destinationId: Int) : RouteDestination(destinationId) {
        object PrevRxDialogFragment : NewPrescriptionFlow(R.id.prevRxDialogFragment)
        object SaveEhrDialogFragment : NewPrescriptionFlow(R.id.saveEhrDialogFragment)
    }

    /**
     * Pickers used to fill an invoice.
     */
    sealed class AddInvoice(destinationId: Int) : RouteDestination(destinationId) {
        object SelectInvoiceProceduresFragment : AddInvoice(R.id.selectInvoiceProceduresFragment)
        object SelectInvoiceTreatmentPlanFragment : AddInvoice(R.id.selectInvoiceTreatmentPlanFragment)
    }

    /**
     * Destinations for adding a treatment plan or procedure.
     */
    sealed class AddTreatmentFlow(destinationId: Int) : RouteDestination(destinationId) {
        object AddProcedureFragment : AddTreatmentFlow(R.id.addProcedureFragment)
        object AddTreatmentPlanFragment : AddTreatmentFlow(R.id.addTreatmentPlanFragment)
        object TreatmentConfirmFragmentDialog : AddTreatmentFlow(R.id.treatmentConfirmFragmentDialog)
    }

    /**
     * The clinic settings tabs and their add and edit pages.
     */
    sealed class ClinicSettingsFlow(destinationId: Int) : RouteDestination(destinationId) {
        /**
         * Carries the adminSettingsTabFragment id.
         */
        object AdminSettingFragment : ClinicSettingsFlow(R.id.adminSettingsTabFragment)
        object PrintSettingTabFragment : ClinicSettingsFlow(R.id.printSettingsTabFragment)
        object CommunicationTemplateFragment : ClinicSettingsFlow(R.id.communicationTemplateTabFragment)
        object MedicalTemplateTabFragment : ClinicSettingsFlow(R.id.medicalTemplateTabFragment)
        /**
         * Carries the editMedicalProcedureFragment id, which does not match the object's name.
         */
        object EditMedicalTemplateTabFragment : ClinicSettingsFlow(R.id.editMedicalProcedureFragment)
        object AddClinicTreatmentFragment : ClinicSettingsFlow(R.id.addClinicTreatmentFragment)
        object DoneClinicTreatmentFragment : ClinicSettingsFlow(R.id.doneClinicTreatmentFragment)
        object AddEmailTemplateFragment : ClinicSettingsFlow(R.id.addEmailTemplateFragment)
        object AddSmsTemplateFragment : ClinicSettingsFlow(R.id.addSmsTemplateFragment)
        object AddExercisePlanFragment : ClinicSettingsFlow(R.id.addExercisePlanFragment)
        object EHRSubTabFragment : ClinicSettingsFlow(R.id.eHRSubTabFragment)
        object CommonAddEditEHRFragment : ClinicSettingsFlow(R.id.commonAddEditEHRFragment)
        object EHRMedicineTemplateFragment : ClinicSettingsFlow(R.id.eHRMedicineTemplateFragment)
        object CreateEHRMedicineTemplateFragment : ClinicSettingsFlow(R.id.createEHRMedicineTemplateFragment)
        object SelectMedicinesFragment : ClinicSettingsFlow(R.id.selectMedicinesFragment)
        object MedicalEHRMedicineActionFragment : ClinicSettingsFlow(R.id.medicalEHRMedicineActionFragment)
        object EHRDosageInstructionFragment : ClinicSettingsFlow(R.id.eHRDosageInstructionFragment)
        object EHRDosageInstructionActionFragment : ClinicSettingsFlow(R.id.eHRDosageInstructionActionFragment)
        object ConsentFullViewFragment : ClinicSettingsFlow(R.id.consentFullViewFragment)
        object EditConsentFragment : ClinicSettingsFlow(R.id.editConsentFragment)
        object SmsPatientSettingFragment : ClinicSettingsFlow(R.id.smsPatientSettingFragment)
        /**
         * Carries the otherSettingFragment id.
         */
        object SmsEmailSettingFragment : ClinicSettingsFlow(R.id.otherSettingFragment)
        object DoctorSettingFragment : ClinicSettingsFlow(R.id.doctorSettingFragment)
        object NativeLanguageSettingFragment : ClinicSettingsFlow(R.id.nativeLanguageSettingFragment)
        object JhhConsultationSettingsFragment : ClinicSettingsFlow(R.id.jhhConsultationSettingsFragment)
        object NetmedsConsultationFragment : ClinicSettingsFlow(R.id.netmedsConsultationFragment)
    }

    /**
     * The dental chart editor.
     */
    sealed class DentalFlow(destinationId: Int) : RouteDestination(destinationId) {
        object AddDentalChartFragment : DentalFlow(R.id.addDentalChartFragment)
    }

    /**
     * Carries the bodyViewFragment and fullBodyWriteNoteFragment ids.
     */
    sealed class FullBody(destinationId: Int) : RouteDestination(destinationId) {
        object FullBodyViewFragment : FullBody(R.id.bodyViewFragment)
        object FullBodyWriteNoteFragment : FullBody(R.id.fullBodyWriteNoteFragment)
    }

    /**
     * Stock movements: adding, consuming and wasting stock.
     */
    sealed class InventoryFlow(destinationId: Int) : RouteDestination(destinationId) {
        object AddStockFragment : InventoryFlow(R.id.addStockFragment)
        object ConsumeStockFragment : InventoryFlow(R.id.consumeStockFragment)
        object WastageStockFragment : InventoryFlow(R.id.wastageStockFragment)
    }

    /**
     * Adding and updating a patient's exercise plan.
     */
    sealed class PatientExercisePlan(destinationId: Int) : RouteDestination(destinationId) {
        object PatientAddExercisePlanFragment : PatientExercisePlan(R.id.patientAddExercisePlanFragment)
        object PatientUpdateExercisePlanFragment : PatientExercisePlan(R.id.patientUpdateExercisePlanFragment)
    }

    sealed class ProgressNote(destinationId: Int) : RouteDestination(destinationId) {
        /**
         * Carries the addProgressNotesDialog id, with "Notes" in the plural.
         */
        object AddProgressNoteDialog : ProgressNote(R.id.addProgressNotesDialog)
        object ProgressNoteHistoryFragment : ProgressNote(R.id.progressNotesHistoryFragment)
        object SelectNotesTemplateFragment : ProgressNote(R.id.selectNotesTemplateFragment)
    }

    /**
     * Steps of the doctor's verification flow.
     */
    sealed class VerificationFlow(destinationId: Int) : RouteDestination(destinationId) {
        object VerificationPersonalInfoFragment : VerificationFlow(R.id.verificationPersonalInfoFragment)
        object VerificationDescriptionFragment : VerificationFlow(R.id.verificationDescriptionFragment)
        object VerificationCertificateFragment : VerificationFlow(R.id.verificationCertificateFragment)
        /**
         * Carries the verificationVerifyInfoFragment id.
         */
        object VerificationConsultationFragment : VerificationFlow(R.id.verificationVerifyInfoFragment)
    }

    /**
     * Playback of a recorded video.
     */
    sealed class VideoRecordFlow(destinationId: Int) : RouteDestination(destinationId) {
        object VideoViewerFragment : VideoRecordFlow(R.id.videoViewerFragment)
    }
}
