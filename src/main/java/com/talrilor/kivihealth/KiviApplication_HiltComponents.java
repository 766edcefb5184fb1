/*
 * Declares the Hilt dependency graph of the app as one root Dagger component plus nested
 * subcomponents for services, retained activity state, activities, fragments, views and
 * ViewModels. Each component names the classes it can inject by implementing their injector
 * interfaces, and names the child components it can create by implementing builder entry points.
 * The entry points form a chain: the root hands out service and retained-activity builders, the
 * retained component hands out activity builders, activities hand out fragment and view builders,
 * and fragments hand out view-with-fragment builders. A class gets its members injected only if
 * its injector interface appears on the component for its kind.
 */
package com.talrilor.kivihealth;

import com.talrilor.kivihealth.chat.ChatsActivity_GeneratedInjector;
import com.talrilor.kivihealth.chat.conversation.ConversationFragment_GeneratedInjector;
import com.talrilor.kivihealth.chat.patient.ChatPatientsFragment_GeneratedInjector;
import com.talrilor.kivihealth.chat.tabs.ChatTabsActivity_GeneratedInjector;
import com.talrilor.kivihealth.dialog.TreatmentConfirmFragmentDialog_GeneratedInjector;
import com.talrilor.kivihealth.firebase.fcm.FireBaseMessagingService_GeneratedInjector;
import com.talrilor.kivihealth.ui.addfile.AddFileActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.addfile.AddPrescriptionFileActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.admit.DischargeSummaryActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.appointment.BookAppointmentFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.AdminSettingsTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid.AutoCaseIdFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.ASCalendarFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.calendar.CalendarFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.ConsentFormFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit.EditConsentFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.fullview.ConsentFullViewFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.inventory.InventoryFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd.IPDFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.kividocapp.KiviDocAppFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments.OnlineAppointmentsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.SmsEmailFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.DoctorSettingFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.NativeLanguageSettingFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.OtherSettingFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting.SmsPatientSettingFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan.TreatmentPlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall.VideoCallFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.CommunicationTemplateTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.EmailTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add.AddEmailTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.SmsTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add.AddSmsTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.jhh.JhhConsultationSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.MedicalTemplateTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.careprogram.MedicalCareProgramFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.discharge.MedicalDischargeFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.MedicalEHRFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.CommonAddEditEHRFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.EHRDosageInstructionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.dosage_instruction.action.EHRDosageInstructionActionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_action.MedicalEHRMedicineActionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.EHRMedicineTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create.CreateEHRMedicineTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select.SelectMedicinesFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.ExercisePlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan.add.AddExercisePlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ipdnotes.MedicalIpdNoteFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.MedicalProcedureFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.edit.EditMedicalProcedureFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.MedicalTreatmentPlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add.AddClinicTreatmentFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.netmedsConsultation.NetmedsConsultationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.PrintSettingsTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.common.CommonPrintSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.ehr.EhrPrintSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoicePrintSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.ipd.IpdPrintSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.aboutus.AboutUsActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.businesscard.BusinessCardActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.contact_us.ContactUsActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.force_update.ForceUpdateActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.login_limit.LoginLimitErrorActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.password.ChangePasswordActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.password.ValidatePasswordActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.compose.subscription.SubscriptionActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.dentalchart.DentalChartEnterFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.dentalchart.DentalChartNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.dentalchart.add.AddDentalChartFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.dentalchart.edit.DentalChartEditFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.docVerification.DoctorVerificationActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.docVerification.fragment.personal_info.VerificationPersonalInfoFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction.VerificationCertificateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.EditProfileActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.bankdetail.BankDetailFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.doctorprofile.ProfileFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.paymentdetails.PaymentDetailsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.PicturesVideosFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.VideoRecordActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.VideoCaptureFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments.VideoViewerFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.editprofile.verify.VerificationBaseFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.PrescriptionSaveDialog_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.WritePrescriptionNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.history.EhrHistoryFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.AddEhrTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.advices.AdvicesFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.anterior.AnteriorFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.complaints.ComplaintsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.diagnosis.DiagnosisFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassPrescriptionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.hne.HneFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.hneparams.HneParamsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.keratometry.KeratometryFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicineTabFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.MedicinesPadFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.medicines.template.MedicinesTemplatesFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.prevmed.PrevMedicinesFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.retina.RetinaFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.tests.TestsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.pad.vitals.VitalsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr.preview.EhrPreviewFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr_new.NewWritePrescriptionFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr_new.dialog.SaveEhrDialogFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.files.FileListFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.files.SlidesShowActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.files.SlidesShowFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.handwriting.HandWritingActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.healthparameter.HealthParameterActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.healthparameter.graph.GraphActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.healthparameter.updateparameter.UpdateparameterActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CalendarBottomSheetDialogFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CancelAppointmentDialogFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.calendar.dialog.CaseCompleteReasonsDialog_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.more.MoreFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.patients.PatientProfileImageActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.home.patients.PatientsFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.imageZoom.ImageZoomActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.inventory.InventoryActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.inventory.consumestock.ConsumeStockFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.inventory.productinventory.ProductInventoryFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.inventory.wastagestock.WastageStockFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.investigationReport.InvestigationActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.invoice.add.AddInvoiceNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.invoice.add.procedures.SelectInvoiceProceduresFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.invoice.add.treatment_plan.SelectInvoiceTreatmentPlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.invoice.list.InvoiceListFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.landing.LandingFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.LoginFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.LoginNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.otp.OtpFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.otplogin.OtpLoginFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.password.forgot.ForgotPasswordFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.login.password.reset.ResetPasswordFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.mrnverification.MrnVerificationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.add.AddPatientActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.PatientDetailActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.add.AddProgressNotesNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog.AddProgressNotesDialog_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNotesHistoryFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.templates.SelectNotesTemplateFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.exerciseplan.PatientExercisePlanNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.exerciseplan.update.PatientUpdateExercisePlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.fullbody.FullBodyFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.fullbody.bodyview.BodyViewFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.fullbody.note.FullBodyWriteNoteFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.payment.add.AddPaymentActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.payment.add.CashFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.receipt.ReceiptListFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.RegisterFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.charges.SetUpConsultantFeeFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.clinicdetails.SetUpClinicFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.location.SetUpClinicAreaFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.location.SetUpClinicLocationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.loginid.SetUpLoginFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.register.otp.RegisterVerificationFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.splash.SplashActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.statistics.DashBoardActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.timeline.PatientTimelineFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.treatment.AddTreatmentPlanNavActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.treatment.procedures.SelectProceduresFragment_GeneratedInjector;
import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.web.PdfWebViewActivity_GeneratedInjector;
import com.talrilor.kivihealth.ui.web.WebViewActivity_GeneratedInjector;
import com.talrilor.kivihealth.video.CallLogActivity_GeneratedInjector;
import com.talrilor.kivihealth.video.VideoCallsActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import dashboard.MainActivity_GeneratedInjector;

import javax.inject.Singleton;

import patientInfo.InfoFragment_GeneratedInjector;

/**
 * Acts only as a namespace for the component, subcomponent and module types below; it has no
 * fields or methods of its own. Other code refers to these types by their nested names, so
 * renaming or moving one changes every place that builds or looks up that component.
 */
public final class KiviApplication_HiltComponents {
  /**
   * Module holder for the service subcomponent's builder. DisableInstallInCheck lets Dagger accept
   * a module that has no InstallIn annotation, which Hilt otherwise requires. The interface has no
   * methods, so it adds no bindings of its own.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Module holder for the retained-activity builder. As with the other builder modules here, it
   * has no methods and contributes no bindings, and DisableInstallInCheck keeps Hilt's InstallIn
   * validation from rejecting it.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Module holder for the activity subcomponent's builder. It carries the same
   * DisableInstallInCheck marker, because without it Hilt would demand an InstallIn target for
   * this module.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Module holder for the ViewModel subcomponent's builder. It has no members, so any binding for
   * the ViewModel graph has to come from other modules.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Module holder for the plain view subcomponent's builder. It has no methods and carries
   * DisableInstallInCheck like its siblings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Module holder for the fragment subcomponent's builder. It has no members, so it contributes
   * nothing beyond its presence as a module type.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Module holder for the builder of the view subcomponent that is tied to a fragment. It is empty
   * and exempt from the InstallIn check, like the other six modules above.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Root of the graph, and the only type here marked with Component rather than Subcomponent, so
   * Dagger supplies a concrete implementation for it and its lifetime matches whoever holds it,
   * normally the application object. Singleton ties each Singleton-scoped binding to one instance
   * per instance of this component, so building it twice would give two separate sets of
   * singletons. Beyond injecting KiviApplication, it exposes the builder entry points for the
   * retained-activity and service subcomponents. Those are the only two child graphs reachable
   * straight from the root. The fragment getContext entry point lets Hilt's fragment support read
   * that flag from the application graph.
   */
  @Component
  @Singleton
  public abstract static class SingletonC implements KiviApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Service-scoped child graph, so a ServiceScoped binding lives as long as one injected service
   * instance. Its only injector interface is the one for FireBaseMessagingService, which makes
   * that the only service class this graph can inject. Any other service marked for Hilt would
   * need its injector interface listed here as well. Its builder is reached through the root's
   * service builder entry point.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FireBaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder Dagger implements for ServiceC. Hilt's service component manager takes it from the
     * root, sets the running service instance on it, then calls build(). The service must be set
     * before build(), because bindings in this graph may depend on it.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity and lasts across configuration changes of the same
   * logical activity, so ActivityRetainedScoped objects survive a screen rotation while
   * ActivityScoped ones are rebuilt. It injects no classes directly. Instead it exposes the
   * activity builder entry point, which makes it the only path from the root to an ActivityC. The
   * lifecycle entry point gives access to the retained lifecycle object, whose end marks when
   * retained-scoped state may be released.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ActivityRetainedC, obtained from the root through the retained-component builder
     * entry point. A new retained component is built when an activity first needs one, and that
     * component is then reused across recreations instead of being built again.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Activity-scoped graph, with one instance per activity object, which is rebuilt after each
   * configuration change. Each injector interface in this list lets that activity class receive
   * field injection from this graph, and the order of the list has no effect. MainActivity's
   * injector comes from a package outside the app's base package and still works the same way. The
   * two ViewModel entry points let activities build Hilt-aware ViewModel factories. The fragment
   * and view builder entry points make this graph the parent of FragmentC and ViewC, so those
   * children can see every activity-scoped and wider binding.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ChatsActivity_GeneratedInjector,
      ChatTabsActivity_GeneratedInjector,
      AddFileActivity_GeneratedInjector,
      AddPrescriptionFileActivity_GeneratedInjector,
      DischargeSummaryActivity_GeneratedInjector,
      ClinicSettingsNavActivity_GeneratedInjector,
      AboutUsActivity_GeneratedInjector,
      BusinessCardActivity_GeneratedInjector,
      ContactUsActivity_GeneratedInjector,
      ForceUpdateActivity_GeneratedInjector,
      LoginLimitErrorActivity_GeneratedInjector,
      ChangePasswordActivity_GeneratedInjector,
      ValidatePasswordActivity_GeneratedInjector,
      SubscriptionActivity_GeneratedInjector,
      DentalChartNavActivity_GeneratedInjector,
      DoctorVerificationActivity_GeneratedInjector,
      EditProfileActivity_GeneratedInjector,
      VideoRecordActivity_GeneratedInjector,
      WritePrescriptionNavActivity_GeneratedInjector,
      SlidesShowActivity_GeneratedInjector,
      HandWritingActivity_GeneratedInjector,
      HealthParameterActivity_GeneratedInjector,
      GraphActivity_GeneratedInjector,
      AddParameterActivity_GeneratedInjector,
      UpdateparameterActivity_GeneratedInjector,
      PatientProfileImageActivity_GeneratedInjector,
      ImageZoomActivity_GeneratedInjector,
      InventoryActivity_GeneratedInjector,
      InvestigationActivity_GeneratedInjector,
      AddInvoiceNavActivity_GeneratedInjector,
      JhhConsultHistoryActivity_GeneratedInjector,
      JhhConsultFilterActivity_GeneratedInjector,
      LorlaNiaVideoCallActivity_GeneratedInjector,
      LoginNavActivity_GeneratedInjector,
      NmsConsultationActivity_GeneratedInjector,
      AddPatientActivity_GeneratedInjector,
      PatientBirthdayActivity_GeneratedInjector,
      PatientDetailActivity_GeneratedInjector,
      AddProgressNotesNavActivity_GeneratedInjector,
      PatientExercisePlanNavActivity_GeneratedInjector,
      FullBodyActivity_GeneratedInjector,
      SelectPatientActivity_GeneratedInjector,
      AddPaymentActivity_GeneratedInjector,
      OnlinePaymentActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      DashBoardActivity_GeneratedInjector,
      MarkTreatmentListActivity_GeneratedInjector,
      AddTreatmentPlanNavActivity_GeneratedInjector,
      AutoSuggestionActivity_GeneratedInjector,
      VaccinationScheduleActivity_GeneratedInjector,
      PdfWebViewActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      CallLogActivity_GeneratedInjector,
      VideoCallsActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector {
    // Builder for ActivityC, taken from an ActivityRetainedC. The activity instance is set on it
    // before build(), so any binding in the activity graph can receive the concrete Activity.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Fragment-scoped graph, built once per fragment instance as a child of the hosting activity's
   * graph. A fragment can be injected only if its host activity is also injected through
   * ActivityC. Two fragments share the simple name CalendarFragment: the admin-settings one is
   * imported, while the home-calendar one is written out in full. Importing both would clash, so a
   * newly added fragment with a duplicate simple name also needs its full name here. The fragment
   * ViewModel entry point works like the activity one, and the view-with-fragment entry point
   * makes this graph the parent of ViewWithFragmentC.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements ConversationFragment_GeneratedInjector,
      ChatPatientsFragment_GeneratedInjector,
      TreatmentConfirmFragmentDialog_GeneratedInjector,
      BookAppointmentFragment_GeneratedInjector,
      ClinicSettingsFragment_GeneratedInjector,
      AdminSettingsTabFragment_GeneratedInjector,
      AutoCaseIdFragment_GeneratedInjector,
      ASCalendarFragment_GeneratedInjector,
      CalendarFragment_GeneratedInjector,
      ConsentFormFragment_GeneratedInjector,
      EditConsentFragment_GeneratedInjector,
      ConsentFullViewFragment_GeneratedInjector,
      InventoryFragment_GeneratedInjector,
      IPDFragment_GeneratedInjector,
      KiviDocAppFragment_GeneratedInjector,
      OnlineAppointmentsFragment_GeneratedInjector,
      SmsEmailFragment_GeneratedInjector,
      DoctorSettingFragment_GeneratedInjector,
      NativeLanguageSettingFragment_GeneratedInjector,
      OtherSettingFragment_GeneratedInjector,
      SmsPatientSettingFragment_GeneratedInjector,
      TreatmentPlanFragment_GeneratedInjector,
      VideoCallFragment_GeneratedInjector,
      CommunicationTemplateTabFragment_GeneratedInjector,
      EmailTemplateFragment_GeneratedInjector,
      AddEmailTemplateFragment_GeneratedInjector,
      SmsTemplateFragment_GeneratedInjector,
      AddSmsTemplateFragment_GeneratedInjector,
      JhhConsultationSettingsFragment_GeneratedInjector,
      MedicalTemplateTabFragment_GeneratedInjector,
      MedicalCareProgramFragment_GeneratedInjector,
      MedicalDischargeFragment_GeneratedInjector,
      MedicalEHRFragment_GeneratedInjector,
      CommonAddEditEHRFragment_GeneratedInjector,
      EHRSubTabFragment_GeneratedInjector,
      EHRDosageInstructionFragment_GeneratedInjector,
      EHRDosageInstructionActionFragment_GeneratedInjector,
      MedicalEHRMedicineActionFragment_GeneratedInjector,
      EHRMedicineTemplateFragment_GeneratedInjector,
      CreateEHRMedicineTemplateFragment_GeneratedInjector,
      SelectMedicinesFragment_GeneratedInjector,
      ExercisePlanFragment_GeneratedInjector,
      AddExercisePlanFragment_GeneratedInjector,
      MedicalIpdNoteFragment_GeneratedInjector,
      MedicalProcedureFragment_GeneratedInjector,
      EditMedicalProcedureFragment_GeneratedInjector,
      MedicalTreatmentPlanFragment_GeneratedInjector,
      AddClinicTreatmentFragment_GeneratedInjector,
      DoneClinicTreatmentFragment_GeneratedInjector,
      NetmedsConsultationFragment_GeneratedInjector,
      PrintSettingsTabFragment_GeneratedInjector,
      CommonPrintSettingsFragment_GeneratedInjector,
      EhrPrintSettingsFragment_GeneratedInjector,
      InvoicePrintSettingsFragment_GeneratedInjector,
      IpdPrintSettingsFragment_GeneratedInjector,
      ReceiptSettingsFragment_GeneratedInjector,
      DentalChartEnterFragment_GeneratedInjector,
      AddDentalChartFragment_GeneratedInjector,
      DentalChartEditFragment_GeneratedInjector,
      VerificationConsultationFragment_GeneratedInjector,
      VerificationDescriptionFragment_GeneratedInjector,
      VerificationPersonalInfoFragment_GeneratedInjector,
      VerificationCertificateFragment_GeneratedInjector,
      BankDetailFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ExperienceEducationFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector,
      PicturesVideosFragment_GeneratedInjector,
      VideoCaptureFragment_GeneratedInjector,
      VideoViewerFragment_GeneratedInjector,
      VerificationBaseFragment_GeneratedInjector,
      PrescriptionSaveDialog_GeneratedInjector,
      EhrHistoryFragment_GeneratedInjector,
      AddEhrTabFragment_GeneratedInjector,
      AdvicesFragment_GeneratedInjector,
      AnteriorFragment_GeneratedInjector,
      ComplaintsFragment_GeneratedInjector,
      DiagnosisFragment_GeneratedInjector,
      GlassPrescriptionFragment_GeneratedInjector,
      HneFragment_GeneratedInjector,
      HneParamsFragment_GeneratedInjector,
      KeratometryFragment_GeneratedInjector,
      MedicineTabFragment_GeneratedInjector,
      MedicinesPadFragment_GeneratedInjector,
      MedicinesTemplatesFragment_GeneratedInjector,
      PrevMedicinesFragment_GeneratedInjector,
      RetinaFragment_GeneratedInjector,
      TestsFragment_GeneratedInjector,
      VitalsFragment_GeneratedInjector,
      EhrPreviewFragment_GeneratedInjector,
      NewWritePrescriptionFragment_GeneratedInjector,
      SaveEhrDialogFragment_GeneratedInjector,
      PrevRxDialogFragment_GeneratedInjector,
      FileListFragment_GeneratedInjector,
      SlidesShowFragment_GeneratedInjector,
      com.talrilor.kivihealth.ui.home.calendar.CalendarFragment_GeneratedInjector,
      CalendarBottomSheetDialogFragment_GeneratedInjector,
      CancelAppointmentDialogFragment_GeneratedInjector,
      CaseCompleteReasonsDialog_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      PatientsFragment_GeneratedInjector,
      AddStockFragment_GeneratedInjector,
      ConsumeStockFragment_GeneratedInjector,
      ProductInventoryFragment_GeneratedInjector,
      WastageStockFragment_GeneratedInjector,
      AddInvoiceFragment_GeneratedInjector,
      SelectInvoiceProceduresFragment_GeneratedInjector,
      SelectInvoiceTreatmentPlanFragment_GeneratedInjector,
      InvoiceListFragment_GeneratedInjector,
      LandingFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      AfterLoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      OtpLoginFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      MrnVerificationFragment_GeneratedInjector,
      AddProgressNotesFragment_GeneratedInjector,
      AddProgressNotesDialog_GeneratedInjector,
      ProgressNotesHistoryFragment_GeneratedInjector,
      SelectNotesTemplateFragment_GeneratedInjector,
      PatientExercisePlanFragment_GeneratedInjector,
      PatientAddExercisePlanFragment_GeneratedInjector,
      PatientUpdateExercisePlanFragment_GeneratedInjector,
      FullBodyFragment_GeneratedInjector,
      BodyViewFragment_GeneratedInjector,
      FullBodyWriteNoteFragment_GeneratedInjector,
      CashFragment_GeneratedInjector,
      ReceiptListFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      SetUpConsultantFeeFragment_GeneratedInjector,
      SetUpClinicFragment_GeneratedInjector,
      SetClinicTimeFragment_GeneratedInjector,
      SetUpClinicAreaFragment_GeneratedInjector,
      SetUpClinicLocationFragment_GeneratedInjector,
      SetUpLoginFragment_GeneratedInjector,
      RegisterVerificationFragment_GeneratedInjector,
      PatientTimelineFragment_GeneratedInjector,
      AddTreatmentPlanFragment_GeneratedInjector,
      SelectProceduresFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      InfoFragment_GeneratedInjector {
    // Builder for FragmentC, taken from the host ActivityC through its fragment builder entry
    // point. The fragment is set on it before build(), which also fixes which activity graph the
    // new fragment graph inherits from.
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Graph for a custom view that is tied to an activity but not to a fragment. It is built from
   * ActivityC through the view builder entry point, so it can reach activity-scoped bindings but
   * not fragment-scoped ones. It implements no injector interfaces, so no view class is injected
   * through it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Builder for ViewC. The view instance is set on it before build(), and each view gets its own
     * instance of this component.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * View graph created under a fragment instead of an activity. It uses the same ViewScoped
   * annotation as ViewC, but because its parent is FragmentC it can also reach fragment-scoped
   * bindings. A view that needs something from a fragment must therefore be built through this
   * component and not ViewC. It lists no injector interfaces, so it currently injects no view
   * class.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, taken from a FragmentC through its view-with-fragment builder
     * entry point. The view is set on it before build().
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * ViewModel-scoped graph, with one instance for each ViewModel that Hilt creates, so a
   * ViewModelScoped object is shared only among the dependencies of that single ViewModel. The
   * ViewModel factories entry point lets Hilt's factory read from this graph the map of ViewModel
   * providers it uses to build the requested class. Without that map, a ViewModel requested
   * through the Hilt factory could not be matched to a provider.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    /**
     * Builder for ViewModelC. Hilt's ViewModel factory uses it to create a new graph for each
     * ViewModel it builds, after setting that ViewModel's saved state handle on it, so
     * state-dependent bindings see the right saved state.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }
}
