package com.talrilor.kivihealth;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperSupport;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.talrilor.kivihealth.databinding.ActivityAddFileBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddInvoiceNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddItemBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddParameterBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddPatientNewBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddPaymentNewBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddPrescriptionFileBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddProgressNotesNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAddTreatmentPlanNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityAutoSuggestionBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityBirthdayBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityChatTabsBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityChatsBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityClinicSettingsNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityConsultFilterBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityDashboardBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityDentalChartNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityDischargeSummaryBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityDoctorVerificationBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityEditProfileBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityFullBodyBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityGraphBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityHandWritingBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityHealthParameterBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityImageZoomBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityInventoryBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityInvestigationBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityJhhConsultHistoryBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityLoginNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityLorlaniaVideocallBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityMainNewBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityMarkTreatmentListBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityNmsConsultationBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityOnlinePaymentBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityPatientDetailBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityPatientExercisePlanNavBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityPatientProfileImageBindingImpl;
import com.talrilor.kivihealth.databinding.ActivitySelectPatientBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityShowTeethBindingImpl;
import com.talrilor.kivihealth.databinding.ActivitySlideshowBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityUpdateparameterBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityVaccinationScheduleBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityVideoCallsBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityVideoRecordBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityWebviewBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityWritePrescriptionNavBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAddClinicTreatmentBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAddInvoiceFooterBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAddInvoiceHeaderBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAddTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAdditionalSpecializationBinding;
import com.talrilor.kivihealth.databinding.AdapterAdditionalSpecializationBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAdmittedPatientBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterBatchListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterBatchListBottomBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterBottomButtonBinding;
import com.talrilor.kivihealth.databinding.AdapterBottomButtonBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterCalendarAppointmentBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterCaseCompleteReasonBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterChatsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterCheckboxListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentInnerBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterClinicTreatmentOuterBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterCommonListItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDashboardFilterBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDoneClinicTreamnetBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDoneMedicineTemplateItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDosageInstructionBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDosageInstructionInnerItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterDrawerBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEditDentalChartBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEditParameterValueBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEditProcedureListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEducationDetailBinding;
import com.talrilor.kivihealth.databinding.AdapterEducationDetailBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEhrOuterVitalsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEhrSubtabBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterExperienceDetailsBinding;
import com.talrilor.kivihealth.databinding.AdapterExperienceDetailsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEyeDesignBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterGlassDesignBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterGlassSegmentTimelineBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterGlassValueBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterHealthParametersItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterInstructionListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterInvoiceInventoryBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterInvoiceTreatmentPlanItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterInvoiceTreatmentplanItemsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterIpdPrintSettingBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterJhhConsultationBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterLanguageActionBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMarkCompleteBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMarkedTreatmentBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMedicalEhrHneParameterBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMedicalEhrMedicineItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMedicineTemplateOuterBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMedicinesItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterMedicinesTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterNmsConsultBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientAddExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientExercisePlanInnerBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientInvoicesBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientReceiptBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientUpdateExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientUpdateExercisePlanHeaderBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPatientsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPicturesBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPlansItemBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPrescriptionHistoryBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPrevProgressNotesBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterPrevRxBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterProcedureListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterSearchBottomDialogBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterSelectProceduresBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterTopEducationBinding;
import com.talrilor.kivihealth.databinding.AdapterTopEducationBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterVaccinationListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterVerifyBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterVideosBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterVitalsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterVitalsRowBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterpharmacylabitemsBindingImpl;
import com.talrilor.kivihealth.databinding.AddDoctorDetailsBindingImpl;
import com.talrilor.kivihealth.databinding.AddTestAdapterBindingImpl;
import com.talrilor.kivihealth.databinding.BannerVariantBindingImpl;
import com.talrilor.kivihealth.databinding.CalendarItemDateBindingImpl;
import com.talrilor.kivihealth.databinding.ConfirmTreatmentDialogBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAddProceduresNotesBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAddProgressNotesBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAddReferrerBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAlreadyVerifiedBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAskReviewBindingImpl;
import com.talrilor.kivihealth.databinding.DialogAvailabilityConsultationBindingImpl;
import com.talrilor.kivihealth.databinding.DialogBottomSearchBindingImpl;
import com.talrilor.kivihealth.databinding.DialogBottomSheetCalendarBindingImpl;
import com.talrilor.kivihealth.databinding.DialogCaseCompleteReasonsBindingImpl;
import com.talrilor.kivihealth.databinding.DialogChangeMrnBindingImpl;
import com.talrilor.kivihealth.databinding.DialogConfirmFragmenttBindingImpl;
import com.talrilor.kivihealth.databinding.DialogConfirmationBindingImpl;
import com.talrilor.kivihealth.databinding.DialogCustomAlertBindingImpl;
import com.talrilor.kivihealth.databinding.DialogCustomBottomBindingImpl;
import com.talrilor.kivihealth.databinding.DialogDeleteAlertBindingImpl;
import com.talrilor.kivihealth.databinding.DialogDeleteBindingImpl;
import com.talrilor.kivihealth.databinding.DialogDeleteInvoiceItemBindingImpl;
import com.talrilor.kivihealth.databinding.DialogFileSelectionBindingImpl;
import com.talrilor.kivihealth.databinding.DialogHealthPatriConsentBindingImpl;
import com.talrilor.kivihealth.databinding.DialogInstructionBindingImpl;
import com.talrilor.kivihealth.databinding.DialogInvestigationRemoveBindingImpl;
import com.talrilor.kivihealth.databinding.DialogJhhCallParticipantsBindingImpl;
import com.talrilor.kivihealth.databinding.DialogMarkCompletedBindingImpl;
import com.talrilor.kivihealth.databinding.DialogOptionsBindingImpl;
import com.talrilor.kivihealth.databinding.DialogPatientExercisePlanSaveBindingImpl;
import com.talrilor.kivihealth.databinding.DialogSavePrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.DialogScannerResultBindingImpl;
import com.talrilor.kivihealth.databinding.DialogSendEmailBindingImpl;
import com.talrilor.kivihealth.databinding.DialogShareDoctorBindingImpl;
import com.talrilor.kivihealth.databinding.DialogShowEyesBindingImpl;
import com.talrilor.kivihealth.databinding.DialogTextEditorPreviewBindingImpl;
import com.talrilor.kivihealth.databinding.DialogWaitBindingImpl;
import com.talrilor.kivihealth.databinding.DischargeFilterDialogBindingImpl;
import com.talrilor.kivihealth.databinding.EditMedicineViewBindingImpl;
import com.talrilor.kivihealth.databinding.EhrMedicineReviewDialogBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddClinicTreatmentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddDentalChartBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddEHRMedicineTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddEhrTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddEmailTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddInvoiceBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddProgressNotesBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddSmsTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddStockBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAddTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAdminSettingsTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAdvicesBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAfterLoginBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAnteriorBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentAutoCaseIdBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentBankDetailBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentBaseVerificationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentBodyViewBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentBookAppointmentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCalendarBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCalendarClinicSettingBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCancelAppointmentDialogBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCashBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentChatPatientsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentClinicSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCommonAddEditEHRBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCommonPrintSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentCommunicationTemplateTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentComplaintsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentConsentFormBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentConsentFullViewBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentConsultationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentConsumeStockBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentConversationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentDentalChartEditBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentDentalChartEnterBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentDiagnosisBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentDoctorSettingBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentDoneClinicTreatmentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionActionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEHRMedicineTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEditConsentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEditMedicalProcedureBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEhrHistoryBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEhrPreviewBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEhrPrintSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEhrSubtabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentEmailTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentExperienceEducationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentFilesBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentForgotPasswordBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentFullBodyBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentFullBodyWriteNoteBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentGlassPrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentHeBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentHeParameterBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentInventoryBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentInvoiceBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentIpdBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentIpdPrintSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentJhhCunsultationSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentKeratometryBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentKiviConsentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentKiviDocAppBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentLandingBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentLoginBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalCareProgramBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalDischargeBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalEHRMedicineActionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalEhrBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalIpdNoteBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalProcedureBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalTemplateTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicalTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicinesBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicinesTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMedicinesTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMoreBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentMrnVerificationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentNetmedsConsultationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentNewWritePrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentOnlineAppointmentsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentOtherSettingBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentOtpBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentOtpLoginBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPatientAddExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPatientExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPatientUpdateExercisePlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPatientsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPaymentBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPersonalInfoBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPicturesVideosBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPrevRxDialogBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPreviousMedicinesBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentPrintSettingsTabBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentProductInventoryBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentProfileBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentProgressNotesHistoryBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentReceiptBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentReceiptSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentRegisterBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentRegisterVerificationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentResetPasswordBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentRetinaBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSaveEhrDialogBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSelectEHRMedicineTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceProceduresBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSelectInvoiceTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSelectNotesTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSelectProceduresBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetClinicTimeBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicAreaBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetUpClinicLocationBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetUpConsultantFeeBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSetUpLoginBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSmsEmailBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSmsNativeBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSmsPatientSettingBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentSmsTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentTestsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentTimelineBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVerificationCertificateBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVerificationDescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVideoCallBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVideoCaptureBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVideoViewerBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentVitalsBindingImpl;
import com.talrilor.kivihealth.databinding.FragmentWastageStockBindingImpl;
import com.talrilor.kivihealth.databinding.GalleryThumbnailBindingImpl;
import com.talrilor.kivihealth.databinding.ImageFullscreenPreviewBindingImpl;
import com.talrilor.kivihealth.databinding.InfoFragmentBindingImpl;
import com.talrilor.kivihealth.databinding.ItemChatIncomingMediaBindingImpl;
import com.talrilor.kivihealth.databinding.ItemChatIncomingTextBindingImpl;
import com.talrilor.kivihealth.databinding.ItemChatOutgoingMediaBindingImpl;
import com.talrilor.kivihealth.databinding.ItemChatOutgoingTextBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvestigationBottomBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvestigationItemBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvestigationTopHeaderBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvoiceCategoryBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddInvoiceBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBinding;
import com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddSupplierBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdditionalSpecializationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdminSettingsExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdvanceDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAttachmentFileViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAutomaticIdGenerationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutBrandingIconBinding;
import com.talrilor.kivihealth.databinding.LayoutCommonAddStockBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding;
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCommunicationTemplateExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsentFormItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsultantClinicAvailabilityBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsultantInClinicItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCorporateDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCowinDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDaysViewBinding;
import com.talrilor.kivihealth.databinding.LayoutDaysViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartItemViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartMenuItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalToothViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalViewRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDeviceSecurityInfoBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDoneMedicineTemplateNameBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEditConsentEditorBinding;
import com.talrilor.kivihealth.databinding.LayoutEditConsentEditorBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEditProfilePicturesBinding;
import com.talrilor.kivihealth.databinding.LayoutEditProfilePicturesBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEditProfileVideosBinding;
import com.talrilor.kivihealth.databinding.LayoutEditProfileVideosBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEducationDetailBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEducationDetailVerificationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEhrPreviewRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEhrPreviewSubItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEmailTemplateItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutExercisePlanItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutExperienceDetailsVerifcationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEyeChildItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEyeItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFabMenuBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFractureToothRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyEditViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBinding;
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBindingV28Impl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyTouchViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutGlassDialogBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutHandwritingItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutHorizontalTextEditorBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoDialogBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoRowItemBinding;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInvoicePriceSummaryBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutIpdPrintBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutItemHealthStateViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutItemPatientInfoViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutLeftEyePdItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicalTemplateExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicineTooltipBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding;
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNoInvoiceTreatmentplanBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNoMedicineTemplateBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNoTreatmentPlanBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNonAvailabilityEmptyViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTableBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTableItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutNonAvailableTimingRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutParticipantsItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPatientAppointmentBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionAnteriorSegmentBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionGlassBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionOphthalBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionRetinaSegmentBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrescriptionTextTimelineBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrintSettingBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutPrintSettingExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutProductInventoryMenuBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutProductInventoryRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutProgressnoteBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBinding;
import com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSelectedFileViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsEmailItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsNativeFieldItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsTemplateItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTeleConsultDaysViewBinding;
import com.talrilor.kivihealth.databinding.LayoutTeleConsultDaysViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding;
import com.talrilor.kivihealth.databinding.LayoutTelemedicineBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTemplateNameBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTimelineProcedureBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTimelineTreatmentplanBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTooltipMsgBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutToothNumberViewBinding;
import com.talrilor.kivihealth.databinding.LayoutToothNumberViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTopEducationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTouchViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutVerificationImageBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutVerificationMrnImageBindingImpl;
import com.talrilor.kivihealth.databinding.ProcedureConfirmDialogBindingImpl;
import com.talrilor.kivihealth.databinding.ProcedureTemplateNotesDialogBindingImpl;
import com.talrilor.kivihealth.databinding.ReceiptReasonDialogBindingImpl;
import com.talrilor.kivihealth.databinding.RowComplaintsBindingImpl;
import com.talrilor.kivihealth.databinding.RowDiagnosisBindingImpl;
import com.talrilor.kivihealth.databinding.RowMedicineBindingImpl;
import com.talrilor.kivihealth.databinding.StatisticBottomDialogBindingImpl;
import com.talrilor.kivihealth.databinding.VaccinationShiftDialogBindingImpl;
import com.talrilor.kivihealth.databinding.VaccinationSureDialogBindingImpl;
import com.talrilor.kivihealth.databinding.ViewAdviceBindingImpl;
import com.talrilor.kivihealth.databinding.ViewComplaintsBindingImpl;
import com.talrilor.kivihealth.databinding.ViewDiagnosisBindingImpl;
import com.talrilor.kivihealth.databinding.ViewMedicineBindingImpl;
import com.talrilor.kivihealth.databinding.ViewTopPrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.ViewVitalsBindingImpl;
import com.talrilor.kivihealth.databinding.WhatsappDialogBindingImpl;
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;
import com.talrilor.kivihealth.ui.home.calendar.EqualWidthHeightTextView;
import com.talrilor.kivihealth.utils.TextEditor;
import com.talrilor.kivihealth.view.ExtendedEditText;
import com.talrilor.kivihealth.view.NoMenuEditText;
import com.talrilor.kivihealth.view.SquareLayout;
import com.talrilor.kivihealth.view.draw_view.views.DrawView;
import com.talrilor.kivihealth.view.touchview.TouchImageView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Turns an inflated root view into its binding object by layout id. Every case compares the root's
 * tag with one exact "layout/<name>_0" string, including the _0 suffix, and throws
 * IllegalArgumentException for any other tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  // Creates the binding for layouts 1 to 50 after checking the root view's tag.
  public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Ids that match no case skip the switch and reach the null return at the end instead of
    // throwing.
    switch (layoutId) {
      case 1: {
        // The literal is the receiver of equals, so a null tag is simply a mismatch and reaches
        // the throw below rather than failing with a NullPointerException.
        if ("layout/activity_add_file_0".equals(tag)) {
          // This layout is built by the two-argument constructor alone; no slot array is filled in
          // this method.
          return new ActivityAddFileBindingImpl(component, view);
        }
        // The received tag is passed into the message, so a root inflated from some other layout
        // can be identified from the exception.
        throw new IllegalArgumentException("The tag for activity_add_file is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_add_invoice_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddInvoiceNavBindingImpl.sViewsWithIds;
          // mapBindings walks the view tree and fills an array of 3 slots. Slot 0 is always the
          // root, and every index read below must stay under 3. If a layout edit changes a view's
          // type, its cast fails here with ClassCastException.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityAddInvoiceNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityAddInvoiceNavBindingImpl impl = new ActivityAddInvoiceNavBindingImpl(component, view, toolbar1);
          // -1L has all 64 bits set, so every binding expression starts out dirty and the first
          // pass evaluates all of them.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Attaches this binding to the root view so it can be looked up from that view. It runs
          // after the layout tags are cleared, so the root's tag state is final by then.
          MapperSupport.setRootTag(impl, view);
          // Requests the first full rebind. It comes last because it relies on the dirty flags and
          // every view field already being in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_add_invoice_nav is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_add_item_0".equals(tag)) {
          // With a null last argument, only views that carry layout tags are mapped; no view is
          // picked up by id alone.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, null);
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          ActivityAddItemBindingImpl impl = new ActivityAddItemBindingImpl(component, view, text1, text2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Each view that carried a layout tag has it cleared once mapping is done, which leaves
          // setTag free for other code on these views.
          impl.firstText.setTag(null);
          impl.secondText.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_add_item is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_add_parameter_0".equals(tag)) {
          return new ActivityAddParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_parameter is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_add_patient_new_0".equals(tag)) {
          return new ActivityAddPatientNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_patient_new is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_add_payment_new_0".equals(tag)) {
          Object viewsWithIds = ActivityAddPaymentNewBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a CoordinatorLayout, so its
          // cast differs from the ConstraintLayout roots elsewhere.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, ActivityAddPaymentNewBindingImpl.sViewsWithIds);
          AppBarLayout appBar1 = (AppBarLayout) bindings[1];
          TextView text3 = (TextView) bindings[3];
          TabLayout tabs5 = (TabLayout) bindings[5];
          Toolbar toolbar2 = (Toolbar) bindings[2];
          TextView text4 = (TextView) bindings[4];
          ViewPager2 pager6 = (ViewPager2) bindings[6];
          ActivityAddPaymentNewBindingImpl impl = new ActivityAddPaymentNewBindingImpl(component, view,
              tabs5, toolbar2, text4, pager6);
          impl.mDirtyFlags = -1L;
          ((CoordinatorLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_add_payment_new is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_add_prescription_file_0".equals(tag)) {
          return new ActivityAddPrescriptionFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_prescription_file is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_add_progress_notes_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddProgressNotesNavBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, ActivityAddProgressNotesNavBindingImpl.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          ActivityAddProgressNotesNavBindingImpl impl = new ActivityAddProgressNotesNavBindingImpl(component,
              view, 0);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_add_progress_notes_nav is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_add_treatment_plan_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddTreatmentPlanNavBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityAddTreatmentPlanNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityAddTreatmentPlanNavBindingImpl impl = new ActivityAddTreatmentPlanNavBindingImpl(component,
              view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_add_treatment_plan_nav is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_auto_suggestion_0".equals(tag)) {
          return new ActivityAutoSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_suggestion is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_birthday_0".equals(tag)) {
          return new ActivityBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_birthday is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_chat_tabs_0".equals(tag)) {
          Object viewsWithIds = ActivityChatTabsBindingImpl.viewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, ActivityChatTabsBindingImpl.viewsWithIds);
          AppBarLayout appBar1 = (AppBarLayout) bindings[1];
          // Here the root in slot 0 is also a constructor argument, so its tag is cleared through
          // the coordinatorLayout field below rather than through the raw slot.
          CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
          TabLayout tabs4 = (TabLayout) bindings[4];
          Toolbar toolbar2 = (Toolbar) bindings[2];
          TextView text3 = (TextView) bindings[3];
          ViewPager pager5 = (ViewPager) bindings[5];
          ActivityChatTabsBindingImpl impl = new ActivityChatTabsBindingImpl(component, view, coordinator0,
              tabs4, toolbar2, pager5);
          impl.dirtyFlags = -1L;
          // This field holds the same view as bindings[0], the root.
          impl.coordinatorLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_chat_tabs is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_chats_0".equals(tag)) {
          return new ActivityChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chats is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_clinic_settings_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityClinicSettingsNavBindingImpl.viewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityClinicSettingsNavBindingImpl.viewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityClinicSettingsNavBindingImpl impl = new ActivityClinicSettingsNavBindingImpl(component,
              view, toolbar1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_clinic_settings_nav is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_consult_filter_0".equals(tag)) {
          return new ActivityConsultFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consult_filter is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_dental_chart_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityDentalChartNavBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityDentalChartNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityDentalChartNavBindingImpl impl = new ActivityDentalChartNavBindingImpl(component, view,
              toolbar1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_dental_chart_nav is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_discharge_summary_0".equals(tag)) {
          Object viewsWithIds = ActivityDischargeSummaryBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, ActivityDischargeSummaryBindingImpl.sViewsWithIds);
          ImageView image2 = (ImageView) bindings[2];
          RecyclerView recycler4 = (RecyclerView) bindings[4];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          TextView text3 = (TextView) bindings[3];
          ActivityDischargeSummaryBindingImpl impl = new ActivityDischargeSummaryBindingImpl(component, view,
              image2, recycler4, toolbar1, text3);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_discharge_summary is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_doctor_verification_0".equals(tag)) {
          Object viewsWithIds = ActivityDoctorVerificationBindingImpl.sViewsWithIds;
          // Nine slots hold indices 0 to 8. The step icons, step lines, steps layout and root all
          // carry layout tags, so each is cleared below.
          Object[] bindings = MapperSupport.mapBindings(component, view, 9, null, ActivityDoctorVerificationBindingImpl.sViewsWithIds);
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          FragmentContainerView container8 = (FragmentContainerView) bindings[8];
          ImageView image2 = (ImageView) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          ImageView image6 = (ImageView) bindings[6];
          Toolbar toolbar7 = (Toolbar) bindings[7];
          View view3 = (View) bindings[3];
          View view5 = (View) bindings[5];
          ActivityDoctorVerificationBindingImpl impl = new ActivityDoctorVerificationBindingImpl(component,
              view, constraint1, image2, image4, image6, toolbar7, view3, view5);
          impl.dirtyFlags = -1L;
          // Each setTag(null) here acts on a different view, and all of them finish before
          // setRootTag.
          impl.contentLayout.setTag(null);
          impl.icon1.setTag(null);
          impl.icon2.setTag(null);
          impl.icon3.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.backgroundView1.setTag(null);
          impl.backgroundView2.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_doctor_verification is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          Object viewsWithIds = ActivityEditProfileBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, ActivityEditProfileBindingImpl.sViewsWithIds);
          TabLayout tabs2 = (TabLayout) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          ActivityEditProfileBindingImpl impl = new ActivityEditProfileBindingImpl(component, view, tabs2,
              toolbar1, pager3);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_full_body_0".equals(tag)) {
          Object viewsWithIds = ActivityFullBodyBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityFullBodyBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityFullBodyBindingImpl impl = new ActivityFullBodyBindingImpl(component, view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_full_body is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/activity_graph_0".equals(tag)) {
          return new ActivityGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_graph is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_hand_writing_0".equals(tag)) {
          Object viewsWithIds = ActivityHandWritingBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 8, null, ActivityHandWritingBindingImpl.sViewsWithIds);
          TextView text7 = (TextView) bindings[7];
          CardView card6 = (CardView) bindings[6];
          DrawView drawView2 = (DrawView) bindings[2];
          LinearLayout linear1 = (LinearLayout) bindings[1];
          LinearLayout linear3 = (LinearLayout) bindings[3];
          // The root is a RelativeLayout in slot 0, passed to the constructor and later cleared
          // through rootLayout.
          RelativeLayout relative0 = (RelativeLayout) bindings[0];
          SeekBar seekBar4 = (SeekBar) bindings[4];
          TextView text5 = (TextView) bindings[5];
          ActivityHandWritingBindingImpl impl = new ActivityHandWritingBindingImpl(component, view, text7,
              card6, drawView2, relative0, seekBar4, text5);
          impl.mDirtyFlags = -1L;
          impl.linearLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_hand_writing is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_health_parameter_0".equals(tag)) {
          return new ActivityHealthParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_parameter is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_image_zoom_0".equals(tag)) {
          Object viewsWithIds = ActivityImageZoomBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityImageZoomBindingImpl.sViewsWithIds);
          TouchImageView touchImage1 = (TouchImageView) bindings[1];
          ImageView image2 = (ImageView) bindings[2];
          ActivityImageZoomBindingImpl impl = new ActivityImageZoomBindingImpl(component, view, touchImage1, image2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_image_zoom is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_inventory_0".equals(tag)) {
          Object viewsWithIds = ActivityInventoryBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivityInventoryBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityInventoryBindingImpl impl = new ActivityInventoryBindingImpl(component, view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_inventory is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_investigation_0".equals(tag)) {
          return new ActivityInvestigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_investigation is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_jhh_consult_history_0".equals(tag)) {
          return new ActivityJhhConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_jhh_consult_history is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_lorlania_videocall_0".equals(tag)) {
          Object viewsWithIds = ActivityLorlaniaVideocallBindingImpl.sViewsWithIds;
          // Twelve slots hold indices 0 to 11. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 12, null, ActivityLorlaniaVideocallBindingImpl.sViewsWithIds);
          ImageButton button11 = (ImageButton) bindings[11];
          ComposeView compose2 = (ComposeView) bindings[2];
          ImageButton button10 = (ImageButton) bindings[10];
          ConstraintLayout constraint6 = (ConstraintLayout) bindings[6];
          ImageView image8 = (ImageView) bindings[8];
          ImageView image4 = (ImageView) bindings[4];
          ImageView image3 = (ImageView) bindings[3];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          TextView text9 = (TextView) bindings[9];
          TextView text7 = (TextView) bindings[7];
          TextView text5 = (TextView) bindings[5];
          ActivityLorlaniaVideocallBindingImpl impl = new ActivityLorlaniaVideocallBindingImpl(component, view,
              button11, compose2, button10, constraint6, image4, image3, constraint1, text7, text5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_lorlania_videocall is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_login_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityLoginNavBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, ActivityLoginNavBindingImpl.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          ActivityLoginNavBindingImpl impl = new ActivityLoginNavBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_login_nav is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_mark_treatment_list_0".equals(tag)) {
          return new ActivityMarkTreatmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mark_treatment_list is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_nms_consultation_0".equals(tag)) {
          return new ActivityNmsConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nms_consultation is invalid. Received: " + tag);
      }
      case 34: {
        // This is the only case that passes sIncludes, so mapBindings also builds the binding of
        // an included layout.
        if ("layout/activity_online_payment_0".equals(tag)) {
          Object includes = ActivityOnlinePaymentBindingImpl.sIncludes;
          // Fifty-nine slots hold indices 0 to 58, and 58 is the highest index read below. Because
          // includes are passed, slot 7 holds the included layout's binding rather than a plain
          // view, which is why it is cast to LayoutSelectInvoiceAddPaymentBinding.
          Object[] bindings = MapperSupport.mapBindings(component, view, 59, ActivityOnlinePaymentBindingImpl.sIncludes,
              ActivityOnlinePaymentBindingImpl.sViewsWithIds);
          View view58 = (View) bindings[58];
          CardView card10 = (CardView) bindings[10];
          CardView card50 = (CardView) bindings[50];
          CheckBox checkBox19 = (CheckBox) bindings[19];
          CheckBox checkBox17 = (CheckBox) bindings[17];
          ConstraintLayout constraint16 = (ConstraintLayout) bindings[16];
          ConstraintLayout constraint20 = (ConstraintLayout) bindings[20];
          ConstraintLayout constraint33 = (ConstraintLayout) bindings[33];
          LayoutSelectInvoiceAddPaymentBinding selectInvoice7 = (LayoutSelectInvoiceAddPaymentBinding) bindings[7];
          EditText edit14 = (EditText) bindings[14];
          EditText edit54 = (EditText) bindings[54];
          Guideline guideline21 = (Guideline) bindings[21];
          Guideline guideline34 = (Guideline) bindings[34];
          ImageView image55 = (ImageView) bindings[55];
          TextView text9 = (TextView) bindings[9];
          CheckBox checkBox3 = (CheckBox) bindings[3];
          SwitchCompat toggle31 = (SwitchCompat) bindings[31];
          SwitchCompat toggle32 = (SwitchCompat) bindings[32];
          TextView text12 = (TextView) bindings[12];
          TextView text13 = (TextView) bindings[13];
          TextView text46 = (TextView) bindings[46];
          TextView text38 = (TextView) bindings[38];
          TextView text30 = (TextView) bindings[30];
          TextView text27 = (TextView) bindings[27];
          TextView text28 = (TextView) bindings[28];
          TextView text23 = (TextView) bindings[23];
          TextView text49 = (TextView) bindings[49];
          TextView text44 = (TextView) bindings[44];
          TextView text47 = (TextView) bindings[47];
          TextView text40 = (TextView) bindings[40];
          TextView text56 = (TextView) bindings[56];
          TextView text11 = (TextView) bindings[11];
          TextView text51 = (TextView) bindings[51];
          TextView text53 = (TextView) bindings[53];
          TextView text29 = (TextView) bindings[29];
          TextView text25 = (TextView) bindings[25];
          TextView text4 = (TextView) bindings[4];
          TextView text15 = (TextView) bindings[15];
          TextView text2 = (TextView) bindings[2];
          TextView text45 = (TextView) bindings[45];
          TextView text36 = (TextView) bindings[36];
          TextView text48 = (TextView) bindings[48];
          TextView text42 = (TextView) bindings[42];
          TextView text57 = (TextView) bindings[57];
          Toolbar toolbar8 = (Toolbar) bindings[8];
          CheckBox checkBox5 = (CheckBox) bindings[5];
          FrameLayout frame6 = (FrameLayout) bindings[6];
          View view18 = (View) bindings[18];
          View view24 = (View) bindings[24];
          View view26 = (View) bindings[26];
          View view37 = (View) bindings[37];
          View view39 = (View) bindings[39];
          View view41 = (View) bindings[41];
          View view43 = (View) bindings[43];
          View view52 = (View) bindings[52];
          View view22 = (View) bindings[22];
          View view35 = (View) bindings[35];
          ActivityOnlinePaymentBindingImpl impl = new ActivityOnlinePaymentBindingImpl(component, view, view58,
              selectInvoice7, edit54, checkBox3, text4, text2, text57, toolbar8, checkBox5, frame6, view18, view24,
              view26, view37, view39, view41, view43, view52, view22, view35);
          impl.mDirtyFlags = -1L;
          // Links the included binding to this one so it is treated as part of this binding. The
          // field may be null, and then the link is skipped.
          ViewDataBinding included = impl.includedAddPayment;
          if (included != null) {
            MapperSupport.setContainedBinding(impl, included);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Slots 0 and 1 are both ConstraintLayouts with layout tags and are cleared just above.
          // The fields that follow are the remaining tagged views.
          impl.checkboxSms.setTag(null);
          impl.textDebitLabel.setTag(null);
          impl.textCreditLabel.setTag(null);
          impl.checkboxEmail.setTag(null);
          impl.convenienceChargesLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_online_payment is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_patient_detail_0".equals(tag)) {
          return new ActivityPatientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_patient_detail is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_patient_exercise_plan_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityPatientExercisePlanNavBindingImpl.sViewsWithIds;
          // Three slots, indices 0 to 2: root, toolbar and fragment container.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
              ActivityPatientExercisePlanNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityPatientExercisePlanNavBindingImpl impl = new ActivityPatientExercisePlanNavBindingImpl(component,
              view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_patient_exercise_plan_nav is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/activity_patient_profile_image_0".equals(tag)) {
          Object viewsWithIds = ActivityPatientProfileImageBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a FrameLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, ActivityPatientProfileImageBindingImpl.sViewsWithIds);
          ConstraintLayout constraint2 = (ConstraintLayout) bindings[2];
          TouchImageView touchImage6 = (TouchImageView) bindings[6];
          TextView text5 = (TextView) bindings[5];
          ImageView image4 = (ImageView) bindings[4];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityPatientProfileImageBindingImpl impl = new ActivityPatientProfileImageBindingImpl(component,
              view, constraint2, touchImage6, text5, image4, constraint3, toolbar1);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_patient_profile_image is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_patient is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/activity_show_teeth_0".equals(tag)) {
          Object viewsWithIds = ActivityShowTeethBindingImpl.sViewsWithIds;
          // Sixteen slots hold indices 0 to 15. The root in slot 0 is a ScrollView.
          Object[] bindings = MapperSupport.mapBindings(component, view, 16, null, ActivityShowTeethBindingImpl.sViewsWithIds);
          CheckBox checkBox4 = (CheckBox) bindings[4];
          CheckedTextView checkedText3 = (CheckedTextView) bindings[3];
          CheckBox checkBox10 = (CheckBox) bindings[10];
          CheckedTextView checkedText9 = (CheckedTextView) bindings[9];
          Button button15 = (Button) bindings[15];
          ImageView image1 = (ImageView) bindings[1];
          CheckBox checkBox2 = (CheckBox) bindings[2];
          LinearLayout linear5 = (LinearLayout) bindings[5];
          LinearLayout linear11 = (LinearLayout) bindings[11];
          LinearLayout linear12 = (LinearLayout) bindings[12];
          LinearLayout linear13 = (LinearLayout) bindings[13];
          LinearLayout linear14 = (LinearLayout) bindings[14];
          LinearLayout linear6 = (LinearLayout) bindings[6];
          LinearLayout linear7 = (LinearLayout) bindings[7];
          LinearLayout linear8 = (LinearLayout) bindings[8];
          ActivityShowTeethBindingImpl impl = new ActivityShowTeethBindingImpl(component, view, checkBox4, checkBox10,
              button15, image1, checkBox2, linear5, linear11, linear12, linear13, linear14, linear6, linear7, linear8);
          impl.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_show_teeth is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/activity_slideshow_0".equals(tag)) {
          Object viewsWithIds = ActivitySlideshowBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, ActivitySlideshowBindingImpl.sViewsWithIds);
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          ActivitySlideshowBindingImpl impl = new ActivitySlideshowBindingImpl(component, view, pager2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_slideshow is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/activity_updateparameter_0".equals(tag)) {
          Object viewsWithIds = ActivityUpdateparameterBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a LinearLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, ActivityUpdateparameterBindingImpl.sViewsWithIds);
          LinearLayout linear3 = (LinearLayout) bindings[3];
          TextView text6 = (TextView) bindings[6];
          RecyclerView recycler5 = (RecyclerView) bindings[5];
          RelativeLayout relative1 = (RelativeLayout) bindings[1];
          Toolbar toolbar2 = (Toolbar) bindings[2];
          TextView text4 = (TextView) bindings[4];
          ActivityUpdateparameterBindingImpl impl = new ActivityUpdateparameterBindingImpl(component, view,
              linear3, text6, recycler5, toolbar2);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_updateparameter is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/activity_vaccination_schedule_0".equals(tag)) {
          return new ActivityVaccinationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vaccination_schedule is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/activity_video_calls_0".equals(tag)) {
          return new ActivityVideoCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_calls is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/activity_video_record_0".equals(tag)) {
          // There is a single slot because the root itself is the FragmentContainerView. Slot 0 is
          // both the root and the field whose tag is cleared below.
          FragmentContainerView container0 = (FragmentContainerView) MapperSupport.mapBindings(component, view, 1, null,
              null)[0];
          ActivityVideoRecordBindingImpl impl = new ActivityVideoRecordBindingImpl(component, view, container0);
          impl.mDirtyFlags = -1L;
          impl.fragmentContainer.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_video_record is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/activity_write_prescription_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityWritePrescriptionNavBindingImpl.sViewsWithIds;
          // Ten slots hold indices 0 to 9. This layout holds two AppBarLayouts and two Toolbars,
          // each at its own index.
          Object[] bindings = MapperSupport.mapBindings(component, view, 10, null,
              ActivityWritePrescriptionNavBindingImpl.sViewsWithIds);
          AppBarLayout appBar7 = (AppBarLayout) bindings[7];
          FragmentContainerView container9 = (FragmentContainerView) bindings[9];
          ConstraintLayout constraint1 = (ConstraintLayout) bindings[1];
          AppBarLayout appBar2 = (AppBarLayout) bindings[2];
          FrameLayout frame5 = (FrameLayout) bindings[5];
          Toolbar toolbar3 = (Toolbar) bindings[3];
          CoordinatorLayout coordinator6 = (CoordinatorLayout) bindings[6];
          TextView text4 = (TextView) bindings[4];
          Toolbar toolbar8 = (Toolbar) bindings[8];
          ActivityWritePrescriptionNavBindingImpl impl = new ActivityWritePrescriptionNavBindingImpl(component,
              view, constraint1, toolbar3, coordinator6, text4, toolbar8);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for activity_write_prescription_nav is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/adapter_add_clinic_treatment_0".equals(tag)) {
          Object viewsWithIds = AdapterAddClinicTreatmentBindingImpl.sViewsWithIds;
          // Four slots, indices 0 to 3. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, AdapterAddClinicTreatmentBindingImpl.sViewsWithIds);
          CheckBox checkBox2 = (CheckBox) bindings[2];
          TextView text1 = (TextView) bindings[1];
          View view3 = (View) bindings[3];
          AdapterAddClinicTreatmentBindingImpl impl = new AdapterAddClinicTreatmentBindingImpl(component,
              view, checkBox2, text1, view3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_add_clinic_treatment is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/adapter_add_invoice_footer_0".equals(tag)) {
          Object viewsWithIds = AdapterAddInvoiceFooterBindingImpl.sViewsWithIds;
          // Eight slots hold indices 0 to 7. Only the spinner and the edit text reach the
          // constructor.
          Object[] bindings = MapperSupport.mapBindings(component, view, 8, null, AdapterAddInvoiceFooterBindingImpl.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          ConstraintLayout constraint3 = (ConstraintLayout) bindings[3];
          AppCompatSpinner spinner7 = (AppCompatSpinner) bindings[7];
          EditText edit5 = (EditText) bindings[5];
          FrameLayout frame6 = (FrameLayout) bindings[6];
          Guideline guideline4 = (Guideline) bindings[4];
          TextView text2 = (TextView) bindings[2];
          AdapterAddInvoiceFooterBindingImpl impl = new AdapterAddInvoiceFooterBindingImpl(component, view,
              spinner7, edit5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_add_invoice_footer is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/adapter_add_invoice_header_0".equals(tag)) {
          Object viewsWithIds = AdapterAddInvoiceHeaderBindingImpl.sViewsWithIds;
          // Thirty-nine slots hold indices 0 to 38. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 39, null, AdapterAddInvoiceHeaderBindingImpl.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          CardView card16 = (CardView) bindings[16];
          CardView card30 = (CardView) bindings[30];
          CardView card34 = (CardView) bindings[34];
          ConstraintLayout constraint37 = (ConstraintLayout) bindings[37];
          ConstraintLayout constraint35 = (ConstraintLayout) bindings[35];
          ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
          EditText edit9 = (EditText) bindings[9];
          EditText edit11 = (EditText) bindings[11];
          EditText edit27 = (EditText) bindings[27];
          EditText edit3 = (EditText) bindings[3];
          EditText edit13 = (EditText) bindings[13];
          EditText edit15 = (EditText) bindings[15];
          EditText edit21 = (EditText) bindings[21];
          EditText edit7 = (EditText) bindings[7];
          EditText edit29 = (EditText) bindings[29];
          EditText edit23 = (EditText) bindings[23];
          EditText edit5 = (EditText) bindings[5];
          EditText edit25 = (EditText) bindings[25];
          FrameLayout frame32 = (FrameLayout) bindings[32];
          ImageView image18 = (ImageView) bindings[18];
          TextView text36 = (TextView) bindings[36];
          TextView text38 = (TextView) bindings[38];
          TextView text8 = (TextView) bindings[8];
          TextView text10 = (TextView) bindings[10];
          TextView text26 = (TextView) bindings[26];
          TextView text2 = (TextView) bindings[2];
          TextView text12 = (TextView) bindings[12];
          TextView text14 = (TextView) bindings[14];
          TextView text20 = (TextView) bindings[20];
          TextView text6 = (TextView) bindings[6];
          TextView text28 = (TextView) bindings[28];
          TextView text22 = (TextView) bindings[22];
          TextView text4 = (TextView) bindings[4];
          TextView text31 = (TextView) bindings[31];
          TextView text24 = (TextView) bindings[24];
          AppCompatSpinner spinner33 = (AppCompatSpinner) bindings[33];
          TextView text17 = (TextView) bindings[17];
          AdapterAddInvoiceHeaderBindingImpl impl = new AdapterAddInvoiceHeaderBindingImpl(component, view,
              card1, card16, constraint35, constraint37, constraint19, text2, edit3, edit5, text4, text6, edit7, edit9,
              edit11, edit13, edit15, null, edit21, image18, spinner33); // the layout holds no template-name field
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_add_invoice_header is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/adapter_add_treatment_plan_0".equals(tag)) {
          Object viewsWithIds = AdapterAddTreatmentPlanBindingImpl.sViewsWithIds;
          // Twenty-one slots hold indices 0 to 20. The root in slot 0 is a CardView, not a
          // ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 21, null, AdapterAddTreatmentPlanBindingImpl.sViewsWithIds);
          ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
          EditText edit3 = (EditText) bindings[3];
          EditText edit4 = (EditText) bindings[4];
          EditText edit5 = (EditText) bindings[5];
          EditText edit2 = (EditText) bindings[2];
          ImageView image12 = (ImageView) bindings[12];
          Spinner spinner16 = (Spinner) bindings[16];
          TextView text14 = (TextView) bindings[14];
          TextView text15 = (TextView) bindings[15];
          TextView text8 = (TextView) bindings[8];
          TextView text7 = (TextView) bindings[7];
          TextView text17 = (TextView) bindings[17];
          TextView text6 = (TextView) bindings[6];
          TextView text18 = (TextView) bindings[18];
          TextView text13 = (TextView) bindings[13];
          TextView text10 = (TextView) bindings[10];
          TextView text9 = (TextView) bindings[9];
          TextView text1 = (TextView) bindings[1];
          TextView text11 = (TextView) bindings[11];
          TextView text20 = (TextView) bindings[20];
          AdapterAddTreatmentPlanBindingImpl impl = new AdapterAddTreatmentPlanBindingImpl(component, view,
              edit3, edit4, edit5, edit2, image12, spinner16, text8, text7, text6, text18, text10, text9,
              text1, text11);
          impl.mDirtyFlags = -1L;
          // Only the edit and text fields that carried layout tags are cleared here, together with
          // the CardView root; each call acts on a different view.
          impl.editFirst.setTag(null);
          impl.editSecond.setTag(null);
          impl.editThird.setTag(null);
          impl.editFourth.setTag(null);
          ((CardView) bindings[0]).setTag(null);
          impl.labelFirst.setTag(null);
          impl.labelSecond.setTag(null);
          impl.labelThird.setTag(null);
          impl.labelFifth.setTag(null);
          impl.labelSixth.setTag(null);
          impl.labelSeventh.setTag(null);
          impl.labelEighth.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_add_treatment_plan is invalid. Received: " + tag);
      }
    }
    // Reached only when the layout id is not one of 1 to 50.
    return null;
  }

  // Turns a layout id plus the root view's tag into the binding for one of the adapter layouts with
  // ids 51 to 100. Each id has its own case, and any other id falls through to null at the end.


  // Several bindings are assembled here directly: the views are taken from the mapped
  // bindings array, handed to the binding, and the binding is marked fully dirty.
  public static ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case accepts exactly one tag string. A null tag fails the equals check, so it reaches
    // that case's throw; it never returns null for a handled id.
    switch(layoutId) {
        // Where a binding is built here, the count passed to mapBindings is the length of the
        // returned array, so it must be larger than every index read below. Here 4 covers indices
        // 0 to 3.
        case 51: {
          if ("layout/adapter_additional_specialization_0".equals(tag)) {
            Object viewsWithIds = AdapterAdditionalSpecializationBindingImpl.sViewsWithIds;
            // The null fourth argument means no included layouts are mapped into the array. The
            // last argument supplies the views that are looked up by id.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                AdapterAdditionalSpecializationBindingImpl.sViewsWithIds);
            // Each cast fixes the view type expected in that slot. If the layout changes a view's
            // type, the cast throws ClassCastException when the binding is created, not at compile
            // time.
            ImageView boundImage2 = (ImageView) bindings[2];
            RecyclerView boundList3 = (RecyclerView) bindings[3];
            // Slot 0 always holds the layout's root. Here that root is a CardView, which is also
            // passed to the constructor and cleared through the binding's field below.
            CardView boundCard0 = (CardView) bindings[0];
            TextView boundText1 = (TextView) bindings[1];
            // This constructor takes the view first and the component fourth, unlike most others
            // in this method. Arguments must follow each constructor's own signature, not a shared
            // pattern.
            AdapterAdditionalSpecializationBindingImpl binding = new AdapterAdditionalSpecializationBindingImpl(view,
                boundImage2, boundCard0, component, boundList3);
            // As a long, -1 has all 64 bits set (0xFFFFFFFFFFFFFFFF), so no bit is left clear,
            // whichever bit a field uses.
            binding.mDirtyFlags = -1L;
            // mapBindings reads the views' tags to fill the array, so tags are cleared only after
            // the array exists. Clearing one first would leave its slot empty.
            view.setTag(null);
            // This runs after every setTag(null) call in the case, so none of them can clear what
            // it stores on the root view.
            MapperSupport.setRootTag(binding, view);
            // Kept as the final step before returning, after the fields, dirty flags and tags are
            // all set.
            binding.invalidateAll();
            return binding;
          }
          // Reached when the id matches but the tag does not, for example a view not inflated from
          // this layout. The id alone is never enough to pick a binding.
          throw new IllegalArgumentException("The tag for adapter_additional_specialization is invalid. Received: " + tag);
        }
        case 52: {
          if ("layout/adapter_admitted_patient_0".equals(tag)) {
            // Built through the two-argument constructor alone: this method creates no view array
            // and sets no flags or tags for it. Ids 52 to 55, 57 to 61, 64 to 66, 69, 76 and 93
            // follow the same pattern.
            return new AdapterAdmittedPatientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_admitted_patient is invalid. Received: " + tag);
        }
        case 53: {
          if ("layout/adapter_batch_list_0".equals(tag)) {
            return new AdapterBatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_batch_list is invalid. Received: " + tag);
        }
        case 54: {
          if ("layout/adapter_batch_list_bottom_0".equals(tag)) {
            return new AdapterBatchListBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_batch_list_bottom is invalid. Received: " + tag);
        }
        case 55: {
          if ("layout/adapter_bottom_button_0".equals(tag)) {
            return new AdapterBottomButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_bottom_button is invalid. Received: " + tag);
        }
        case 56: {
          if ("layout/adapter_calendar_appointment_0".equals(tag)) {
            Object viewsWithIds = AdapterCalendarAppointmentBindingImpl.sViewsWithIds;
            // With 14 slots, the indices run from 0 to 13, and the highest one read below is 13.
            Object[] bindings = MapperSupport.mapBindings(component, view, 14, null,
                AdapterCalendarAppointmentBindingImpl.sViewsWithIds);
            ImageView boundImage9 = (ImageView) bindings[9];
            ImageView boundImage8 = (ImageView) bindings[8];
            ImageView boundImage2 = (ImageView) bindings[2];
            Group boundGroup10 = (Group) bindings[10];
            ImageView boundImage13 = (ImageView) bindings[13];
            ShapeableImageView boundShapeableImage11 = (ShapeableImageView) bindings[11];
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            Space boundSpace12 = (Space) bindings[12];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText4 = (TextView) bindings[4];
            TextView boundText6 = (TextView) bindings[6];
            // Constructor order differs from slot order: boundImage9 comes before boundImage2. The
            // six TextView arguments would compile in any order, so swapping two of them would
            // quietly bind the wrong view.
            AdapterCalendarAppointmentBindingImpl binding = new AdapterCalendarAppointmentBindingImpl(component,
                view, boundImage9, boundImage8, boundImage2, boundGroup10, boundImage13, boundShapeableImage11,
                boundLayout0, boundText3, boundText7, boundText1, boundText5, boundText4, boundText6);
            binding.mDirtyFlags = -1L;
            // Tags are cleared on ten views, including the root at slot 0. The Group,
            // ShapeableImageView and Space slots keep theirs.
            binding.imageOne.setTag(null);
            binding.imageTwo.setTag(null);
            binding.imageThree.setTag(null);
            binding.rootLayout.setTag(null);
            binding.textOne.setTag(null);
            binding.textTwo.setTag(null);
            binding.textThree.setTag(null);
            binding.textFour.setTag(null);
            binding.textFive.setTag(null);
            binding.textSix.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_calendar_appointment is invalid. Received: " + tag);
        }
        case 57: {
          if ("layout/adapter_case_complete_reason_0".equals(tag)) {
            return new AdapterCaseCompleteReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_case_complete_reason is invalid. Received: " + tag);
        }
        case 58: {
          if ("layout/adapter_chats_0".equals(tag)) {
            return new AdapterChatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_chats is invalid. Received: " + tag);
        }
        case 59: {
          if ("layout/adapter_checkbox_list_0".equals(tag)) {
            return new AdapterCheckboxListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_checkbox_list is invalid. Received: " + tag);
        }
        case 60: {
          if ("layout/adapter_clinic_treatment_inner_0".equals(tag)) {
            return new AdapterClinicTreatmentInnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_clinic_treatment_inner is invalid. Received: " + tag);
        }
        case 61: {
          if ("layout/adapter_clinic_treatment_outer_0".equals(tag)) {
            return new AdapterClinicTreatmentOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_clinic_treatment_outer is invalid. Received: " + tag);
        }
        case 62: {
          if ("layout/adapter_common_list_item_0".equals(tag)) {
            // With no views-with-ids table, every slot is filled from layout tags alone. The count
            // of 4 gives slots 0 to 3, and all four are passed in and cleared below.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, null);
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterCommonListItemBindingImpl binding = new AdapterCommonListItemBindingImpl(component, view,
                boundLayout0, boundImage2, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            binding.layout.setTag(null);
            binding.imageView.setTag(null);
            binding.textView.setTag(null);
            binding.separator.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_common_list_item is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/adapter_dashboard_filter_0".equals(tag)) {
            // The count of 2 gives slot 0 for the root and slot 1 for the single text view.
            Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, null);
            TextView boundText1 = (TextView) bindings[1];
            AdapterDashboardFilterBindingImpl binding = new AdapterDashboardFilterBindingImpl(component, view,
                boundText1);
            // The root has no field on this binding, so its tag is cleared straight through
            // bindings[0]. The cast on that line must match the layout's root type. It varies by
            // case: ConstraintLayout here, LinearLayout for ids 70 and 89, RelativeLayout for 81,
            // and CardView for 74, 84, 87, 91, 92, 96 and 100.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.textView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_dashboard_filter is invalid. Received: " + tag);
        }
        case 64: {
          if ("layout/adapter_done_clinic_treamnet_0".equals(tag)) {
            return new AdapterDoneClinicTreamnetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_done_clinic_treamnet is invalid. Received: " + tag);
        }
        case 65: {
          if ("layout/adapter_done_medicine_template_item_0".equals(tag)) {
            return new AdapterDoneMedicineTemplateItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_done_medicine_template_item is invalid. Received: " + tag);
        }
        case 66: {
          if ("layout/adapter_dosage_instruction_0".equals(tag)) {
            return new AdapterDosageInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_dosage_instruction is invalid. Received: " + tag);
        }
        case 67: {
          if ("layout/adapter_dosage_instruction_inner_item_0".equals(tag)) {
            Object viewsWithIds = AdapterDosageInstructionInnerItemBindingImpl.sViewsWithIds;
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                AdapterDosageInstructionInnerItemBindingImpl.sViewsWithIds);
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            // The order here is view, boundView3, boundText2, boundText1, then component. It comes
            // from the constructor, not from slot index. Two TextViews sit side by side, so a swap
            // would still compile.
            AdapterDosageInstructionInnerItemBindingImpl binding = new AdapterDosageInstructionInnerItemBindingImpl(view,
                boundView3, boundText2, boundText1, component);
            // Only the root's tag is cleared in this case. No bound field has its tag reset.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_dosage_instruction_inner_item is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/adapter_drawer_0".equals(tag)) {
            Object viewsWithIds = AdapterDrawerBindingImpl.sViewsWithIds;
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
                AdapterDrawerBindingImpl.sViewsWithIds);
            TextView boundText1 = (TextView) bindings[1];
            View boundView2 = (View) bindings[2];
            AdapterDrawerBindingImpl binding = new AdapterDrawerBindingImpl(component, view, boundText1,
                boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_drawer is invalid. Received: " + tag);
        }
        case 69: {
          if ("layout/adapter_edit_dental_chart_0".equals(tag)) {
            return new AdapterEditDentalChartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_edit_dental_chart is invalid. Received: " + tag);
        }
        case 70: {
          if ("layout/adapter_edit_parameter_value_0".equals(tag)) {
            Object viewsWithIds = AdapterEditParameterValueBindingImpl.sViewsWithIds;
            // With 5 slots, the indices run from 0 to 4. Slot 0 is the LinearLayout root, cleared
            // through the array below.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                AdapterEditParameterValueBindingImpl.sViewsWithIds);
            TextView boundText1 = (TextView) bindings[1];
            ImageView boundImage4 = (ImageView) bindings[4];
            ImageView boundImage3 = (ImageView) bindings[3];
            TextView boundText2 = (TextView) bindings[2];
            // Both ImageViews and both TextViews are passed in pairs of the same type. The
            // compiler cannot catch boundImage4 and boundImage3 being exchanged.
            AdapterEditParameterValueBindingImpl binding = new AdapterEditParameterValueBindingImpl(view,
                boundImage4, boundImage3, boundText1, boundText2, component);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_edit_parameter_value is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/adapter_edit_procedure_list_0".equals(tag)) {
            Object viewsWithIds = AdapterEditProcedureListBindingImpl.sViewsWithIds;
            // With 19 slots, the indices run from 0 to 18; the highest read is the TextView at 18.
            Object[] bindings = MapperSupport.mapBindings(component, view, 19, null,
                AdapterEditProcedureListBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            ConstraintLayout boundLayout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout boundLayout4 = (ConstraintLayout) bindings[4];
            EditText boundEdit13 = (EditText) bindings[13];
            EditText boundEdit3 = (EditText) bindings[3];
            Guideline boundGuideline11 = (Guideline) bindings[11];
            TextView boundText18 = (TextView) bindings[18];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText14 = (TextView) bindings[14];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText12 = (TextView) bindings[12];
            TextView boundText17 = (TextView) bindings[17];
            RadioButton boundRadio10 = (RadioButton) bindings[10];
            RadioButton boundRadio9 = (RadioButton) bindings[9];
            RadioGroup boundRadioGroup8 = (RadioGroup) bindings[8];
            AppCompatSpinner boundSpinner16 = (AppCompatSpinner) bindings[16];
            View boundView1 = (View) bindings[1];
            View boundView6 = (View) bindings[6];
            // Only 11 of the 19 mapped views reach the constructor. The rest are cast, and so
            // type-checked, but are not held by the binding.
            AdapterEditProcedureListBindingImpl binding = new AdapterEditProcedureListBindingImpl(component, view,
                boundLayout0, boundEdit13, boundEdit3, boundText18, boundText17, boundRadio10, boundRadio9,
                boundRadioGroup8, boundSpinner16, boundView1, boundView6);
            // Of the views held by the binding, only the root's tag is cleared in this case.
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_edit_procedure_list is invalid. Received: " + tag);
        }
        case 72: {
          if ("layout/adapter_education_detail_0".equals(tag)) {
            Object viewsWithIds = AdapterEducationDetailBindingImpl.sViewsWithIds;
            // Same shape as id 51: four slots, a CardView root, and a constructor that takes the
            // view first.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                AdapterEducationDetailBindingImpl.sViewsWithIds);
            CardView boundCard0 = (CardView) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            RecyclerView boundList3 = (RecyclerView) bindings[3];
            TextView boundText1 = (TextView) bindings[1];
            AdapterEducationDetailBindingImpl binding = new AdapterEducationDetailBindingImpl(view, boundImage2,
                boundCard0, component, boundList3);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_education_detail is invalid. Received: " + tag);
        }
        case 73: {
          if ("layout/adapter_ehr_outer_vitals_0".equals(tag)) {
            Object viewsWithIds = AdapterEhrOuterVitalsBindingImpl.sViewsWithIds;
            // With 8 slots, the indices run from 0 to 7. The Guidelines at 4 and 5 are cast but
            // not passed on.
            Object[] bindings = MapperSupport.mapBindings(component, view, 8, null,
                AdapterEhrOuterVitalsBindingImpl.sViewsWithIds);
            Guideline boundGuideline4 = (Guideline) bindings[4];
            Guideline boundGuideline5 = (Guideline) bindings[5];
            ImageView boundImage7 = (ImageView) bindings[7];
            ImageView boundImage6 = (ImageView) bindings[6];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText2 = (TextView) bindings[2];
            View boundView3 = (View) bindings[3];
            AdapterEhrOuterVitalsBindingImpl binding = new AdapterEhrOuterVitalsBindingImpl(component, view,
                boundImage7, boundImage6, boundText1, boundText2, boundView3);
            // Three bound views and the root have their tags cleared. The two ImageViews at 6 and
            // 7 keep theirs.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            binding.separatorLine.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_ehr_outer_vitals is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/adapter_ehr_subtab_0".equals(tag)) {
            Object viewsWithIds = AdapterEhrSubtabBindingImpl.sViewsWithIds;
            // With 6 slots, the indices run from 0 to 5, and the root at slot 0 is a CardView.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null,
                AdapterEhrSubtabBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout3 = (ConstraintLayout) bindings[3];
            ImageView boundImage5 = (ImageView) bindings[5];
            ImageView boundImage4 = (ImageView) bindings[4];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            AdapterEhrSubtabBindingImpl binding = new AdapterEhrSubtabBindingImpl(view, boundImage5, boundImage4,
                boundText2, boundText1, component);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.titleText.setTag(null);
            binding.subtitleText.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_ehr_subtab is invalid. Received: " + tag);
        }
        case 75: {
          if ("layout/adapter_experience_details_0".equals(tag)) {
            Object viewsWithIds = AdapterExperienceDetailsBindingImpl.sViewsWithIds;
            // With 3 slots, the indices run from 0 to 2. The CardView root is both slot 0 and a
            // constructor argument.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
                AdapterExperienceDetailsBindingImpl.sViewsWithIds);
            TextView boundText1 = (TextView) bindings[1];
            CardView boundCard0 = (CardView) bindings[0];
            RecyclerView boundList2 = (RecyclerView) bindings[2];
            AdapterExperienceDetailsBindingImpl binding = new AdapterExperienceDetailsBindingImpl(view, boundText1,
                boundCard0, component, boundList2);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_experience_details is invalid. Received: " + tag);
        }
        case 76: {
          if ("layout/adapter_eye_design_0".equals(tag)) {
            return new AdapterEyeDesignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_eye_design is invalid. Received: " + tag);
        }
        case 77: {
          if ("layout/adapter_glass_design_0".equals(tag)) {
            Object viewsWithIds = AdapterGlassDesignBindingImpl.sViewsWithIds;
            // With 16 slots, the indices run from 0 to 15. The Barrier, CardView and
            // ConstraintLayout at 5, 6 and 9 are cast but not held by the binding.
            Object[] bindings = MapperSupport.mapBindings(component, view, 16, null,
                AdapterGlassDesignBindingImpl.sViewsWithIds);
            Barrier boundBarrier5 = (Barrier) bindings[5];
            CardView boundCard6 = (CardView) bindings[6];
            ConstraintLayout boundLayout9 = (ConstraintLayout) bindings[9];
            ImageView boundImage2 = (ImageView) bindings[2];
            ImageView boundImage8 = (ImageView) bindings[8];
            LinearLayout boundLinearLayout14 = (LinearLayout) bindings[14];
            LinearLayout boundLinearLayout11 = (LinearLayout) bindings[11];
            Space boundSpace4 = (Space) bindings[4];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText13 = (TextView) bindings[13];
            TextView boundText10 = (TextView) bindings[10];
            TextView boundText15 = (TextView) bindings[15];
            View boundView3 = (View) bindings[3];
            View boundView12 = (View) bindings[12];
            View boundView1 = (View) bindings[1];
            AdapterGlassDesignBindingImpl binding = new AdapterGlassDesignBindingImpl(component, view, boundImage2,
                boundImage8, boundLinearLayout14, boundLinearLayout11, boundSpace4, boundText7, boundText15,
                boundView3, boundView12, boundView1);
            // Tags are cleared on the root and on four held views: the image at 2, the space at 4,
            // and the views at 3 and 1. The order of these clears does not matter, since each
            // touches a different view.
            binding.mDirtyFlags = -1L;
            binding.topIcon.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.spacer.setTag(null);
            binding.rightDivider.setTag(null);
            binding.leftDivider.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_design is invalid. Received: " + tag);
        }
        case 78: {
          if ("layout/adapter_glass_segment_item_0".equals(tag)) {
            Object viewsWithIds = AdapterGlassSegmentItemBindingImpl.sViewsWithIds;
            // With 5 slots, the indices run from 0 to 4. Only the EditText at 4 and the TextView
            // at 3 reach the binding.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                AdapterGlassSegmentItemBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            EditText boundEdit4 = (EditText) bindings[4];
            Guideline boundGuideline1 = (Guideline) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterGlassSegmentItemBindingImpl binding = new AdapterGlassSegmentItemBindingImpl(component, view,
                boundEdit4, boundText3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_segment_item is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/adapter_glass_segment_timeline_0".equals(tag)) {
            Object viewsWithIds = AdapterGlassSegmentTimelineBindingImpl.sViewsWithIds;
            // Same slot layout as id 78, but both held views are TextViews, at 3 and 4.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                AdapterGlassSegmentTimelineBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            Guideline boundGuideline1 = (Guideline) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText4 = (TextView) bindings[4];
            AdapterGlassSegmentTimelineBindingImpl binding = new AdapterGlassSegmentTimelineBindingImpl(component,
                view, boundText3, boundText4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_segment_timeline is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/adapter_glass_value_0".equals(tag)) {
            // A count of 1 gives a single slot, index 0. That slot is the root, and the root is
            // the TextView itself, so the one view is both the root and the only bound view.
            TextView boundText0 = (TextView) MapperSupport.mapBindings(component, view, 1, null, null)[0];
            AdapterGlassValueBindingImpl binding = new AdapterGlassValueBindingImpl(component, view, boundText0);
            binding.mDirtyFlags = -1L;
            binding.valueText.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_value is invalid. Received: " + tag);
        }
        case 81: {
          if ("layout/adapter_health_parameters_item_0".equals(tag)) {
            Object viewsWithIds = AdapterHealthParametersItemBindingImpl.sViewsWithIds;
            // With 7 slots, the indices run from 0 to 6. The root is a RelativeLayout, cleared
            // through the array below.
            Object[] bindings = MapperSupport.mapBindings(component, view, 7, null,
                AdapterHealthParametersItemBindingImpl.sViewsWithIds);
            ImageView boundImage4 = (ImageView) bindings[4];
            ImageView boundImage6 = (ImageView) bindings[6];
            LinearLayout boundLinearLayout1 = (LinearLayout) bindings[1];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText3 = (TextView) bindings[3];
            AdapterHealthParametersItemBindingImpl binding = new AdapterHealthParametersItemBindingImpl(component,
                view, boundImage4, boundImage6, boundText5, boundText2, boundText3);
            binding.mDirtyFlags = -1L;
            ((RelativeLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_health_parameters_item is invalid. Received: " + tag);
        }
        case 82: {
          if ("layout/adapter_instruction_list_0".equals(tag)) {
            Object viewsWithIds = AdapterInstructionListBindingImpl.sViewsWithIds;
            // With 4 slots, the indices run from 0 to 3. The TextView at 3 is cast but only 2 and
            // 1 reach the binding.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                AdapterInstructionListBindingImpl.sViewsWithIds);
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterInstructionListBindingImpl binding = new AdapterInstructionListBindingImpl(component, view,
                boundText2, boundText1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.detailText.setTag(null);
            binding.titleText.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_instruction_list is invalid. Received: " + tag);
        }
        case 83: {
          if ("layout/adapter_invoice_inventory_0".equals(tag)) {
            Object viewsWithIds = AdapterInvoiceInventoryBindingImpl.sViewsWithIds;
            // With 5 slots, the indices run from 0 to 4. The ConstraintLayout root is held as a
            // field, so it is cleared through the binding rather than the array.
            Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                AdapterInvoiceInventoryBindingImpl.sViewsWithIds);
            CheckBox boundCheck2 = (CheckBox) bindings[2];
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            FrameLayout boundFrame4 = (FrameLayout) bindings[4];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterInvoiceInventoryBindingImpl binding = new AdapterInvoiceInventoryBindingImpl(component, view,
                boundCheck2, boundLayout0, boundFrame4, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_inventory is invalid. Received: " + tag);
        }
        case 84: {
          if ("layout/adapter_invoice_treatment_plan_item_0".equals(tag)) {
            Object viewsWithIds = AdapterInvoiceTreatmentPlanItemBindingImpl.sViewsWithIds;
            // With 30 slots, indices 0 to 29, this is the largest array in this method. Any new
            // bound view in this layout must raise the count above its index.
            Object[] bindings = MapperSupport.mapBindings(component, view, 30, null,
                AdapterInvoiceTreatmentPlanItemBindingImpl.sViewsWithIds);
            Barrier boundBarrier13 = (Barrier) bindings[13];
            ConstraintLayout boundLayout22 = (ConstraintLayout) bindings[22];
            ConstraintLayout boundLayout15 = (ConstraintLayout) bindings[15];
            ConstraintLayout boundLayout3 = (ConstraintLayout) bindings[3];
            AppCompatSpinner boundSpinner19 = (AppCompatSpinner) bindings[19];
            EditText boundEdit12 = (EditText) bindings[12];
            EditText boundEdit17 = (EditText) bindings[17];
            EditText boundEdit24 = (EditText) bindings[24];
            EditText boundEdit8 = (EditText) bindings[8];
            EditText boundEdit10 = (EditText) bindings[10];
            FrameLayout boundFrame26 = (FrameLayout) bindings[26];
            FrameLayout boundFrame18 = (FrameLayout) bindings[18];
            Guideline boundGuideline4 = (Guideline) bindings[4];
            Guideline boundGuideline23 = (Guideline) bindings[23];
            Guideline boundGuideline16 = (Guideline) bindings[16];
            ImageView boundImage2 = (ImageView) bindings[2];
            TextView boundText11 = (TextView) bindings[11];
            TextView boundText14 = (TextView) bindings[14];
            TextView boundText21 = (TextView) bindings[21];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText6 = (TextView) bindings[6];
            TextView boundText9 = (TextView) bindings[9];
            TextView boundText27 = (TextView) bindings[27];
            TextView boundText20 = (TextView) bindings[20];
            TextView boundText25 = (TextView) bindings[25];
            TextView boundText29 = (TextView) bindings[29];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText28 = (TextView) bindings[28];
            View boundView5 = (View) bindings[5];
            // Fourteen views are passed; the five EditTexts go in the layout's order (item name,
            // quantity, cost, discount, GST), as the binding's fields name them.
            AdapterInvoiceTreatmentPlanItemBindingImpl binding = new AdapterInvoiceTreatmentPlanItemBindingImpl(component,
                view, boundLayout3, boundSpinner19, boundEdit8, boundEdit10, boundEdit12, boundEdit17, boundEdit24,
                boundImage2, boundText6, boundText20, boundText29, boundText1, boundText28, boundView5);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_treatment_plan_item is invalid. Received: " + tag);
        }
        case 85: {
          if ("layout/adapter_invoice_treatmentplan_items_0".equals(tag)) {
            Object viewsWithIds = AdapterInvoiceTreatmentplanItemsBindingImpl.sViewsWithIds;
            // With 6 slots, the indices run from 0 to 5. The ConstraintLayout root at 0 is
            // separate from the ConstraintLayout at 2, which is cast but not held.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null,
                AdapterInvoiceTreatmentplanItemsBindingImpl.sViewsWithIds);
            CardView boundCard1 = (CardView) bindings[1];
            CheckBox boundCheck4 = (CheckBox) bindings[4];
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            LinearLayout boundLinearLayout5 = (LinearLayout) bindings[5];
            TextView boundText3 = (TextView) bindings[3];
            AdapterInvoiceTreatmentplanItemsBindingImpl binding = new AdapterInvoiceTreatmentplanItemsBindingImpl(component,
                view, boundCard1, boundCheck4, boundLinearLayout5, boundText3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_treatmentplan_items is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/adapter_ipd_print_setting_0".equals(tag)) {
            Object viewsWithIds = AdapterIpdPrintSettingBindingImpl.sViewsWithIds;
            // With 3 slots, the indices run from 0 to 2: the root, a CheckBox and a plain View.
            Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
                AdapterIpdPrintSettingBindingImpl.sViewsWithIds);
            CheckBox boundCheck1 = (CheckBox) bindings[1];
            View boundView2 = (View) bindings[2];
            AdapterIpdPrintSettingBindingImpl binding = new AdapterIpdPrintSettingBindingImpl(component, view,
                boundCheck1, boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_ipd_print_setting is invalid. Received: " + tag);
        }
        case 87: {
          if ("layout/adapter_jhh_consultation_0".equals(tag)) {
            Object viewsWithIds = AdapterJhhConsultationBindingImpl.sViewsWithIds;
            // With 13 slots, the indices run from 0 to 12. Only two ImageViews and five TextViews
            // are handed to the constructor.
            Object[] bindings = MapperSupport.mapBindings(component, view, 13, null,
                AdapterJhhConsultationBindingImpl.sViewsWithIds);
            ShapeableImageView boundShapeableImage1 = (ShapeableImageView) bindings[1];
            ImageView boundImage10 = (ImageView) bindings[10];
            ImageView boundImage7 = (ImageView) bindings[7];
            ImageView boundImage6 = (ImageView) bindings[6];
            ImageView boundImage5 = (ImageView) bindings[5];
            RelativeLayout boundRelativeLayout4 = (RelativeLayout) bindings[4];
            RelativeLayout boundRelativeLayout2 = (RelativeLayout) bindings[2];
            TextView boundText12 = (TextView) bindings[12];
            TextView boundText11 = (TextView) bindings[11];
            TextView boundText8 = (TextView) bindings[8];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText9 = (TextView) bindings[9];
            AdapterJhhConsultationBindingImpl binding = new AdapterJhhConsultationBindingImpl(component, view,
                boundImage6, boundImage5, boundText12, boundText11, boundText8, boundText3, boundText9);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_jhh_consultation is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/adapter_language_action_0".equals(tag)) {
            Object viewsWithIds = AdapterLanguageActionBindingImpl.sViewsWithIds;
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                AdapterLanguageActionBindingImpl.sViewsWithIds);
            EditText boundEdit2 = (EditText) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterLanguageActionBindingImpl binding = new AdapterLanguageActionBindingImpl(component, view,
                boundEdit2, boundText1, boundText3);
            binding.mDirtyFlags = -1L;
            // These clears may run in any order. Here the root is cleared last, after the EditText
            // and TextView fields.
            binding.etText.setTag(null);
            binding.tvTitle.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_language_action is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/adapter_mark_complete_0".equals(tag)) {
            Object viewsWithIds = AdapterMarkCompleteBindingImpl.sViewsWithIds;
            // The count of 2 gives the root at 0 and a single RadioButton at 1.
            Object[] bindings = MapperSupport.mapBindings(component, view, 2, null,
                AdapterMarkCompleteBindingImpl.sViewsWithIds);
            RadioButton boundRadio1 = (RadioButton) bindings[1];
            AdapterMarkCompleteBindingImpl binding = new AdapterMarkCompleteBindingImpl(component, view,
                boundRadio1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_mark_complete is invalid. Received: " + tag);
        }
        case 90: {
          if ("layout/adapter_marked_treatment_0".equals(tag)) {
            Object viewsWithIds = AdapterMarkedTreatmentBindingImpl.sViewsWithIds;
            // With 12 slots, the indices run from 0 to 11. Five of the nine TextViews reach the
            // constructor, in the order 5, 7, 3, 1, 9.
            Object[] bindings = MapperSupport.mapBindings(component, view, 12, null,
                AdapterMarkedTreatmentBindingImpl.sViewsWithIds);
            View boundView11 = (View) bindings[11];
            CheckBox boundCheck10 = (CheckBox) bindings[10];
            TextView boundText4 = (TextView) bindings[4];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText6 = (TextView) bindings[6];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText8 = (TextView) bindings[8];
            TextView boundText9 = (TextView) bindings[9];
            AdapterMarkedTreatmentBindingImpl binding = new AdapterMarkedTreatmentBindingImpl(component, view,
                boundView11, boundCheck10, boundText5, boundText7, boundText3, boundText1, boundText9);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_marked_treatment is invalid. Received: " + tag);
        }
        case 91: {
          if ("layout/adapter_medical_ehr_hne_parameter_0".equals(tag)) {
            Object viewsWithIds = AdapterMedicalEhrHneParameterBindingImpl.sViewsWithIds;
            // With 11 slots, the indices run from 0 to 10. The two CheckBoxes at 10 and 9 are
            // passed in that order.
            Object[] bindings = MapperSupport.mapBindings(component, view, 11, null,
                AdapterMedicalEhrHneParameterBindingImpl.sViewsWithIds);
            CheckBox boundCheck10 = (CheckBox) bindings[10];
            CheckBox boundCheck9 = (CheckBox) bindings[9];
            ConstraintLayout boundLayout3 = (ConstraintLayout) bindings[3];
            Guideline boundGuideline6 = (Guideline) bindings[6];
            ImageView boundImage5 = (ImageView) bindings[5];
            ImageView boundImage4 = (ImageView) bindings[4];
            TextView boundText8 = (TextView) bindings[8];
            TextView boundText7 = (TextView) bindings[7];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            AdapterMedicalEhrHneParameterBindingImpl binding = new AdapterMedicalEhrHneParameterBindingImpl(component,
                view, boundCheck10, boundCheck9, boundImage5, boundImage4, boundText2, boundText1);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.tvFieldType.setTag(null);
            binding.tvShowOn.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_medical_ehr_hne_parameter is invalid. Received: " + tag);
        }
        case 92: {
          if ("layout/adapter_medical_ehr_medicine_item_0".equals(tag)) {
            Object viewsWithIds = AdapterMedicalEhrMedicineItemBindingImpl.sViewsWithIds;
            // With 16 slots, the indices run from 0 to 15. Six TextViews are passed, and the five
            // whose tags are cleared below are all among them.
            Object[] bindings = MapperSupport.mapBindings(component, view, 16, null,
                AdapterMedicalEhrMedicineItemBindingImpl.sViewsWithIds);
            Barrier boundBarrier14 = (Barrier) bindings[14];
            ConstraintLayout boundLayout6 = (ConstraintLayout) bindings[6];
            Guideline boundGuideline9 = (Guideline) bindings[9];
            ImageView boundImage8 = (ImageView) bindings[8];
            ImageView boundImage7 = (ImageView) bindings[7];
            TextView boundText15 = (TextView) bindings[15];
            TextView boundText13 = (TextView) bindings[13];
            TextView boundText12 = (TextView) bindings[12];
            TextView boundText10 = (TextView) bindings[10];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText11 = (TextView) bindings[11];
            TextView boundText4 = (TextView) bindings[4];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText2 = (TextView) bindings[2];
            AdapterMedicalEhrMedicineItemBindingImpl binding = new AdapterMedicalEhrMedicineItemBindingImpl(component,
                view, boundImage8, boundImage7, boundText5, boundText11, boundText4, boundText3, boundText1,
                boundText2);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.tvType.setTag(null);
            binding.tvStrength.setTag(null);
            binding.tvSalt.setTag(null);
            binding.tvGeneric.setTag(null);
            binding.tvDose.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_medical_ehr_medicine_item is invalid. Received: " + tag);
        }
        case 93: {
          if ("layout/adapter_medicine_template_outer_0".equals(tag)) {
            return new AdapterMedicineTemplateOuterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_medicine_template_outer is invalid. Received: " + tag);
        }
        case 94: {
          if ("layout/adapter_medicines_item_0".equals(tag)) {
            Object viewsWithIds = AdapterMedicinesItemBindingImpl.sViewsWithIds;
            // With 7 slots, the indices run from 0 to 6. The AutoCompleteTextView at 1 is the only
            // held view whose tag is cleared.
            Object[] bindings = MapperSupport.mapBindings(component, view, 7, null,
                AdapterMedicinesItemBindingImpl.sViewsWithIds);
            AutoCompleteTextView boundAutoComplete1 = (AutoCompleteTextView) bindings[1];
            ImageView boundImage4 = (ImageView) bindings[4];
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            LinearLayout boundLinearLayout5 = (LinearLayout) bindings[5];
            TextView boundText3 = (TextView) bindings[3];
            View boundView6 = (View) bindings[6];
            AdapterMedicinesItemBindingImpl binding = new AdapterMedicinesItemBindingImpl(component, view,
                boundAutoComplete1, boundImage4, boundLayout2, boundLinearLayout5, boundText3, boundView6);
            binding.mDirtyFlags = -1L;
            binding.medicineNameInput.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_medicines_item is invalid. Received: " + tag);
        }
        case 95: {
          if ("layout/adapter_medicines_template_0".equals(tag)) {
            Object viewsWithIds = AdapterMedicinesTemplateBindingImpl.sViewsWithIds;
            // With 6 slots, the indices run from 0 to 5. The ConstraintLayout at 1 is cast but not
            // held; the root at 0 is cleared through the array.
            Object[] bindings = MapperSupport.mapBindings(component, view, 6, null,
                AdapterMedicinesTemplateBindingImpl.sViewsWithIds);
            ImageView boundImage3 = (ImageView) bindings[3];
            ConstraintLayout boundLayout1 = (ConstraintLayout) bindings[1];
            LinearLayout boundLinearLayout4 = (LinearLayout) bindings[4];
            TextView boundText2 = (TextView) bindings[2];
            View boundView5 = (View) bindings[5];
            AdapterMedicinesTemplateBindingImpl binding = new AdapterMedicinesTemplateBindingImpl(component, view,
                boundImage3, boundLinearLayout4, boundText2, boundView5);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_medicines_template is invalid. Received: " + tag);
        }
        case 96: {
          if ("layout/adapter_nms_consult_0".equals(tag)) {
            Object viewsWithIds = AdapterNmsConsultBindingImpl.sViewsWithIds;
            // With 17 slots, the indices run from 0 to 16. Every view except slots 0 and 4 is
            // passed to the constructor, 15 in all.
            Object[] bindings = MapperSupport.mapBindings(component, view, 17, null,
                AdapterNmsConsultBindingImpl.sViewsWithIds);
            TextView boundText14 = (TextView) bindings[14];
            ShapeableImageView boundShapeableImage2 = (ShapeableImageView) bindings[2];
            TextView boundText3 = (TextView) bindings[3];
            ImageView boundImage10 = (ImageView) bindings[10];
            LinearLayout boundLinearLayout4 = (LinearLayout) bindings[4];
            RelativeLayout boundRelativeLayout6 = (RelativeLayout) bindings[6];
            RelativeLayout boundRelativeLayout5 = (RelativeLayout) bindings[5];
            LinearLayout boundLinearLayout9 = (LinearLayout) bindings[9];
            RelativeLayout boundRelativeLayout7 = (RelativeLayout) bindings[7];
            TextView boundText16 = (TextView) bindings[16];
            TextView boundText15 = (TextView) bindings[15];
            TextView boundText12 = (TextView) bindings[12];
            TextView boundText8 = (TextView) bindings[8];
            TextView boundText13 = (TextView) bindings[13];
            ImageView boundImage1 = (ImageView) bindings[1];
            TextView boundText11 = (TextView) bindings[11];
            AdapterNmsConsultBindingImpl binding = new AdapterNmsConsultBindingImpl(component, view, boundText14,
                boundShapeableImage2, boundText3, boundImage10, boundRelativeLayout6, boundRelativeLayout5,
                boundLinearLayout9, boundRelativeLayout7, boundText16, boundText15, boundText12, boundText8,
                boundText13, boundImage1, boundText11);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_nms_consult is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/adapter_patient_add_exercise_plan_0".equals(tag)) {
            // Same shape as id 62: there is no views-with-ids table, four slots are filled from
            // tags, and all four are held and cleared.
            Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, null);
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterPatientAddExercisePlanBindingImpl binding = new AdapterPatientAddExercisePlanBindingImpl(component,
                view, boundLayout0, boundImage2, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            binding.containerLayout.setTag(null);
            binding.iconView.setTag(null);
            binding.labelText.setTag(null);
            binding.separatorView.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_add_exercise_plan is invalid. Received: " + tag);
        }
        case 98: {
          if ("layout/adapter_patient_exercise_plan_0".equals(tag)) {
            Object viewsWithIds = AdapterPatientExercisePlanBindingImpl.sViewsWithIds;
            // With 8 slots, the indices run from 0 to 7. The CardView root is held as a field and
            // cleared through it.
            Object[] bindings = MapperSupport.mapBindings(component, view, 8, null,
                AdapterPatientExercisePlanBindingImpl.sViewsWithIds);
            CardView boundCard0 = (CardView) bindings[0];
            ConstraintLayout boundLayout1 = (ConstraintLayout) bindings[1];
            ImageView boundImage4 = (ImageView) bindings[4];
            ImageView boundImage6 = (ImageView) bindings[6];
            RecyclerView boundList7 = (RecyclerView) bindings[7];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText5 = (TextView) bindings[5];
            AdapterPatientExercisePlanBindingImpl binding = new AdapterPatientExercisePlanBindingImpl(component,
                view, boundCard0, boundList7, boundText3, boundText2, boundText5);
            binding.mDirtyFlags = -1L;
            view.setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_exercise_plan is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/adapter_patient_exercise_plan_inner_0".equals(tag)) {
            Object viewsWithIds = AdapterPatientExercisePlanInnerBindingImpl.exercisePlanViewIds;
            // With 12 slots, the indices run from 0 to 11. Four ConstraintLayouts are passed in
            // the order 1, 6, 4, 8, which is not slot order.
            Object[] bindings = MapperSupport.mapBindings(component, view, 12, null,
                AdapterPatientExercisePlanInnerBindingImpl.exercisePlanViewIds);
            ConstraintLayout boundLayout1 = (ConstraintLayout) bindings[1];
            ConstraintLayout boundLayout6 = (ConstraintLayout) bindings[6];
            ConstraintLayout boundLayout4 = (ConstraintLayout) bindings[4];
            ConstraintLayout boundLayout8 = (ConstraintLayout) bindings[8];
            ImageView boundImage3 = (ImageView) bindings[3];
            ShapeableImageView boundShapeableImage7 = (ShapeableImageView) bindings[7];
            TextView boundText9 = (TextView) bindings[9];
            TextView boundText5 = (TextView) bindings[5];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText10 = (TextView) bindings[10];
            View boundView11 = (View) bindings[11];
            AdapterPatientExercisePlanInnerBindingImpl binding = new AdapterPatientExercisePlanInnerBindingImpl(component,
                view, boundLayout1, boundLayout6, boundLayout4, boundLayout8, boundImage3, boundShapeableImage7,
                boundText5, boundText2, boundText10, boundView11);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_exercise_plan_inner is invalid. Received: " + tag);
        }
        case 100: {
          if ("layout/adapter_patient_invoices_0".equals(tag)) {
            Object viewsWithIds = AdapterPatientInvoicesBindingImpl.invoiceViewIds;
            // With 9 slots, the indices run from 0 to 8. The two plain Views are passed with 6
            // before 4.
            Object[] bindings = MapperSupport.mapBindings(component, view, 9, null,
                AdapterPatientInvoicesBindingImpl.invoiceViewIds);
            LinearLayout boundLinearLayout5 = (LinearLayout) bindings[5];
            ImageView boundImage3 = (ImageView) bindings[3];
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText8 = (TextView) bindings[8];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText7 = (TextView) bindings[7];
            View boundView6 = (View) bindings[6];
            View boundView4 = (View) bindings[4];
            AdapterPatientInvoicesBindingImpl binding = new AdapterPatientInvoicesBindingImpl(component, view,
                boundLinearLayout5, boundImage3, boundText2, boundText8, boundText1, boundText7, boundView6,
                boundView4);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            MapperSupport.setRootTag(binding, view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_invoices is invalid. Received: " + tag);
        }
    }
    // Reached only for an id that no case handles. Callers get null rather than an exception, so
    // they must check the result.
    return null;
  }

  // Maps internal layout ids to their binding classes. For every id this method handles, the order
  // is the same: check the root view's tag, place the tagged and id'd child views into slots, build
  // the binding, clear the marker tags, mark everything dirty, register the binding on the root,
  // then call l().

  // Builds the binding for layout ids 101 to 150 after checking the root view's tag.
  public static ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each id from 101 to 150 pairs with exactly one layout name. An id must stay in step with the
    // tag string its case checks, or every inflation of that layout throws.
    switch(internalId) {
      case 101: {
        // Only the exact tag string passes. A null tag also fails, because String.equals(null) is
        // false, and so does a tag for another layout or one ending in anything other than _0. All
        // of these fall through to the throw below.
        if ("layout/adapter_patient_receipt_0".equals(tag)) {
          // mapBindings returns an array of exactly 9 slots, so only indexes 0 to 8 are valid.
          // Slot 0 is always the root view. Each cast must match the view class the layout really
          // uses, or it fails with ClassCastException.
          Object[] bindings = MapperSupport.mapBindings(component, view, 9, null, AdapterPatientReceiptBindingImpl.receiptViewIds);
          LinearLayout linearLayout7 = (LinearLayout) bindings[7];
          ImageView imageView5 = (ImageView) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          View view8 = (View) bindings[8];
          View view6 = (View) bindings[6];
          AdapterPatientReceiptBindingImpl impl = new AdapterPatientReceiptBindingImpl(component, view,
              linearLayout7, imageView5, textView4, textView2, textView1, textView3, view8, view6);
          // -1L sets all 64 bits of the flag word. The new binding therefore starts with every
          // tracked field marked as changed, rather than none.
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          // These plain tags were only markers for mapBindings, so they are cleared once mapping
          // is done. Clearing them before the mapBindings call would stop these views from being
          // found. Only the root and these four text views are cleared; the other slots keep their
          // tags.
          impl.firstTextView.setTag(null);
          impl.secondTextView.setTag(null);
          impl.thirdTextView.setTag(null);
          impl.fourthTextView.setTag(null);
          // Registers this binding on the root view, so a later lookup from that view returns this
          // same object.
          MapperSupport.setRootTag(impl, view);
          // Stays last in every case, after the tags are cleared and the root tag is set.
          impl.invalidateAll();
          return impl;
        }
        // Reached for any tag that is not exactly the one above, including null. The message names
        // the layout and carries the received tag.
        throw new IllegalArgumentException("The tag for adapter_patient_receipt is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/adapter_patient_update_exercise_plan_0".equals(tag)) {
          // 10 slots, indexes 0 to 9, with a CardView at the root slot 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 10, null,
              AdapterPatientUpdateExercisePlanBindingImpl.updateExercisePlanViewIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          EditText editText9 = (EditText) bindings[9];
          Guideline guideline6 = (Guideline) bindings[6];
          ImageView imageView4 = (ImageView) bindings[4];
          TextView textView8 = (TextView) bindings[8];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          View view7 = (View) bindings[7];
          AdapterPatientUpdateExercisePlanBindingImpl impl = new AdapterPatientUpdateExercisePlanBindingImpl(component,
              view, constraintLayout1, constraintLayout5, editText9, imageView4, textView3, view7);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_patient_update_exercise_plan is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/adapter_patient_update_exercise_plan_header_0".equals(tag)) {
          // 5 slots. Here the root at slot 0 is a ConstraintLayout and slot 1 holds a CardView, so
          // the casts differ from the layout before.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
              AdapterPatientUpdateExercisePlanHeaderBindingImpl.planHeaderViewIds);
          CardView cardView1 = (CardView) bindings[1];
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          AdapterPatientUpdateExercisePlanHeaderBindingImpl impl = new AdapterPatientUpdateExercisePlanHeaderBindingImpl(component,
              view, frameLayout2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_patient_update_exercise_plan_header is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/adapter_patients_0".equals(tag)) {
          // 11 slots, so the highest index read is 10 (the plain View).
          Object[] bindings = MapperSupport.mapBindings(component, view, 11, null, AdapterPatientsBindingImpl.patientsViewIds);
          Group group2 = (Group) bindings[2];
          ShapeableImageView shapeableImageView3 = (ShapeableImageView) bindings[3];
          ImageView imageView8 = (ImageView) bindings[8];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          TextView textView9 = (TextView) bindings[9];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView7 = (TextView) bindings[7];
          View view10 = (View) bindings[10];
          AdapterPatientsBindingImpl impl = new AdapterPatientsBindingImpl(component, view, group2, shapeableImageView3,
              imageView8, textView9, textView6, textView5, textView7, view10);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_patients is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/adapter_pictures_0".equals(tag)) {
          // 4 slots. Both ShapeableImageView casts need that exact class, or a subclass, at slots
          // 1 and 2 in the layout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, AdapterPicturesBindingImpl.picturesViewIds);
          ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
          ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AdapterPicturesBindingImpl impl = new AdapterPicturesBindingImpl(component, view, shapeableImageView1,
              shapeableImageView2, imageView3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_pictures is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/adapter_plans_item_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, AdapterPlansItemBindingImpl.plansItemViewIds);
          TextView textView2 = (TextView) bindings[2];
          CheckBox checkBox1 = (CheckBox) bindings[1];
          // This constructor takes the component last, unlike every other case in this method.
          // Keep this argument order when editing.
          AdapterPlansItemBindingImpl impl = new AdapterPlansItemBindingImpl(view, checkBox1, textView2, component);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_plans_item is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/adapter_prescription_history_0".equals(tag)) {
          // 6 slots: CardView at 1, ConstraintLayout at 2, CheckBox at 4, text views at 3 and 5.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, AdapterPrescriptionHistoryBindingImpl.prescriptionHistoryViewIds);
          CardView cardView1 = (CardView) bindings[1];
          CheckBox checkBox4 = (CheckBox) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          AdapterPrescriptionHistoryBindingImpl impl = new AdapterPrescriptionHistoryBindingImpl(component,
              view, cardView1, checkBox4, textView3, textView5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_prescription_history is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/adapter_prev_progress_notes_0".equals(tag)) {
          // Same slot shape as adapter_prescription_history, but it is mapped on its own. A change
          // to either layout must be matched only in its own case.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, AdapterPrevProgressNotesBindingImpl.sViewsWithIds);
          CardView cardView1 = (CardView) bindings[1];
          CheckBox checkBox4 = (CheckBox) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          AdapterPrevProgressNotesBindingImpl impl = new AdapterPrevProgressNotesBindingImpl(component, view,
              cardView1, checkBox4, textView3, textView5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_prev_progress_notes is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/adapter_prev_rx_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, AdapterPrevRxBindingImpl.sViewsWithIds);
          // Here the root at slot 0 is also a constructor argument. It is therefore cleared
          // through impl.rootLayout below instead of through a cast of bindings[0].
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView4 = (ImageView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          View view3 = (View) bindings[3];
          AdapterPrevRxBindingImpl impl = new AdapterPrevRxBindingImpl(component, view, rootLayout, imageView2, imageView4,
              textView1, view3);
          impl.mDirtyFlags = -1L;
          // Root, image, text and divider are cleared; imageView4 keeps its tag.
          impl.rootLayout.setTag(null);
          impl.leadingImage.setTag(null);
          impl.titleText.setTag(null);
          impl.indicatorView.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_prev_rx is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/adapter_procedure_list_0".equals(tag)) {
          // This case maps no views here and sets no flags or tags. It only checks the tag and
          // passes the component and view on.
          return new AdapterProcedureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_procedure_list is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/adapter_search_bottom_dialog_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, AdapterSearchBottomDialogBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          AdapterSearchBottomDialogBindingImpl impl = new AdapterSearchBottomDialogBindingImpl(component,
              view, textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_search_bottom_dialog is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/adapter_select_procedures_0".equals(tag)) {
          // No id-to-slot table is passed here. Every slot read below (0 to 3) must therefore be
          // found through its binding tag.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          View view3 = (View) bindings[3];
          AdapterSelectProceduresBindingImpl impl = new AdapterSelectProceduresBindingImpl(component, view,
              rootLayout, imageView2, textView1, view3);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.leadingImage.setTag(null);
          impl.titleText.setTag(null);
          impl.indicatorView.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_select_procedures is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/adapter_top_education_0".equals(tag)) {
          // The root is the RecyclerView itself. One slot is mapped, with no id table, and index 0
          // is read straight from the result.
          RecyclerView recyclerView = (RecyclerView) MapperSupport.mapBindings(component, view, 1, null, null)[0];
          AdapterTopEducationBindingImpl impl = new AdapterTopEducationBindingImpl(component, view, recyclerView);
          impl.mDirtyFlags = -1L;
          // The root's marker tag is cleared through the field, which holds the same object as
          // slot 0.
          impl.recyclerView.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_top_education is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/adapter_vaccination_list_0".equals(tag)) {
          // Like adapter_procedure_list, only the tag is checked here before the constructor is
          // called.
          return new AdapterVaccinationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_vaccination_list is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/adapter_verify_0".equals(tag)) {
          return new AdapterVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_verify is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/adapter_videos_0".equals(tag)) {
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, AdapterVideosBindingImpl.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AdapterVideosBindingImpl impl = new AdapterVideosBindingImpl(component, view, imageView1, shapeableImageView2, imageView3);
          impl.pendingFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_videos is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/adapter_vitals_0".equals(tag)) {
          // 3 slots with no id table: the root at 0, text at 1, edit text at 2, all reached
          // through their tags.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, null);
          EditText editText2 = (EditText) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          AdapterVitalsBindingImpl impl = new AdapterVitalsBindingImpl(component, view, editText2, textView1);
          impl.mDirtyFlags = -1L;
          // The clears touch three different views, so their order does not matter. All of them
          // must still follow mapBindings.
          impl.valueInput.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.labelText.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_vitals is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/adapter_vitals_row_0".equals(tag)) {
          // 5 slots. ConstraintLayouts sit at both 0 and 2; only the one at 0 is the root passed
          // as rootLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, AdapterVitalsRowBindingImpl.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          EditText editText3 = (EditText) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          AdapterVitalsRowBindingImpl impl = new AdapterVitalsRowBindingImpl(component, view, rootLayout, editText3,
              textView4, textView1);
          impl.mDirtyFlags = -1L;
          // Only the root is cleared in this layout; the edit text and text views keep their tags.
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapter_vitals_row is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/adapterpharmacylabitems_0".equals(tag)) {
          // 8 slots, highest index 7. The root at 0 is a CardView, while slot 4 holds a
          // ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 8, null, AdapterpharmacylabitemsBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          ImageView imageView6 = (ImageView) bindings[6];
          ImageView imageView5 = (ImageView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          View view7 = (View) bindings[7];
          AdapterpharmacylabitemsBindingImpl impl = new AdapterpharmacylabitemsBindingImpl(component, view,
              imageView6, imageView5, textView2, textView3, textView1, view7);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          // The three text views are cleared after the root, in any order; the images and the
          // divider keep their tags.
          impl.subtitleText.setTag(null);
          impl.titleText.setTag(null);
          impl.valueText.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for adapterpharmacylabitems is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/add_doctor_details_0".equals(tag)) {
          // 6 slots. Slot 4 holds a Barrier, a ConstraintLayout helper, so that cast needs a
          // Barrier there in the layout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, AddDoctorDetailsBindingImpl.sViewsWithIds);
          Barrier barrier4 = (Barrier) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          View view5 = (View) bindings[5];
          AddDoctorDetailsBindingImpl impl = new AddDoctorDetailsBindingImpl(component, view, imageView3, textView1,
              textView2, view5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for add_doctor_details is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/add_test_adapter_0".equals(tag)) {
          // 3 slots: root ConstraintLayout at 0, text at 1, image at 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, AddTestAdapterBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          AddTestAdapterBindingImpl impl = new AddTestAdapterBindingImpl(component, view, imageView2, textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for add_test_adapter is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/banner_variant_0".equals(tag)) {
          // 2 slots, with a LinearLayout as the root at 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, BannerVariantBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          BannerVariantBindingImpl impl = new BannerVariantBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for banner_variant is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/calendar_item_date_0".equals(tag)) {
          // 2 slots, with a FrameLayout as the root at 0 and a text view at 1.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, CalendarItemDateBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          CalendarItemDateBindingImpl impl = new CalendarItemDateBindingImpl(component, view, textView1);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for calendar_item_date is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/confirm_treatment_dialog_0".equals(tag)) {
          // Only the tag is checked here; the constructor gets just the component and the root
          // view.
          return new ConfirmTreatmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_treatment_dialog is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_add_procedures_notes_0".equals(tag)) {
          return new DialogAddProceduresNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_procedures_notes is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_add_progress_notes_0".equals(tag)) {
          return new DialogAddProgressNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_progress_notes is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dialog_add_referrer_0".equals(tag)) {
          // 10 slots, indexes 0 to 9, with a FrameLayout as the root.
          Object[] bindings = MapperSupport.mapBindings(component, view, 10, null, DialogAddReferrerBindingImpl.sViewsWithIds);
          EditText editText3 = (EditText) bindings[3];
          // Slot 7 must be a NoMenuEditText, the app's own EditText class, not a plain EditText,
          // or this cast throws.
          NoMenuEditText noMenuEditText7 = (NoMenuEditText) bindings[7];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          Button button9 = (Button) bindings[9];
          Button button8 = (Button) bindings[8];
          TextView textView6 = (TextView) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          DialogAddReferrerBindingImpl impl = new DialogAddReferrerBindingImpl(component, view, editText3, noMenuEditText7,
              button9, button8);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_add_referrer is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dialog_already_verified_0".equals(tag)) {
          // 7 slots. The two buttons sit at 4 and 5, the guideline at 6, and the root
          // ConstraintLayout at 0 is passed as rootLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, DialogAlreadyVerifiedBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          Guideline guideline6 = (Guideline) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogAlreadyVerifiedBindingImpl impl = new DialogAlreadyVerifiedBindingImpl(component, view,
              button4, button5, rootLayout, textView3, textView2, textView1);
          impl.mDirtyFlags = -1L;
          // The root and all three text views are cleared; the buttons and the guideline keep
          // their tags.
          impl.dialog.setTag(null);
          impl.txtContent1.setTag(null);
          impl.txtContent2.setTag(null);
          impl.txtTitle.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_already_verified is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dialog_ask_review_0".equals(tag)) {
          // 5 slots. Here the root at slot 0 is a FrameLayout, not a ConstraintLayout, and the
          // radio buttons fill 1 to 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, DialogAskReviewBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          RadioButton radioButton1 = (RadioButton) bindings[1];
          RadioButton radioButton2 = (RadioButton) bindings[2];
          RadioButton radioButton3 = (RadioButton) bindings[3];
          DialogAskReviewBindingImpl impl = new DialogAskReviewBindingImpl(component, view, button4, rootLayout,
              radioButton1, radioButton2, radioButton3);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_ask_review is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dialog_availability_consultation_0".equals(tag)) {
          // This is the only case here that passes an includes table, so mapBindings can place an
          // included layout's binding in a slot. It has 24 slots, indexes 0 to 23.
          Object[] bindings = MapperSupport.mapBindings(component, view, 24, DialogAvailabilityConsultationBindingImpl.sIncludes,
              DialogAvailabilityConsultationBindingImpl.sViewsWithIds);
          TextView textView23 = (TextView) bindings[23];
          TextView textView22 = (TextView) bindings[22];
          FrameLayout frameLayout20 = (FrameLayout) bindings[20];
          FrameLayout frameLayout7 = (FrameLayout) bindings[7];
          FrameLayout frameLayout10 = (FrameLayout) bindings[10];
          FrameLayout frameLayout12 = (FrameLayout) bindings[12];
          FrameLayout frameLayout14 = (FrameLayout) bindings[14];
          FrameLayout frameLayout17 = (FrameLayout) bindings[17];
          Guideline guideline9 = (Guideline) bindings[9];
          AppCompatSpinner spinner21 = (AppCompatSpinner) bindings[21];
          TextView textView8 = (TextView) bindings[8];
          TextView textView11 = (TextView) bindings[11];
          TextView textView13 = (TextView) bindings[13];
          TextView textView15 = (TextView) bindings[15];
          AppCompatSpinner spinner18 = (AppCompatSpinner) bindings[18];
          TextView textView19 = (TextView) bindings[19];
          TextView textView2 = (TextView) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView16 = (TextView) bindings[16];
          // Slot 5 holds the included layout's binding object, not a View, so it is cast to the
          // binding class.
          LayoutDaysViewBinding daysViewBinding = (LayoutDaysViewBinding) bindings[5];
          DialogAvailabilityConsultationBindingImpl impl = new DialogAvailabilityConsultationBindingImpl(component,
              view, textView23, textView22, spinner21, textView8, textView11, textView13, textView15, spinner18, textView2,
              textView3, textView4, daysViewBinding);
          // Both the root CardView at 0 and the inner ConstraintLayout at 1 are cleared, along
          // with three of the text views.
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          impl.textSession1.setTag(null);
          impl.textSession1From.setTag(null);
          impl.textSession1To.setTag(null);
          // Link the included days view back to this binding
          ViewDataBinding includedBinding = impl.daysView;
          // The included binding may be null here; the link is then skipped instead of throwing.
          if (includedBinding != null) {
            MapperSupport.setContainedBinding(impl, includedBinding);
          }
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_availability_consultation is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/dialog_bottom_search_0".equals(tag)) {
          // 4 slots: root at 0, inner ConstraintLayout at 1, SearchView at 2, ListView at 3. The
          // SearchView cast needs the androidx.appcompat class, not the framework one.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, DialogBottomSearchBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ListView listView3 = (ListView) bindings[3];
          SearchView searchView2 = (SearchView) bindings[2];
          DialogBottomSearchBindingImpl impl = new DialogBottomSearchBindingImpl(component, view, listView3,
              searchView2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_search is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/dialog_bottom_sheet_calendar_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogBottomSheetCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_calendar is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/dialog_case_complete_reasons_0".equals(tag)) {
          // 9 slots, with a RelativeLayout as the root.
          Object[] bindings = MapperSupport.mapBindings(component, view, 9, null, DialogCaseCompleteReasonsBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          Button button7 = (Button) bindings[7];
          Button button6 = (Button) bindings[6];
          EditText editText3 = (EditText) bindings[3];
          ImageView imageView8 = (ImageView) bindings[8];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          TextInputLayout textInputLayout2 = (TextInputLayout) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogCaseCompleteReasonsBindingImpl impl = new DialogCaseCompleteReasonsBindingImpl(component,
              view, button7, button6, editText3, imageView8, recyclerView4, textInputLayout2, textView1);
          impl.mDirtyFlags = -1L;
          // The edit text, input layout, title and root are cleared. The buttons, image and list
          // keep their tags.
          impl.editText.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          impl.inputLayout.setTag(null);
          impl.textView.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_case_complete_reasons is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/dialog_change_mrn_0".equals(tag)) {
          // 6 slots: buttons at 3 and 4, guideline at 5, text at 1 and 2, root ConstraintLayout at
          // 0. dialog_health_patri_consent and dialog_investigation_remove use the same slot
          // shape.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, DialogChangeMrnBindingImpl.sViewsWithIds);
          Button button3 = (Button) bindings[3];
          Button button4 = (Button) bindings[4];
          Guideline guideline5 = (Guideline) bindings[5];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogChangeMrnBindingImpl impl = new DialogChangeMrnBindingImpl(component, view, button3, button4,
              rootLayout);
          impl.mDirtyFlags = -1L;
          // Only the root is cleared here.
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_change_mrn is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/dialog_confirm_fragmentt_0".equals(tag)) {
          // 4 slots, with a FrameLayout root at 0 and text views at 1 to 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, DialogConfirmFragmenttBindingImpl.sViewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          DialogConfirmFragmenttBindingImpl impl = new DialogConfirmFragmenttBindingImpl(component, view,
              rootLayout);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_fragmentt is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          // 3 slots: root ConstraintLayout at 0, text at 1, button at 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, DialogConfirmationBindingImpl.sViewsWithIds);
          Button button2 = (Button) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          DialogConfirmationBindingImpl impl = new DialogConfirmationBindingImpl(component, view, button2,
              rootLayout, textView1);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/dialog_custom_alert_0".equals(tag)) {
          // 5 slots, with a FrameLayout root at 0 and text views at 1 to 4. Only the root's tag is
          // cleared below.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, DialogCustomAlertBindingImpl.sViewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          DialogCustomAlertBindingImpl impl = new DialogCustomAlertBindingImpl(component, view, rootLayout, textView3,
              textView2, textView4, textView1);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/dialog_custom_bottom_0".equals(tag)) {
          // 5 slots: edit text at 1, image at 2, list at 3, text at 4, FrameLayout root at 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, DialogCustomBottomBindingImpl.sViewsWithIds);
          EditText editText1 = (EditText) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ListView listView3 = (ListView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          DialogCustomBottomBindingImpl impl = new DialogCustomBottomBindingImpl(component, view, editText1, imageView2,
              listView3, textView4);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_custom_bottom is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/dialog_delete_0".equals(tag)) {
          // Same 7-slot shape as dialog_already_verified, but only the root's tag is cleared
          // below.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, DialogDeleteBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          Guideline guideline6 = (Guideline) bindings[6];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogDeleteBindingImpl impl = new DialogDeleteBindingImpl(component, view, button4, button5, rootLayout,
              textView3, textView1);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/dialog_delete_alert_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogDeleteAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_alert is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/dialog_delete_invoice_item_0".equals(tag)) {
          return new DialogDeleteInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_invoice_item is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/dialog_file_selection_0".equals(tag)) {
          // 4 slots: three LinearLayouts at 1 to 3 and a ConstraintLayout root at 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, DialogFileSelectionBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          DialogFileSelectionBindingImpl impl = new DialogFileSelectionBindingImpl(component, view, linearLayout1,
              linearLayout2, linearLayout3, rootLayout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_file_selection is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/dialog_health_patri_consent_0".equals(tag)) {
          // Same 6-slot shape as dialog_change_mrn; only the root goes to the constructor.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, DialogHealthPatriConsentBindingImpl.sViewsWithIds);
          Button button3 = (Button) bindings[3];
          Button button4 = (Button) bindings[4];
          Guideline guideline5 = (Guideline) bindings[5];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogHealthPatriConsentBindingImpl impl = new DialogHealthPatriConsentBindingImpl(component, view,
              rootLayout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_health_patri_consent is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/dialog_instruction_0".equals(tag)) {
          // 6 slots with a CardView root at 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, DialogInstructionBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          DialogInstructionBindingImpl impl = new DialogInstructionBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_instruction is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/dialog_investigation_remove_0".equals(tag)) {
          // Same 6-slot shape as dialog_change_mrn and dialog_health_patri_consent.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, DialogInvestigationRemoveBindingImpl.sViewsWithIds);
          Button button3 = (Button) bindings[3];
          Button button4 = (Button) bindings[4];
          Guideline guideline5 = (Guideline) bindings[5];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogInvestigationRemoveBindingImpl impl = new DialogInvestigationRemoveBindingImpl(component,
              view, button3, button4, rootLayout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_investigation_remove is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/dialog_jhh_call_participants_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogJhhCallParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_jhh_call_participants is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/dialog_mark_completed_0".equals(tag)) {
          // The same widgets as dialog_case_complete_reasons, but at other indexes: RecyclerView
          // at 2, TextInputLayout at 3, EditText at 4. Only the root is cleared, so the two cases
          // cannot share code.
          Object[] bindings = MapperSupport.mapBindings(component, view, 9, null, DialogMarkCompletedBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          Button button7 = (Button) bindings[7];
          Button button6 = (Button) bindings[6];
          EditText editText4 = (EditText) bindings[4];
          ImageView imageView8 = (ImageView) bindings[8];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TextInputLayout textInputLayout3 = (TextInputLayout) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          DialogMarkCompletedBindingImpl impl = new DialogMarkCompletedBindingImpl(component, view, button6,
              button7, editText4, imageView8, recyclerView2, textInputLayout3, textView1);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_mark_completed is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/dialog_options_0".equals(tag)) {
          // 3 slots with a CardView root at 0 and text views at 1 and 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, DialogOptionsBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogOptionsBindingImpl impl = new DialogOptionsBindingImpl(component, view, textView2, textView1);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for dialog_options is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/dialog_patient_exercise_plan_save_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogPatientExercisePlanSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_patient_exercise_plan_save is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/dialog_save_prescription_0".equals(tag)) {
          return new DialogSavePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_prescription is invalid. Received: " + tag);
      }
      // An id outside 101 to 150 returns null instead of throwing. An exception only comes from a
      // tag mismatch on an id this method handles.
      default:
        return null;
    }
  }

  // Maps an internal layout id and the tag on an inflated root view to the binding class for that
  // layout. The ids run from 151 to 200 with no gaps, one per layout. An id not listed here makes
  // createLayoutBinding return null. A listed id paired with an unexpected tag throws instead.

  /**
   * These values are switch case labels, so each must be unique, or the switch will not compile.
   * They are compared with the internalId the caller passes in.
   */
  private static final int LAYOUT_DIALOGSCANNERRESULT = 151;

  private static final int LAYOUT_DIALOGSENDEMAIL = 152;

  private static final int LAYOUT_DIALOGSHAREDOCTOR = 153;

  private static final int LAYOUT_DIALOGSHOWEYES = 154;

  private static final int LAYOUT_DIALOGTEXTEDITORPREVIEW = 155;

  private static final int LAYOUT_DIALOGWAIT = 156;

  private static final int LAYOUT_DISCHARGEFILTERDIALOG = 157;

  private static final int LAYOUT_EDITMEDICINEVIEW = 158;

  private static final int LAYOUT_EHRMEDICINEREVIEWDIALOG = 159;

  private static final int LAYOUT_FRAGMENTADDCLINICTREATMENT = 160;

  private static final int LAYOUT_FRAGMENTADDDENTALCHART = 161;

  private static final int LAYOUT_FRAGMENTADDEHRMEDICINETEMPLATE = 162;

  private static final int LAYOUT_FRAGMENTADDEHRTAB = 163;

  private static final int LAYOUT_FRAGMENTADDEMAILTEMPLATE = 164;

  private static final int LAYOUT_FRAGMENTADDEXERCISEPLAN = 165;

  private static final int LAYOUT_FRAGMENTADDINVOICE = 166;

  private static final int LAYOUT_FRAGMENTADDPROGRESSNOTES = 167;

  private static final int LAYOUT_FRAGMENTADDSMSTEMPLATE = 168;

  private static final int LAYOUT_FRAGMENTADDSTOCK = 169;

  private static final int LAYOUT_FRAGMENTADDTREATMENTPLAN = 170;

  private static final int LAYOUT_FRAGMENTADMINSETTINGSTAB = 171;

  private static final int LAYOUT_FRAGMENTADVICES = 172;

  private static final int LAYOUT_FRAGMENTAFTERLOGIN = 173;

  private static final int LAYOUT_FRAGMENTANTERIOR = 174;

  private static final int LAYOUT_FRAGMENTAUTOCASEID = 175;

  private static final int LAYOUT_FRAGMENTBANKDETAIL = 176;

  private static final int LAYOUT_FRAGMENTBASEVERIFICATION = 177;

  private static final int LAYOUT_FRAGMENTBODYVIEW = 178;

  private static final int LAYOUT_FRAGMENTBOOKAPPOINTMENT = 179;

  private static final int LAYOUT_FRAGMENTCALENDAR = 180;

  private static final int LAYOUT_FRAGMENTCALENDARCLINICSETTING = 181;

  private static final int LAYOUT_FRAGMENTCANCELAPPOINTMENTDIALOG = 182;

  private static final int LAYOUT_FRAGMENTCASH = 183;

  private static final int LAYOUT_FRAGMENTCHATPATIENTS = 184;

  private static final int LAYOUT_FRAGMENTCLINICSETTINGS = 185;

  private static final int LAYOUT_FRAGMENTCOMMONADDEDITEHR = 186;

  private static final int LAYOUT_FRAGMENTCOMMONPRINTSETTINGS = 187;

  private static final int LAYOUT_FRAGMENTCOMMUNICATIONTEMPLATETAB = 188;

  private static final int LAYOUT_FRAGMENTCOMPLAINTS = 189;

  private static final int LAYOUT_FRAGMENTCONSENTFORM = 190;

  private static final int LAYOUT_FRAGMENTCONSENTFULLVIEW = 191;

  private static final int LAYOUT_FRAGMENTCONSULTATION = 192;

  private static final int LAYOUT_FRAGMENTCONSUMESTOCK = 193;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 194;

  private static final int LAYOUT_FRAGMENTDENTALCHARTEDIT = 195;

  private static final int LAYOUT_FRAGMENTDENTALCHARTENTER = 196;

  private static final int LAYOUT_FRAGMENTDIAGNOSIS = 197;

  private static final int LAYOUT_FRAGMENTDOCTORSETTING = 198;

  private static final int LAYOUT_FRAGMENTDONECLINICTREATMENT = 199;

  /**
   * Highest id handled. 200 - 151 + 1 gives 50 layouts, each with its own case below.
   */
  private static final int LAYOUT_FRAGMENTEHRDOSAGEINSTRUCTION = 200;

  /**
   * Builds the binding for one inflated layout. The tag must equal "layout/<name>_0" for the
   * layout that internalId selects, and every other tag throws IllegalArgumentException. That
   * includes null and any tag for another name or resource folder. Each check calls equals on the
   * string literal, so a null tag reaches the throw and never dereferences null. Layouts with
   * nothing to collect here go straight to their constructor with the component and the root view.
   */
  public static ViewDataBinding createLayoutBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_DIALOGSCANNERRESULT: {
        if ("layout/dialog_scanner_result_0".equals(tag)) {
          Object viewsWithIds = DialogScannerResultBindingImpl.Companion.getSViewsWithIds();
          // mapBindings fills an array with 47 slots from the view tree, so every index read below
          // must stay between 0 and 46. Slot 0 holds the root. The size and each index must match
          // the layout file. If a slot's element changes type in the layout, its cast throws
          // ClassCastException when this layout is inflated.
          Object[] bindings = MapperSupport.mapBindings(component, view, 47, null, DialogScannerResultBindingImpl.Companion.getSViewsWithIds());
          Barrier barrier43 = (Barrier) bindings[43];
          Barrier barrier27 = (Barrier) bindings[27];
          Barrier barrier37 = (Barrier) bindings[37];
          Barrier barrier39 = (Barrier) bindings[39];
          Barrier barrier41 = (Barrier) bindings[41];
          Barrier barrier45 = (Barrier) bindings[45];
          Barrier barrier33 = (Barrier) bindings[33];
          Button button20 = (Button) bindings[20];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ConstraintLayout layout7 = (ConstraintLayout) bindings[7];
          Guideline guideline22 = (Guideline) bindings[22];
          Guideline guideline34 = (Guideline) bindings[34];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          TextView textView16 = (TextView) bindings[16];
          TextView textView42 = (TextView) bindings[42];
          TextView textView12 = (TextView) bindings[12];
          TextView textView35 = (TextView) bindings[35];
          TextView textView4 = (TextView) bindings[4];
          TextView textView24 = (TextView) bindings[24];
          TextView textView13 = (TextView) bindings[13];
          TextView textView36 = (TextView) bindings[36];
          TextView textView14 = (TextView) bindings[14];
          TextView textView38 = (TextView) bindings[38];
          TextView textView15 = (TextView) bindings[15];
          TextView textView40 = (TextView) bindings[40];
          TextView textView5 = (TextView) bindings[5];
          TextView textView25 = (TextView) bindings[25];
          TextView textView17 = (TextView) bindings[17];
          TextView textView44 = (TextView) bindings[44];
          TextView textView6 = (TextView) bindings[6];
          TextView textView26 = (TextView) bindings[26];
          TextView textView3 = (TextView) bindings[3];
          TextView textView23 = (TextView) bindings[23];
          TextView textView21 = (TextView) bindings[21];
          TextView textView1 = (TextView) bindings[1];
          TextView textView46 = (TextView) bindings[46];
          TextView textView18 = (TextView) bindings[18];
          TextView textView19 = (TextView) bindings[19];
          TextView textView8 = (TextView) bindings[8];
          TextView textView29 = (TextView) bindings[29];
          TextView textView9 = (TextView) bindings[9];
          TextView textView30 = (TextView) bindings[30];
          TextView textView10 = (TextView) bindings[10];
          TextView textView31 = (TextView) bindings[31];
          TextView textView11 = (TextView) bindings[11];
          TextView textView32 = (TextView) bindings[32];
          Guideline guideline28 = (Guideline) bindings[28];
          // The constructor arguments follow the constructor's parameter order, not slot order.
          // For example, textView16 comes before textView12. The values must keep that order.
          DialogScannerResultBindingImpl binding = new DialogScannerResultBindingImpl(component, view, button20,
              layout2, layout7, layout0, textView16, textView12, textView4, textView13, textView14, textView15,
              textView5, textView17, textView6, textView3, textView21, textView1, textView18, textView19, textView8,
              textView9, textView10, textView11);
          // Assigning -1L sets all 64 bits of the flag mask in one step.
          binding.mDirtyFlags = -1L;
          // The tags are cleared only after mapBindings has read them to fill the array, so the
          // layout marker strings do not stay on the views.
          binding.actionButton.setTag(null);
          binding.containerPrimary.setTag(null);
          binding.containerSecondary.setTag(null);
          binding.containerTertiary.setTag(null);
          binding.textLabel1.setTag(null);
          binding.textLabel10.setTag(null);
          binding.textLabel11.setTag(null);
          binding.textLabel12.setTag(null);
          binding.textLabel13.setTag(null);
          binding.textLabel14.setTag(null);
          binding.textLabel15.setTag(null);
          binding.textLabel16.setTag(null);
          binding.textLabel17.setTag(null);
          binding.textLabel18.setTag(null);
          binding.textLabel2.setTag(null);
          binding.textLabel3.setTag(null);
          binding.textLabel4.setTag(null);
          binding.textLabel5.setTag(null);
          binding.textLabel6.setTag(null);
          binding.textLabel7.setTag(null);
          binding.textLabel8.setTag(null);
          binding.textLabel9.setTag(null);
          // Attaches this binding to the root view so it can later be looked up from that view.
          // This happens after the plain tags are cleared.
          MapperSupport.setRootTag(binding, view);
          // Called last on every path in this method that builds a binding, once the flags, the
          // plain tags and the root tag are all in place.
          binding.invalidateAll();
          return binding;
        }
        // A null tag also ends here, and the message then reads "Received: null".
        throw new IllegalArgumentException("The tag for dialog_scanner_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSENDEMAIL: {
        if ("layout/dialog_send_email_0".equals(tag)) {
          return new DialogSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_send_email is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREDOCTOR: {
        if ("layout/dialog_share_doctor_0".equals(tag)) {
          return new DialogShareDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_doctor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHOWEYES: {
        if ("layout/dialog_show_eyes_0".equals(tag)) {
          return new DialogShowEyesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_show_eyes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEXTEDITORPREVIEW: {
        if ("layout/dialog_text_editor_preview_0".equals(tag)) {
          return new DialogTextEditorPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_text_editor_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWAIT: {
        if ("layout/dialog_wait_0".equals(tag)) {
          return new DialogWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wait is invalid. Received: " + tag);
      }
      case  LAYOUT_DISCHARGEFILTERDIALOG: {
        if ("layout/discharge_filter_dialog_0".equals(tag)) {
          return new DischargeFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discharge_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_EDITMEDICINEVIEW: {
        if ("layout/edit_medicine_view_0".equals(tag)) {
          Object viewsWithIds = EditMedicineViewBindingImpl.sViewsWithIds;
          // The array has 23 slots, indexes 0 to 22. Index 22 holds the button and is the highest
          // index read.
          Object[] bindings = MapperSupport.mapBindings(component, view, 23, null, EditMedicineViewBindingImpl.sViewsWithIds);
          AutoCompleteTextView autoComplete5 = (AutoCompleteTextView) bindings[5];
          AutoCompleteTextView autoComplete1 = (AutoCompleteTextView) bindings[1];
          AutoCompleteTextView autoComplete7 = (AutoCompleteTextView) bindings[7];
          AutoCompleteTextView autoComplete2 = (AutoCompleteTextView) bindings[2];
          AutoCompleteTextView autoComplete3 = (AutoCompleteTextView) bindings[3];
          AutoCompleteTextView autoComplete4 = (AutoCompleteTextView) bindings[4];
          Barrier barrier17 = (Barrier) bindings[17];
          Barrier barrier20 = (Barrier) bindings[20];
          Button button22 = (Button) bindings[22];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          FrameLayout frame14 = (FrameLayout) bindings[14];
          AppCompatSpinner spinner15 = (AppCompatSpinner) bindings[15];
          EditText editText6 = (EditText) bindings[6];
          Guideline guideline12 = (Guideline) bindings[12];
          ProgressBar progressBar9 = (ProgressBar) bindings[9];
          TextView textView18 = (TextView) bindings[18];
          TextView textView16 = (TextView) bindings[16];
          TextView textView8 = (TextView) bindings[8];
          TextView textView21 = (TextView) bindings[21];
          TextView textView19 = (TextView) bindings[19];
          TextView textView10 = (TextView) bindings[10];
          TextView textView13 = (TextView) bindings[13];
          TextView textView11 = (TextView) bindings[11];
          // The arguments follow the constructor's parameter order. autoComplete5 comes before
          // autoComplete1, so the order must not be sorted by index.
          EditMedicineViewBindingImpl binding = new EditMedicineViewBindingImpl(component, view, autoComplete5,
              autoComplete1, autoComplete7, autoComplete2, autoComplete3, autoComplete4, button22, layout0,
              spinner15, editText6);
          binding.mDirtyFlags = -1L;
          binding.actvName.setTag(null);
          binding.actvSalt.setTag(null);
          binding.actvWhen.setTag(null);
          binding.autoCompleteFrequencyTextView.setTag(null);
          binding.actvDuration.setTag(null);
          binding.editQuantity.setTag(null);
          binding.rootLayout.setTag(null);
          binding.actvNotes.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for edit_medicine_view is invalid. Received: " + tag);
      }
      case  LAYOUT_EHRMEDICINEREVIEWDIALOG: {
        if ("layout/ehr_medicine_review_dialog_0".equals(tag)) {
          return new EhrMedicineReviewDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ehr_medicine_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDCLINICTREATMENT: {
        if ("layout/fragment_add_clinic_treatment_0".equals(tag)) {
          return new FragmentAddClinicTreatmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_clinic_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDDENTALCHART: {
        if ("layout/fragment_add_dental_chart_0".equals(tag)) {
          return new FragmentAddDentalChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_dental_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEHRMEDICINETEMPLATE: {
        // The tag spells EHR letter by letter with underscores, so
        // "layout/fragment_add_ehr_medicine_template_0" would be rejected here.
        if ("layout/fragment_add_e_h_r_medicine_template_0".equals(tag)) {
          return new FragmentAddEHRMedicineTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_e_h_r_medicine_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEHRTAB: {
        // Unlike the EHR medicine template layout, this tag keeps "ehr" as one word. The case must
        // match the tag string exactly.
        if ("layout/fragment_add_ehr_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentAddEhrTabBindingImpl.sViewsWithIds;
          // The array has five slots: the root coordinator at 0, then the app bar, tabs, pager and
          // text at 1 to 4.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, FragmentAddEhrTabBindingImpl.sViewsWithIds);
          AppBarLayout appBar1 = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
          TabLayout tabs2 = (TabLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          FragmentAddEhrTabBindingImpl binding = new FragmentAddEhrTabBindingImpl(component, view, coordinator0,
              tabs2, textView4, pager3);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_ehr_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEMAILTEMPLATE: {
        if ("layout/fragment_add_email_template_0".equals(tag)) {
          Object viewsWithIds = FragmentAddEmailTemplateBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 11, null, FragmentAddEmailTemplateBindingImpl.sViewsWithIds);
          ImageView image9 = (ImageView) bindings[9];
          LinearLayoutCompat linear8 = (LinearLayoutCompat) bindings[8];
          TextView textView10 = (TextView) bindings[10];
          EditText editText6 = (EditText) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          EditText editText4 = (EditText) bindings[4];
          HorizontalScrollView scroll7 = (HorizontalScrollView) bindings[7];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          EditText editText2 = (EditText) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          FragmentAddEmailTemplateBindingImpl binding = new FragmentAddEmailTemplateBindingImpl(component, view,
              image9, linear8, textView10, editText6, editText4, scroll7, layout0, editText2);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_email_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEXERCISEPLAN: {
        if ("layout/fragment_add_exercise_plan_0".equals(tag)) {
          return new FragmentAddExercisePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_exercise_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDINVOICE: {
        if ("layout/fragment_add_invoice_0".equals(tag)) {
          return new FragmentAddInvoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPROGRESSNOTES: {
        if ("layout/fragment_add_progress_notes_0".equals(tag)) {
          return new FragmentAddProgressNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_progress_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSMSTEMPLATE: {
        if ("layout/fragment_add_sms_template_0".equals(tag)) {
          Object viewsWithIds = FragmentAddSmsTemplateBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, FragmentAddSmsTemplateBindingImpl.sViewsWithIds);
          EditText editText4 = (EditText) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          EditText editText2 = (EditText) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          FragmentAddSmsTemplateBindingImpl binding = new FragmentAddSmsTemplateBindingImpl(component, view,
              editText2, editText4);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_sms_template is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDSTOCK: {
        if ("layout/fragment_add_stock_0".equals(tag)) {
          return new FragmentAddStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDTREATMENTPLAN: {
        if ("layout/fragment_add_treatment_plan_0".equals(tag)) {
          return new FragmentAddTreatmentPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_treatment_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINSETTINGSTAB: {
        if ("layout/fragment_admin_settings_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentAdminSettingsTabBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentAdminSettingsTabBindingImpl.sViewsWithIds);
          TabLayout tabs1 = (TabLayout) bindings[1];
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          // This constructor takes the view before the component, which is the reverse of the
          // other bindings in this class. View and DataBindingComponent are different types, so
          // swapping them will not compile.
          FragmentAdminSettingsTabBindingImpl binding = new FragmentAdminSettingsTabBindingImpl(view, component,
              pager2, tabs1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_admin_settings_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVICES: {
        if ("layout/fragment_advices_0".equals(tag)) {
          Object includedLayouts = FragmentAdvicesBindingImpl.sIncludes;
          // This layout has included bindings but no separate id map, so the id map argument is
          // null. Slot 2 holds the included binding object itself rather than a view, which is why
          // it is cast to a binding type.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, FragmentAdvicesBindingImpl.sIncludes, null);
          CardView card1 = (CardView) bindings[1];
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentAdvicesBindingImpl binding = new FragmentAdvicesBindingImpl(component, view, card1, include2);
          binding.mDirtyFlags = -1L;
          binding.cardView.setTag(null);
          // The included binding can be absent, and then it is skipped. When present, it gets this
          // binding assigned to its z field before the root tag is set.
          ViewDataBinding contained = binding.prescriptionLayout;
          if (contained != null) {
            MapperSupport.setContainedBinding(binding, contained);
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERLOGIN: {
        if ("layout/fragment_after_login_0".equals(tag)) {
          Object viewsWithIds = FragmentAfterLoginBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 8, null, FragmentAfterLoginBindingImpl.sViewsWithIds);
          Guideline guideline5 = (Guideline) bindings[5];
          // Here the included branding layout arrives as its plain root view, because no include
          // array is passed to mapBindings. It is bound through the static bind call only when the
          // slot is not null.
          Object brandingRoot = bindings[4];
          if (brandingRoot != null) {
            LayoutBrandingIconBinding.bind((View) brandingRoot);
          }
          ProgressBar progressBar2 = (ProgressBar) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          FragmentAfterLoginBindingImpl binding = new FragmentAfterLoginBindingImpl(component, view, progressBar2,
              textView3);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          binding.progressBar.setTag(null);
          binding.textView.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_after_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTERIOR: {
        if ("layout/fragment_anterior_0".equals(tag)) {
          Object viewsWithIds = FragmentAnteriorBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 13, null, FragmentAnteriorBindingImpl.sViewsWithIds);
          CardView card9 = (CardView) bindings[9];
          CardView card5 = (CardView) bindings[5];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          ConstraintLayout layout2 = (ConstraintLayout) bindings[2];
          ImageView image3 = (ImageView) bindings[3];
          RecyclerView recycler12 = (RecyclerView) bindings[12];
          ImageView image1 = (ImageView) bindings[1];
          RecyclerView recycler8 = (RecyclerView) bindings[8];
          TextView textView10 = (TextView) bindings[10];
          TextView textView6 = (TextView) bindings[6];
          View view11 = (View) bindings[11];
          View view7 = (View) bindings[7];
          // The arguments follow the constructor's parameter order, with layout4 before layout2,
          // not slot order.
          FragmentAnteriorBindingImpl binding = new FragmentAnteriorBindingImpl(component, view, layout4, layout2,
              image3, recycler12, image1, recycler8, view11, view7);
          binding.mDirtyFlags = -1L;
          binding.rightCardLayout.setTag(null);
          binding.leftCardLayout.setTag(null);
          binding.rightArrow.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.leftArrow.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_anterior is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOCASEID: {
        if ("layout/fragment_auto_case_id_0".equals(tag)) {
          Object viewsWithIds = FragmentAutoCaseIdBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 15, null, FragmentAutoCaseIdBindingImpl.sViewsWithIds);
          TextView textView8 = (TextView) bindings[8];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          TextView textView13 = (TextView) bindings[13];
          Group group7 = (Group) bindings[7];
          EditText editText12 = (EditText) bindings[12];
          TextView textView11 = (TextView) bindings[11];
          TextView textView14 = (TextView) bindings[14];
          EditText editText10 = (EditText) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          RadioButton radio6 = (RadioButton) bindings[6];
          RadioButton radio5 = (RadioButton) bindings[5];
          RadioGroup radioGroup4 = (RadioGroup) bindings[4];
          TextView textView2 = (TextView) bindings[2];
          View view3 = (View) bindings[3];
          FragmentAutoCaseIdBindingImpl binding = new FragmentAutoCaseIdBindingImpl(component, view, textView13,
              group7, editText12, textView11, editText10, textView9, radio6, radio5, radioGroup4, view3);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_auto_case_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBANKDETAIL: {
        if ("layout/fragment_bank_detail_0".equals(tag)) {
          return new FragmentBankDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBASEVERIFICATION: {
        if ("layout/fragment_base_verification_0".equals(tag)) {
          Object viewsWithIds = FragmentBaseVerificationBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentBaseVerificationBindingImpl.sViewsWithIds);
          FrameLayout frame1 = (FrameLayout) bindings[1];
          FragmentBaseVerificationBindingImpl binding = new FragmentBaseVerificationBindingImpl(component, view, 0);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_base_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYVIEW: {
        if ("layout/fragment_body_view_0".equals(tag)) {
          Object viewsWithIds = FragmentBodyViewBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentBodyViewBindingImpl.sViewsWithIds);
          TouchImageView touchImage2 = (TouchImageView) bindings[2];
          View view3 = (View) bindings[3];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          FragmentBodyViewBindingImpl binding = new FragmentBodyViewBindingImpl(component, view, touchImage2, view3,
              layout0);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_body_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOOKAPPOINTMENT: {
        if ("layout/fragment_book_appointment_0".equals(tag)) {
          return new FragmentBookAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_book_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDAR: {
        if ("layout/fragment_calendar_0".equals(tag)) {
          return new FragmentCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALENDARCLINICSETTING: {
        if ("layout/fragment_calendar_clinic_setting_0".equals(tag)) {
          Object includedLayouts = FragmentCalendarClinicSettingBindingImpl.sIncludes;
          // Both an include array and an id map are passed, so the 13 slots (0 to 12) mix views
          // and bindings. Slots 2, 3 and 4 each hold a separate LayoutTelemedicineBinding of the
          // same type.
          Object[] bindings = MapperSupport.mapBindings(component, view, 13, FragmentCalendarClinicSettingBindingImpl.sIncludes,
              FragmentCalendarClinicSettingBindingImpl.sViewsWithIds);
          TextView textView11 = (TextView) bindings[11];
          TextView textView10 = (TextView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          TextView textView8 = (TextView) bindings[8];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          AppCompatSpinner spinner7 = (AppCompatSpinner) bindings[7];
          FrameLayout frame6 = (FrameLayout) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          LayoutTelemedicineBinding include3 = (LayoutTelemedicineBinding) bindings[3];
          LayoutTelemedicineBinding include4 = (LayoutTelemedicineBinding) bindings[4];
          LayoutTelemedicineBinding include2 = (LayoutTelemedicineBinding) bindings[2];
          SwitchCompat switchCompat12 = (SwitchCompat) bindings[12];
          FragmentCalendarClinicSettingBindingImpl binding = new FragmentCalendarClinicSettingBindingImpl(component,
              view, textView9, textView11, layout0, spinner7, layout1, include3, include4, include2, switchCompat12);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          ((View) bindings[1]).setTag(null);
          // Each of the three included bindings is checked on its own. A missing include does not
          // stop the other two from getting this binding assigned.
          ViewDataBinding contained3 = ((ViewDataBinding) bindings[3]);
          if (contained3 != null) {
            MapperSupport.setContainedBinding(binding, contained3);
          }
          ViewDataBinding contained4 = ((ViewDataBinding) bindings[4]);
          if (contained4 != null) {
            MapperSupport.setContainedBinding(binding, contained4);
          }
          ViewDataBinding contained2 = ((ViewDataBinding) bindings[2]);
          if (contained2 != null) {
            MapperSupport.setContainedBinding(binding, contained2);
          }
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_clinic_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELAPPOINTMENTDIALOG: {
        if ("layout/fragment_cancel_appointment_dialog_0".equals(tag)) {
          Object viewsWithIds = FragmentCancelAppointmentDialogBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 16, null,
              FragmentCancelAppointmentDialogBindingImpl.sViewsWithIds);
          Button button13 = (Button) bindings[13];
          Button button14 = (Button) bindings[14];
          AppCompatCheckBox checkBox9 = (AppCompatCheckBox) bindings[9];
          AppCompatCheckBox checkBox10 = (AppCompatCheckBox) bindings[10];
          AppCompatRadioButton radio5 = (AppCompatRadioButton) bindings[5];
          Guideline guideline15 = (Guideline) bindings[15];
          AppCompatRadioButton radio6 = (AppCompatRadioButton) bindings[6];
          RadioGroup radioGroup4 = (RadioGroup) bindings[4];
          EditText editText12 = (EditText) bindings[12];
          TextView textView11 = (TextView) bindings[11];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout layout8 = (ConstraintLayout) bindings[8];
          ConstraintLayout layout3 = (ConstraintLayout) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView7 = (TextView) bindings[7];
          TextView textView2 = (TextView) bindings[2];
          FragmentCancelAppointmentDialogBindingImpl binding = new FragmentCancelAppointmentDialogBindingImpl(component,
              view, button13, button14, checkBox9, checkBox10, radio5, radio6, radioGroup4, editText12, layout0);
          binding.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_appointment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASH: {
        if ("layout/fragment_cash_0".equals(tag)) {
          Object includedLayouts = FragmentCashBindingImpl.sIncludes;
          // The 7 slots (0 to 6) hold bindings of two different include layouts, at slots 2 and 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, FragmentCashBindingImpl.sIncludes,
              FragmentCashBindingImpl.sViewsWithIds);
          View view6 = (View) bindings[6];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          LayoutAddPaymentNewCommonBinding include2 = (LayoutAddPaymentNewCommonBinding) bindings[2];
          LayoutSelectInvoiceAddPaymentBinding include3 = (LayoutSelectInvoiceAddPaymentBinding) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          FragmentCashBindingImpl binding = new FragmentCashBindingImpl(component, view, view6, layout4, include2,
              include3, textView5);
          binding.mDirtyFlags = -1L;
          // Both includes are assigned before the root tags are cleared. Each is null-checked on
          // its own.
          ViewDataBinding contained2 = ((ViewDataBinding) bindings[2]);
          if (contained2 != null) {
            MapperSupport.setContainedBinding(binding, contained2);
          }
          ViewDataBinding contained3 = ((ViewDataBinding) bindings[3]);
          if (contained3 != null) {
            MapperSupport.setContainedBinding(binding, contained3);
          }
          ((ScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPATIENTS: {
        if ("layout/fragment_chat_patients_0".equals(tag)) {
          Object viewsWithIds = FragmentChatPatientsBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, FragmentChatPatientsBindingImpl.sViewsWithIds);
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          EditText editText1 = (EditText) bindings[1];
          RecyclerView recycler3 = (RecyclerView) bindings[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          FragmentChatPatientsBindingImpl binding = new FragmentChatPatientsBindingImpl(component, view, relative4,
              editText1, recycler3, refresh2, textView5);
          binding.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_chat_patients is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLINICSETTINGS: {
        if ("layout/fragment_clinic_settings_0".equals(tag)) {
          return new FragmentClinicSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_clinic_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONADDEDITEHR: {
        if ("layout/fragment_common_add_edit_e_h_r_0".equals(tag)) {
          Object viewsWithIds = FragmentCommonAddEditEHRBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 24, null, FragmentCommonAddEditEHRBindingImpl.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          CardView card6 = (CardView) bindings[6];
          CheckBox checkBox23 = (CheckBox) bindings[23];
          CheckBox checkBox20 = (CheckBox) bindings[20];
          EditText editText5 = (EditText) bindings[5];
          EditText editText9 = (EditText) bindings[9];
          EditText editText2 = (EditText) bindings[2];
          EditText editText3 = (EditText) bindings[3];
          AppCompatSpinner spinner17 = (AppCompatSpinner) bindings[17];
          FrameLayout frame16 = (FrameLayout) bindings[16];
          TextView textView7 = (TextView) bindings[7];
          TextView textView4 = (TextView) bindings[4];
          TextView textView15 = (TextView) bindings[15];
          TextView textView14 = (TextView) bindings[14];
          TextView textView12 = (TextView) bindings[12];
          TextView textView13 = (TextView) bindings[13];
          TextView textView22 = (TextView) bindings[22];
          TextView textView19 = (TextView) bindings[19];
          ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
          TextView textView18 = (TextView) bindings[18];
          TextView textView11 = (TextView) bindings[11];
          View view21 = (View) bindings[21];
          View view8 = (View) bindings[8];
          FragmentCommonAddEditEHRBindingImpl binding = new FragmentCommonAddEditEHRBindingImpl(component, view,
              card1, card6, checkBox23, checkBox20, editText5, editText9, editText2, editText3, spinner17, textView7,
              textView4, textView12, textView13, layout10, textView11, view21, view8);
          binding.mDirtyFlags = -1L;
          binding.cardViewH.setTag(null);
          binding.cardViewI.setTag(null);
          binding.editTextL.setTag(null);
          binding.editTextM.setTag(null);
          binding.editTextN.setTag(null);
          binding.editTextO.setTag(null);
          binding.textViewQ.setTag(null);
          binding.textViewR.setTag(null);
          binding.layoutU.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textViewV.setTag(null);
          binding.viewX.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_common_add_edit_e_h_r is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMONPRINTSETTINGS: {
        if ("layout/fragment_common_print_settings_0".equals(tag)) {
          return new FragmentCommonPrintSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_print_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMMUNICATIONTEMPLATETAB: {
        if ("layout/fragment_communication_template_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentCommunicationTemplateTabBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
              FragmentCommunicationTemplateTabBindingImpl.sViewsWithIds);
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          TabLayout tabs1 = (TabLayout) bindings[1];
          // Like the admin settings tab, this constructor takes the view first and the component
          // second.
          FragmentCommunicationTemplateTabBindingImpl binding = new FragmentCommunicationTemplateTabBindingImpl(view,
              component, pager2, tabs1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_communication_template_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINTS: {
        if ("layout/fragment_complaints_0".equals(tag)) {
          Object includedLayouts = FragmentComplaintsBindingImpl.sIncludes;
          // No id map is passed, so the last argument is null. Slot 2 holds the included binding
          // and slot 1 the card.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, FragmentComplaintsBindingImpl.sIncludes, null);
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentComplaintsBindingImpl binding = new FragmentComplaintsBindingImpl(component, view, include2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding contained = binding.writePrescriptionBinding;
          if (contained != null) {
            MapperSupport.setContainedBinding(binding, contained);
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_complaints is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTFORM: {
        if ("layout/fragment_consent_form_0".equals(tag)) {
          Object viewsWithIds = FragmentConsentFormBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentConsentFormBindingImpl.sViewsWithIds);
          View view2 = (View) bindings[2];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentConsentFormBindingImpl binding = new FragmentConsentFormBindingImpl(component, view, view2,
              recycler1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_consent_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTFULLVIEW: {
        if ("layout/fragment_consent_full_view_0".equals(tag)) {
          Object viewsWithIds = FragmentConsentFullViewBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 11, null, FragmentConsentFullViewBindingImpl.sViewsWithIds);
          ConstraintLayout layout6 = (ConstraintLayout) bindings[6];
          TextView textView4 = (TextView) bindings[4];
          ImageView image10 = (ImageView) bindings[10];
          WebView webView5 = (WebView) bindings[5];
          TextView textView3 = (TextView) bindings[3];
          ImageView image9 = (ImageView) bindings[9];
          TextView textView2 = (TextView) bindings[2];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          ImageView image7 = (ImageView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          FragmentConsentFullViewBindingImpl binding = new FragmentConsentFullViewBindingImpl(component, view,
              layout6, textView4, image10, webView5, textView3, image9, layout1, image7, textView8);
          binding.mDirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_consent_full_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSULTATION: {
        if ("layout/fragment_consultation_0".equals(tag)) {
          return new FragmentConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consultation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSUMESTOCK: {
        if ("layout/fragment_consume_stock_0".equals(tag)) {
          return new FragmentConsumeStockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_consume_stock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          Object viewsWithIds = FragmentConversationBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentConversationBindingImpl.sViewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          FragmentConversationBindingImpl binding = new FragmentConversationBindingImpl(component, view, recycler1,
              relative2, refresh0, textView3);
          binding.mDirtyFlags = -1L;
          // In this layout the root at slot 0 is the refresh layout itself, so clearing this
          // field's tag clears the root's tag.
          view.setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDENTALCHARTEDIT: {
        if ("layout/fragment_dental_chart_edit_0".equals(tag)) {
          Object viewsWithIds = FragmentDentalChartEditBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentDentalChartEditBindingImpl.sViewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentDentalChartEditBindingImpl binding = new FragmentDentalChartEditBindingImpl(component, view,
              recycler1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dental_chart_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDENTALCHARTENTER: {
        if ("layout/fragment_dental_chart_enter_0".equals(tag)) {
          Object viewsWithIds = FragmentDentalChartEnterBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 15, null, FragmentDentalChartEnterBindingImpl.sViewsWithIds);
          TextView textView8 = (TextView) bindings[8];
          CardView card3 = (CardView) bindings[3];
          CardView card5 = (CardView) bindings[5];
          CardView card6 = (CardView) bindings[6];
          FrameLayout frame7 = (FrameLayout) bindings[7];
          Guideline guideline2 = (Guideline) bindings[2];
          ImageView image4 = (ImageView) bindings[4];
          TextView textView13 = (TextView) bindings[13];
          TextView textView14 = (TextView) bindings[14];
          ConstraintLayout layout1 = (ConstraintLayout) bindings[1];
          ImageView image11 = (ImageView) bindings[11];
          ConstraintLayout layout10 = (ConstraintLayout) bindings[10];
          RecyclerView recycler9 = (RecyclerView) bindings[9];
          View view12 = (View) bindings[12];
          FragmentDentalChartEnterBindingImpl binding = new FragmentDentalChartEnterBindingImpl(component, view,
              textView8, textView13, textView14, layout1, layout10, recycler9, view12);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dental_chart_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSIS: {
        if ("layout/fragment_diagnosis_0".equals(tag)) {
          Object includedLayouts = FragmentDiagnosisBindingImpl.sIncludes;
          // The layout has the same shape as the complaints layout: 3 slots, with the included
          // binding at slot 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, FragmentDiagnosisBindingImpl.sIncludes, null);
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentDiagnosisBindingImpl binding = new FragmentDiagnosisBindingImpl(component, view, include2);
          binding.mDirtyFlags = -1L;
          ViewDataBinding contained = binding.prescriptionLayout;
          if (contained != null) {
            MapperSupport.setContainedBinding(binding, contained);
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORSETTING: {
        if ("layout/fragment_doctor_setting_0".equals(tag)) {
          Object includedLayouts = FragmentDoctorSettingBindingImpl.sIncludes;
          // The include array and the id map are both passed, and slot 2 holds a
          // LayoutSettingItemRowBinding within 7 slots (0 to 6).
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, FragmentDoctorSettingBindingImpl.sIncludes,
              FragmentDoctorSettingBindingImpl.sViewsWithIds);
          View view5 = (View) bindings[5];
          RecyclerView recycler3 = (RecyclerView) bindings[3];
          Group group6 = (Group) bindings[6];
          EditText editText4 = (EditText) bindings[4];
          LayoutSettingItemRowBinding include2 = (LayoutSettingItemRowBinding) bindings[2];
          FragmentDoctorSettingBindingImpl binding = new FragmentDoctorSettingBindingImpl(component, view, view5,
              recycler3, group6, editText4, include2);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Assigned after both layout tags are cleared. An absent include is skipped.
          ViewDataBinding contained = ((ViewDataBinding) bindings[2]);
          if (contained != null) {
            MapperSupport.setContainedBinding(binding, contained);
          }
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONECLINICTREATMENT: {
        if ("layout/fragment_done_clinic_treatment_0".equals(tag)) {
          Object viewsWithIds = FragmentDoneClinicTreatmentBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentDoneClinicTreatmentBindingImpl.sViewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentDoneClinicTreatmentBindingImpl binding = new FragmentDoneClinicTreatmentBindingImpl(component,
              view, recycler1);
          binding.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_done_clinic_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEHRDOSAGEINSTRUCTION: {
        if ("layout/fragment_e_h_r_dosage_instruction_0".equals(tag)) {
          Object viewsWithIds = FragmentEHRDosageInstructionBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentEHRDosageInstructionBindingImpl.sViewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentEHRDosageInstructionBindingImpl binding = new FragmentEHRDosageInstructionBindingImpl(component,
              view, recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(binding, view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_e_h_r_dosage_instruction is invalid. Received: " + tag);
      }
    }
    // Any internalId outside 151 to 200 lands here and gives null rather than an exception, so
    // callers must check the result.
    return null;
  }

  // Dispatches a layout id to its generated binding class. Each case pairs one integer id with
  // exactly one accepted root tag and one binding type, so the id, the tag literal and the error
  // text of a case must change together.


  /**
   * Creates the binding for layout ids 201 to 250 after checking the view's layout tag.
   * Returns null for any other id.
   */
  public static ViewDataBinding getDataBindingByLayoutId(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Cases take one of two shapes. Some pass the view straight to the binding constructor. Others
    // run mapBindings here and wire the binding inline, always in the same order: map, construct,
    // mark dirty, link includes, clear tags, set root tag, then call l().
    switch(layoutId) {
      case 201: {
        // The String literal is the receiver of equals. A null tag therefore compares false and
        // reaches the throw instead of raising a NullPointerException.
        if ("layout/fragment_e_h_r_dosage_instruction_action_0".equals(tag)) {
          return new FragmentEHRDosageInstructionActionBindingImpl(component, view);
        }
        // Reached for any tag that does not match exactly, including null. The received tag is
        // passed along with the message text, so the failure shows what the view actually carried.
        throw new IllegalArgumentException("The tag for fragment_e_h_r_dosage_instruction_action is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_e_h_r_medicine_template_0".equals(tag)) {
          return new FragmentEHRMedicineTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_e_h_r_medicine_template is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_edit_consent_0".equals(tag)) {
          Object includes = FragmentEditConsentBindingImpl.sIncludes;
          // The count 11 sizes the returned array, so valid indices run from 0 to 10 and slot 0 is
          // the root view. Included layouts share this array with plain views, which is why slot 2
          // holds a binding rather than a View.
          Object[] bindings = MapperSupport.mapBindings(component, view, 11, FragmentEditConsentBindingImpl.sIncludes,
              FragmentEditConsentBindingImpl.sViewsWithIds);
          LayoutEditConsentEditorBinding binding = (LayoutEditConsentEditorBinding) bindings[2];
          // Slot 10 is the highest valid index for a count of 11.
          TextEditor editor = (TextEditor) bindings[10];
          CardView cardView3 = (CardView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          TextView textView9 = (TextView) bindings[9];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          EditText text = (EditText) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          // Parameter order differs from slot order here: slot 2, 10, 7, 9, 1, 0, then 5. Keep the
          // order of the constructor signature, not the slot numbers.
          FragmentEditConsentBindingImpl impl = new FragmentEditConsentBindingImpl(component, view, binding,
              editor, textView7, textView9, layout, constraintLayout0, text);
          // -1L sets all 64 bits, so every dirty flag starts set and the first evaluation treats
          // every tracked value as changed.
          impl.dirtyFlags = -1L;
          // Links the included binding back to this one so it knows its containing binding. The
          // null check skips the link when the field holds no binding.
          ViewDataBinding included = impl.editorBinding;
          if (included != null) {
            MapperSupport.setContainedBinding(impl, included);
          }
          // These views were located through their tags during mapBindings. Their tags are cleared
          // once the binding holds them as fields.
          impl.issuedByLayout.setTag(null);
          impl.issuedOnLayout.setTag(null);
          // Stores this binding on the root view so the library can find it from the view later.
          // It runs only after construction, dirty marking, include links and tag clearing.
          MapperSupport.setRootTag(impl, view);
          // Called last, once flags, include links and tags are all in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_edit_consent is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_edit_medical_procedure_0".equals(tag)) {
          // No mapping happens in this method for this id. The constructor receives only the
          // component and the root view.
          return new FragmentEditMedicalProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_medical_procedure is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_ehr_history_0".equals(tag)) {
          return new FragmentEhrHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ehr_history is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_ehr_preview_0".equals(tag)) {
          return new FragmentEhrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ehr_preview is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_ehr_print_settings_0".equals(tag)) {
          return new FragmentEhrPrintSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ehr_print_settings is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_ehr_subtab_0".equals(tag)) {
          Object viewsWithIds = FragmentEhrSubtabBindingImpl.sViewsWithIds;
          // Count 12 gives slots 0 to 11. Passing null for includes means this layout has no
          // included bindings to link, and the root at slot 0 is a ConstraintLayout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 12, null, FragmentEhrSubtabBindingImpl.sViewsWithIds);
          CardView cardView9 = (CardView) bindings[9];
          CardView cardView2 = (CardView) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          Guideline guideline = (Guideline) bindings[4];
          Guideline guideline5 = (Guideline) bindings[5];
          TextView textView10 = (TextView) bindings[10];
          TextView textView11 = (TextView) bindings[11];
          TextView textView6 = (TextView) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          // Only four child slots reach the constructor, in the order 9, 2, 1, 8.
          FragmentEhrSubtabBindingImpl impl = new FragmentEhrSubtabBindingImpl(component, view, cardView9, cardView2,
              recyclerView1, recyclerView8);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The root is not kept in a field, so its tag is cleared through slot 0 of the array
          // just before this.
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_ehr_subtab is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_email_template_0".equals(tag)) {
          Object viewsWithIds = FragmentEmailTemplateBindingImpl.sViewsWithIds;
          // Count 2 holds only the root at slot 0 and the RecyclerView at slot 1.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentEmailTemplateBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentEmailTemplateBindingImpl impl = new FragmentEmailTemplateBindingImpl(component, view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_email_template is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentExercisePlanBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentExercisePlanBindingImpl.sViewsWithIds);
          CardView cardView2 = (CardView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // This constructor takes the root view first and the component fourth, unlike the
          // component-first cases. Argument order must follow this signature.
          FragmentExercisePlanBindingImpl impl = new FragmentExercisePlanBindingImpl(view, textView3, cardView2,
              component, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_exercise_plan is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_experience_education_0".equals(tag)) {
          Object includes = FragmentExperienceEducationBindingImpl.sIncludes;
          // Only includes are passed, with no id list. Count 7 gives slots 0 to 6: root
          // NestedScrollView at 0, a ConstraintLayout at 1, and five included bindings at slots 2
          // to 6.
          Object[] bindings = MapperSupport.mapBindings(component, view, 7, FragmentExperienceEducationBindingImpl.sIncludes, null);
          AdapterBottomButtonBinding binding = (AdapterBottomButtonBinding) bindings[6];
          AdapterEducationDetailBinding educationDetailBinding = (AdapterEducationDetailBinding) bindings[4];
          AdapterExperienceDetailsBinding experienceDetailsBinding = (AdapterExperienceDetailsBinding) bindings[3];
          AdapterAdditionalSpecializationBinding additionalSpecializationBinding = (AdapterAdditionalSpecializationBinding) bindings[5];
          AdapterTopEducationBinding topEducationBinding = (AdapterTopEducationBinding) bindings[2];
          // The constructor takes the includes in slot order 6, 4, 3, 5, 2, which differs from the
          // field names read back below.
          FragmentExperienceEducationBindingImpl impl = new FragmentExperienceEducationBindingImpl(component,
              view, binding, educationDetailBinding, experienceDetailsBinding, additionalSpecializationBinding,
              topEducationBinding);
          impl.mDirtyFlags = -1L;
          // Each of the five includes is linked on its own. A null field skips only that one link.
          ViewDataBinding includedBottomButton = binding;
          if (includedBottomButton != null) {
            MapperSupport.setContainedBinding(impl, includedBottomButton);
          }
          ViewDataBinding includedEducationDetail = educationDetailBinding;
          if (includedEducationDetail != null) {
            MapperSupport.setContainedBinding(impl, includedEducationDetail);
          }
          ViewDataBinding includedExperienceDetails = experienceDetailsBinding;
          if (includedExperienceDetails != null) {
            MapperSupport.setContainedBinding(impl, includedExperienceDetails);
          }
          ViewDataBinding includedAdditionalSpecialization = additionalSpecializationBinding;
          if (includedAdditionalSpecialization != null) {
            MapperSupport.setContainedBinding(impl, includedAdditionalSpecialization);
          }
          ViewDataBinding includedTopEducation = topEducationBinding;
          if (includedTopEducation != null) {
            MapperSupport.setContainedBinding(impl, includedTopEducation);
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Runs after the untagged containers at slots 0 and 1 have been cleared through the
          // array.
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_experience_education is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_files_0".equals(tag)) {
          Object viewsWithIds = FragmentFilesBindingImpl.sViewsWithIds;
          // Count 4 gives the root NestedScrollView at 0, the Spinner at 1, the RecyclerView at 2
          // and the TextView at 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentFilesBindingImpl.sViewsWithIds);
          Spinner spinner = (Spinner) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          // Root view first and component fourth, as in the exercise-plan case.
          FragmentFilesBindingImpl impl = new FragmentFilesBindingImpl(view, spinner, textView3, component, recyclerView2);
          impl.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_files is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_full_body_0".equals(tag)) {
          Object includes = FragmentFullBodyBindingImpl.sIncludes;
          // Count 5 gives slots 0 to 4, with three LayoutFullBodyItemBinding includes at slots 2,
          // 3 and 4.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, FragmentFullBodyBindingImpl.sIncludes, null);
          LayoutFullBodyItemBinding binding = (LayoutFullBodyItemBinding) bindings[4];
          LayoutFullBodyItemBinding firstItemBinding = (LayoutFullBodyItemBinding) bindings[2];
          LayoutFullBodyItemBinding middleItemBinding = (LayoutFullBodyItemBinding) bindings[3];
          // Parameter order is slot 4, then 2, then 3. The fields read back below are lastItem,
          // firstItem and middleItem, so swapping arguments of the same type would still compile
          // but place the items wrongly.
          FragmentFullBodyBindingImpl impl = new FragmentFullBodyBindingImpl(component, view, binding,
              firstItemBinding, middleItemBinding);
          impl.mDirtyFlags = -1L;
          ViewDataBinding includedLast = impl.item1;
          if (includedLast != null) {
            MapperSupport.setContainedBinding(impl, includedLast);
          }
          ViewDataBinding includedFirst = impl.item2;
          if (includedFirst != null) {
            MapperSupport.setContainedBinding(impl, includedFirst);
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The middle item is linked after the two containers are cleared. Each link only touches
          // its own child binding.
          ViewDataBinding includedMiddle = impl.item3;
          if (includedMiddle != null) {
            MapperSupport.setContainedBinding(impl, includedMiddle);
          }
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_full_body is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_full_body_write_note_0".equals(tag)) {
          Object viewsWithIds = FragmentFullBodyWriteNoteBindingImpl.sViewsWithIds;
          // Count 6 gives slots 0 to 5, with the two buttons at slots 4 and 5.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, FragmentFullBodyWriteNoteBindingImpl.sViewsWithIds);
          Button button = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          CardView cardView1 = (CardView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          EditText text = (EditText) bindings[3];
          // Constructor order is slot 4, 5, 2, then 3.
          FragmentFullBodyWriteNoteBindingImpl impl = new FragmentFullBodyWriteNoteBindingImpl(component,
              view, button, button5, textView2, text);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_full_body_write_note is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_glass_prescription_0".equals(tag)) {
          return new FragmentGlassPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_glass_prescription is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_he_0".equals(tag)) {
          Object includes = FragmentHeBindingImpl.sIncludes;
          // Count 3 gives the root NestedScrollView at 0, a CardView at 1 and the included
          // prescription binding at 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, FragmentHeBindingImpl.sIncludes, null);
          LayoutCommonWritePrescriptionBinding binding = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentHeBindingImpl impl = new FragmentHeBindingImpl(component, view, binding);
          impl.mDirtyFlags = -1L;
          ViewDataBinding included = impl.writePrescriptionBinding;
          if (included != null) {
            MapperSupport.setContainedBinding(impl, included);
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_he is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_he_parameter_0".equals(tag)) {
          Object viewsWithIds = FragmentHeParameterBindingImpl.sViewsWithIds;
          // Count 4: CardView at 1, TextView at 2, RecyclerView at 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentHeParameterBindingImpl.sViewsWithIds);
          CardView cardView1 = (CardView) bindings[1];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          // Root view first, then the TextView before the CardView, component fourth, and the
          // RecyclerView last.
          FragmentHeParameterBindingImpl impl = new FragmentHeParameterBindingImpl(view, textView2, cardView1,
              component, recyclerView3);
          impl.mDirtyFlags = -1L;
          // The card and text view are cleared through the binding's fields, while the root is
          // cleared through slot 0.
          impl.cardView.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.label.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_he_parameter is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_inventory_0".equals(tag)) {
          Object includes = FragmentInventoryBindingImpl.sIncludes;
          // Both includes and the id list are passed. Count 6 gives slots 0 to 5, with setting-row
          // includes at slots 2 and 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 6, FragmentInventoryBindingImpl.sIncludes,
              FragmentInventoryBindingImpl.sViewsWithIds);
          EditText text = (EditText) bindings[5];
          TextView textView4 = (TextView) bindings[4];
          LayoutSettingItemRowBinding binding = (LayoutSettingItemRowBinding) bindings[3];
          LayoutSettingItemRowBinding settingRowBinding2 = (LayoutSettingItemRowBinding) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[0];
          // Slot 3 is passed before slot 2. The root at slot 0 is also passed in and is cleared
          // below through the constraintLayout0 field, while slot 1 is cleared through the array.
          FragmentInventoryBindingImpl impl = new FragmentInventoryBindingImpl(component, view, text, binding,
              settingRowBinding2, layout);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The two row includes are linked separately, and each null field is skipped on its own.
          ViewDataBinding includedRow3 = ((ViewDataBinding) bindings[3]);
          if (includedRow3 != null) {
            MapperSupport.setContainedBinding(impl, includedRow3);
          }
          ViewDataBinding includedRow2 = ((ViewDataBinding) bindings[2]);
          if (includedRow2 != null) {
            MapperSupport.setContainedBinding(impl, includedRow2);
          }
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_inventory is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          Object viewsWithIds = FragmentInvoiceBindingImpl.sViewsWithIds;
          // Count 3: RecyclerView at slot 1, TextView at slot 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentInvoiceBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentInvoiceBindingImpl impl = new FragmentInvoiceBindingImpl(component, view, textView2, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_invoice is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_ipd_0".equals(tag)) {
          Object viewsWithIds = FragmentIpdBindingImpl.sViewsWithIds;
          // Count 17 gives slots 0 to 16. Constructor order does not follow slot order, so match
          // it to the signature when adding or removing a view.
          Object[] bindings = MapperSupport.mapBindings(component, view, 17, null, FragmentIpdBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          SwitchCompat compat = (SwitchCompat) bindings[2];
          TextView textView10 = (TextView) bindings[10];
          ConstraintLayout layout = (ConstraintLayout) bindings[3];
          TextView textView15 = (TextView) bindings[15];
          Group group = (Group) bindings[9];
          EditText text = (EditText) bindings[14];
          TextView textView4 = (TextView) bindings[4];
          TextView textView13 = (TextView) bindings[13];
          TextView textView16 = (TextView) bindings[16];
          EditText editText12 = (EditText) bindings[12];
          TextView textView11 = (TextView) bindings[11];
          RadioButton button = (RadioButton) bindings[8];
          RadioButton radioButton7 = (RadioButton) bindings[7];
          RadioGroup radioGroup6 = (RadioGroup) bindings[6];
          View view5 = (View) bindings[5];
          FragmentIpdBindingImpl impl = new FragmentIpdBindingImpl(component, view, textView1, compat, textView15,
              group, text, textView4, textView13, editText12, textView11, button, radioButton7, radioGroup6, view5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_ipd is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_ipd_print_settings_0".equals(tag)) {
          return new FragmentIpdPrintSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ipd_print_settings is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/fragment_jhh_cunsultation_settings_0".equals(tag)) {
          Object viewsWithIds = FragmentJhhCunsultationSettingsBindingImpl.sViewsWithIds;
          // Count 3: a FrameLayout at slot 1 and a TextView at slot 2. Only the TextView is passed
          // in.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
              FragmentJhhCunsultationSettingsBindingImpl.sViewsWithIds);
          FrameLayout layout = (FrameLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          FragmentJhhCunsultationSettingsBindingImpl impl = new FragmentJhhCunsultationSettingsBindingImpl(component,
              view, textView2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_jhh_cunsultation_settings is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/fragment_keratometry_0".equals(tag)) {
          Object viewsWithIds = FragmentKeratometryBindingImpl.sViewsWithIds;
          // Count 13 gives slots 0 to 12. Constructor order starts with slots 4, 2, 3, 12 and 1,
          // not ascending slot order.
          Object[] bindings = MapperSupport.mapBindings(component, view, 13, null, FragmentKeratometryBindingImpl.sViewsWithIds);
          CardView cardView9 = (CardView) bindings[9];
          CardView cardView5 = (CardView) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          RecyclerView recyclerView12 = (RecyclerView) bindings[12];
          ImageView imageView1 = (ImageView) bindings[1];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          TextView textView10 = (TextView) bindings[10];
          TextView textView6 = (TextView) bindings[6];
          View view11 = (View) bindings[11];
          View view7 = (View) bindings[7];
          FragmentKeratometryBindingImpl impl = new FragmentKeratometryBindingImpl(component, view, layout,
              constraintLayout2, imageView3, recyclerView12, imageView1, recyclerView8, view11, view7);
          impl.mDirtyFlags = -1L;
          // Four child views are cleared through fields and the root through slot 0. All five
          // carried tags used during mapping.
          impl.cardViewRight.setTag(null);
          impl.cardViewLeft.setTag(null);
          impl.img_expand_right.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.img_expand_left.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_keratometry is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_kivi_consent_0".equals(tag)) {
          Object viewsWithIds = FragmentKiviConsentBindingImpl.sViewsWithIds;
          // Count 5. The root ConstraintLayout at slot 0 is passed in and cleared below through
          // its field rather than through the array.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, FragmentKiviConsentBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView1 = (WebView) bindings[1];
          FragmentKiviConsentBindingImpl impl = new FragmentKiviConsentBindingImpl(component, view, textView3,
              textView4, constraintLayout0, webView1);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_kivi_consent is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_kivi_doc_app_0".equals(tag)) {
          Object viewsWithIds = FragmentKiviDocAppBindingImpl.sViewsWithIds;
          // Count 3: TextView at slot 1, SwitchCompat at slot 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentKiviDocAppBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          SwitchCompat compat = (SwitchCompat) bindings[2];
          FragmentKiviDocAppBindingImpl impl = new FragmentKiviDocAppBindingImpl(component, view, textView1,
              compat);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_kivi_doc_app is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_medical_care_program_0".equals(tag)) {
          // With count 1 and no includes or id list, the array holds only the root FrameLayout at
          // slot 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
          FragmentMedicalCareProgramBindingImpl impl = new FragmentMedicalCareProgramBindingImpl(component,
              view, 0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_care_program is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_medical_discharge_0".equals(tag)) {
          // Same shape as the id 229 case: a single root FrameLayout at slot 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
          FragmentMedicalDischargeBindingImpl impl = new FragmentMedicalDischargeBindingImpl(component, view,
              0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_discharge is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_medical_e_h_r_medicine_action_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalEHRMedicineActionBindingImpl.sViewsWithIds;
          // Count 49 gives slots 0 to 48, and slot 48 is the highest index read. Constructor order
          // jumps between slots, so match it to the signature, not to the slot numbers.
          Object[] bindings = MapperSupport.mapBindings(component, view, 49, null,
              FragmentMedicalEHRMedicineActionBindingImpl.sViewsWithIds);
          RadioButton button = (RadioButton) bindings[25];
          RadioButton radioButton24 = (RadioButton) bindings[24];
          RadioGroup group = (RadioGroup) bindings[23];
          CardView cardView10 = (CardView) bindings[10];
          CardView cardView26 = (CardView) bindings[26];
          EditText text = (EditText) bindings[6];
          Spinner spinner = (Spinner) bindings[34];
          AutoCompleteTextView autoCompleteTextView5 = (AutoCompleteTextView) bindings[5];
          EditText editText48 = (EditText) bindings[48];
          AutoCompleteTextView autoCompleteTextView1 = (AutoCompleteTextView) bindings[1];
          AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) bindings[4];
          EditText editText3 = (EditText) bindings[3];
          EditText editText19 = (EditText) bindings[19];
          EditText editText7 = (EditText) bindings[7];
          EditText editText9 = (EditText) bindings[9];
          EditText editText8 = (EditText) bindings[8];
          FrameLayout layout = (FrameLayout) bindings[13];
          Guideline guideline = (Guideline) bindings[15];
          Guideline guideline33 = (Guideline) bindings[33];
          TextView textView21 = (TextView) bindings[21];
          TextView textView47 = (TextView) bindings[47];
          TextView textView11 = (TextView) bindings[11];
          TextView textView2 = (TextView) bindings[2];
          TextView textView20 = (TextView) bindings[20];
          TextView textView16 = (TextView) bindings[16];
          TextView textView17 = (TextView) bindings[17];
          ConstraintLayout constraintLayout41 = (ConstraintLayout) bindings[41];
          ConstraintLayout constraintLayout38 = (ConstraintLayout) bindings[38];
          ConstraintLayout constraintLayout44 = (ConstraintLayout) bindings[44];
          ConstraintLayout constraintLayout27 = (ConstraintLayout) bindings[27];
          AppCompatSpinner appCompatSpinner14 = (AppCompatSpinner) bindings[14];
          ConstraintLayout constraintLayout35 = (ConstraintLayout) bindings[35];
          Spinner spinner18 = (Spinner) bindings[18];
          FrameLayout frameLayout22 = (FrameLayout) bindings[22];
          FrameLayout frameLayout12 = (FrameLayout) bindings[12];
          TextView textView31 = (TextView) bindings[31];
          TextView textView29 = (TextView) bindings[29];
          ImageView imageView36 = (ImageView) bindings[36];
          TextView textView30 = (TextView) bindings[30];
          ImageView imageView39 = (ImageView) bindings[39];
          ImageView imageView40 = (ImageView) bindings[40];
          TextView textView32 = (TextView) bindings[32];
          ImageView imageView45 = (ImageView) bindings[45];
          ImageView imageView46 = (ImageView) bindings[46];
          ImageView imageView42 = (ImageView) bindings[42];
          ImageView imageView43 = (ImageView) bindings[43];
          ImageView imageView37 = (ImageView) bindings[37];
          TextView textView28 = (TextView) bindings[28];
          FragmentMedicalEHRMedicineActionBindingImpl impl = new FragmentMedicalEHRMedicineActionBindingImpl(component,
              view, radioButton24, group, text, spinner, autoCompleteTextView5, editText19, autoCompleteTextView1,
              autoCompleteTextView4, editText3, editText48, editText7, editText9, editText8, textView2,
              appCompatSpinner14, spinner18, imageView36, imageView39, imageView40, imageView45, imageView46,
              imageView42, imageView43, imageView37);
          impl.mDirtyFlags = -1L;
          // Nine child views are cleared through the binding's fields, and the root is cleared
          // through slot 0 afterwards.
          impl.quantityInput.setTag(null);
          impl.medicineNameInput.setTag(null);
          impl.formInput.setTag(null);
          impl.routeInput.setTag(null);
          impl.dosageInput.setTag(null);
          impl.remarksInput.setTag(null);
          impl.refillInput.setTag(null);
          impl.frequencyInput.setTag(null);
          impl.textView.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_e_h_r_medicine_action is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_medical_ehr_0".equals(tag)) {
          return new FragmentMedicalEhrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_medical_ehr is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_medical_ipd_note_0".equals(tag)) {
          // Same single-slot shape as ids 229 and 230, with a root FrameLayout at slot 0.
          Object[] bindings = MapperSupport.mapBindings(component, view, 1, null, null);
          FragmentMedicalIpdNoteBindingImpl impl = new FragmentMedicalIpdNoteBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_ipd_note is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_medical_procedure_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalProcedureBindingImpl.sViewsWithIds;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentMedicalProcedureBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentMedicalProcedureBindingImpl impl = new FragmentMedicalProcedureBindingImpl(component, view,
              recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_procedure is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_medical_template_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalTemplateTabBindingImpl.sViewsWithIds;
          // Count 3: TabLayout at slot 1, ViewPager2 at slot 2.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentMedicalTemplateTabBindingImpl.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ViewPager2 pager = (ViewPager2) bindings[2];
          // Root view first, then component, then the pager before the tab layout.
          FragmentMedicalTemplateTabBindingImpl impl = new FragmentMedicalTemplateTabBindingImpl(view,
              component, pager, layout);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_template_tab is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_medical_treatment_plan_0".equals(tag)) {
          // The RecyclerView is itself the root. With a count of 1, slot 0 is the only element, so
          // it is indexed directly.
          RecyclerView recyclerView0 = (RecyclerView) MapperSupport.mapBindings(component, view, 1, null, null)[0];
          FragmentMedicalTreatmentPlanBindingImpl impl = new FragmentMedicalTreatmentPlanBindingImpl(component,
              view, recyclerView0);
          impl.mDirtyFlags = -1L;
          // The root is held as a field here, so it is cleared through that field rather than
          // through the array.
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medical_treatment_plan is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_medicines_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesBindingImpl.sViewsWithIds;
          // Count 11 gives slots 0 to 10. The ToggleButton at 5 and the Button at 9 are passed in
          // that order, ahead of slot 4.
          Object[] bindings = MapperSupport.mapBindings(component, view, 11, null, FragmentMedicinesBindingImpl.sViewsWithIds);
          ToggleButton button = (ToggleButton) bindings[5];
          Button button9 = (Button) bindings[9];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          ProgressBar bar = (ProgressBar) bindings[4];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          EditText text = (EditText) bindings[3];
          Spinner spinner = (Spinner) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          FragmentMedicinesBindingImpl impl = new FragmentMedicinesBindingImpl(component, view, button,
              button9, bar, recyclerView10, text, spinner, textView8);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medicines is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_medicines_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesTabBindingImpl.sViewsWithIds;
          // Same slot layout as the template-tab case: TabLayout at 1, ViewPager2 at 2, with the
          // pager passed before the tab layout.
          Object[] bindings = MapperSupport.mapBindings(component, view, 3, null, FragmentMedicinesTabBindingImpl.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ViewPager2 pager = (ViewPager2) bindings[2];
          FragmentMedicinesTabBindingImpl impl = new FragmentMedicinesTabBindingImpl(view, component, pager,
              layout);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_tab is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_medicines_template_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesTemplateBindingImpl.sViewsWithIds;
          // Count 10 gives slots 0 to 9. Slots 1 to 8 match the fragment_medicines layout, but the
          // RecyclerView sits at 9 and there is no Button slot.
          Object[] bindings = MapperSupport.mapBindings(component, view, 10, null, FragmentMedicinesTemplateBindingImpl.sViewsWithIds);
          ToggleButton button = (ToggleButton) bindings[5];
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          ProgressBar bar = (ProgressBar) bindings[4];
          RecyclerView recyclerView9 = (RecyclerView) bindings[9];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          EditText text = (EditText) bindings[3];
          Spinner spinner = (Spinner) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          FragmentMedicinesTemplateBindingImpl impl = new FragmentMedicinesTemplateBindingImpl(component,
              view, button, bar, recyclerView9, text, spinner, textView8);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_medicines_template is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_mrn_verification_0".equals(tag)) {
          return new FragmentMrnVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mrn_verification is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_netmeds_consultation_0".equals(tag)) {
          Object includes = FragmentNetmedsConsultationBindingImpl.sIncludes;
          // Count 34 gives slots 0 to 33. Two LayoutNetmedsConsultationSettingsBinding includes
          // share this array at slots 2 and 3.
          Object[] bindings = MapperSupport.mapBindings(component, view, 34, FragmentNetmedsConsultationBindingImpl.sIncludes,
              FragmentNetmedsConsultationBindingImpl.sViewsWithIds);
          TextView textView24 = (TextView) bindings[24];
          TextView textView14 = (TextView) bindings[14];
          CardView cardView4 = (CardView) bindings[4];
          LayoutNetmedsConsultationSettingsBinding binding = (LayoutNetmedsConsultationSettingsBinding) bindings[2];
          ConstraintLayout layout = (ConstraintLayout) bindings[11];
          ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
          TextView textView28 = (TextView) bindings[28];
          TextView textView26 = (TextView) bindings[26];
          TextView textView19 = (TextView) bindings[19];
          Guideline guideline = (Guideline) bindings[17];
          ImageView imageView10 = (ImageView) bindings[10];
          TextView textView32 = (TextView) bindings[32];
          TextView textView30 = (TextView) bindings[30];
          TextView textView15 = (TextView) bindings[15];
          TextView textView33 = (TextView) bindings[33];
          TextView textView31 = (TextView) bindings[31];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          RecyclerView recyclerView29 = (RecyclerView) bindings[29];
          CardView cardView7 = (CardView) bindings[7];
          LayoutNetmedsConsultationSettingsBinding settingsBinding3 = (LayoutNetmedsConsultationSettingsBinding) bindings[3];
          TextView textView18 = (TextView) bindings[18];
          ConstraintLayout constraintLayout16 = (ConstraintLayout) bindings[16];
          ConstraintLayout constraintLayout12 = (ConstraintLayout) bindings[12];
          SwitchCompat compat = (SwitchCompat) bindings[5];
          SwitchCompat switchCompat6 = (SwitchCompat) bindings[6];
          TextView textView9 = (TextView) bindings[9];
          Guideline guideline21 = (Guideline) bindings[21];
          TextView textView22 = (TextView) bindings[22];
          ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
          TextView textView27 = (TextView) bindings[27];
          TextView textView23 = (TextView) bindings[23];
          View view13 = (View) bindings[13];
          // Slot 2 goes in the binding argument position and slot 3 later. The fields read back
          // below are consultationSettings2 and consultationSettings3.
          FragmentNetmedsConsultationBindingImpl impl = new FragmentNetmedsConsultationBindingImpl(component,
              view, textView24, binding, layout, imageView10, textView32, textView33, constraintLayout8,
              recyclerView29, settingsBinding3, textView18, compat, switchCompat6, textView22, view13);
          impl.mDirtyFlags = -1L;
          // The two includes are linked on either side of clearing slots 0 and 1. Each null field
          // skips only its own link.
          ViewDataBinding includedSettings2 = impl.onRequestSettings;
          if (includedSettings2 != null) {
            MapperSupport.setContainedBinding(impl, includedSettings2);
          }
          ((ScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          ViewDataBinding includedSettings3 = impl.inClinicSettings;
          if (includedSettings3 != null) {
            MapperSupport.setContainedBinding(impl, includedSettings3);
          }
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_netmeds_consultation is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_new_write_prescription_0".equals(tag)) {
          Object viewsWithIds = FragmentNewWritePrescriptionBindingImpl.sViewsWithIds;
          // Count 5: Toolbar at 1, ImageView at 2, TextView at 3, RecyclerView at 4.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, FragmentNewWritePrescriptionBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          Toolbar toolbar = (Toolbar) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // Root view first and component fourth. The ImageView at slot 2 comes before the
          // TextView at slot 3.
          FragmentNewWritePrescriptionBindingImpl impl = new FragmentNewWritePrescriptionBindingImpl(view,
              imageView2, textView3, component, recyclerView4);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_new_write_prescription is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_online_appointments_0".equals(tag)) {
          Object viewsWithIds = FragmentOnlineAppointmentsBindingImpl.VIEWS_WITH_IDS;
          // Count 13 gives slots 0 to 12. Three RadioButtons sit at slots 10, 7 and 4 and are
          // passed in that descending order.
          Object[] bindings = MapperSupport.mapBindings(component, view, 13, null, FragmentOnlineAppointmentsBindingImpl.VIEWS_WITH_IDS);
          TextView textView9 = (TextView) bindings[9];
          SwitchCompat compat = (SwitchCompat) bindings[12];
          ConstraintLayout layout = (ConstraintLayout) bindings[2];
          TextView textView6 = (TextView) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          RadioButton button = (RadioButton) bindings[10];
          RadioButton radioButton7 = (RadioButton) bindings[7];
          RadioButton radioButton4 = (RadioButton) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          TextView textView11 = (TextView) bindings[11];
          View view8 = (View) bindings[8];
          View view5 = (View) bindings[5];
          FragmentOnlineAppointmentsBindingImpl impl = new FragmentOnlineAppointmentsBindingImpl(component,
              view, textView9, compat, textView6, textView3, button, radioButton7, radioButton4, textView11, view8,
              view5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_online_appointments is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_other_setting_0".equals(tag)) {
          Object viewsWithIds = FragmentOtherSettingBindingImpl.VIEWS_WITH_IDS;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null, FragmentOtherSettingBindingImpl.VIEWS_WITH_IDS);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentOtherSettingBindingImpl impl = new FragmentOtherSettingBindingImpl(component, view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_other_setting is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/fragment_otp_login_0".equals(tag)) {
          return new FragmentOtpLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_login is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_patient_add_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientAddExercisePlanBindingImpl.VIEWS_WITH_IDS;
          // Count 5 gives slots 0 to 4.
          Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
              FragmentPatientAddExercisePlanBindingImpl.VIEWS_WITH_IDS);
          ConstraintLayout layout = (ConstraintLayout) bindings[1];
          EditText text = (EditText) bindings[2];
          RecyclerView recyclerView4 = (RecyclerView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          // Root view first, then the EditText at slot 2, the component, and the RecyclerView at
          // slot 4.
          FragmentPatientAddExercisePlanBindingImpl impl = new FragmentPatientAddExercisePlanBindingImpl(view,
              text, component, recyclerView4);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_patient_add_exercise_plan is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_patient_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientExercisePlanBindingImpl.VIEWS_WITH_IDS;
          // Count 4: RecyclerView at 1, CardView at 2, TextView at 3. Only slots 2 and 1 are
          // passed, in that order.
          Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, FragmentPatientExercisePlanBindingImpl.VIEWS_WITH_IDS);
          CardView cardView2 = (CardView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          FragmentPatientExercisePlanBindingImpl impl = new FragmentPatientExercisePlanBindingImpl(component,
              view, cardView2, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_patient_exercise_plan is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_patient_update_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientUpdateExercisePlanBindingImpl.VIEWS_WITH_IDS;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = MapperSupport.mapBindings(component, view, 2, null,
              FragmentPatientUpdateExercisePlanBindingImpl.VIEWS_WITH_IDS);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentPatientUpdateExercisePlanBindingImpl impl = new FragmentPatientUpdateExercisePlanBindingImpl(component,
              view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for fragment_patient_update_exercise_plan is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 to 250 ends here with null rather than an exception. Only a known id
    // paired with a wrong tag throws.
    return null;
  }

  // Maps the layout ids 251 to 300 to their binding classes. Every case follows the same order:
  // check the root tag, collect the tagged views, build the binding, clear the view tags, attach the
  // binding to the root, then request a full rebind.


    /**
     * Returns null when layoutId is not handled here, so a caller can try another mapper. Throws
     * IllegalArgumentException when the id matches but the root view's tag names a different
     * layout or variant. obj is the tag read from the root view, in the form "layout/<name>_0".
     */
    public static ViewDataBinding createBindingForLayout(DataBindingComponent dataBindingComponent, View view, int layoutId, Object obj) {
        String concat;
        // Each case compares against exactly one tag string ending in "_0". A layout with more
        // than one configuration variant would need another comparison in its case, or its tag
        // falls through to the throw.
        switch (layoutId) {
        	// Cases that only call the two-argument constructor leave view lookup to that
        	// constructor. The tag check still runs first, so a wrong tag fails here and not
        	// inside the binding.
        	case 251:
        	    if ("layout/fragment_patients_0".equals(obj)) {
            		return new FragmentPatientsBindingImpl(dataBindingComponent, view);
            	}
            	// The message is built from obj, so the layout actually found shows up in the
            	// error. obj may be null, and since the comparison is made on the literal, a null
            	// tag reaches this throw instead of failing in equals.
            	concat = "The tag for fragment_patients is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 252:
        	    if ("layout/fragment_payment_0".equals(obj)) {
        	        // mapBindings returns an array whose length is the count argument, 18 here, so
        	        // indices 0 to 17 are valid. Raising an index above 17 needs a larger count,
        	        // or the cast line throws ArrayIndexOutOfBoundsException. Index 0 is always
        	        // the root, which is why it is cast to the root layout type further down.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 18, null, FragmentPaymentBindingImpl.VIEWS_WITH_IDS);
        	        CardView cardView = (CardView) views[2];
        	        NoMenuEditText firstEditText = (NoMenuEditText) views[6];
        	        NoMenuEditText secondEditText = (NoMenuEditText) views[12];
        	        ImageView firstImageView = (ImageView) views[13];
        	        ImageView secondImageView = (ImageView) views[15];
        	        ConstraintLayout constraintLayout = (ConstraintLayout) views[7];
        	        NestedScrollView scrollView = (NestedScrollView) views[1];
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[5];
        	        TextView thirdTextView = (TextView) views[8];
        	        TextView fourthTextView = (TextView) views[9];
        	        TextView fifthTextView = (TextView) views[10];
        	        TextView sixthTextView = (TextView) views[11];
        	        TextView seventhTextView = (TextView) views[14];
        	        TextView eighthTextView = (TextView) views[16];
        	        TextView ninthTextView = (TextView) views[17];
        	        View divider = (View) views[4];
        	        // Argument order must follow this class's constructor exactly. Several entries
        	        // share a type (two NoMenuEditText, many TextView), so swapping two of them
        	        // compiles and silently binds the wrong views.
        	        FragmentPaymentBindingImpl binding = new FragmentPaymentBindingImpl(dataBindingComponent, view,
        	                firstEditText, secondEditText, constraintLayout, eighthTextView, ninthTextView, divider);
        	        // -1L sets every bit, so every binding expression is marked dirty. The first
        	        // executeBindings then writes all values, and none are skipped as already
        	        // bound.
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        // Stores this binding on the root view, so a later lookup of the binding from
        	        // that view returns this instance. It runs after the tags are cleared, so
        	        // those clears cannot overwrite the stored reference.
        	        MapperSupport.setRootTag(binding, view);
        	        // Schedules the first full bind. It comes last, so any pass it starts sees a
        	        // finished binding with its tags cleared and its includes linked.
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_payment is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 253:
        	    if ("layout/fragment_personal_info_0".equals(obj)) {
            		return new FragmentPersonalInfoBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_personal_info is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 254:
        	    if ("layout/fragment_pictures_videos_0".equals(obj)) {
        	        // The count of 5 covers indices 0 to 4. sIncludes lets mapBindings
        	        // inflate-bind the included layouts, so indices 2 and 3 hold bindings, not
        	        // views. That is why they are cast to the Layout...Binding types.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5,
        	                FragmentPicturesVideosBindingImpl.sIncludes, FragmentPicturesVideosBindingImpl.sViewsWithIds);
        	        // An include slot holds a ViewDataBinding subclass. Casting it to a View here
        	        // would throw ClassCastException.
        	        LayoutEditProfilePicturesBinding picturesBinding = (LayoutEditProfilePicturesBinding) views[2];
        	        CardView cardView = (CardView) views[4];
        	        LayoutEditProfileVideosBinding videosBinding = (LayoutEditProfileVideosBinding) views[3];
        	        FragmentPicturesVideosBindingImpl binding = new FragmentPicturesVideosBindingImpl(dataBindingComponent,
        	                view, picturesBinding, cardView, videosBinding);
        	        // Set before the include links below. Each step in this block must finish
        	        // before invalidateAll at the end.
        	        binding.mDirtyFlags = -1L;
        	        // Linking an include to this binding makes the include's rebind requests and
        	        // pending-binding runs go through the containing binding. It is null-checked
        	        // because an include slot can be empty when mapBindings found no matching tag.
        	        ViewDataBinding picturesInclude = picturesBinding;
        	        if (picturesInclude != null) {
        	            MapperSupport.setContainedBinding(binding, picturesInclude);
        	        }
        	        ViewDataBinding videosInclude = videosBinding;
        	        if (videosInclude != null) {
        	            MapperSupport.setContainedBinding(binding, videosInclude);
        	        }
        	        ((NestedScrollView) views[0]).setTag(null);
        	        ((ConstraintLayout) views[1]).setTag(null);
        	        // Root binding is attached only after both includes point back here. A rebind
        	        // started from an include then reaches a binding whose root is already set.
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_pictures_videos is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 255:
        	    if ("layout/fragment_prev_rx_dialog_0".equals(obj)) {
            		return new FragmentPrevRxDialogBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_prev_rx_dialog is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 256:
        	    if ("layout/fragment_previous_medicines_0".equals(obj)) {
        	        // Count 7 covers indices 0 to 6. The highest index read below is 6.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 7, null, FragmentPreviousMedicinesBindingImpl.sViewsWithIds);
        	        ToggleButton toggleButton = (ToggleButton) views[5];
        	        ProgressBar progressBar = (ProgressBar) views[4];
        	        RecyclerView recyclerView = (RecyclerView) views[6];
        	        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        	        EditText editText = (EditText) views[3];
        	        TextView textView = (TextView) views[1];
        	        FragmentPreviousMedicinesBindingImpl binding = new FragmentPreviousMedicinesBindingImpl(dataBindingComponent,
        	                view, toggleButton, progressBar, recyclerView, editText, textView);
        	        binding.mDirtyFlags = -1L;
        	        ((NestedScrollView) views[0]).setTag(null);
        	        // Only views that carry binding expressions keep a tag before this point, so
        	        // only the root and this TextView are cleared. The other views here are
        	        // fetched by id.
        	        binding.emptyTextView.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_previous_medicines is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 257:
        	    if ("layout/fragment_print_settings_tab_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 3, null, FragmentPrintSettingsTabBindingImpl.sViewsWithIds);
        	        TabLayout tabLayout = (TabLayout) views[1];
        	        ViewPager2 viewPager = (ViewPager2) views[2];
        	        // This constructor takes the root view first and the DataBindingComponent
        	        // second, unlike most cases in this method. Keep this order for this class.
        	        FragmentPrintSettingsTabBindingImpl binding = new FragmentPrintSettingsTabBindingImpl(view,
        	                dataBindingComponent, viewPager, tabLayout);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_print_settings_tab is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 258:
        	    if ("layout/fragment_product_inventory_0".equals(obj)) {
        	        // With count 2, only indices 0 and 1 exist.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null, FragmentProductInventoryBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        // Index 0 is the root, so this SwipeRefreshLayout is the layout's outermost
        	        // view. Clearing its tag through the field below clears the root tag.
        	        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[0];
        	        FragmentProductInventoryBindingImpl binding = new FragmentProductInventoryBindingImpl(dataBindingComponent,
        	                view, recyclerView, swipeRefreshLayout);
        	        binding.mDirtyFlags = -1L;
        	        swipeRefreshLayout.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_product_inventory is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 259:
        	    if ("layout/fragment_profile_0".equals(obj)) {
            		return new FragmentProfileBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_profile is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 260:
        	    if ("layout/fragment_progress_notes_history_0".equals(obj)) {
            		return new FragmentProgressNotesHistoryBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_progress_notes_history is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 261:
        	    if ("layout/fragment_receipt_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 3, null, FragmentReceiptBindingImpl.sViewsWithIds);
        	        TextView textView = (TextView) views[2];
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentReceiptBindingImpl binding = new FragmentReceiptBindingImpl(dataBindingComponent, view, textView,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((NestedScrollView) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_receipt is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 262:
        	    if ("layout/fragment_receipt_settings_0".equals(obj)) {
            		return new FragmentReceiptSettingsBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_receipt_settings is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 263:
        	    if ("layout/fragment_register_0".equals(obj)) {
            		return new FragmentRegisterBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_register is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 264:
        	    if ("layout/fragment_register_verification_0".equals(obj)) {
            		return new FragmentRegisterVerificationBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_register_verification is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 265:
        	    if ("layout/fragment_reset_password_0".equals(obj)) {
            		return new FragmentResetPasswordBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_reset_password is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 266:
        	    if ("layout/fragment_retina_0".equals(obj)) {
        	        // Count 13 covers indices 0 to 12. views[12] is the highest read.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 13, null, FragmentRetinaBindingImpl.VIEW_IDS);
        	        CardView firstCardView = (CardView) views[9];
        	        CardView secondCardView = (CardView) views[5];
        	        ConstraintLayout firstLayout = (ConstraintLayout) views[4];
        	        ConstraintLayout secondLayout = (ConstraintLayout) views[2];
        	        ImageView firstImageView = (ImageView) views[3];
        	        RecyclerView firstRecyclerView = (RecyclerView) views[12];
        	        ImageView secondImageView = (ImageView) views[1];
        	        RecyclerView secondRecyclerView = (RecyclerView) views[8];
        	        TextView firstTextView = (TextView) views[10];
        	        TextView secondTextView = (TextView) views[6];
        	        View firstDivider = (View) views[11];
        	        View secondDivider = (View) views[7];
        	        FragmentRetinaBindingImpl binding = new FragmentRetinaBindingImpl(dataBindingComponent, view,
        	                firstLayout, secondLayout, firstImageView, firstRecyclerView, secondImageView,
        	                secondRecyclerView, firstDivider, secondDivider);
        	        binding.mDirtyFlags = -1L;
        	        // These four views plus the root at index 0 are the ones with tags to clear.
        	        // The cards, text views and dividers are not cleared.
        	        binding.leftPanel.setTag(null);
        	        binding.rightPanel.setTag(null);
        	        binding.leftArrow.setTag(null);
        	        ((NestedScrollView) views[0]).setTag(null);
        	        binding.rightArrow.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_retina is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 267:
        	    if ("layout/fragment_save_ehr_dialog_0".equals(obj)) {
            		return new FragmentSaveEhrDialogBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_save_ehr_dialog is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 268:
        	    if ("layout/fragment_select_e_h_r_medicine_template_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null,
        	                FragmentSelectEHRMedicineTemplateBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSelectEHRMedicineTemplateBindingImpl binding = new FragmentSelectEHRMedicineTemplateBindingImpl(
        	                dataBindingComponent, view, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_select_e_h_r_medicine_template is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 269:
        	    if ("layout/fragment_select_invoice_procedures_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 4, null,
        	                FragmentSelectInvoiceProceduresBindingImpl.sViewsWithIds);
        	        EditText editText = (EditText) views[1];
        	        TextView textView = (TextView) views[2];
        	        RecyclerView recyclerView = (RecyclerView) views[3];
        	        // Argument order for this class is root view, EditText, component,
        	        // RecyclerView. It differs from the component-first order used by most cases.
        	        FragmentSelectInvoiceProceduresBindingImpl binding = new FragmentSelectInvoiceProceduresBindingImpl(view,
        	                editText, dataBindingComponent, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_select_invoice_procedures is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 270:
        	    if ("layout/fragment_select_invoice_treatment_plan_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null,
        	                FragmentSelectInvoiceTreatmentPlanBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSelectInvoiceTreatmentPlanBindingImpl binding = new FragmentSelectInvoiceTreatmentPlanBindingImpl(
        	                dataBindingComponent, view, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_select_invoice_treatment_plan is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 271:
        	    if ("layout/fragment_select_notes_template_0".equals(obj)) {
            		return new FragmentSelectNotesTemplateBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_select_notes_template is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 272:
        	    if ("layout/fragment_select_procedures_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 7, null, FragmentSelectProceduresBindingImpl.sViewsWithIds);
        	        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        	        EditText editText = (EditText) views[2];
        	        TextView firstTextView = (TextView) views[5];
        	        RecyclerView recyclerView = (RecyclerView) views[4];
        	        ToggleButton toggleButton = (ToggleButton) views[3];
        	        TextView secondTextView = (TextView) views[6];
        	        FragmentSelectProceduresBindingImpl binding = new FragmentSelectProceduresBindingImpl(dataBindingComponent,
        	                view, editText, recyclerView, toggleButton, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_select_procedures is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 273:
        	    if ("layout/fragment_set_clinic_time_0".equals(obj)) {
            		return new FragmentSetClinicTimeBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_clinic_time is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 274:
        	    if ("layout/fragment_set_up_clinic_0".equals(obj)) {
            		return new FragmentSetUpClinicBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_up_clinic is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 275:
        	    if ("layout/fragment_set_up_clinic_area_0".equals(obj)) {
            		return new FragmentSetUpClinicAreaBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_up_clinic_area is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 276:
        	    if ("layout/fragment_set_up_clinic_location_0".equals(obj)) {
            		return new FragmentSetUpClinicLocationBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_up_clinic_location is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 277:
        	    if ("layout/fragment_set_up_consultant_fee_0".equals(obj)) {
            		return new FragmentSetUpConsultantFeeBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_up_consultant_fee is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 278:
        	    if ("layout/fragment_set_up_login_0".equals(obj)) {
            		return new FragmentSetUpLoginBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_set_up_login is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 279:
        	    if ("layout/fragment_sms_email_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null, FragmentSmsEmailBindingImpl.viewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSmsEmailBindingImpl binding = new FragmentSmsEmailBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.dirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_sms_email is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 280:
        	    if ("layout/fragment_sms_native_0".equals(obj)) {
        	        // Count 12 covers indices 0 to 11. views[0] is the root and is also passed to
        	        // the constructor as rootLayout, then cleared through that field.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 12, null, FragmentSmsNativeBindingImpl.viewsWithIds);
        	        EditText firstEditText = (EditText) views[8];
        	        TextView firstTextView = (TextView) views[7];
        	        EditText secondEditText = (EditText) views[10];
        	        TextView secondTextView = (TextView) views[9];
        	        EditText thirdEditText = (EditText) views[6];
        	        TextView thirdTextView = (TextView) views[5];
        	        AppCompatSpinner spinner = (AppCompatSpinner) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[3];
        	        TextView fourthTextView = (TextView) views[2];
        	        CardView cardView = (CardView) views[1];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        RecyclerView recyclerView = (RecyclerView) views[11];
        	        FragmentSmsNativeBindingImpl binding = new FragmentSmsNativeBindingImpl(dataBindingComponent, view,
        	                firstEditText, secondEditText, thirdEditText, spinner, rootLayout, recyclerView);
        	        binding.dirtyFlags = -1L;
        	        view.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_sms_native is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 281:
        	    if ("layout/fragment_sms_patient_setting_0".equals(obj)) {
        	        // Both sIncludes and sViewsWithIds are passed. Indices 3, 4 and 5 come back as
        	        // LayoutSettingItemRowBinding, not as views.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 12,
        	                FragmentSmsPatientSettingBindingImpl.includedLayouts, FragmentSmsPatientSettingBindingImpl.viewsWithIds);
        	        ConstraintLayout constraintLayout = (ConstraintLayout) views[8];
        	        LayoutSettingItemRowBinding firstSettingRow = (LayoutSettingItemRowBinding) views[5];
        	        LayoutSettingItemRowBinding secondSettingRow = (LayoutSettingItemRowBinding) views[4];
        	        RecyclerView firstRecyclerView = (RecyclerView) views[11];
        	        TextView textView = (TextView) views[9];
        	        RecyclerView secondRecyclerView = (RecyclerView) views[6];
        	        ConstraintLayout innerLayout = (ConstraintLayout) views[2];
        	        LayoutSettingItemRowBinding thirdSettingRow = (LayoutSettingItemRowBinding) views[3];
        	        View firstDivider = (View) views[10];
        	        View secondDivider = (View) views[7];
        	        FragmentSmsPatientSettingBindingImpl binding = new FragmentSmsPatientSettingBindingImpl(dataBindingComponent,
        	                view, firstSettingRow, secondSettingRow, firstRecyclerView, textView, secondRecyclerView,
        	                innerLayout, thirdSettingRow, firstDivider, secondDivider);
        	        binding.dirtyFlags = -1L;
        	        // Each of the three included rows must be linked back to this binding before
        	        // invalidateAll. An unlinked row would run its own bindings independently of
        	        // this one. The null check covers a row slot that mapBindings left empty.
        	        ViewDataBinding firstInclude = binding.firstSettingRow;
        	        if (firstInclude != null) {
        	            MapperSupport.setContainedBinding(binding, firstInclude);
        	        }
        	        ViewDataBinding secondInclude = binding.secondSettingRow;
        	        if (secondInclude != null) {
        	            MapperSupport.setContainedBinding(binding, secondInclude);
        	        }
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        ((ConstraintLayout) views[1]).setTag(null);
        	        // innerLayout is views[2]. It is cleared here along with views[0] and views[1]
        	        // because all three carry binding tags in this layout.
        	        innerLayout.setTag(null);
        	        // The third row is linked after the tag clears rather than with the other two.
        	        // It only has to come before setRootTag and invalidateAll.
        	        ViewDataBinding thirdInclude = binding.thirdSettingRow;
        	        if (thirdInclude != null) {
        	            MapperSupport.setContainedBinding(binding, thirdInclude);
        	        }
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_sms_patient_setting is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 282:
        	    if ("layout/fragment_sms_template_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null, FragmentSmsTemplateBindingImpl.viewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSmsTemplateBindingImpl binding = new FragmentSmsTemplateBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.dirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_sms_template is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 283:
        	    if ("layout/fragment_tests_0".equals(obj)) {
        	        // sViewsWithIds is null here, so only tagged views and the include are
        	        // collected. views[1] is the CardView and views[2] is the included
        	        // prescription layout.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 3, FragmentTestsBindingImpl.includedLayouts, null);
        	        CardView cardView = (CardView) views[1];
        	        LayoutCommonWritePrescriptionBinding prescriptionBinding = (LayoutCommonWritePrescriptionBinding) views[2];
        	        FragmentTestsBindingImpl binding = new FragmentTestsBindingImpl(dataBindingComponent, view, cardView,
        	                prescriptionBinding);
        	        binding.dirtyFlags = -1L;
        	        binding.cardView.setTag(null);
        	        ViewDataBinding prescriptionInclude = binding.prescriptionBinding;
        	        if (prescriptionInclude != null) {
        	            MapperSupport.setContainedBinding(binding, prescriptionInclude);
        	        }
        	        ((NestedScrollView) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_tests is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 284:
        	    if ("layout/fragment_timeline_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 6, null, FragmentTimelineBindingImpl.VIEW_IDS);
        	        // views[4] is the no-internet include. It is not passed to the binding; it is
        	        // only checked for its required children.
        	        Object noInternetObject = views[4];
        	        // The no-internet include must contain all of its required child views
        	        checkNoInternet: {
        	            // When the include slot is null, the whole check is skipped and
        	            // construction goes on without it. Only a present include must be
        	            // complete.
        	            if (noInternetObject != null) {
        	                View noInternetView = (View) noInternetObject;
        	                // missingId always holds the id about to be looked up. When a lookup
        	                // fails, it already names the child that was not found.
        	                int missingId = com.talrilor.kividoctors.R.id.image_no_internet;
        	                // The children are checked in a fixed order and the first one missing
        	                // is reported. For example, if image_no_internet is found but
        	                // text_no_internet_ is not, the message names text_no_internet_. The
        	                // ids come from the com.talrilor.kividoctors R class, so those names must
        	                // exist there.
        	                if (ViewBindings.findChildViewById(noInternetView, com.talrilor.kividoctors.R.id.image_no_internet) != null) {
        	                    // Advanced only after the previous child was found, so that a
        	                    // failure further in reports the right id.
        	                    missingId = com.talrilor.kividoctors.R.id.text_no_internet_;
        	                    if (ViewBindings.findChildViewById(noInternetView, com.talrilor.kividoctors.R.id.text_no_internet_) != null) {
        	                        missingId = com.talrilor.kividoctors.R.id.tv_no_internet;
        	                        if (ViewBindings.findChildViewById(noInternetView, com.talrilor.kividoctors.R.id.tv_no_internet) != null) {
        	                            ConstraintLayout noInternetLayout = (ConstraintLayout) noInternetView;
        	                            break checkNoInternet;
        	                        }
        	                    }
        	                }
        	                // getResourceName gives the full resource name, package, type and
        	                // entry. It is used so the message shows a readable id rather than a
        	                // number.
        	                concat = "Missing required view with ID: "
        	                        .concat(noInternetView.getResources().getResourceName(missingId));
        	                // Thrown before any binding is built or any tag is cleared. A broken
        	                // include therefore leaves the views untouched.
        	                throw new NullPointerException(concat);
        	            }
        	        }
        	        // Reached either when the include is absent or when all three of its children
        	        // were found.
        	        RecyclerView recyclerView = (RecyclerView) views[5];
        	        Spinner spinner = (Spinner) views[2];
        	        TextView textView = (TextView) views[3];
        	        // This constructor order is root view, Spinner, TextView, component,
        	        // RecyclerView. It is specific to this class.
        	        FragmentTimelineBindingImpl binding = new FragmentTimelineBindingImpl(view, spinner, textView,
        	                dataBindingComponent, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ScrollView) views[0]).setTag(null);
        	        ((ConstraintLayout) views[1]).setTag(null);
        	        binding.timelineSpinner.setTag(null);
        	        binding.timelineHeader.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_timeline is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 285:
        	    if ("layout/fragment_treatment_plan_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 2, null, FragmentTreatmentPlanBindingImpl.VIEW_IDS);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentTreatmentPlanBindingImpl binding = new FragmentTreatmentPlanBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_treatment_plan is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 286:
        	    if ("layout/fragment_verification_certificate_0".equals(obj)) {
            		return new FragmentVerificationCertificateBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_verification_certificate is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 287:
        	    if ("layout/fragment_verification_description_0".equals(obj)) {
            		return new FragmentVerificationDescriptionBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_verification_description is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 288:
        	    if ("layout/fragment_video_call_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 11, null, FragmentVideoCallBindingImpl.VIEW_IDS);
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[8];
        	        ConstraintLayout constraintLayout = (ConstraintLayout) views[2];
        	        TextView thirdTextView = (TextView) views[6];
        	        TextView fourthTextView = (TextView) views[10];
        	        RadioButton firstRadioButton = (RadioButton) views[4];
        	        RadioButton secondRadioButton = (RadioButton) views[7];
        	        TextView fifthTextView = (TextView) views[1];
        	        EditText editText = (EditText) views[9];
        	        View divider = (View) views[5];
        	        FragmentVideoCallBindingImpl binding = new FragmentVideoCallBindingImpl(dataBindingComponent, view,
        	                firstTextView, secondTextView, thirdTextView, firstRadioButton, secondRadioButton, editText,
        	                divider);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_video_call is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 289:
        	    if ("layout/fragment_video_capture_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 9, null, FragmentVideoCaptureBindingImpl.sViewsWithIds);
        	        ImageView firstImageView = (ImageView) views[6];
        	        ImageView secondImageView = (ImageView) views[7];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        ImageView thirdImageView = (ImageView) views[2];
        	        PreviewView previewView = (PreviewView) views[1];
        	        ImageView fourthImageView = (ImageView) views[8];
        	        TextView textView = (TextView) views[5];
        	        LinearLayout linearLayout = (LinearLayout) views[3];
        	        ProgressBar progressBar = (ProgressBar) views[4];
        	        FragmentVideoCaptureBindingImpl binding = new FragmentVideoCaptureBindingImpl(dataBindingComponent, view,
        	                firstImageView, secondImageView, rootLayout, thirdImageView, previewView, fourthImageView,
        	                textView, linearLayout, progressBar);
        	        binding.mDirtyFlags = -1L;
        	        view.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_video_capture is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 290:
        	    if ("layout/fragment_video_viewer_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 4, null, FragmentVideoViewerBindingImpl.sViewsWithIds);
        	        ImageView firstImageView = (ImageView) views[2];
        	        ImageView secondImageView = (ImageView) views[3];
        	        PlayerView playerView = (PlayerView) views[1];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        FragmentVideoViewerBindingImpl binding = new FragmentVideoViewerBindingImpl(dataBindingComponent, view,
        	                firstImageView, secondImageView, playerView, rootLayout);
        	        binding.mDirtyFlags = -1L;
        	        binding.rootLayout.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_video_viewer is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 291:
        	    if ("layout/fragment_vitals_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5, null, FragmentVitalsBindingImpl.sViewsWithIds);
        	        CardView cardView = (CardView) views[1];
        	        RecyclerView recyclerView = (RecyclerView) views[3];
        	        TextView firstTextView = (TextView) views[2];
        	        TextView secondTextView = (TextView) views[4];
        	        // This constructor order is root view, TextView, CardView, component,
        	        // RecyclerView. views[2] is the TextView passed second, and it is later
        	        // cleared through binding.textView.
        	        FragmentVitalsBindingImpl binding = new FragmentVitalsBindingImpl(view, firstTextView, cardView,
        	                dataBindingComponent, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        binding.cardView.setTag(null);
        	        ((NestedScrollView) views[0]).setTag(null);
        	        binding.noDataText.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for fragment_vitals is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 292:
        	    if ("layout/fragment_wastage_stock_0".equals(obj)) {
            		return new FragmentWastageStockBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for fragment_wastage_stock is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 293:
        	    if ("layout/gallery_thumbnail_0".equals(obj)) {
        	        // Count 4 covers indices 0 to 3. The root at index 0 is a SquareLayout and is
        	        // cleared through the squareLayout field.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 4, null, GalleryThumbnailBindingImpl.sViewsWithIds);
        	        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        	        SquareLayout squareLayout = (SquareLayout) views[0];
        	        ImageView imageView = (ImageView) views[2];
        	        TextView textView = (TextView) views[3];
        	        GalleryThumbnailBindingImpl binding = new GalleryThumbnailBindingImpl(dataBindingComponent, view,
        	                squareLayout, imageView, textView);
        	        binding.mDirtyFlags = -1L;
        	        binding.squareLayout.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for gallery_thumbnail is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 294:
        	    if ("layout/image_fullscreen_preview_0".equals(obj)) {
        	        // Count 4 covers indices 0 to 3, although only views[1] and the root are
        	        // passed to the constructor.
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 4, null, ImageFullscreenPreviewBindingImpl.sViewsWithIds);
        	        ProgressBar progressBar = (ProgressBar) views[3];
        	        ImageView firstImageView = (ImageView) views[2];
        	        ImageView secondImageView = (ImageView) views[1];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        // secondImageView here is views[1]. Only it and the root reach this binding.
        	        ImageFullscreenPreviewBindingImpl binding = new ImageFullscreenPreviewBindingImpl(dataBindingComponent,
        	                view, secondImageView, rootLayout);
        	        binding.mDirtyFlags = -1L;
        	        binding.rootLayout.setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for image_fullscreen_preview is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 295:
        	    if ("layout/info_fragment_0".equals(obj)) {
            		return new InfoFragmentBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for info_fragment is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 296:
        	    if ("layout/item_chat_incoming_media_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5, null, ItemChatIncomingMediaBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[2];
        	        TextView firstTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[1];
        	        TextView secondTextView = (TextView) views[3];
        	        ItemChatIncomingMediaBindingImpl binding = new ItemChatIncomingMediaBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for item_chat_incoming_media is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 297:
        	    if ("layout/item_chat_incoming_text_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5, null, ItemChatIncomingTextBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[1];
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[2];
        	        ItemChatIncomingTextBindingImpl binding = new ItemChatIncomingTextBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for item_chat_incoming_text is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 298:
        	    if ("layout/item_chat_outgoing_media_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5, null, ItemChatOutgoingMediaBindingImpl.viewIdIndexes);
        	        ImageView imageView = (ImageView) views[2];
        	        TextView firstTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[1];
        	        TextView secondTextView = (TextView) views[3];
        	        ItemChatOutgoingMediaBindingImpl binding = new ItemChatOutgoingMediaBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.dirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for item_chat_outgoing_media is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 299:
        	    if ("layout/item_chat_outgoing_text_0".equals(obj)) {
        	        Object[] views = MapperSupport.mapBindings(dataBindingComponent, view, 5, null, ItemChatOutgoingTextBindingImpl.viewIdIndexes);
        	        ImageView imageView = (ImageView) views[1];
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[2];
        	        ItemChatOutgoingTextBindingImpl binding = new ItemChatOutgoingTextBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.dirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        MapperSupport.setRootTag(binding, view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = "The tag for item_chat_outgoing_text is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	case 300:
        	    if ("layout/item_investigation_bottom_0".equals(obj)) {
            		return new ItemInvestigationBottomBindingImpl(dataBindingComponent, view);
            	}
            	concat = "The tag for item_investigation_bottom is invalid. Received: " + obj;
        		throw new IllegalArgumentException(concat);
        	// Ids outside 251 to 300 return null instead of throwing, which separates "not this
        	// mapper's layout" from a wrong tag on a known layout.
        	default: return null;
        }
    }


  /**
   * The constants 301 to 350 are consecutive and serve as the case labels in getDataBinderForTag.
   * Two constants with the same value would not compile as labels of one switch.
   */
  private static final int LAYOUT_ITEMINVESTIGATIONITEM = 301;

  private static final int LAYOUT_ITEMINVESTIGATIONTOPHEADER = 302;

  private static final int LAYOUT_ITEMINVOICECATEGORY = 303;

  private static final int LAYOUT_LAYOUTADDINVOICE = 304;

  private static final int LAYOUT_LAYOUTADDPAYMENTNEWCOMMON = 305;

  private static final int LAYOUT_LAYOUTADDSUPPLIER = 306;

  private static final int LAYOUT_LAYOUTADDITIONALSPECIALIZATION = 307;

  private static final int LAYOUT_LAYOUTADMINSETTINGSEXPAND = 308;

  private static final int LAYOUT_LAYOUTADVANCEDETAILADDPATIENT = 309;

  private static final int LAYOUT_LAYOUTATTACHMENTFILEVIEW = 310;

  private static final int LAYOUT_LAYOUTAUTOMATICIDGENERATION = 311;

  private static final int LAYOUT_LAYOUTCOMMONADDSTOCK = 312;

  private static final int LAYOUT_LAYOUTCOMMONWRITEPRESCRIPTION = 313;

  private static final int LAYOUT_LAYOUTCOMMUNICATIONTEMPLATEEXPAND = 314;

  private static final int LAYOUT_LAYOUTCONSENTFORMITEMROW = 315;

  private static final int LAYOUT_LAYOUTCONSULTANTCLINICAVAILABILITY = 316;

  private static final int LAYOUT_LAYOUTCONSULTANTINCLINICITEM = 317;

  private static final int LAYOUT_LAYOUTCORPORATEDETAILADDPATIENT = 318;

  private static final int LAYOUT_LAYOUTCOWINDETAILADDPATIENT = 319;

  private static final int LAYOUT_LAYOUTDAYSVIEW = 320;

  private static final int LAYOUT_LAYOUTDENTALCHARTITEMVIEW = 321;

  private static final int LAYOUT_LAYOUTDENTALCHARTMENUITEM = 322;

  private static final int LAYOUT_LAYOUTDENTALCHARTROWITEM = 323;

  private static final int LAYOUT_LAYOUTDENTALTOOTHVIEW = 324;

  private static final int LAYOUT_LAYOUTDENTALVIEWROWITEM = 325;

  private static final int LAYOUT_LAYOUTDEVICESECURITYINFO = 326;

  private static final int LAYOUT_LAYOUTDONEMEDICINETEMPLATENAME = 327;

  private static final int LAYOUT_LAYOUTEDITCONSENTEDITOR = 328;

  private static final int LAYOUT_LAYOUTEDITPROFILEPICTURES = 329;

  private static final int LAYOUT_LAYOUTEDITPROFILEVIDEOS = 330;

  private static final int LAYOUT_LAYOUTEDUCATIONDETAIL = 331;

  private static final int LAYOUT_LAYOUTEDUCATIONDETAILVERIFICATION = 332;

  private static final int LAYOUT_LAYOUTEHRPREVIEWROWITEM = 333;

  private static final int LAYOUT_LAYOUTEHRPREVIEWSUBITEM = 334;

  private static final int LAYOUT_LAYOUTEMAILTEMPLATEITEMROW = 335;

  private static final int LAYOUT_LAYOUTEXERCISEPLANITEM = 336;

  private static final int LAYOUT_LAYOUTEXPERIENCEDETAILS = 337;

  private static final int LAYOUT_LAYOUTEXPERIENCEDETAILSVERIFCATION = 338;

  private static final int LAYOUT_LAYOUTEYECHILDITEM = 339;

  private static final int LAYOUT_LAYOUTEYEITEMROW = 340;

  private static final int LAYOUT_LAYOUTFABMENU = 341;

  private static final int LAYOUT_LAYOUTFRACTURETOOTHROWITEM = 342;

  private static final int LAYOUT_LAYOUTFULLBODYEDITVIEW = 343;

  private static final int LAYOUT_LAYOUTFULLBODYITEM = 344;

  private static final int LAYOUT_LAYOUTFULLBODYTOUCHVIEW = 345;

  private static final int LAYOUT_LAYOUTGLASSDIALOG = 346;

  private static final int LAYOUT_LAYOUTHANDWRITINGITEM = 347;

  private static final int LAYOUT_LAYOUTHORIZONTALTEXTEDITOR = 348;

  private static final int LAYOUT_LAYOUTINVENTORYINFODIALOG = 349;

  private static final int LAYOUT_LAYOUTINVENTORYINFOROWITEM = 350;

  // Builds the binding for a layout id once its root tag has been checked.
  public static ViewDataBinding getDataBinderForTag(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Every case compares a string literal against tag, and String.equals returns false for null.
    // A null tag or a wrong tag therefore reaches that case's throw. For example, layoutId 304
    // with tag "layout/layout_add_invoice_0" returns a LayoutAddInvoiceBindingImpl, while 304 with
    // "layout/layout_add_supplier_0" throws.
    switch(layoutId) {
      case  LAYOUT_ITEMINVESTIGATIONITEM: {
        if ("layout/item_investigation_item_0".equals(tag)) {
          Object viewsWithIds = ItemInvestigationItemBindingImpl.viewIdIndexes;
          // The count 8 sizes the returned array, so every index read below (0 to 7) must stay
          // under it. If a slot holds a different type than its cast names, the cast throws
          // ClassCastException.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
              ItemInvestigationItemBindingImpl.viewIdIndexes);
          Barrier barrier6 = (Barrier) bindings[6];
          EditText editText1 = (EditText) bindings[1];
          ExtendedEditText extendedEditText3 = (ExtendedEditText) bindings[3];
          Guideline guideline5 = (Guideline) bindings[5];
          ImageView imageView7 = (ImageView) bindings[7];
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextView textView4 = (TextView) bindings[4];
          ItemInvestigationItemBindingImpl impl = new ItemInvestigationItemBindingImpl(bindingComponent, view,
              editText1, extendedEditText3, imageView7, imageView2, constraintLayout0, textView4);
          // -1L has all 64 bits set, so every bit of dirtyFlags starts marked. Every case that
          // maps slots sets this right after construction. The order is the same in each: set
          // flags, clear tags, link includes, setRootTag, then l().
          impl.dirtyFlags = -1L;
          impl.editText.setTag(null);
          impl.noteInput.setTag(null);
          impl.rightIcon.setTag(null);
          // Slot 0 is the root, whose tag carried the "layout/..._0" string checked above.
          // mapBindings has already read these string tags, so they are cleared before setRootTag
          // attaches the binding to the root.
          impl.container.setTag(null);
          impl.titleView.setTag(null);
          // setRootTag comes after every field is assigned and every string tag is cleared, so the
          // root never points at a half-built binding.
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // This throw is reached for a null tag too, because the equals call above returns false
        // for it.
        throw new IllegalArgumentException("The tag for item_investigation_item is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMINVESTIGATIONTOPHEADER: {
        if ("layout/item_investigation_top_header_0".equals(tag)) {
          // This layout maps no views here. The binding is built straight from the component and
          // the root view, so there is no slot count to keep in step.
          return new ItemInvestigationTopHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_investigation_top_header is invalid. Received: " + tag);
        }
      case  LAYOUT_ITEMINVOICECATEGORY: {
        if ("layout/item_invoice_category_0".equals(tag)) {
          return new ItemInvoiceCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invoice_category is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADDINVOICE: {
        if ("layout/layout_add_invoice_0".equals(tag)) {
          return new LayoutAddInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_invoice is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADDPAYMENTNEWCOMMON: {
        if ("layout/layout_add_payment_new_common_0".equals(tag)) {
          Object viewsWithIds = LayoutAddPaymentNewCommonBindingImpl.sViewsWithIds;
          // The count 37 covers indexes 0 to 36. Only some of these slots are passed to the
          // constructor.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 37, null,
              LayoutAddPaymentNewCommonBindingImpl.sViewsWithIds);
          CardView cardView0 = (CardView) bindings[0];
          ConstraintLayout constraintLayout32 = (ConstraintLayout) bindings[32];
          ConstraintLayout constraintLayout21 = (ConstraintLayout) bindings[21];
          ConstraintLayout constraintLayout30 = (ConstraintLayout) bindings[30];
          ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          ImageView imageView33 = (ImageView) bindings[33];
          EditText editText3 = (EditText) bindings[3];
          EditText editText10 = (EditText) bindings[10];
          EditText editText26 = (EditText) bindings[26];
          EditText editText8 = (EditText) bindings[8];
          EditText editText12 = (EditText) bindings[12];
          EditText editText24 = (EditText) bindings[24];
          EditText editText28 = (EditText) bindings[28];
          EditText editText19 = (EditText) bindings[19];
          EditText editText17 = (EditText) bindings[17];
          Group group35 = (Group) bindings[35];
          TextView textView6 = (TextView) bindings[6];
          AppCompatSpinner spinner22 = (AppCompatSpinner) bindings[22];
          AppCompatSpinner spinner31 = (AppCompatSpinner) bindings[31];
          AppCompatSpinner spinner15 = (AppCompatSpinner) bindings[15];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView9 = (TextView) bindings[9];
          TextView textView25 = (TextView) bindings[25];
          TextView textView7 = (TextView) bindings[7];
          TextView textView11 = (TextView) bindings[11];
          TextView textView23 = (TextView) bindings[23];
          TextView textView34 = (TextView) bindings[34];
          TextView textView20 = (TextView) bindings[20];
          TextView textView27 = (TextView) bindings[27];
          TextView textView18 = (TextView) bindings[18];
          TextView textView29 = (TextView) bindings[29];
          TextView textView13 = (TextView) bindings[13];
          TextView textView4 = (TextView) bindings[4];
          TextView textView16 = (TextView) bindings[16];
          Group group36 = (Group) bindings[36];
          // The arguments follow this constructor's own parameter order, not slot order, so keep
          // each position matched to its parameter when adding a slot.
          LayoutAddPaymentNewCommonBindingImpl impl = new LayoutAddPaymentNewCommonBindingImpl(bindingComponent,
              view, cardView0, constraintLayout32, imageView33, editText3, editText10, editText26, editText8,
              editText12, editText24, editText28, editText19, editText17, textView6, spinner22, spinner31,
              spinner15, textView34, group36);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_add_payment_new_common is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADDSUPPLIER: {
        if ("layout/layout_add_supplier_0".equals(tag)) {
          return new LayoutAddSupplierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_supplier is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADDITIONALSPECIALIZATION: {
        if ("layout/layout_additional_specialization_0".equals(tag)) {
          Object viewsWithIds = LayoutAdditionalSpecializationBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, null,
              LayoutAdditionalSpecializationBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AppCompatSpinner spinner4 = (AppCompatSpinner) bindings[4];
          View divider1 = (View) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          LayoutAdditionalSpecializationBindingImpl impl = new LayoutAdditionalSpecializationBindingImpl(
              bindingComponent, view, constraintLayout0, spinner4, divider1, textView5, textView6);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_additional_specialization is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADMINSETTINGSEXPAND: {
        if ("layout/layout_admin_settings_expand_0".equals(tag)) {
          return new LayoutAdminSettingsExpandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_admin_settings_expand is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTADVANCEDETAILADDPATIENT: {
        if ("layout/layout_advance_detail_add_patient_0".equals(tag)) {
          return new LayoutAdvanceDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_advance_detail_add_patient is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTATTACHMENTFILEVIEW: {
        if ("layout/layout_attachment_file_view_0".equals(tag)) {
          return new LayoutAttachmentFileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_attachment_file_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTAUTOMATICIDGENERATION: {
        if ("layout/layout_automatic_id_generation_0".equals(tag)) {
          return new LayoutAutomaticIdGenerationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_automatic_id_generation is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCOMMONADDSTOCK: {
        if ("layout/layout_common_add_stock_0".equals(tag)) {
          return new LayoutCommonAddStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_add_stock is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCOMMONWRITEPRESCRIPTION: {
        if ("layout/layout_common_write_prescription_0".equals(tag)) {
          return new LayoutCommonWritePrescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_write_prescription is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCOMMUNICATIONTEMPLATEEXPAND: {
        if ("layout/layout_communication_template_expand_0".equals(tag)) {
          return new LayoutCommunicationTemplateExpandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_communication_template_expand is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCONSENTFORMITEMROW: {
        if ("layout/layout_consent_form_item_row_0".equals(tag)) {
          return new LayoutConsentFormItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_consent_form_item_row is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCONSULTANTCLINICAVAILABILITY: {
        if ("layout/layout_consultant_clinic_availability_0".equals(tag)) {
          return new LayoutConsultantClinicAvailabilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_consultant_clinic_availability is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCONSULTANTINCLINICITEM: {
        if ("layout/layout_consultant_in_clinic_item_0".equals(tag)) {
          Object viewsWithIds = LayoutConsultantInClinicItemBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 7, null,
              LayoutConsultantInClinicItemBindingImpl.sViewsWithIds);
          ImageView imageView6 = (ImageView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          LayoutConsultantInClinicItemBindingImpl impl = new LayoutConsultantInClinicItemBindingImpl(bindingComponent,
              view, imageView6, textView5, textView1, textView2, textView3, textView4);
          // Slot 0 is a TableRow root that the binding keeps no field for, so its tag is cleared
          // through the array instead.
          impl.mDirtyFlags = -1L;
          ((TableRow) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_consultant_in_clinic_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCORPORATEDETAILADDPATIENT: {
        if ("layout/layout_corporate_detail_add_patient_0".equals(tag)) {
          return new LayoutCorporateDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_corporate_detail_add_patient is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTCOWINDETAILADDPATIENT: {
        if ("layout/layout_cowin_detail_add_patient_0".equals(tag)) {
          return new LayoutCowinDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cowin_detail_add_patient is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDAYSVIEW: {
        if ("layout/layout_days_view_0".equals(tag)) {
          return new LayoutDaysViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_days_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDENTALCHARTITEMVIEW: {
        if ("layout/layout_dental_chart_item_view_0".equals(tag)) {
          return new LayoutDentalChartItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dental_chart_item_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDENTALCHARTMENUITEM: {
        if ("layout/layout_dental_chart_menu_item_0".equals(tag)) {
          Object viewsWithIds = LayoutDentalChartMenuItemBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              LayoutDentalChartMenuItemBindingImpl.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          // A count of 3 covers slots 0 to 2. All three are cast, and the root at slot 0 is passed
          // in as a field.
          LayoutDentalChartMenuItemBindingImpl impl = new LayoutDentalChartMenuItemBindingImpl(bindingComponent,
              view, imageView1, constraintLayout0, textView2);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_dental_chart_menu_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDENTALCHARTROWITEM: {
        if ("layout/layout_dental_chart_row_item_0".equals(tag)) {
          return new LayoutDentalChartRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dental_chart_row_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDENTALTOOTHVIEW: {
        if ("layout/layout_dental_tooth_view_0".equals(tag)) {
          return new LayoutDentalToothViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_dental_tooth_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDENTALVIEWROWITEM: {
        if ("layout/layout_dental_view_row_item_0".equals(tag)) {
          Object includes = LayoutDentalViewRowItemBindingImpl.sIncludes;
          // INCLUDES is passed together with VIEWS_WITH_IDS, so slot 1 comes back as a
          // LayoutToothNumberViewBinding and not as a view. The count 14 covers indexes 0 to 13,
          // and the other 13 slots are views of the types cast below.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 14,
              LayoutDentalViewRowItemBindingImpl.sIncludes, LayoutDentalViewRowItemBindingImpl.sViewsWithIds);
          ImageView imageView6 = (ImageView) bindings[6];
          CircleToothView circleToothView10 = (CircleToothView) bindings[10];
          ImageView imageView11 = (ImageView) bindings[11];
          ImageView imageView12 = (ImageView) bindings[12];
          FrameLayout frameLayout8 = (FrameLayout) bindings[8];
          ImageView imageView13 = (ImageView) bindings[13];
          ImageView imageView9 = (ImageView) bindings[9];
          // This slot holds a binding object, not a view, because the layout is listed in
          // INCLUDES.
          LayoutToothNumberViewBinding toothNumberBinding1 = (LayoutToothNumberViewBinding) bindings[1];
          ImageView imageView7 = (ImageView) bindings[7];
          CircleToothView circleToothView5 = (CircleToothView) bindings[5];
          ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView4 = (ImageView) bindings[4];
          LayoutDentalViewRowItemBindingImpl impl = new LayoutDentalViewRowItemBindingImpl(bindingComponent, view,
              imageView6, circleToothView10, imageView11, imageView12, imageView13, imageView9,
              toothNumberBinding1, imageView7, circleToothView5, constraintLayout3, imageView2, imageView4);
          // The root at slot 0 is cast to ConstraintLayout only to clear its tag. Slots 2 to 13
          // are views, and slot 1 is the included binding.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The included tooth number binding is contained in this one.
          ViewDataBinding includedBinding = impl.toothNumberInclude;
          // The include slot can be null, so it is checked before z is set on it.
          if (includedBinding != null) {
            MapperSupport.setContainedBinding(impl, includedBinding);
          }
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_dental_view_row_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDEVICESECURITYINFO: {
        if ("layout/layout_device_security_info_0".equals(tag)) {
          return new LayoutDeviceSecurityInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_security_info is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTDONEMEDICINETEMPLATENAME: {
        if ("layout/layout_done_medicine_template_name_0".equals(tag)) {
          Object viewsWithIds = LayoutDoneMedicineTemplateNameBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 11, null,
              LayoutDoneMedicineTemplateNameBindingImpl.sViewsWithIds);
          CardView cardView2 = (CardView) bindings[2];
          CardView cardView7 = (CardView) bindings[7];
          ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
          EditText editText3 = (EditText) bindings[3];
          FrameLayout frameLayout5 = (FrameLayout) bindings[5];
          TextView textView10 = (TextView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          AppCompatSpinner spinner6 = (AppCompatSpinner) bindings[6];
          LayoutDoneMedicineTemplateNameBindingImpl impl = new LayoutDoneMedicineTemplateNameBindingImpl(
              bindingComponent, view, constraintLayout8, editText3, textView1, spinner6);
          // Slot 0 is cleared through a cast, while slot 1 is cleared through its field. The
          // CardView, FrameLayout and text view slots that are not passed still have to fit the
          // count of 11.
          impl.mDirtyFlags = -1L;
          impl.templateNameLabel.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_done_medicine_template_name is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEDITCONSENTEDITOR: {
        if ("layout/layout_edit_consent_editor_0".equals(tag)) {
          return new LayoutEditConsentEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_consent_editor is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEDITPROFILEPICTURES: {
        if ("layout/layout_edit_profile_pictures_0".equals(tag)) {
          Object viewsWithIds = LayoutEditProfilePicturesBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              LayoutEditProfilePicturesBindingImpl.sViewsWithIds);
          CardView cardView0 = (CardView) bindings[0];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView7 = (TextView) bindings[7];
          // This constructor takes the view first and bindingComponent sixth, unlike most others
          // here. The two have different types, so swapping them does not compile.
          LayoutEditProfilePicturesBindingImpl impl = new LayoutEditProfilePicturesBindingImpl(view, textView5,
              cardView0, constraintLayout1, constraintLayout6, bindingComponent, recyclerView8);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_edit_profile_pictures is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEDITPROFILEVIDEOS: {
        if ("layout/layout_edit_profile_videos_0".equals(tag)) {
          Object viewsWithIds = LayoutEditProfileVideosBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              LayoutEditProfileVideosBindingImpl.sViewsWithIds);
          CardView cardView0 = (CardView) bindings[0];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView5 = (TextView) bindings[5];
          TextView textView7 = (TextView) bindings[7];
          // This uses the same parameter order as the pictures binding above: view first,
          // bindingComponent sixth.
          LayoutEditProfileVideosBindingImpl impl = new LayoutEditProfileVideosBindingImpl(view, textView5,
              cardView0, constraintLayout1, constraintLayout6, bindingComponent, recyclerView8);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_edit_profile_videos is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEDUCATIONDETAIL: {
        if ("layout/layout_education_detail_0".equals(tag)) {
          Object viewsWithIds = LayoutEducationDetailBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 12, null,
              LayoutEducationDetailBindingImpl.sViewsWithIds);
          ImageView imageView6 = (ImageView) bindings[6];
          AppCompatSpinner spinner7 = (AppCompatSpinner) bindings[7];
          View divider1 = (View) bindings[1];
          ImageView imageView3 = (ImageView) bindings[3];
          AppCompatSpinner spinner4 = (AppCompatSpinner) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView10 = (TextView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          TextView textView11 = (TextView) bindings[11];
          TextView textView8 = (TextView) bindings[8];
          LayoutEducationDetailBindingImpl impl = new LayoutEducationDetailBindingImpl(bindingComponent, view,
              spinner7, divider1, spinner4, constraintLayout0, textView10, textView9, textView11, textView8);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_education_detail is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEDUCATIONDETAILVERIFICATION: {
        if ("layout/layout_education_detail_verification_0".equals(tag)) {
          Object viewsWithIds = LayoutEducationDetailVerificationBindingImpl.sViewsWithIds;
          // The count 13 covers slots 0 to 12. Four of the passed views have their tags cleared:
          // the root and slots 1, 2 and 3.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 13, null,
              LayoutEducationDetailVerificationBindingImpl.sViewsWithIds);
          TextView textView8 = (TextView) bindings[8];
          View divider4 = (View) bindings[4];
          TextView textView6 = (TextView) bindings[6];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[7];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView11 = (TextView) bindings[11];
          TextView textView2 = (TextView) bindings[2];
          TextView textView10 = (TextView) bindings[10];
          TextView textView1 = (TextView) bindings[1];
          TextView textView12 = (TextView) bindings[12];
          TextView textView9 = (TextView) bindings[9];
          TextView textView3 = (TextView) bindings[3];
          LayoutEducationDetailVerificationBindingImpl impl = new LayoutEducationDetailVerificationBindingImpl(
              bindingComponent, view, textView8, divider4, textView6, constraintLayout0, textView11, textView2,
              textView10, textView1, textView12, textView9, textView3);
          impl.mDirtyFlags = -1L;
          impl.selectInstituteLayout.setTag(null);
          impl.degreeText.setTag(null);
          impl.instituteText.setTag(null);
          impl.yearText.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_education_detail_verification is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEHRPREVIEWROWITEM: {
        if ("layout/layout_ehr_preview_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEhrPreviewRowItemBindingImpl.sViewsWithIds;
          // The count 46 covers slots 0 to 45. The root CardView at slot 0 has no field and is
          // cleared through the array.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 46, null,
              LayoutEhrPreviewRowItemBindingImpl.sViewsWithIds);
          LinearLayout linearLayout28 = (LinearLayout) bindings[28];
          LinearLayout linearLayout35 = (LinearLayout) bindings[35];
          LinearLayout linearLayout42 = (LinearLayout) bindings[42];
          LinearLayout linearLayout31 = (LinearLayout) bindings[31];
          LinearLayout linearLayout38 = (LinearLayout) bindings[38];
          LinearLayout linearLayout45 = (LinearLayout) bindings[45];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          TextView textView17 = (TextView) bindings[17];
          TextView textView16 = (TextView) bindings[16];
          TextView textView15 = (TextView) bindings[15];
          TextView textView14 = (TextView) bindings[14];
          TextView textView18 = (TextView) bindings[18];
          TextView textView7 = (TextView) bindings[7];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView8 = (TextView) bindings[8];
          ConstraintLayout constraintLayout4 = (ConstraintLayout) bindings[4];
          TextView textView29 = (TextView) bindings[29];
          TextView textView36 = (TextView) bindings[36];
          TextView textView43 = (TextView) bindings[43];
          ConstraintLayout constraintLayout25 = (ConstraintLayout) bindings[25];
          ConstraintLayout constraintLayout32 = (ConstraintLayout) bindings[32];
          ConstraintLayout constraintLayout39 = (ConstraintLayout) bindings[39];
          TextView textView22 = (TextView) bindings[22];
          TextView textView21 = (TextView) bindings[21];
          TextView textView20 = (TextView) bindings[20];
          TextView textView19 = (TextView) bindings[19];
          TextView textView23 = (TextView) bindings[23];
          TextView textView12 = (TextView) bindings[12];
          TextView textView11 = (TextView) bindings[11];
          TextView textView10 = (TextView) bindings[10];
          TextView textView9 = (TextView) bindings[9];
          TextView textView13 = (TextView) bindings[13];
          TextView textView24 = (TextView) bindings[24];
          TextView textView26 = (TextView) bindings[26];
          TextView textView33 = (TextView) bindings[33];
          TextView textView40 = (TextView) bindings[40];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          View divider27 = (View) bindings[27];
          View divider30 = (View) bindings[30];
          View divider34 = (View) bindings[34];
          View divider37 = (View) bindings[37];
          View divider41 = (View) bindings[41];
          View divider44 = (View) bindings[44];
          LayoutEhrPreviewRowItemBindingImpl impl = new LayoutEhrPreviewRowItemBindingImpl(bindingComponent, view,
              linearLayout28, linearLayout35, linearLayout42, linearLayout31, linearLayout38, linearLayout45,
              textView17, textView16, textView15, textView18, textView7, textView6, textView5, textView8,
              constraintLayout4, textView29, textView36, textView43, constraintLayout25, constraintLayout32,
              constraintLayout39, textView22, textView21, textView20, textView23, textView12, textView11,
              textView10, textView13, textView24, textView26, textView33, textView40, recyclerView3, textView2,
              divider27, divider30, divider34, divider37, divider41, divider44);
          // Slot 0 here is a CardView, not a ConstraintLayout, so the cast below must match the
          // root type of this layout.
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_ehr_preview_row_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEHRPREVIEWSUBITEM: {
        if ("layout/layout_ehr_preview_sub_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEhrPreviewSubItemBindingImpl.sViewsWithIds;
          // With a count of 2, slot 0 is the root and slot 1 is the only view kept.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 2, null,
              LayoutEhrPreviewSubItemBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          LayoutEhrPreviewSubItemBindingImpl impl = new LayoutEhrPreviewSubItemBindingImpl(bindingComponent, view,
              textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_ehr_preview_sub_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEMAILTEMPLATEITEMROW: {
        if ("layout/layout_email_template_item_row_0".equals(tag)) {
          Object viewsWithIds = LayoutEmailTemplateItemRowBindingImpl.sViewsWithIds;
          // Slot 7 is a HorizontalScrollView and slot 8 a LinearLayoutCompat. These casts name the
          // exact classes the layout must provide.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              LayoutEmailTemplateItemRowBindingImpl.sViewsWithIds);
          LinearLayoutCompat linearLayoutCompat8 = (LinearLayoutCompat) bindings[8];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          TextView textView6 = (TextView) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          HorizontalScrollView scrollView7 = (HorizontalScrollView) bindings[7];
          LayoutEmailTemplateItemRowBindingImpl impl = new LayoutEmailTemplateItemRowBindingImpl(bindingComponent,
              view, linearLayoutCompat8, imageView4, imageView3, textView6, textView5, textView2, scrollView7);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_email_template_item_row is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXERCISEPLANITEM: {
        if ("layout/layout_exercise_plan_item_0".equals(tag)) {
          Object viewsWithIds = LayoutExercisePlanItemBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 8, null,
              LayoutExercisePlanItemBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView7 = (TextView) bindings[7];
          LayoutExercisePlanItemBindingImpl impl = new LayoutExercisePlanItemBindingImpl(bindingComponent, view,
              imageView4, imageView3, constraintLayout6, textView5, textView2, textView7);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_exercise_plan_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXPERIENCEDETAILS: {
        if ("layout/layout_experience_details_0".equals(tag)) {
          Object viewsWithIds = LayoutExperienceDetailsBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 9, null,
              LayoutExperienceDetailsBindingImpl.sViewsWithIds);
          EditText editText3 = (EditText) bindings[3];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          CheckBox checkBox6 = (CheckBox) bindings[6];
          TextView textView7 = (TextView) bindings[7];
          TextView textView5 = (TextView) bindings[5];
          TextView textView8 = (TextView) bindings[8];
          TextView textView4 = (TextView) bindings[4];
          View divider1 = (View) bindings[1];
          LayoutExperienceDetailsBindingImpl impl = new LayoutExperienceDetailsBindingImpl(bindingComponent, view,
              editText3, constraintLayout0, checkBox6, textView7, textView5, textView8, textView4, divider1);
          impl.mDirtyFlags = -1L;
          view.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_experience_details is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEXPERIENCEDETAILSVERIFCATION: {
        if ("layout/layout_experience_details_verifcation_0".equals(tag)) {
          Object viewsWithIds = LayoutExperienceDetailsVerifcationBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 10, null,
              LayoutExperienceDetailsVerifcationBindingImpl.sViewsWithIds);
          EditText editText4 = (EditText) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          CheckBox checkBox7 = (CheckBox) bindings[7];
          TextView textView8 = (TextView) bindings[8];
          TextView textView1 = (TextView) bindings[1];
          TextView textView6 = (TextView) bindings[6];
          TextView textView3 = (TextView) bindings[3];
          TextView textView9 = (TextView) bindings[9];
          TextView textView5 = (TextView) bindings[5];
          View divider2 = (View) bindings[2];
          LayoutExperienceDetailsVerifcationBindingImpl impl = new LayoutExperienceDetailsVerifcationBindingImpl(
              bindingComponent, view, editText4, constraintLayout0, checkBox7, textView8, textView1, textView6,
              textView9, textView5, divider2);
          impl.mDirtyFlags = -1L;
          impl.layoutExpDetails.setTag(null);
          impl.textDuration.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_experience_details_verifcation is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEYECHILDITEM: {
        if ("layout/layout_eye_child_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEyeChildItemBindingImpl.sViewsWithIds;
          // The count 16 covers slots 0 to 15. This layout and layout_eye_item_row map the same 16
          // slot types, but their constructors take different subsets.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 16, null,
              LayoutEyeChildItemBindingImpl.sViewsWithIds);
          Barrier barrier15 = (Barrier) bindings[15];
          Guideline guideline1 = (Guideline) bindings[1];
          Guideline guideline2 = (Guideline) bindings[2];
          Guideline guideline3 = (Guideline) bindings[3];
          Guideline guideline4 = (Guideline) bindings[4];
          TextView textView12 = (TextView) bindings[12];
          TextView textView10 = (TextView) bindings[10];
          TextView textView8 = (TextView) bindings[8];
          TextView textView14 = (TextView) bindings[14];
          TextView textView6 = (TextView) bindings[6];
          View divider5 = (View) bindings[5];
          View divider7 = (View) bindings[7];
          View divider9 = (View) bindings[9];
          View divider11 = (View) bindings[11];
          View divider13 = (View) bindings[13];
          LayoutEyeChildItemBindingImpl impl = new LayoutEyeChildItemBindingImpl(bindingComponent, view, textView12,
              textView10, textView8, textView14, textView6, divider5, divider7, divider9, divider11, divider13);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_eye_child_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTEYEITEMROW: {
        if ("layout/layout_eye_item_row_0".equals(tag)) {
          Object viewsWithIds = LayoutEyeItemRowBindingImpl.sViewsWithIds;
          // The slots are the same as in layout_eye_child_item, but only the five dividers are
          // passed to this constructor.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 16, null,
              LayoutEyeItemRowBindingImpl.sViewsWithIds);
          Barrier barrier15 = (Barrier) bindings[15];
          Guideline guideline1 = (Guideline) bindings[1];
          Guideline guideline2 = (Guideline) bindings[2];
          Guideline guideline3 = (Guideline) bindings[3];
          Guideline guideline4 = (Guideline) bindings[4];
          TextView textView12 = (TextView) bindings[12];
          TextView textView10 = (TextView) bindings[10];
          TextView textView8 = (TextView) bindings[8];
          TextView textView14 = (TextView) bindings[14];
          TextView textView6 = (TextView) bindings[6];
          View divider5 = (View) bindings[5];
          View divider7 = (View) bindings[7];
          View divider9 = (View) bindings[9];
          View divider11 = (View) bindings[11];
          View divider13 = (View) bindings[13];
          LayoutEyeItemRowBindingImpl impl = new LayoutEyeItemRowBindingImpl(bindingComponent, view, divider5,
              divider7, divider9, divider11, divider13);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_eye_item_row is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFABMENU: {
        if ("layout/layout_fab_menu_0".equals(tag)) {
          return new LayoutFabMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_fab_menu is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFRACTURETOOTHROWITEM: {
        if ("layout/layout_fracture_tooth_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFractureToothRowItemBindingImpl.sViewsWithIds;
          // A count of 3 is enough for the root, one image and one divider.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 3, null,
              LayoutFractureToothRowItemBindingImpl.sViewsWithIds);
          View divider2 = (View) bindings[2];
          ImageView imageView1 = (ImageView) bindings[1];
          LayoutFractureToothRowItemBindingImpl impl = new LayoutFractureToothRowItemBindingImpl(bindingComponent,
              view, divider2, imageView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_fracture_tooth_row_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFULLBODYEDITVIEW: {
        if ("layout/layout_full_body_edit_view_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyEditViewBindingImpl.sViewsWithIds;
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 5, null,
              LayoutFullBodyEditViewBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          LayoutFullBodyEditViewBindingImpl impl = new LayoutFullBodyEditViewBindingImpl(bindingComponent, view,
              imageView2, textView4, textView3, textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_full_body_edit_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFULLBODYITEM: {
        if ("layout/layout_full_body_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyItemBindingImpl.sViewsWithIds;
          // Slot 3 must hold an EqualWidthHeightTextView. A plain TextView there fails the cast.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyItemBindingImpl.sViewsWithIds);
          EqualWidthHeightTextView squareTextView3 = (EqualWidthHeightTextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyItemBindingImpl impl = new LayoutFullBodyItemBindingImpl(bindingComponent, view,
              squareTextView3, textView1);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        // layout_full_body_item accepts a second tag, from its layout-v28 resource copy. That copy
        // is inflated on API 28 and above and gets its own binding class. Both branches map 4
        // slots with the same view types, but each branch follows its own XML, so a change to one
        // variant does not reach the other.
        if ("layout-v28/layout_full_body_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyItemBindingV28Impl.sViewsWithIds;
          // The count and slot types match the non-v28 branch above. The two branches differ only
          // in the binding class built.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyItemBindingV28Impl.sViewsWithIds);
          EqualWidthHeightTextView squareTextView3 = (EqualWidthHeightTextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyItemBindingV28Impl impl = new LayoutFullBodyItemBindingV28Impl(bindingComponent, view,
              squareTextView3, textView1);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_full_body_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTFULLBODYTOUCHVIEW: {
        if ("layout/layout_full_body_touch_view_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyTouchViewBindingImpl.sViewsWithIds;
          // The count 4 covers slots 0 to 3. Only slot 3 is passed to the constructor.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyTouchViewBindingImpl.sViewsWithIds);
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView1 = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyTouchViewBindingImpl impl = new LayoutFullBodyTouchViewBindingImpl(bindingComponent, view,
              imageView3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_full_body_touch_view is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTGLASSDIALOG: {
        if ("layout/layout_glass_dialog_0".equals(tag)) {
          Object viewsWithIds = LayoutGlassDialogBindingImpl.sViewsWithIds;
          // The count 14 covers slots 0 to 13. Slots 12 and 13 must be Buttons, and slots 8 and 10
          // RecyclerViews.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 14, null,
              LayoutGlassDialogBindingImpl.sViewsWithIds);
          ImageView imageView7 = (ImageView) bindings[7];
          ConstraintLayout constraintLayout11 = (ConstraintLayout) bindings[11];
          Button button12 = (Button) bindings[12];
          Button button13 = (Button) bindings[13];
          EditText editText4 = (EditText) bindings[4];
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          TextView textView1 = (TextView) bindings[1];
          TextView textView6 = (TextView) bindings[6];
          TextView textView2 = (TextView) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          ConstraintLayout constraintLayout9 = (ConstraintLayout) bindings[9];
          RecyclerView recyclerView10 = (RecyclerView) bindings[10];
          RecyclerView recyclerView8 = (RecyclerView) bindings[8];
          LayoutGlassDialogBindingImpl impl = new LayoutGlassDialogBindingImpl(bindingComponent, view, imageView7,
              button12, button13, editText4, constraintLayout5, textView1, textView6, textView2, textView3,
              recyclerView10, recyclerView8);
          impl.mDirtyFlags = -1L;
          impl.closeImage.setTag(null);
          impl.valueInput.setTag(null);
          // The root at slot 0 is a NestedScrollView. It is cleared through the array because the
          // binding keeps no field for it.
          impl.topLayout.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.titleView.setTag(null);
          impl.subtitleView.setTag(null);
          impl.valueView.setTag(null);
          impl.unitView.setTag(null);
          impl.bottomLayout.setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_glass_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTHANDWRITINGITEM: {
        if ("layout/layout_handwriting_item_0".equals(tag)) {
          Object viewsWithIds = LayoutHandwritingItemBindingImpl.sViewsWithIds;
          // The count 13 covers slots 0 to 12. Slots 4 and 8 are Barriers and must be cast as
          // such, even though they are not passed on.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 13, null,
              LayoutHandwritingItemBindingImpl.sViewsWithIds);
          Barrier barrier4 = (Barrier) bindings[4];
          Barrier barrier8 = (Barrier) bindings[8];
          CardView cardView5 = (CardView) bindings[5];
          ImageView imageView11 = (ImageView) bindings[11];
          ImageView imageView2 = (ImageView) bindings[2];
          ImageView imageView7 = (ImageView) bindings[7];
          ConstraintLayout constraintLayout10 = (ConstraintLayout) bindings[10];
          TextView textView6 = (TextView) bindings[6];
          TextView textView12 = (TextView) bindings[12];
          View divider3 = (View) bindings[3];
          View divider9 = (View) bindings[9];
          View divider1 = (View) bindings[1];
          LayoutHandwritingItemBindingImpl impl = new LayoutHandwritingItemBindingImpl(bindingComponent, view,
              imageView11, imageView7, textView6, textView12, divider3, divider9, divider1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_handwriting_item is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTHORIZONTALTEXTEDITOR: {
        if ("layout/layout_horizontal_text_editor_0".equals(tag)) {
          return new LayoutHorizontalTextEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_horizontal_text_editor is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTINVENTORYINFODIALOG: {
        if ("layout/layout_inventory_info_dialog_0".equals(tag)) {
          Object includes = LayoutInventoryInfoDialogBindingImpl.sIncludes;
          // INCLUDES is passed and the views-by-id table is null, so slots 2 to 5 come back as
          // LayoutInventoryInfoRowItemBinding objects rather than views. The count 6 covers
          // indexes 0 to 5.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 6,
              LayoutInventoryInfoDialogBindingImpl.sIncludes, null);
          LayoutInventoryInfoRowItemBinding rowBinding4 = (LayoutInventoryInfoRowItemBinding) bindings[4];
          LayoutInventoryInfoRowItemBinding rowBinding2 = (LayoutInventoryInfoRowItemBinding) bindings[2];
          LayoutInventoryInfoRowItemBinding rowBinding5 = (LayoutInventoryInfoRowItemBinding) bindings[5];
          LayoutInventoryInfoRowItemBinding rowBinding3 = (LayoutInventoryInfoRowItemBinding) bindings[3];
          LayoutInventoryInfoDialogBindingImpl impl = new LayoutInventoryInfoDialogBindingImpl(bindingComponent,
              view, rowBinding4, rowBinding2, rowBinding5, rowBinding3);
          impl.mDirtyFlags = -1L;
          // Each included row binding is contained in this one.
          ViewDataBinding includedRow4 = ((ViewDataBinding) bindings[4]);
          // Any include slot can hold null, so each one is checked before z is set on it. The four
          // checks are independent, and their order does not matter.
          if (includedRow4 != null) {
            MapperSupport.setContainedBinding(impl, includedRow4);
          }
          ViewDataBinding includedRow2 = ((ViewDataBinding) bindings[2]);
          if (includedRow2 != null) {
            MapperSupport.setContainedBinding(impl, includedRow2);
          }
          ViewDataBinding includedRow5 = ((ViewDataBinding) bindings[5]);
          if (includedRow5 != null) {
            MapperSupport.setContainedBinding(impl, includedRow5);
          }
          ViewDataBinding includedRow3 = ((ViewDataBinding) bindings[3]);
          if (includedRow3 != null) {
            MapperSupport.setContainedBinding(impl, includedRow3);
          }
          ((LinearLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_inventory_info_dialog is invalid. Received: " + tag);
        }
      case  LAYOUT_LAYOUTINVENTORYINFOROWITEM: {
        if ("layout/layout_inventory_info_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutInventoryInfoRowItemBindingImpl.sViewsWithIds;
          // The count 4 covers slots 0 to 3. Only slots 1 and 3 become fields of the row binding.
          Object[] bindings = MapperSupport.mapBindings(bindingComponent, view, 4, null,
              LayoutInventoryInfoRowItemBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          LayoutInventoryInfoRowItemBindingImpl impl = new LayoutInventoryInfoRowItemBindingImpl(bindingComponent,
              view, textView1, textView3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          MapperSupport.setRootTag(impl, view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException("The tag for layout_inventory_info_row_item is invalid. Received: " + tag);
        }
    }
    // Ids outside 301 to 350 return null instead of throwing. This keeps an unknown layout id
    // apart from a known id with a bad tag.
    return null;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added. Adding another dependency only grows the
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The name is fully qualified because the class shares the simple name DataBinderMapperImpl
    // with this class. This way the data binding library also consults the baseAdapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // Turns layout resource ids into binding objects for single-root layouts. Most layouts are built
  // by their own two-argument constructor. Some instead have their views mapped by index here, and
  // their constructor receives those views directly.

  /**
   * Maps a layout resource id to a local id that starts at 1. A key that was never put reads as 0
   * from SparseIntArray.get, and getDataBinder treats 0 as a layout this mapper does not build.
   * The 413 is only an initial capacity; the array still grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_file, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_invoice_nav, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_item, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_parameter, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_patient_new, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_payment_new, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_prescription_file, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_progress_notes_nav, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_add_treatment_plan_nav, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_auto_suggestion, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_birthday, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_chat_tabs, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_chats, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_clinic_settings_nav, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_consult_filter, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_dashboard, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_dental_chart_nav, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_discharge_summary, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_doctor_verification, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_edit_profile, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_full_body, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_graph, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_hand_writing, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_health_parameter, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_image_zoom, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_inventory, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_investigation, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_jhh_consult_history, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_lorlania_videocall, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_login_nav, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_main_new, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_mark_treatment_list, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_nms_consultation, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_online_payment, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_patient_detail, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_patient_exercise_plan_nav, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_patient_profile_image, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_select_patient, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_show_teeth, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_slideshow, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_updateparameter, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_vaccination_schedule, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_video_calls, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_video_record, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_webview, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.activity_write_prescription_nav, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_add_clinic_treatment, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_add_invoice_footer, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_add_invoice_header, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_add_treatment_plan, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_additional_specialization, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_admitted_patient, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_batch_list, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_batch_list_bottom, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_bottom_button, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_calendar_appointment, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_case_complete_reason, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_chats, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_checkbox_list, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_inner, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_outer, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_common_list_item, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_dashboard_filter, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_done_clinic_treamnet, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_done_medicine_template_item, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_dosage_instruction, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_dosage_instruction_inner_item, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_drawer, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_edit_dental_chart, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_edit_parameter_value, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_edit_procedure_list, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_education_detail, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_ehr_outer_vitals, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_ehr_subtab, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_experience_details, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_eye_design, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_glass_design, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_glass_segment_item, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_glass_segment_timeline, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_glass_value, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_health_parameters_item, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_instruction_list, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_invoice_inventory, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_invoice_treatment_plan_item, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_invoice_treatmentplan_items, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_ipd_print_setting, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_jhh_consultation, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_language_action, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_mark_complete, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_marked_treatment, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_medical_ehr_hne_parameter, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_medical_ehr_medicine_item, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_medicine_template_outer, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_medicines_item, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_medicines_template, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_nms_consult, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_add_exercise_plan, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_exercise_plan, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_exercise_plan_inner, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_invoices, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_receipt, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_update_exercise_plan, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patient_update_exercise_plan_header, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_patients, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_pictures, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_plans_item, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_prescription_history, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_prev_progress_notes, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_prev_rx, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_procedure_list, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_search_bottom_dialog, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_select_procedures, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_top_education, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_vaccination_list, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_verify, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_videos, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_vitals, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapter_vitals_row, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.adapterpharmacylabitems, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.add_doctor_details, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.add_test_adapter, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.banner_variant, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.calendar_item_date, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.confirm_treatment_dialog, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_add_procedures_notes, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_add_progress_notes, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_add_referrer, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_already_verified, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_ask_review, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_availability_consultation, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_bottom_search, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_bottom_sheet_calendar, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_case_complete_reasons, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_change_mrn, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_confirm_fragmentt, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_confirmation, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_custom_alert, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_custom_bottom, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_delete, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_delete_alert, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_delete_invoice_item, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_file_selection, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_health_patri_consent, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_instruction, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_investigation_remove, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_jhh_call_participants, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_mark_completed, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_options, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_patient_exercise_plan_save, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_save_prescription, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_scanner_result, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_send_email, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_share_doctor, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_show_eyes, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_text_editor_preview, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.dialog_wait, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.discharge_filter_dialog, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.edit_medicine_view, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.ehr_medicine_review_dialog, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_clinic_treatment, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_dental_chart, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_e_h_r_medicine_template, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_ehr_tab, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_email_template, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_exercise_plan, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_invoice, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_progress_notes, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_sms_template, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_stock, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_add_treatment_plan, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_admin_settings_tab, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_advices, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_after_login, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_anterior, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_auto_case_id, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_bank_detail, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_base_verification, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_body_view, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_book_appointment, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_calendar, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_calendar_clinic_setting, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_cancel_appointment_dialog, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_cash, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_chat_patients, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_clinic_settings, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_common_add_edit_e_h_r, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_common_print_settings, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_communication_template_tab, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_complaints, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_consent_form, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_consent_full_view, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_consultation, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_consume_stock, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_conversation, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_dental_chart_edit, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_dental_chart_enter, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_diagnosis, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_doctor_setting, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_done_clinic_treatment, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_e_h_r_dosage_instruction, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_e_h_r_dosage_instruction_action, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_e_h_r_medicine_template, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_edit_consent, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_edit_medical_procedure, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ehr_history, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ehr_preview, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ehr_print_settings, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ehr_subtab, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_email_template, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_exercise_plan, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_experience_education, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_files, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_forgot_password, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_full_body, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_full_body_write_note, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_glass_prescription, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_he, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_he_parameter, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_inventory, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_invoice, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ipd, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_ipd_print_settings, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_jhh_cunsultation_settings, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_keratometry, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_kivi_consent, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_kivi_doc_app, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_landing, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_login, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_care_program, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_discharge, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_e_h_r_medicine_action, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_ehr, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_ipd_note, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_procedure, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_template_tab, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medical_treatment_plan, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medicines, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medicines_tab, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_medicines_template, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_more, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_mrn_verification, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_netmeds_consultation, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_new_write_prescription, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_online_appointments, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_other_setting, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_otp, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_otp_login, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_patient_add_exercise_plan, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_patient_exercise_plan, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_patient_update_exercise_plan, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_patients, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_payment, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_personal_info, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_pictures_videos, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_prev_rx_dialog, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_previous_medicines, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_print_settings_tab, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_product_inventory, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_profile, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_progress_notes_history, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_receipt, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_receipt_settings, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_register, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_register_verification, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_reset_password, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_retina, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_save_ehr_dialog, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_select_e_h_r_medicine_template, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_select_invoice_procedures, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_select_invoice_treatment_plan, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_select_notes_template, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_select_procedures, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_clinic_time, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_up_clinic, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_up_clinic_area, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_up_clinic_location, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_up_consultant_fee, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_set_up_login, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_sms_email, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_sms_native, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_sms_patient_setting, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_sms_template, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_tests, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_timeline, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_treatment_plan, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_verification_certificate, 286);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_verification_description, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_video_call, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_video_capture, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_video_viewer, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_vitals, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.fragment_wastage_stock, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.gallery_thumbnail, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.image_fullscreen_preview, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.info_fragment, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_chat_incoming_media, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_chat_incoming_text, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_chat_outgoing_media, 298);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_chat_outgoing_text, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_investigation_bottom, 300);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_investigation_item, 301);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_investigation_top_header, 302);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.item_invoice_category, 303);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_add_invoice, 304);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_add_payment_new_common, 305);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_add_supplier, 306);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_additional_specialization, 307);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_admin_settings_expand, 308);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_advance_detail_add_patient, 309);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_attachment_file_view, 310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_automatic_id_generation, 311);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_common_add_stock, 312);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_common_write_prescription, 313);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_communication_template_expand, 314);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_consent_form_item_row, 315);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_consultant_clinic_availability, 316);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_consultant_in_clinic_item, 317);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_corporate_detail_add_patient, 318);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_cowin_detail_add_patient, 319);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_days_view, 320);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_dental_chart_item_view, 321);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_dental_chart_menu_item, 322);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_dental_chart_row_item, 323);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_dental_tooth_view, 324);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_dental_view_row_item, 325);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_device_security_info, 326);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_done_medicine_template_name, 327);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_edit_consent_editor, 328);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_edit_profile_pictures, 329);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_edit_profile_videos, 330);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_education_detail, 331);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_education_detail_verification, 332);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_ehr_preview_row_item, 333);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_ehr_preview_sub_item, 334);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_email_template_item_row, 335);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_exercise_plan_item, 336);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_experience_details, 337);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_experience_details_verifcation, 338);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_eye_child_item, 339);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_eye_item_row, 340);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_fab_menu, 341);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_fracture_tooth_row_item, 342);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_full_body_edit_view, 343);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_full_body_item, 344);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_full_body_touch_view, 345);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_glass_dialog, 346);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_handwriting_item, 347);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_horizontal_text_editor, 348);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_inventory_info_dialog, 349);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_inventory_info_row_item, 350);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_inventory_statistics, 351);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_invoice_price_summary, 352);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_ipd_print, 353);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_item_health_state_view, 354);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_item_patient_info_view, 355);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_left_eye_pd_item, 356);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_medical_template_expand, 357);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_medicine_instructs, 358);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_medicine_tooltip, 359);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_netmeds_consultation_settings, 360);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_no_invoice_treatmentplan, 361);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_no_medicine_template, 362);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_no_treatment_plan, 363);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_non_availability_empty_view, 364);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_non_available_table, 365);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_non_available_table_item, 366);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_non_available_timing_row_item, 367);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_participants_item, 368);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_patient_appointment, 369);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_anterior_segment, 370);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_glass, 371);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_ophthal, 372);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_patient, 373);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_retina_segment, 374);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_prescription_text_timeline, 375);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_print_setting, 376);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_print_setting_expand, 377);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_product_inventory_menu, 378);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_product_inventory_row_item, 379);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_progressnote, 380);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_select_invoice_add_payment, 381);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_selected_file_view, 382);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_setting_item_row, 383);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_sms_email_item_row, 384);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_sms_native_field_item_row, 385);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_sms_template_item_row, 386);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_tele_consult_days_view, 387);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_telemedicine, 388);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_template_name, 389);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_timeline_procedure, 390);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_timeline_treatmentplan, 391);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_tooltip_msg, 392);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_tooth_number_view, 393);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_top_education, 394);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_touch_view, 395);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_verification_image, 396);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.layout_verification_mrn_image, 397);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.procedure_confirm_dialog, 398);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.procedure_template_notes_dialog, 399);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.receipt_reason_dialog, 400);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.row_complaints, 401);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.row_diagnosis, 402);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.row_medicine, 403);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.statistic_bottom_dialog, 404);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.vaccination_shift_dialog, 405);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.vaccination_sure_dialog, 406);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_advice, 407);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_complaints, 408);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_diagnosis, 409);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_medicine, 410);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_top_prescription, 411);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.view_vitals, 412);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talrilor.kividoctors.R.layout.whatsapp_dialog, 413);
  }

  /**
   * Builds the binding for a layout with one root view. Returns null when the id is not in the
   * lookup, or when its block has no case for it. Throws when the root has no tag, or when the tag
   * does not match the expected layout.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id is dispatched. Both 0 (unknown layout) and any negative value skip
    // the tag check and fall through to the final null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with a RuntimeException before any block
      // is chosen. A non-null but wrong tag gets past this point and fails later, in the
      // per-layout check, with an IllegalArgumentException that includes the tag it received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 ids each
      switch((localizedLayoutId - 1) / 50) {
        // Subtracting 1 lines each block up with local ids that start at 1. For example 50 gives
        // 49 / 50 = 0 and stays in the first block, 51 gives 50 / 50 = 1, 351 gives 7 and 401
        // gives 8. Without the subtraction, 50, 100, 150 and so on would each land one block too
        // high.
        case 0:
          return getDataBinder(component, view, localizedLayoutId, tag);
        case 1:
          return createBinding(component, view, localizedLayoutId, tag);
        case 2:
          return createBinding3(component, view, localizedLayoutId, tag);
        case 3:
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBindingByLayoutId(component, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinderForTag(component, view, localizedLayoutId, tag);
        // Block 7 is resolved inline. Each id from 351 to 400 has its own case.
        case 7:
          switch(localizedLayoutId) {
            case 351: {
              // Only the "_0" form of each layout's tag is accepted. Any other value, including
              // the tag of a different layout, throws below instead of building a binding over the
              // wrong view tree.
              if("layout/layout_inventory_statistics_0".equals(tag)) {
                return new LayoutInventoryStatisticsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_inventory_statistics is invalid. Received: " + tag);
            }
            case 352: {
              if("layout/layout_invoice_price_summary_0".equals(tag)) {
                return new LayoutInvoicePriceSummaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_invoice_price_summary is invalid. Received: " + tag);
            }
            case 353: {
              if("layout/layout_ipd_print_0".equals(tag)) {
                return new LayoutIpdPrintBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_ipd_print is invalid. Received: " + tag);
            }
            case 354: {
              if("layout/layout_item_health_state_view_0".equals(tag)) {
                return new LayoutItemHealthStateViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_item_health_state_view is invalid. Received: " + tag);
            }
            case 355: {
              if("layout/layout_item_patient_info_view_0".equals(tag)) {
                return new LayoutItemPatientInfoViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_item_patient_info_view is invalid. Received: " + tag);
            }
            case 356: {
              if("layout/layout_left_eye_pd_item_0".equals(tag)) {
                return new LayoutLeftEyePdItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_left_eye_pd_item is invalid. Received: " + tag);
            }
            case 357: {
              if("layout/layout_medical_template_expand_0".equals(tag)) {
                return new LayoutMedicalTemplateExpandBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medical_template_expand is invalid. Received: " + tag);
            }
            case 358: {
              if("layout/layout_medicine_instructs_0".equals(tag)) {
                return new LayoutMedicineInstructsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medicine_instructs is invalid. Received: " + tag);
            }
            case 359: {
              if("layout/layout_medicine_tooltip_0".equals(tag)) {
                return new LayoutMedicineTooltipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_medicine_tooltip is invalid. Received: " + tag);
            }
            case 360: {
              // The check is inverted so that a wrong tag fails first. The views are then mapped
              // by index here, unlike the cases that hand the root to a two-argument constructor.
              if(!"layout/layout_netmeds_consultation_settings_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_netmeds_consultation_settings is invalid. Received: " + tag);
              }
              Object includes = LayoutNetmedsConsultationSettingsBindingImpl.sIncludes;
              // The count is the size of the returned array, so 29 allows indices 0 to 28, and 28
              // is the highest one read below. Unlike the other hand-built cases, which pass null
              // here, this call passes sIncludes. That lets mapBindings put a binding object for
              // the included layout at index 2, and the cast to LayoutTeleConsultDaysViewBinding
              // below depends on it.
              Object[] bindings = MapperSupport.mapBindings(component, view, 29,
                  LayoutNetmedsConsultationSettingsBindingImpl.sIncludes,
                  LayoutNetmedsConsultationSettingsBindingImpl.sViewsWithIds);
              // Each cast must match the class of the view at that index in the layout. If a
              // view's type or position in the layout changes without a matching change to these
              // casts, construction fails with ClassCastException.
              CardView cardView0 = (CardView) bindings[0];
              CheckBox checkBox9 = (CheckBox) bindings[9];
              CheckBox checkBox11 = (CheckBox) bindings[11];
              CheckBox checkBox13 = (CheckBox) bindings[13];
              ImageView imageView5 = (ImageView) bindings[5];
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              AppCompatSpinner spinner20 = (AppCompatSpinner) bindings[20];
              FrameLayout frameLayout19 = (FrameLayout) bindings[19];
              TextView textView24 = (TextView) bindings[24];
              TextView textView22 = (TextView) bindings[22];
              Group group16 = (Group) bindings[16];
              Group group14 = (Group) bindings[14];
              ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
              TextView textView17 = (TextView) bindings[17];
              TextView textView18 = (TextView) bindings[18];
              TextView textView26 = (TextView) bindings[26];
              TextView textView7 = (TextView) bindings[7];
              EditText editText27 = (EditText) bindings[27];
              EditText editText15 = (EditText) bindings[15];
              ConstraintLayout constraintLayout8 = (ConstraintLayout) bindings[8];
              TextView textView28 = (TextView) bindings[28];
              TextView textView4 = (TextView) bindings[4];
              TextView textView21 = (TextView) bindings[21];
              TextView textView25 = (TextView) bindings[25];
              TextView textView23 = (TextView) bindings[23];
              View view10 = (View) bindings[10];
              View view12 = (View) bindings[12];
              // Index 2 holds the included layout's binding, not a plain View, because of the
              // sIncludes argument above.
              LayoutTeleConsultDaysViewBinding teleConsultDaysBinding2 = (LayoutTeleConsultDaysViewBinding) bindings[2];
              View view6 = (View) bindings[6];
              LayoutNetmedsConsultationSettingsBindingImpl impl = new LayoutNetmedsConsultationSettingsBindingImpl(component,
                  view, cardView0, checkBox9, checkBox11, checkBox13, imageView5, constraintLayout1, spinner20, textView24,
                  textView22, group16, group14, constraintLayout3, editText27, editText15, textView28, textView4,
                  textView25, textView23, view10, view12, teleConsultDaysBinding2, view6);
              // -1L has all 64 bits set, so every dirty flag starts out set on the new binding.
              impl.mDirtyFlags = -1L;
              // The tags read during mapping are cleared once the binding holds direct references
              // to these views.
              impl.cardView.setTag(null);
              impl.clinicSettingsLayout.setTag(null);
              // Link the included layout's binding back to this one
              ViewDataBinding includedBinding = impl.vwTeleConsultDays;
              // The entry at index 2 can be null. The cast passes null through unchanged, so the
              // link to the include is guarded by this check.
              if(includedBinding != null) {
                MapperSupport.setContainedBinding(impl, includedBinding);
              }
              // Stores the binding on the root view only after its fields and the include link
              // have been filled in.
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 361: {
              if("layout/layout_no_invoice_treatmentplan_0".equals(tag)) {
                return new LayoutNoInvoiceTreatmentplanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_no_invoice_treatmentplan is invalid. Received: " + tag);
            }
            case 362: {
              if(!"layout/layout_no_medicine_template_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_no_medicine_template is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutNoMedicineTemplateBindingImpl.sViewsWithIds;
              // Size 4 allows indices 0 to 3. The root CardView is at index 0.
              Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                  LayoutNoMedicineTemplateBindingImpl.sViewsWithIds);
              CardView cardView0 = (CardView) bindings[0];
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              TextView textView3 = (TextView) bindings[3];
              TextView textView2 = (TextView) bindings[2];
              LayoutNoMedicineTemplateBindingImpl impl = new LayoutNoMedicineTemplateBindingImpl(component,
                  view, cardView0, constraintLayout1);
              impl.mDirtyFlags = -1L;
              view.setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 363: {
              if("layout/layout_no_treatment_plan_0".equals(tag)) {
                return new LayoutNoTreatmentPlanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_no_treatment_plan is invalid. Received: " + tag);
            }
            case 364: {
              if("layout/layout_non_availability_empty_view_0".equals(tag)) {
                return new LayoutNonAvailabilityEmptyViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_non_availability_empty_view is invalid. Received: " + tag);
            }
            case 365: {
              if("layout/layout_non_available_table_0".equals(tag)) {
                return new LayoutNonAvailableTableBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_non_available_table is invalid. Received: " + tag);
            }
            case 366: {
              if("layout/layout_non_available_table_item_0".equals(tag)) {
                return new LayoutNonAvailableTableItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_non_available_table_item is invalid. Received: " + tag);
            }
            case 367: {
              if("layout/layout_non_available_timing_row_item_0".equals(tag)) {
                return new LayoutNonAvailableTimingRowItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_non_available_timing_row_item is invalid. Received: " + tag);
            }
            case 368: {
              if("layout/layout_participants_item_0".equals(tag)) {
                return new LayoutParticipantsItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_participants_item is invalid. Received: " + tag);
            }
            case 369: {
              if("layout/layout_patient_appointment_0".equals(tag)) {
                return new LayoutPatientAppointmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_patient_appointment is invalid. Received: " + tag);
            }
            case 370: {
              if("layout/layout_prescription_anterior_segment_0".equals(tag)) {
                return new LayoutPrescriptionAnteriorSegmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_anterior_segment is invalid. Received: " + tag);
            }
            case 371: {
              if("layout/layout_prescription_glass_0".equals(tag)) {
                return new LayoutPrescriptionGlassBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_glass is invalid. Received: " + tag);
            }
            case 372: {
              if("layout/layout_prescription_ophthal_0".equals(tag)) {
                return new LayoutPrescriptionOphthalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_ophthal is invalid. Received: " + tag);
            }
            case 373: {
              if("layout/layout_prescription_patient_0".equals(tag)) {
                return new LayoutPrescriptionPatientBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_patient is invalid. Received: " + tag);
            }
            case 374: {
              if("layout/layout_prescription_retina_segment_0".equals(tag)) {
                return new LayoutPrescriptionRetinaSegmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_retina_segment is invalid. Received: " + tag);
            }
            case 375: {
              if("layout/layout_prescription_text_timeline_0".equals(tag)) {
                return new LayoutPrescriptionTextTimelineBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_prescription_text_timeline is invalid. Received: " + tag);
            }
            case 376: {
              if("layout/layout_print_setting_0".equals(tag)) {
                return new LayoutPrintSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_print_setting is invalid. Received: " + tag);
            }
            case 377: {
              if("layout/layout_print_setting_expand_0".equals(tag)) {
                return new LayoutPrintSettingExpandBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_print_setting_expand is invalid. Received: " + tag);
            }
            case 378: {
              if("layout/layout_product_inventory_menu_0".equals(tag)) {
                return new LayoutProductInventoryMenuBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_product_inventory_menu is invalid. Received: " + tag);
            }
            case 379: {
              if("layout/layout_product_inventory_row_item_0".equals(tag)) {
                return new LayoutProductInventoryRowItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_product_inventory_row_item is invalid. Received: " + tag);
            }
            case 380: {
              if("layout/layout_progressnote_0".equals(tag)) {
                return new LayoutProgressnoteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_progressnote is invalid. Received: " + tag);
            }
            case 381: {
              if(!"layout/layout_select_invoice_add_payment_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_select_invoice_add_payment is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutSelectInvoiceAddPaymentBindingImpl.sViewsWithIds;
              // Size 4 allows indices 0 to 3. The RecyclerView is at index 3 and the root CardView
              // at index 0.
              Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                  LayoutSelectInvoiceAddPaymentBindingImpl.sViewsWithIds);
              RecyclerView recyclerView3 = (RecyclerView) bindings[3];
              CardView cardView0 = (CardView) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              View view2 = (View) bindings[2];
              LayoutSelectInvoiceAddPaymentBindingImpl impl = new LayoutSelectInvoiceAddPaymentBindingImpl(component,
                  view, recyclerView3, cardView0, view2);
              impl.mDirtyFlags = -1L;
              view.setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 382: {
              if("layout/layout_selected_file_view_0".equals(tag)) {
                return new LayoutSelectedFileViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_selected_file_view is invalid. Received: " + tag);
            }
            case 383: {
              if(!"layout/layout_setting_item_row_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_setting_item_row is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutSettingItemRowBindingImpl.sViewsWithIds;
              // Size 4 allows indices 0 to 3. The root ConstraintLayout is at index 0.
              Object[] bindings = MapperSupport.mapBindings(component, view, 4, null,
                  LayoutSettingItemRowBindingImpl.sViewsWithIds);
              CheckBox checkBox2 = (CheckBox) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              View view3 = (View) bindings[3];
              LayoutSettingItemRowBindingImpl impl = new LayoutSettingItemRowBindingImpl(component,
                  view, checkBox2, constraintLayout0, textView1, view3);
              impl.mDirtyFlags = -1L;
              view.setTag(null);
              // Stores the binding on the root under the dataBinding id directly, where most other
              // cases call setRootTag instead.
              view.setTag(com.talrilor.kividoctors.R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            case 384: {
              if("layout/layout_sms_email_item_row_0".equals(tag)) {
                return new LayoutSmsEmailItemRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_sms_email_item_row is invalid. Received: " + tag);
            }
            case 385: {
              if("layout/layout_sms_native_field_item_row_0".equals(tag)) {
                return new LayoutSmsNativeFieldItemRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_sms_native_field_item_row is invalid. Received: " + tag);
            }
            case 386: {
              if("layout/layout_sms_template_item_row_0".equals(tag)) {
                return new LayoutSmsTemplateItemRowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_sms_template_item_row is invalid. Received: " + tag);
            }
            case 387: {
              if("layout/layout_tele_consult_days_view_0".equals(tag)) {
                return new LayoutTeleConsultDaysViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_tele_consult_days_view is invalid. Received: " + tag);
            }
            case 388: {
              if(!"layout/layout_telemedicine_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_telemedicine is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutTelemedicineBindingImpl.sViewsWithIds;
              // Size 3 allows indices 0 to 2. The root ConstraintLayout is at index 0.
              Object[] bindings = MapperSupport.mapBindings(component, view, 3, null,
                  LayoutTelemedicineBindingImpl.sViewsWithIds);
              CheckBox checkBox2 = (CheckBox) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              LayoutTelemedicineBindingImpl impl = new LayoutTelemedicineBindingImpl(component,
                  view, checkBox2, constraintLayout0, textView1);
              impl.mDirtyFlags = -1L;
              view.setTag(null);
              // Stores the binding on the root under the dataBinding id, the same way as the
              // setting row case.
              view.setTag(com.talrilor.kividoctors.R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            case 389: {
              if("layout/layout_template_name_0".equals(tag)) {
                return new LayoutTemplateNameBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_template_name is invalid. Received: " + tag);
            }
            case 390: {
              if("layout/layout_timeline_procedure_0".equals(tag)) {
                return new LayoutTimelineProcedureBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_timeline_procedure is invalid. Received: " + tag);
            }
            case 391: {
              if("layout/layout_timeline_treatmentplan_0".equals(tag)) {
                return new LayoutTimelineTreatmentplanBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_timeline_treatmentplan is invalid. Received: " + tag);
            }
            case 392: {
              if(!"layout/layout_tooltip_msg_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_tooltip_msg is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutTooltipMsgBindingImpl.sViewsWithIds;
              // Size 2 allows indices 0 and 1 only, with the root at 0 and the single TextView at
              // 1.
              Object[] bindings = MapperSupport.mapBindings(component, view, 2, null,
                  LayoutTooltipMsgBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              LayoutTooltipMsgBindingImpl impl = new LayoutTooltipMsgBindingImpl(component, view,
                  textView1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 393: {
              if("layout/layout_tooth_number_view_0".equals(tag)) {
                return new LayoutToothNumberViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_tooth_number_view is invalid. Received: " + tag);
            }
            case 394: {
              if(!"layout/layout_top_education_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for layout_top_education is invalid. Received: " + tag);
              }
              Object viewsWithIds = LayoutTopEducationBindingImpl.sViewsWithIds;
              // Size 5 allows indices 0 to 4. The highest index read is the TextView at 4.
              Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                  LayoutTopEducationBindingImpl.sViewsWithIds);
              ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
              TextView textView4 = (TextView) bindings[4];
              TextView textView2 = (TextView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              LayoutTopEducationBindingImpl impl = new LayoutTopEducationBindingImpl(component,
                  view, textView4, textView3);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 395: {
              if("layout/layout_touch_view_0".equals(tag)) {
                return new LayoutTouchViewBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_touch_view is invalid. Received: " + tag);
            }
            case 396: {
              if("layout/layout_verification_image_0".equals(tag)) {
                return new LayoutVerificationImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_verification_image is invalid. Received: " + tag);
            }
            case 397: {
              if("layout/layout_verification_mrn_image_0".equals(tag)) {
                return new LayoutVerificationMrnImageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_verification_mrn_image is invalid. Received: " + tag);
            }
            case 398: {
              if("layout/procedure_confirm_dialog_0".equals(tag)) {
                return new ProcedureConfirmDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for procedure_confirm_dialog is invalid. Received: " + tag);
            }
            case 399: {
              if(!"layout/procedure_template_notes_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for procedure_template_notes_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = ProcedureTemplateNotesDialogBindingImpl.sViewsWithIds;
              // Size 5 allows indices 0 to 4. The Button at index 4 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 5, null,
                  ProcedureTemplateNotesDialogBindingImpl.sViewsWithIds);
              Button button4 = (Button) bindings[4];
              TextView textView1 = (TextView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              ProcedureTemplateNotesDialogBindingImpl impl = new ProcedureTemplateNotesDialogBindingImpl(component,
                  view, 0);
              impl.mDirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 400: {
              if("layout/receipt_reason_dialog_0".equals(tag)) {
                return new ReceiptReasonDialogBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for receipt_reason_dialog is invalid. Received: " + tag);
            }
            default:
              break;
          }
          return null;
        // Block 8 covers ids 401 to 450, but only 401 to 413 have cases. Any other id in this
        // range falls to the default and returns null.
        case 8:
          switch(localizedLayoutId) {
            case 401: {
              if(!"layout/row_complaints_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for row_complaints is invalid. Received: " + tag);
              }
              Object viewsWithIds = RowComplaintsBindingImpl.sViewsWithIds;
              // Size 7 allows indices 0 to 6. The View at index 6 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 7, null, RowComplaintsBindingImpl.sViewsWithIds);
              Barrier barrier5 = (Barrier) bindings[5];
              ImageView imageView4 = (ImageView) bindings[4];
              TextView textView3 = (TextView) bindings[3];
              TextView textView2 = (TextView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              View view6 = (View) bindings[6];
              // This constructor takes the root view first and the component last, which is the
              // reverse of its neighbours. Arguments must follow that order.
              RowComplaintsBindingImpl impl = new RowComplaintsBindingImpl(view, view6, imageView4, textView3,
                  textView2, textView1, component);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 402: {
              if(!"layout/row_diagnosis_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for row_diagnosis is invalid. Received: " + tag);
              }
              Object viewsWithIds = RowDiagnosisBindingImpl.sViewsWithIds;
              // Size 5 allows indices 0 to 4. The View at index 4 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 5, null, RowDiagnosisBindingImpl.sViewsWithIds);
              Barrier barrier3 = (Barrier) bindings[3];
              ImageView imageView2 = (ImageView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              View view4 = (View) bindings[4];
              RowDiagnosisBindingImpl impl = new RowDiagnosisBindingImpl(component, view, imageView2,
                  textView1, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 403: {
              if(!"layout/row_medicine_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for row_medicine is invalid. Received: " + tag);
              }
              Object viewsWithIds = RowMedicineBindingImpl.sViewsWithIds;
              // Size 6 allows indices 0 to 5. The LinearLayout at index 5 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, RowMedicineBindingImpl.sViewsWithIds);
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              ImageView imageView3 = (ImageView) bindings[3];
              ImageView imageView2 = (ImageView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              View view4 = (View) bindings[4];
              RowMedicineBindingImpl impl = new RowMedicineBindingImpl(component, view, linearLayout5, imageView3,
                  imageView2, textView1, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 404: {
              if(!"layout/statistic_bottom_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for statistic_bottom_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = StatisticBottomDialogBindingImpl.sViewsWithIds;
              // Size 14 allows indices 0 to 13. The Button at index 13 is the highest one read,
              // and the RadioGroup is at index 1.
              Object[] bindings = MapperSupport.mapBindings(component, view, 14, null,
                  StatisticBottomDialogBindingImpl.sViewsWithIds);
              AppCompatRadioButton radioButton7 = (AppCompatRadioButton) bindings[7];
              AppCompatRadioButton radioButton5 = (AppCompatRadioButton) bindings[5];
              LinearLayout linearLayout10 = (LinearLayout) bindings[10];
              Button button13 = (Button) bindings[13];
              TextInputEditText editText11 = (TextInputEditText) bindings[11];
              AppCompatRadioButton radioButton8 = (AppCompatRadioButton) bindings[8];
              AppCompatRadioButton radioButton6 = (AppCompatRadioButton) bindings[6];
              AppCompatRadioButton radioButton4 = (AppCompatRadioButton) bindings[4];
              RadioGroup radioGroup1 = (RadioGroup) bindings[1];
              AppCompatRadioButton radioButton9 = (AppCompatRadioButton) bindings[9];
              TextInputEditText editText12 = (TextInputEditText) bindings[12];
              AppCompatRadioButton radioButton2 = (AppCompatRadioButton) bindings[2];
              AppCompatRadioButton radioButton3 = (AppCompatRadioButton) bindings[3];
              StatisticBottomDialogBindingImpl impl = new StatisticBottomDialogBindingImpl(component,
                  view, radioButton7, radioButton5, linearLayout10, button13, editText11, radioButton8, radioButton6,
                  radioButton4, radioGroup1, radioButton9, editText12, radioButton2, radioButton3);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 405: {
              if(!"layout/vaccination_shift_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for vaccination_shift_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = VaccinationShiftDialogBindingImpl.sViewsWithIds;
              // Size 9 allows indices 0 to 8. The Guideline at index 8 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 9, null,
                  VaccinationShiftDialogBindingImpl.sViewsWithIds);
              Button button5 = (Button) bindings[5];
              Button button7 = (Button) bindings[7];
              Guideline guideline6 = (Guideline) bindings[6];
              Guideline guideline8 = (Guideline) bindings[8];
              TextView textView4 = (TextView) bindings[4];
              EditText editText3 = (EditText) bindings[3];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              TextView textView2 = (TextView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              VaccinationShiftDialogBindingImpl impl = new VaccinationShiftDialogBindingImpl(component,
                  view, button5, button7, editText3, constraintLayout0);
              impl.mDirtyFlags = -1L;
              view.setTag(null);
              // Stores the binding on the root under the dataBinding id instead of calling
              // setRootTag.
              view.setTag(com.talrilor.kividoctors.R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            case 406: {
              if(!"layout/vaccination_sure_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for vaccination_sure_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = VaccinationSureDialogBindingImpl.sViewsWithIds;
              // Size 9 allows indices 0 to 8. The Button at index 8 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 9, null,
                  VaccinationSureDialogBindingImpl.sViewsWithIds);
              TextView textView6 = (TextView) bindings[6];
              TextView textView5 = (TextView) bindings[5];
              Button button7 = (Button) bindings[7];
              Button button8 = (Button) bindings[8];
              TextView textView3 = (TextView) bindings[3];
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              TableLayout tableLayout2 = (TableLayout) bindings[2];
              TextView textView4 = (TextView) bindings[4];
              VaccinationSureDialogBindingImpl impl = new VaccinationSureDialogBindingImpl(component,
                  view, textView6, textView5, button7, button8, textView3, textView4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 407: {
              if(!"layout/view_advice_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_advice is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewAdviceBindingImpl.sViewsWithIds;
              // Size 35 allows indices 0 to 34. The EditText at index 34 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 35, null, ViewAdviceBindingImpl.sViewsWithIds);
              AutoCompleteTextView autoCompleteText15 = (AutoCompleteTextView) bindings[15];
              TextView textView23 = (TextView) bindings[23];
              LinearLayout linearLayout12 = (LinearLayout) bindings[12];
              TextView textView16 = (TextView) bindings[16];
              ImageView imageView1 = (ImageView) bindings[1];
              AutoCompleteTextView autoCompleteText3 = (AutoCompleteTextView) bindings[3];
              AutoCompleteTextView autoCompleteText4 = (AutoCompleteTextView) bindings[4];
              Barrier barrier25 = (Barrier) bindings[25];
              ConstraintLayout constraintLayout31 = (ConstraintLayout) bindings[31];
              ConstraintLayout constraintLayout28 = (ConstraintLayout) bindings[28];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              ConstraintLayout constraintLayout14 = (ConstraintLayout) bindings[14];
              ConstraintLayout constraintLayout22 = (ConstraintLayout) bindings[22];
              EditText editText30 = (EditText) bindings[30];
              EditText editText34 = (EditText) bindings[34];
              EditText editText33 = (EditText) bindings[33];
              EditText editText6 = (EditText) bindings[6];
              TextView textView10 = (TextView) bindings[10];
              SwitchCompat switchCompat11 = (SwitchCompat) bindings[11];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              TextView textView19 = (TextView) bindings[19];
              TextView textView17 = (TextView) bindings[17];
              TextView textView7 = (TextView) bindings[7];
              TextView textView29 = (TextView) bindings[29];
              TextView textView32 = (TextView) bindings[32];
              TextView textView9 = (TextView) bindings[9];
              TextView textView24 = (TextView) bindings[24];
              TextView textView27 = (TextView) bindings[27];
              TextView textView26 = (TextView) bindings[26];
              TextView textView21 = (TextView) bindings[21];
              TextView textView8 = (TextView) bindings[8];
              View view13 = (View) bindings[13];
              View view18 = (View) bindings[18];
              ConstraintLayout constraintLayout20 = (ConstraintLayout) bindings[20];
              ViewAdviceBindingImpl impl = new ViewAdviceBindingImpl(component, view, autoCompleteText15, textView23,
                  linearLayout12, textView16, imageView1, autoCompleteText3, autoCompleteText4, constraintLayout2,
                  constraintLayout14, editText30, editText34, editText33, editText6, textView10, switchCompat11,
                  recyclerView5, textView17, textView7, textView9, textView8, view13, view18);
              impl.mDirtyFlags = -1L;
              // Clears the tags of the bound views that the binding keeps as fields. The root, at
              // index 0, is cleared through a cast to NestedScrollView.
              impl.adviceInput.setTag(null);
              impl.adviceLayout.setTag(null);
              impl.adviceCountText.setTag(null);
              impl.adviceIcon.setTag(null);
              impl.adviceTypeInput.setTag(null);
              impl.adviceDetailInput.setTag(null);
              impl.adviceLayoutTop.setTag(null);
              impl.adviceLayoutBottom.setTag(null);
              impl.adviceFieldFour.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              impl.adviceSummaryText.setTag(null);
              impl.adviceSwitch.setTag(null);
              impl.adviceList.setTag(null);
              impl.adviceLabelTwo.setTag(null);
              impl.adviceLabelThree.setTag(null);
              impl.adviceLabelFour.setTag(null);
              impl.adviceDividerTop.setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 408: {
              if(!"layout/view_complaints_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_complaints is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewComplaintsBindingImpl.sViewsWithIds;
              // Size 14 allows indices 0 to 13. The TextView at index 13 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 14, null, ViewComplaintsBindingImpl.sViewsWithIds);
              AutoCompleteTextView autoCompleteText12 = (AutoCompleteTextView) bindings[12];
              AutoCompleteTextView autoCompleteText4 = (AutoCompleteTextView) bindings[4];
              TextView textView13 = (TextView) bindings[13];
              LinearLayout linearLayout8 = (LinearLayout) bindings[8];
              AutoCompleteTextView autoCompleteText3 = (AutoCompleteTextView) bindings[3];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              ImageView imageView1 = (ImageView) bindings[1];
              Guideline guideline6 = (Guideline) bindings[6];
              TextView textView5 = (TextView) bindings[5];
              TextView textView9 = (TextView) bindings[9];
              TextView textView11 = (TextView) bindings[11];
              TextView textView10 = (TextView) bindings[10];
              View view7 = (View) bindings[7];
              ViewComplaintsBindingImpl impl = new ViewComplaintsBindingImpl(component, view, autoCompleteText12,
                  autoCompleteText4, textView13, linearLayout8, autoCompleteText3, constraintLayout2, imageView1,
                  textView5, view7);
              impl.mDirtyFlags = -1L;
              impl.complaintsTypeInput.setTag(null);
              impl.complaintsDurationInput.setTag(null);
              impl.complaintsContainer.setTag(null);
              impl.complaintsIcon.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 409: {
              if(!"layout/view_diagnosis_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_diagnosis is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewDiagnosisBindingImpl.sViewsWithIds;
              // Size 8 allows indices 0 to 7. The TextView at index 7 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 8, null, ViewDiagnosisBindingImpl.sViewsWithIds);
              LinearLayout linearLayout6 = (LinearLayout) bindings[6];
              TextView textView7 = (TextView) bindings[7];
              AutoCompleteTextView autoCompleteText3 = (AutoCompleteTextView) bindings[3];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              ImageView imageView1 = (ImageView) bindings[1];
              TextView textView4 = (TextView) bindings[4];
              View view5 = (View) bindings[5];
              ViewDiagnosisBindingImpl impl = new ViewDiagnosisBindingImpl(component, view, linearLayout6,
                  textView7, autoCompleteText3, constraintLayout2, imageView1, textView4, view5);
              impl.mDirtyFlags = -1L;
              impl.diagnosisInput.setTag(null);
              impl.diagnosisContainer.setTag(null);
              impl.diagnosisIcon.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 410: {
              if(!"layout/view_medicine_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_medicine is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewMedicineBindingImpl.sViewsWithIds;
              // Size 30 allows indices 0 to 29. The TextView at index 29 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 30, null, ViewMedicineBindingImpl.sViewsWithIds);
              AutoCompleteTextView autoCompleteText8 = (AutoCompleteTextView) bindings[8];
              AutoCompleteTextView autoCompleteText4 = (AutoCompleteTextView) bindings[4];
              AutoCompleteTextView autoCompleteText10 = (AutoCompleteTextView) bindings[10];
              AutoCompleteTextView autoCompleteText5 = (AutoCompleteTextView) bindings[5];
              AutoCompleteTextView autoCompleteText6 = (AutoCompleteTextView) bindings[6];
              TextView textView29 = (TextView) bindings[29];
              LinearLayout linearLayout14 = (LinearLayout) bindings[14];
              AutoCompleteTextView autoCompleteText7 = (AutoCompleteTextView) bindings[7];
              Barrier barrier24 = (Barrier) bindings[24];
              Barrier barrier27 = (Barrier) bindings[27];
              ConstraintLayout constraintLayout3 = (ConstraintLayout) bindings[3];
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              FrameLayout frameLayout21 = (FrameLayout) bindings[21];
              AppCompatSpinner spinner22 = (AppCompatSpinner) bindings[22];
              EditText editText9 = (EditText) bindings[9];
              Guideline guideline19 = (Guideline) bindings[19];
              ImageView imageView1 = (ImageView) bindings[1];
              ProgressBar progressBar16 = (ProgressBar) bindings[16];
              TextView textView25 = (TextView) bindings[25];
              TextView textView23 = (TextView) bindings[23];
              TextView textView15 = (TextView) bindings[15];
              TextView textView12 = (TextView) bindings[12];
              TextView textView28 = (TextView) bindings[28];
              TextView textView11 = (TextView) bindings[11];
              TextView textView26 = (TextView) bindings[26];
              TextView textView17 = (TextView) bindings[17];
              TextView textView20 = (TextView) bindings[20];
              TextView textView18 = (TextView) bindings[18];
              View view13 = (View) bindings[13];
              ViewMedicineBindingImpl impl = new ViewMedicineBindingImpl(component, view, autoCompleteText8,
                  autoCompleteText4, autoCompleteText10, autoCompleteText5, autoCompleteText6, textView29,
                  linearLayout14, autoCompleteText7, constraintLayout3, constraintLayout2, spinner22, editText9,
                  imageView1, progressBar16, textView12, textView11, view13);
              impl.dirtyFlags = -1L;
              impl.actvName.setTag(null);
              impl.actvSalt.setTag(null);
              impl.autoCompleteFrequencyTextView.setTag(null);
              impl.actvDuration.setTag(null);
              impl.actvWhen.setTag(null);
              impl.actvNotes.setTag(null);
              impl.medicineLayoutTop.setTag(null);
              impl.medicineLayoutBottom.setTag(null);
              impl.editQuantity.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.medicineIcon.setTag(null);
              impl.medicineLabelTwo.setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 411: {
              if(!"layout/view_top_prescription_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_top_prescription is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewTopPrescriptionBindingImpl.sViewsWithIds;
              // Size 10 allows indices 0 to 9. The spinner at index 9 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 10, null,
                  ViewTopPrescriptionBindingImpl.sViewsWithIds);
              FrameLayout frameLayout5 = (FrameLayout) bindings[5];
              AppCompatSpinner spinner6 = (AppCompatSpinner) bindings[6];
              CardView cardView0 = (CardView) bindings[0];
              FrameLayout frameLayout8 = (FrameLayout) bindings[8];
              AppCompatSpinner spinner9 = (AppCompatSpinner) bindings[9];
              Guideline guideline3 = (Guideline) bindings[3];
              TextView textView4 = (TextView) bindings[4];
              TextView textView7 = (TextView) bindings[7];
              TextView textView2 = (TextView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              ViewTopPrescriptionBindingImpl impl = new ViewTopPrescriptionBindingImpl(component,
                  view, spinner6, cardView0, spinner9, textView2);
              impl.dirtyFlags = -1L;
              view.setTag(null);
              // Stores the binding on the root under the dataBinding id instead of calling
              // setRootTag.
              view.setTag(com.talrilor.kividoctors.R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            case 412: {
              if(!"layout/view_vitals_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_vitals is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewVitalsBindingImpl.sViewsWithIds;
              // Size 6 allows indices 0 to 5. The RecyclerView at index 5 is the highest one read.
              Object[] bindings = MapperSupport.mapBindings(component, view, 6, null, ViewVitalsBindingImpl.sViewsWithIds);
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              TextView textView3 = (TextView) bindings[3];
              View view4 = (View) bindings[4];
              ImageView imageView1 = (ImageView) bindings[1];
              ViewVitalsBindingImpl impl = new ViewVitalsBindingImpl(component, view, constraintLayout2, recyclerView5,
                  textView3, view4, imageView1);
              impl.dirtyFlags = -1L;
              impl.containerLayout.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.expandIcon.setTag(null);
              MapperSupport.setRootTag(impl, view);
              impl.invalidateAll();
              return impl;
            }
            case 413: {
              if(!"layout/whatsapp_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for whatsapp_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = WhatsappDialogBindingImpl.sViewsWithIds;
              // Size 4 allows indices 0 to 3, and every one of them is read. The root
              // ConstraintLayout is at index 0.
              Object[] bindings = MapperSupport.mapBindings(component, view, 4, null, WhatsappDialogBindingImpl.sViewsWithIds);
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              WhatsappDialogBindingImpl impl = new WhatsappDialogBindingImpl(component, view, linearLayout1,
                  linearLayout2, linearLayout3, constraintLayout0);
              impl.dirtyFlags = -1L;
              view.setTag(null);
              // Stores the binding on the root under the dataBinding id instead of calling
              // setRootTag.
              view.setTag(com.talrilor.kividoctors.R.id.dataBinding, impl);
              impl.invalidateAll();
              return impl;
            }
            default:
              break;
          }
          return null;
        // Blocks above 8, meaning local ids over 450, have no handler and return null.
        default:
          break;
      }
    }
    // Null means this mapper builds no binding for the id.
    return null;
  }

  /**
   * Overload for layouts with several roots. An empty array returns null. A known layout whose
   * first root has no tag throws. Every other input also returns null, so this overload never
   * builds a binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returning here keeps views[0] from being read on an empty array, which would otherwise throw
    // ArrayIndexOutOfBoundsException.
    if(views.length == 0) {
      return null;
    }
    // The && short-circuits, so views[0].getTag() is read only for a known layout id. Only the
    // first view's tag is checked; the tags of later views are never read.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.map.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  // Maps layout names to layout resource ids for this module. The ids come from
  // com.talrilor.kividoctors.R, not from an R class in com.talrilor.kivihealth, so renaming or moving that
  // resource package breaks every entry below at compile time.

  /**
   * Static nested class, so its table is built once, when the class is first initialized, and not
   * per DataBinderMapperImpl instance. The JVM runs class initialization once per class loader and
   * serializes it, so the static block needs no locking of its own.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> map = new HashMap<String, Integer>(414);

    static {
      // The capacity hint is the number of put calls below: 414, counting the two keys that share
      // one id. HashMap rounds 414 up to a 512-slot table. At the default 0.75 load factor its
      // threshold is 384, so the table grows to 1024 slots when the 385th entry goes in. Adding or
      // removing entries without updating this number changes only sizing, never lookup results.
      // Each key has the form "<resource folder>/<layout name>_0". The text after the folder must
      // match the layout file name exactly, character for character, or a lookup by that string
      // will miss. The value on the right must be the R.layout field for the same name, so a key
      // and id that name different layouts would pair the wrong resource silently, with no compile
      // error. Keys must stay unique: HashMap.put replaces the value of an existing key, so a
      // repeated key keeps only its last id.
      map.put("layout/activity_add_file_0", com.talrilor.kividoctors.R.layout.activity_add_file);
      map.put("layout/activity_add_invoice_nav_0", com.talrilor.kividoctors.R.layout.activity_add_invoice_nav);
      map.put("layout/activity_add_item_0", com.talrilor.kividoctors.R.layout.activity_add_item);
      map.put("layout/activity_add_parameter_0", com.talrilor.kividoctors.R.layout.activity_add_parameter);
      map.put("layout/activity_add_patient_new_0", com.talrilor.kividoctors.R.layout.activity_add_patient_new);
      map.put("layout/activity_add_payment_new_0", com.talrilor.kividoctors.R.layout.activity_add_payment_new);
      map.put("layout/activity_add_prescription_file_0", com.talrilor.kividoctors.R.layout.activity_add_prescription_file);
      map.put("layout/activity_add_progress_notes_nav_0", com.talrilor.kividoctors.R.layout.activity_add_progress_notes_nav);
      map.put("layout/activity_add_treatment_plan_nav_0", com.talrilor.kividoctors.R.layout.activity_add_treatment_plan_nav);
      map.put("layout/activity_auto_suggestion_0", com.talrilor.kividoctors.R.layout.activity_auto_suggestion);
      map.put("layout/activity_birthday_0", com.talrilor.kividoctors.R.layout.activity_birthday);
      map.put("layout/activity_chat_tabs_0", com.talrilor.kividoctors.R.layout.activity_chat_tabs);
      map.put("layout/activity_chats_0", com.talrilor.kividoctors.R.layout.activity_chats);
      map.put("layout/activity_clinic_settings_nav_0", com.talrilor.kividoctors.R.layout.activity_clinic_settings_nav);
      map.put("layout/activity_consult_filter_0", com.talrilor.kividoctors.R.layout.activity_consult_filter);
      map.put("layout/activity_dashboard_0", com.talrilor.kividoctors.R.layout.activity_dashboard);
      map.put("layout/activity_dental_chart_nav_0", com.talrilor.kividoctors.R.layout.activity_dental_chart_nav);
      map.put("layout/activity_discharge_summary_0", com.talrilor.kividoctors.R.layout.activity_discharge_summary);
      map.put("layout/activity_doctor_verification_0", com.talrilor.kividoctors.R.layout.activity_doctor_verification);
      map.put("layout/activity_edit_profile_0", com.talrilor.kividoctors.R.layout.activity_edit_profile);
      map.put("layout/activity_full_body_0", com.talrilor.kividoctors.R.layout.activity_full_body);
      map.put("layout/activity_graph_0", com.talrilor.kividoctors.R.layout.activity_graph);
      map.put("layout/activity_hand_writing_0", com.talrilor.kividoctors.R.layout.activity_hand_writing);
      map.put("layout/activity_health_parameter_0", com.talrilor.kividoctors.R.layout.activity_health_parameter);
      map.put("layout/activity_image_zoom_0", com.talrilor.kividoctors.R.layout.activity_image_zoom);
      map.put("layout/activity_inventory_0", com.talrilor.kividoctors.R.layout.activity_inventory);
      map.put("layout/activity_investigation_0", com.talrilor.kividoctors.R.layout.activity_investigation);
      map.put("layout/activity_jhh_consult_history_0", com.talrilor.kividoctors.R.layout.activity_jhh_consult_history);
      map.put("layout/activity_lorlania_videocall_0", com.talrilor.kividoctors.R.layout.activity_lorlania_videocall);
      map.put("layout/activity_login_nav_0", com.talrilor.kividoctors.R.layout.activity_login_nav);
      map.put("layout/activity_main_new_0", com.talrilor.kividoctors.R.layout.activity_main_new);
      map.put("layout/activity_mark_treatment_list_0", com.talrilor.kividoctors.R.layout.activity_mark_treatment_list);
      map.put("layout/activity_nms_consultation_0", com.talrilor.kividoctors.R.layout.activity_nms_consultation);
      map.put("layout/activity_online_payment_0", com.talrilor.kividoctors.R.layout.activity_online_payment);
      map.put("layout/activity_patient_detail_0", com.talrilor.kividoctors.R.layout.activity_patient_detail);
      map.put("layout/activity_patient_exercise_plan_nav_0", com.talrilor.kividoctors.R.layout.activity_patient_exercise_plan_nav);
      map.put("layout/activity_patient_profile_image_0", com.talrilor.kividoctors.R.layout.activity_patient_profile_image);
      map.put("layout/activity_select_patient_0", com.talrilor.kividoctors.R.layout.activity_select_patient);
      map.put("layout/activity_show_teeth_0", com.talrilor.kividoctors.R.layout.activity_show_teeth);
      map.put("layout/activity_slideshow_0", com.talrilor.kividoctors.R.layout.activity_slideshow);
      map.put("layout/activity_updateparameter_0", com.talrilor.kividoctors.R.layout.activity_updateparameter);
      map.put("layout/activity_vaccination_schedule_0", com.talrilor.kividoctors.R.layout.activity_vaccination_schedule);
      map.put("layout/activity_video_calls_0", com.talrilor.kividoctors.R.layout.activity_video_calls);
      map.put("layout/activity_video_record_0", com.talrilor.kividoctors.R.layout.activity_video_record);
      map.put("layout/activity_webview_0", com.talrilor.kividoctors.R.layout.activity_webview);
      map.put("layout/activity_write_prescription_nav_0", com.talrilor.kividoctors.R.layout.activity_write_prescription_nav);
      map.put("layout/adapter_add_clinic_treatment_0", com.talrilor.kividoctors.R.layout.adapter_add_clinic_treatment);
      map.put("layout/adapter_add_invoice_footer_0", com.talrilor.kividoctors.R.layout.adapter_add_invoice_footer);
      map.put("layout/adapter_add_invoice_header_0", com.talrilor.kividoctors.R.layout.adapter_add_invoice_header);
      map.put("layout/adapter_add_treatment_plan_0", com.talrilor.kividoctors.R.layout.adapter_add_treatment_plan);
      map.put("layout/adapter_additional_specialization_0", com.talrilor.kividoctors.R.layout.adapter_additional_specialization);
      map.put("layout/adapter_admitted_patient_0", com.talrilor.kividoctors.R.layout.adapter_admitted_patient);
      map.put("layout/adapter_batch_list_0", com.talrilor.kividoctors.R.layout.adapter_batch_list);
      map.put("layout/adapter_batch_list_bottom_0", com.talrilor.kividoctors.R.layout.adapter_batch_list_bottom);
      map.put("layout/adapter_bottom_button_0", com.talrilor.kividoctors.R.layout.adapter_bottom_button);
      map.put("layout/adapter_calendar_appointment_0", com.talrilor.kividoctors.R.layout.adapter_calendar_appointment);
      map.put("layout/adapter_case_complete_reason_0", com.talrilor.kividoctors.R.layout.adapter_case_complete_reason);
      map.put("layout/adapter_chats_0", com.talrilor.kividoctors.R.layout.adapter_chats);
      map.put("layout/adapter_checkbox_list_0", com.talrilor.kividoctors.R.layout.adapter_checkbox_list);
      map.put("layout/adapter_clinic_treatment_inner_0", com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_inner);
      map.put("layout/adapter_clinic_treatment_outer_0", com.talrilor.kividoctors.R.layout.adapter_clinic_treatment_outer);
      map.put("layout/adapter_common_list_item_0", com.talrilor.kividoctors.R.layout.adapter_common_list_item);
      map.put("layout/adapter_dashboard_filter_0", com.talrilor.kividoctors.R.layout.adapter_dashboard_filter);
      map.put("layout/adapter_done_clinic_treamnet_0", com.talrilor.kividoctors.R.layout.adapter_done_clinic_treamnet);
      map.put("layout/adapter_done_medicine_template_item_0", com.talrilor.kividoctors.R.layout.adapter_done_medicine_template_item);
      map.put("layout/adapter_dosage_instruction_0", com.talrilor.kividoctors.R.layout.adapter_dosage_instruction);
      map.put("layout/adapter_dosage_instruction_inner_item_0", com.talrilor.kividoctors.R.layout.adapter_dosage_instruction_inner_item);
      map.put("layout/adapter_drawer_0", com.talrilor.kividoctors.R.layout.adapter_drawer);
      map.put("layout/adapter_edit_dental_chart_0", com.talrilor.kividoctors.R.layout.adapter_edit_dental_chart);
      map.put("layout/adapter_edit_parameter_value_0", com.talrilor.kividoctors.R.layout.adapter_edit_parameter_value);
      map.put("layout/adapter_edit_procedure_list_0", com.talrilor.kividoctors.R.layout.adapter_edit_procedure_list);
      map.put("layout/adapter_education_detail_0", com.talrilor.kividoctors.R.layout.adapter_education_detail);
      map.put("layout/adapter_ehr_outer_vitals_0", com.talrilor.kividoctors.R.layout.adapter_ehr_outer_vitals);
      map.put("layout/adapter_ehr_subtab_0", com.talrilor.kividoctors.R.layout.adapter_ehr_subtab);
      map.put("layout/adapter_experience_details_0", com.talrilor.kividoctors.R.layout.adapter_experience_details);
      map.put("layout/adapter_eye_design_0", com.talrilor.kividoctors.R.layout.adapter_eye_design);
      map.put("layout/adapter_glass_design_0", com.talrilor.kividoctors.R.layout.adapter_glass_design);
      map.put("layout/adapter_glass_segment_item_0", com.talrilor.kividoctors.R.layout.adapter_glass_segment_item);
      map.put("layout/adapter_glass_segment_timeline_0", com.talrilor.kividoctors.R.layout.adapter_glass_segment_timeline);
      map.put("layout/adapter_glass_value_0", com.talrilor.kividoctors.R.layout.adapter_glass_value);
      map.put("layout/adapter_health_parameters_item_0", com.talrilor.kividoctors.R.layout.adapter_health_parameters_item);
      map.put("layout/adapter_instruction_list_0", com.talrilor.kividoctors.R.layout.adapter_instruction_list);
      map.put("layout/adapter_invoice_inventory_0", com.talrilor.kividoctors.R.layout.adapter_invoice_inventory);
      map.put("layout/adapter_invoice_treatment_plan_item_0", com.talrilor.kividoctors.R.layout.adapter_invoice_treatment_plan_item);
      map.put("layout/adapter_invoice_treatmentplan_items_0", com.talrilor.kividoctors.R.layout.adapter_invoice_treatmentplan_items);
      map.put("layout/adapter_ipd_print_setting_0", com.talrilor.kividoctors.R.layout.adapter_ipd_print_setting);
      map.put("layout/adapter_jhh_consultation_0", com.talrilor.kividoctors.R.layout.adapter_jhh_consultation);
      map.put("layout/adapter_language_action_0", com.talrilor.kividoctors.R.layout.adapter_language_action);
      map.put("layout/adapter_mark_complete_0", com.talrilor.kividoctors.R.layout.adapter_mark_complete);
      map.put("layout/adapter_marked_treatment_0", com.talrilor.kividoctors.R.layout.adapter_marked_treatment);
      map.put("layout/adapter_medical_ehr_hne_parameter_0", com.talrilor.kividoctors.R.layout.adapter_medical_ehr_hne_parameter);
      map.put("layout/adapter_medical_ehr_medicine_item_0", com.talrilor.kividoctors.R.layout.adapter_medical_ehr_medicine_item);
      map.put("layout/adapter_medicine_template_outer_0", com.talrilor.kividoctors.R.layout.adapter_medicine_template_outer);
      map.put("layout/adapter_medicines_item_0", com.talrilor.kividoctors.R.layout.adapter_medicines_item);
      map.put("layout/adapter_medicines_template_0", com.talrilor.kividoctors.R.layout.adapter_medicines_template);
      map.put("layout/adapter_nms_consult_0", com.talrilor.kividoctors.R.layout.adapter_nms_consult);
      map.put("layout/adapter_patient_add_exercise_plan_0", com.talrilor.kividoctors.R.layout.adapter_patient_add_exercise_plan);
      map.put("layout/adapter_patient_exercise_plan_0", com.talrilor.kividoctors.R.layout.adapter_patient_exercise_plan);
      map.put("layout/adapter_patient_exercise_plan_inner_0", com.talrilor.kividoctors.R.layout.adapter_patient_exercise_plan_inner);
      map.put("layout/adapter_patient_invoices_0", com.talrilor.kividoctors.R.layout.adapter_patient_invoices);
      map.put("layout/adapter_patient_receipt_0", com.talrilor.kividoctors.R.layout.adapter_patient_receipt);
      map.put("layout/adapter_patient_update_exercise_plan_0", com.talrilor.kividoctors.R.layout.adapter_patient_update_exercise_plan);
      map.put("layout/adapter_patient_update_exercise_plan_header_0", com.talrilor.kividoctors.R.layout.adapter_patient_update_exercise_plan_header);
      map.put("layout/adapter_patients_0", com.talrilor.kividoctors.R.layout.adapter_patients);
      map.put("layout/adapter_pictures_0", com.talrilor.kividoctors.R.layout.adapter_pictures);
      map.put("layout/adapter_plans_item_0", com.talrilor.kividoctors.R.layout.adapter_plans_item);
      map.put("layout/adapter_prescription_history_0", com.talrilor.kividoctors.R.layout.adapter_prescription_history);
      map.put("layout/adapter_prev_progress_notes_0", com.talrilor.kividoctors.R.layout.adapter_prev_progress_notes);
      map.put("layout/adapter_prev_rx_0", com.talrilor.kividoctors.R.layout.adapter_prev_rx);
      map.put("layout/adapter_procedure_list_0", com.talrilor.kividoctors.R.layout.adapter_procedure_list);
      map.put("layout/adapter_search_bottom_dialog_0", com.talrilor.kividoctors.R.layout.adapter_search_bottom_dialog);
      map.put("layout/adapter_select_procedures_0", com.talrilor.kividoctors.R.layout.adapter_select_procedures);
      map.put("layout/adapter_top_education_0", com.talrilor.kividoctors.R.layout.adapter_top_education);
      map.put("layout/adapter_vaccination_list_0", com.talrilor.kividoctors.R.layout.adapter_vaccination_list);
      map.put("layout/adapter_verify_0", com.talrilor.kividoctors.R.layout.adapter_verify);
      map.put("layout/adapter_videos_0", com.talrilor.kividoctors.R.layout.adapter_videos);
      map.put("layout/adapter_vitals_0", com.talrilor.kividoctors.R.layout.adapter_vitals);
      map.put("layout/adapter_vitals_row_0", com.talrilor.kividoctors.R.layout.adapter_vitals_row);
      // Names with no underscores, like this one, are used as they stand; the key text has to
      // follow the file name, not a naming convention.
      map.put("layout/adapterpharmacylabitems_0", com.talrilor.kividoctors.R.layout.adapterpharmacylabitems);
      map.put("layout/add_doctor_details_0", com.talrilor.kividoctors.R.layout.add_doctor_details);
      map.put("layout/add_test_adapter_0", com.talrilor.kividoctors.R.layout.add_test_adapter);
      map.put("layout/banner_variant_0", com.talrilor.kividoctors.R.layout.banner_variant);
      map.put("layout/calendar_item_date_0", com.talrilor.kividoctors.R.layout.calendar_item_date);
      map.put("layout/confirm_treatment_dialog_0", com.talrilor.kividoctors.R.layout.confirm_treatment_dialog);
      map.put("layout/dialog_add_procedures_notes_0", com.talrilor.kividoctors.R.layout.dialog_add_procedures_notes);
      map.put("layout/dialog_add_progress_notes_0", com.talrilor.kividoctors.R.layout.dialog_add_progress_notes);
      map.put("layout/dialog_add_referrer_0", com.talrilor.kividoctors.R.layout.dialog_add_referrer);
      map.put("layout/dialog_already_verified_0", com.talrilor.kividoctors.R.layout.dialog_already_verified);
      map.put("layout/dialog_ask_review_0", com.talrilor.kividoctors.R.layout.dialog_ask_review);
      map.put("layout/dialog_availability_consultation_0", com.talrilor.kividoctors.R.layout.dialog_availability_consultation);
      map.put("layout/dialog_bottom_search_0", com.talrilor.kividoctors.R.layout.dialog_bottom_search);
      map.put("layout/dialog_bottom_sheet_calendar_0", com.talrilor.kividoctors.R.layout.dialog_bottom_sheet_calendar);
      map.put("layout/dialog_case_complete_reasons_0", com.talrilor.kividoctors.R.layout.dialog_case_complete_reasons);
      map.put("layout/dialog_change_mrn_0", com.talrilor.kividoctors.R.layout.dialog_change_mrn);
      map.put("layout/dialog_confirm_fragmentt_0", com.talrilor.kividoctors.R.layout.dialog_confirm_fragmentt);
      map.put("layout/dialog_confirmation_0", com.talrilor.kividoctors.R.layout.dialog_confirmation);
      map.put("layout/dialog_custom_alert_0", com.talrilor.kividoctors.R.layout.dialog_custom_alert);
      map.put("layout/dialog_custom_bottom_0", com.talrilor.kividoctors.R.layout.dialog_custom_bottom);
      map.put("layout/dialog_delete_0", com.talrilor.kividoctors.R.layout.dialog_delete);
      map.put("layout/dialog_delete_alert_0", com.talrilor.kividoctors.R.layout.dialog_delete_alert);
      map.put("layout/dialog_delete_invoice_item_0", com.talrilor.kividoctors.R.layout.dialog_delete_invoice_item);
      map.put("layout/dialog_file_selection_0", com.talrilor.kividoctors.R.layout.dialog_file_selection);
      map.put("layout/dialog_health_patri_consent_0", com.talrilor.kividoctors.R.layout.dialog_health_patri_consent);
      map.put("layout/dialog_instruction_0", com.talrilor.kividoctors.R.layout.dialog_instruction);
      map.put("layout/dialog_investigation_remove_0", com.talrilor.kividoctors.R.layout.dialog_investigation_remove);
      map.put("layout/dialog_jhh_call_participants_0", com.talrilor.kividoctors.R.layout.dialog_jhh_call_participants);
      map.put("layout/dialog_mark_completed_0", com.talrilor.kividoctors.R.layout.dialog_mark_completed);
      map.put("layout/dialog_options_0", com.talrilor.kividoctors.R.layout.dialog_options);
      map.put("layout/dialog_patient_exercise_plan_save_0", com.talrilor.kividoctors.R.layout.dialog_patient_exercise_plan_save);
      map.put("layout/dialog_save_prescription_0", com.talrilor.kividoctors.R.layout.dialog_save_prescription);
      map.put("layout/dialog_scanner_result_0", com.talrilor.kividoctors.R.layout.dialog_scanner_result);
      map.put("layout/dialog_send_email_0", com.talrilor.kividoctors.R.layout.dialog_send_email);
      map.put("layout/dialog_share_doctor_0", com.talrilor.kividoctors.R.layout.dialog_share_doctor);
      map.put("layout/dialog_show_eyes_0", com.talrilor.kividoctors.R.layout.dialog_show_eyes);
      map.put("layout/dialog_text_editor_preview_0", com.talrilor.kividoctors.R.layout.dialog_text_editor_preview);
      map.put("layout/dialog_wait_0", com.talrilor.kividoctors.R.layout.dialog_wait);
      map.put("layout/discharge_filter_dialog_0", com.talrilor.kividoctors.R.layout.discharge_filter_dialog);
      map.put("layout/edit_medicine_view_0", com.talrilor.kividoctors.R.layout.edit_medicine_view);
      map.put("layout/ehr_medicine_review_dialog_0", com.talrilor.kividoctors.R.layout.ehr_medicine_review_dialog);
      map.put("layout/fragment_add_clinic_treatment_0", com.talrilor.kividoctors.R.layout.fragment_add_clinic_treatment);
      map.put("layout/fragment_add_dental_chart_0", com.talrilor.kividoctors.R.layout.fragment_add_dental_chart);
      map.put("layout/fragment_add_e_h_r_medicine_template_0", com.talrilor.kividoctors.R.layout.fragment_add_e_h_r_medicine_template);
      map.put("layout/fragment_add_ehr_tab_0", com.talrilor.kividoctors.R.layout.fragment_add_ehr_tab);
      map.put("layout/fragment_add_email_template_0", com.talrilor.kividoctors.R.layout.fragment_add_email_template);
      map.put("layout/fragment_add_exercise_plan_0", com.talrilor.kividoctors.R.layout.fragment_add_exercise_plan);
      map.put("layout/fragment_add_invoice_0", com.talrilor.kividoctors.R.layout.fragment_add_invoice);
      map.put("layout/fragment_add_progress_notes_0", com.talrilor.kividoctors.R.layout.fragment_add_progress_notes);
      map.put("layout/fragment_add_sms_template_0", com.talrilor.kividoctors.R.layout.fragment_add_sms_template);
      map.put("layout/fragment_add_stock_0", com.talrilor.kividoctors.R.layout.fragment_add_stock);
      map.put("layout/fragment_add_treatment_plan_0", com.talrilor.kividoctors.R.layout.fragment_add_treatment_plan);
      map.put("layout/fragment_admin_settings_tab_0", com.talrilor.kividoctors.R.layout.fragment_admin_settings_tab);
      map.put("layout/fragment_advices_0", com.talrilor.kividoctors.R.layout.fragment_advices);
      map.put("layout/fragment_after_login_0", com.talrilor.kividoctors.R.layout.fragment_after_login);
      map.put("layout/fragment_anterior_0", com.talrilor.kividoctors.R.layout.fragment_anterior);
      map.put("layout/fragment_auto_case_id_0", com.talrilor.kividoctors.R.layout.fragment_auto_case_id);
      map.put("layout/fragment_bank_detail_0", com.talrilor.kividoctors.R.layout.fragment_bank_detail);
      map.put("layout/fragment_base_verification_0", com.talrilor.kividoctors.R.layout.fragment_base_verification);
      map.put("layout/fragment_body_view_0", com.talrilor.kividoctors.R.layout.fragment_body_view);
      map.put("layout/fragment_book_appointment_0", com.talrilor.kividoctors.R.layout.fragment_book_appointment);
      map.put("layout/fragment_calendar_0", com.talrilor.kividoctors.R.layout.fragment_calendar);
      map.put("layout/fragment_calendar_clinic_setting_0", com.talrilor.kividoctors.R.layout.fragment_calendar_clinic_setting);
      map.put("layout/fragment_cancel_appointment_dialog_0", com.talrilor.kividoctors.R.layout.fragment_cancel_appointment_dialog);
      map.put("layout/fragment_cash_0", com.talrilor.kividoctors.R.layout.fragment_cash);
      map.put("layout/fragment_chat_patients_0", com.talrilor.kividoctors.R.layout.fragment_chat_patients);
      map.put("layout/fragment_clinic_settings_0", com.talrilor.kividoctors.R.layout.fragment_clinic_settings);
      map.put("layout/fragment_common_add_edit_e_h_r_0", com.talrilor.kividoctors.R.layout.fragment_common_add_edit_e_h_r);
      map.put("layout/fragment_common_print_settings_0", com.talrilor.kividoctors.R.layout.fragment_common_print_settings);
      map.put("layout/fragment_communication_template_tab_0", com.talrilor.kividoctors.R.layout.fragment_communication_template_tab);
      map.put("layout/fragment_complaints_0", com.talrilor.kividoctors.R.layout.fragment_complaints);
      map.put("layout/fragment_consent_form_0", com.talrilor.kividoctors.R.layout.fragment_consent_form);
      map.put("layout/fragment_consent_full_view_0", com.talrilor.kividoctors.R.layout.fragment_consent_full_view);
      map.put("layout/fragment_consultation_0", com.talrilor.kividoctors.R.layout.fragment_consultation);
      map.put("layout/fragment_consume_stock_0", com.talrilor.kividoctors.R.layout.fragment_consume_stock);
      map.put("layout/fragment_conversation_0", com.talrilor.kividoctors.R.layout.fragment_conversation);
      map.put("layout/fragment_dental_chart_edit_0", com.talrilor.kividoctors.R.layout.fragment_dental_chart_edit);
      map.put("layout/fragment_dental_chart_enter_0", com.talrilor.kividoctors.R.layout.fragment_dental_chart_enter);
      map.put("layout/fragment_diagnosis_0", com.talrilor.kividoctors.R.layout.fragment_diagnosis);
      map.put("layout/fragment_doctor_setting_0", com.talrilor.kividoctors.R.layout.fragment_doctor_setting);
      map.put("layout/fragment_done_clinic_treatment_0", com.talrilor.kividoctors.R.layout.fragment_done_clinic_treatment);
      map.put("layout/fragment_e_h_r_dosage_instruction_0", com.talrilor.kividoctors.R.layout.fragment_e_h_r_dosage_instruction);
      map.put("layout/fragment_e_h_r_dosage_instruction_action_0", com.talrilor.kividoctors.R.layout.fragment_e_h_r_dosage_instruction_action);
      map.put("layout/fragment_e_h_r_medicine_template_0", com.talrilor.kividoctors.R.layout.fragment_e_h_r_medicine_template);
      map.put("layout/fragment_edit_consent_0", com.talrilor.kividoctors.R.layout.fragment_edit_consent);
      map.put("layout/fragment_edit_medical_procedure_0", com.talrilor.kividoctors.R.layout.fragment_edit_medical_procedure);
      map.put("layout/fragment_ehr_history_0", com.talrilor.kividoctors.R.layout.fragment_ehr_history);
      map.put("layout/fragment_ehr_preview_0", com.talrilor.kividoctors.R.layout.fragment_ehr_preview);
      map.put("layout/fragment_ehr_print_settings_0", com.talrilor.kividoctors.R.layout.fragment_ehr_print_settings);
      map.put("layout/fragment_ehr_subtab_0", com.talrilor.kividoctors.R.layout.fragment_ehr_subtab);
      map.put("layout/fragment_email_template_0", com.talrilor.kividoctors.R.layout.fragment_email_template);
      map.put("layout/fragment_exercise_plan_0", com.talrilor.kividoctors.R.layout.fragment_exercise_plan);
      map.put("layout/fragment_experience_education_0", com.talrilor.kividoctors.R.layout.fragment_experience_education);
      map.put("layout/fragment_files_0", com.talrilor.kividoctors.R.layout.fragment_files);
      map.put("layout/fragment_forgot_password_0", com.talrilor.kividoctors.R.layout.fragment_forgot_password);
      map.put("layout/fragment_full_body_0", com.talrilor.kividoctors.R.layout.fragment_full_body);
      map.put("layout/fragment_full_body_write_note_0", com.talrilor.kividoctors.R.layout.fragment_full_body_write_note);
      map.put("layout/fragment_glass_prescription_0", com.talrilor.kividoctors.R.layout.fragment_glass_prescription);
      map.put("layout/fragment_he_0", com.talrilor.kividoctors.R.layout.fragment_he);
      map.put("layout/fragment_he_parameter_0", com.talrilor.kividoctors.R.layout.fragment_he_parameter);
      map.put("layout/fragment_inventory_0", com.talrilor.kividoctors.R.layout.fragment_inventory);
      map.put("layout/fragment_invoice_0", com.talrilor.kividoctors.R.layout.fragment_invoice);
      map.put("layout/fragment_ipd_0", com.talrilor.kividoctors.R.layout.fragment_ipd);
      map.put("layout/fragment_ipd_print_settings_0", com.talrilor.kividoctors.R.layout.fragment_ipd_print_settings);
      map.put("layout/fragment_jhh_cunsultation_settings_0", com.talrilor.kividoctors.R.layout.fragment_jhh_cunsultation_settings);
      map.put("layout/fragment_keratometry_0", com.talrilor.kividoctors.R.layout.fragment_keratometry);
      map.put("layout/fragment_kivi_consent_0", com.talrilor.kividoctors.R.layout.fragment_kivi_consent);
      map.put("layout/fragment_kivi_doc_app_0", com.talrilor.kividoctors.R.layout.fragment_kivi_doc_app);
      map.put("layout/fragment_landing_0", com.talrilor.kividoctors.R.layout.fragment_landing);
      map.put("layout/fragment_login_0", com.talrilor.kividoctors.R.layout.fragment_login);
      map.put("layout/fragment_medical_care_program_0", com.talrilor.kividoctors.R.layout.fragment_medical_care_program);
      map.put("layout/fragment_medical_discharge_0", com.talrilor.kividoctors.R.layout.fragment_medical_discharge);
      map.put("layout/fragment_medical_e_h_r_medicine_action_0", com.talrilor.kividoctors.R.layout.fragment_medical_e_h_r_medicine_action);
      map.put("layout/fragment_medical_ehr_0", com.talrilor.kividoctors.R.layout.fragment_medical_ehr);
      map.put("layout/fragment_medical_ipd_note_0", com.talrilor.kividoctors.R.layout.fragment_medical_ipd_note);
      map.put("layout/fragment_medical_procedure_0", com.talrilor.kividoctors.R.layout.fragment_medical_procedure);
      map.put("layout/fragment_medical_template_tab_0", com.talrilor.kividoctors.R.layout.fragment_medical_template_tab);
      map.put("layout/fragment_medical_treatment_plan_0", com.talrilor.kividoctors.R.layout.fragment_medical_treatment_plan);
      map.put("layout/fragment_medicines_0", com.talrilor.kividoctors.R.layout.fragment_medicines);
      map.put("layout/fragment_medicines_tab_0", com.talrilor.kividoctors.R.layout.fragment_medicines_tab);
      map.put("layout/fragment_medicines_template_0", com.talrilor.kividoctors.R.layout.fragment_medicines_template);
      map.put("layout/fragment_more_0", com.talrilor.kividoctors.R.layout.fragment_more);
      map.put("layout/fragment_mrn_verification_0", com.talrilor.kividoctors.R.layout.fragment_mrn_verification);
      map.put("layout/fragment_netmeds_consultation_0", com.talrilor.kividoctors.R.layout.fragment_netmeds_consultation);
      map.put("layout/fragment_new_write_prescription_0", com.talrilor.kividoctors.R.layout.fragment_new_write_prescription);
      map.put("layout/fragment_online_appointments_0", com.talrilor.kividoctors.R.layout.fragment_online_appointments);
      map.put("layout/fragment_other_setting_0", com.talrilor.kividoctors.R.layout.fragment_other_setting);
      map.put("layout/fragment_otp_0", com.talrilor.kividoctors.R.layout.fragment_otp);
      map.put("layout/fragment_otp_login_0", com.talrilor.kividoctors.R.layout.fragment_otp_login);
      map.put("layout/fragment_patient_add_exercise_plan_0", com.talrilor.kividoctors.R.layout.fragment_patient_add_exercise_plan);
      map.put("layout/fragment_patient_exercise_plan_0", com.talrilor.kividoctors.R.layout.fragment_patient_exercise_plan);
      map.put("layout/fragment_patient_update_exercise_plan_0", com.talrilor.kividoctors.R.layout.fragment_patient_update_exercise_plan);
      map.put("layout/fragment_patients_0", com.talrilor.kividoctors.R.layout.fragment_patients);
      map.put("layout/fragment_payment_0", com.talrilor.kividoctors.R.layout.fragment_payment);
      map.put("layout/fragment_personal_info_0", com.talrilor.kividoctors.R.layout.fragment_personal_info);
      map.put("layout/fragment_pictures_videos_0", com.talrilor.kividoctors.R.layout.fragment_pictures_videos);
      map.put("layout/fragment_prev_rx_dialog_0", com.talrilor.kividoctors.R.layout.fragment_prev_rx_dialog);
      map.put("layout/fragment_previous_medicines_0", com.talrilor.kividoctors.R.layout.fragment_previous_medicines);
      map.put("layout/fragment_print_settings_tab_0", com.talrilor.kividoctors.R.layout.fragment_print_settings_tab);
      map.put("layout/fragment_product_inventory_0", com.talrilor.kividoctors.R.layout.fragment_product_inventory);
      map.put("layout/fragment_profile_0", com.talrilor.kividoctors.R.layout.fragment_profile);
      map.put("layout/fragment_progress_notes_history_0", com.talrilor.kividoctors.R.layout.fragment_progress_notes_history);
      map.put("layout/fragment_receipt_0", com.talrilor.kividoctors.R.layout.fragment_receipt);
      map.put("layout/fragment_receipt_settings_0", com.talrilor.kividoctors.R.layout.fragment_receipt_settings);
      map.put("layout/fragment_register_0", com.talrilor.kividoctors.R.layout.fragment_register);
      map.put("layout/fragment_register_verification_0", com.talrilor.kividoctors.R.layout.fragment_register_verification);
      map.put("layout/fragment_reset_password_0", com.talrilor.kividoctors.R.layout.fragment_reset_password);
      map.put("layout/fragment_retina_0", com.talrilor.kividoctors.R.layout.fragment_retina);
      map.put("layout/fragment_save_ehr_dialog_0", com.talrilor.kividoctors.R.layout.fragment_save_ehr_dialog);
      map.put("layout/fragment_select_e_h_r_medicine_template_0", com.talrilor.kividoctors.R.layout.fragment_select_e_h_r_medicine_template);
      map.put("layout/fragment_select_invoice_procedures_0", com.talrilor.kividoctors.R.layout.fragment_select_invoice_procedures);
      map.put("layout/fragment_select_invoice_treatment_plan_0", com.talrilor.kividoctors.R.layout.fragment_select_invoice_treatment_plan);
      map.put("layout/fragment_select_notes_template_0", com.talrilor.kividoctors.R.layout.fragment_select_notes_template);
      map.put("layout/fragment_select_procedures_0", com.talrilor.kividoctors.R.layout.fragment_select_procedures);
      map.put("layout/fragment_set_clinic_time_0", com.talrilor.kividoctors.R.layout.fragment_set_clinic_time);
      map.put("layout/fragment_set_up_clinic_0", com.talrilor.kividoctors.R.layout.fragment_set_up_clinic);
      map.put("layout/fragment_set_up_clinic_area_0", com.talrilor.kividoctors.R.layout.fragment_set_up_clinic_area);
      map.put("layout/fragment_set_up_clinic_location_0", com.talrilor.kividoctors.R.layout.fragment_set_up_clinic_location);
      map.put("layout/fragment_set_up_consultant_fee_0", com.talrilor.kividoctors.R.layout.fragment_set_up_consultant_fee);
      map.put("layout/fragment_set_up_login_0", com.talrilor.kividoctors.R.layout.fragment_set_up_login);
      map.put("layout/fragment_sms_email_0", com.talrilor.kividoctors.R.layout.fragment_sms_email);
      map.put("layout/fragment_sms_native_0", com.talrilor.kividoctors.R.layout.fragment_sms_native);
      map.put("layout/fragment_sms_patient_setting_0", com.talrilor.kividoctors.R.layout.fragment_sms_patient_setting);
      map.put("layout/fragment_sms_template_0", com.talrilor.kividoctors.R.layout.fragment_sms_template);
      map.put("layout/fragment_tests_0", com.talrilor.kividoctors.R.layout.fragment_tests);
      map.put("layout/fragment_timeline_0", com.talrilor.kividoctors.R.layout.fragment_timeline);
      map.put("layout/fragment_treatment_plan_0", com.talrilor.kividoctors.R.layout.fragment_treatment_plan);
      map.put("layout/fragment_verification_certificate_0", com.talrilor.kividoctors.R.layout.fragment_verification_certificate);
      map.put("layout/fragment_verification_description_0", com.talrilor.kividoctors.R.layout.fragment_verification_description);
      map.put("layout/fragment_video_call_0", com.talrilor.kividoctors.R.layout.fragment_video_call);
      map.put("layout/fragment_video_capture_0", com.talrilor.kividoctors.R.layout.fragment_video_capture);
      map.put("layout/fragment_video_viewer_0", com.talrilor.kividoctors.R.layout.fragment_video_viewer);
      map.put("layout/fragment_vitals_0", com.talrilor.kividoctors.R.layout.fragment_vitals);
      map.put("layout/fragment_wastage_stock_0", com.talrilor.kividoctors.R.layout.fragment_wastage_stock);
      map.put("layout/gallery_thumbnail_0", com.talrilor.kividoctors.R.layout.gallery_thumbnail);
      map.put("layout/image_fullscreen_preview_0", com.talrilor.kividoctors.R.layout.image_fullscreen_preview);
      map.put("layout/info_fragment_0", com.talrilor.kividoctors.R.layout.info_fragment);
      map.put("layout/item_chat_incoming_media_0", com.talrilor.kividoctors.R.layout.item_chat_incoming_media);
      map.put("layout/item_chat_incoming_text_0", com.talrilor.kividoctors.R.layout.item_chat_incoming_text);
      map.put("layout/item_chat_outgoing_media_0", com.talrilor.kividoctors.R.layout.item_chat_outgoing_media);
      map.put("layout/item_chat_outgoing_text_0", com.talrilor.kividoctors.R.layout.item_chat_outgoing_text);
      map.put("layout/item_investigation_bottom_0", com.talrilor.kividoctors.R.layout.item_investigation_bottom);
      map.put("layout/item_investigation_item_0", com.talrilor.kividoctors.R.layout.item_investigation_item);
      map.put("layout/item_investigation_top_header_0", com.talrilor.kividoctors.R.layout.item_investigation_top_header);
      map.put("layout/item_invoice_category_0", com.talrilor.kividoctors.R.layout.item_invoice_category);
      map.put("layout/layout_add_invoice_0", com.talrilor.kividoctors.R.layout.layout_add_invoice);
      map.put("layout/layout_add_payment_new_common_0", com.talrilor.kividoctors.R.layout.layout_add_payment_new_common);
      map.put("layout/layout_add_supplier_0", com.talrilor.kividoctors.R.layout.layout_add_supplier);
      map.put("layout/layout_additional_specialization_0", com.talrilor.kividoctors.R.layout.layout_additional_specialization);
      map.put("layout/layout_admin_settings_expand_0", com.talrilor.kividoctors.R.layout.layout_admin_settings_expand);
      map.put("layout/layout_advance_detail_add_patient_0", com.talrilor.kividoctors.R.layout.layout_advance_detail_add_patient);
      map.put("layout/layout_attachment_file_view_0", com.talrilor.kividoctors.R.layout.layout_attachment_file_view);
      map.put("layout/layout_automatic_id_generation_0", com.talrilor.kividoctors.R.layout.layout_automatic_id_generation);
      map.put("layout/layout_common_add_stock_0", com.talrilor.kividoctors.R.layout.layout_common_add_stock);
      map.put("layout/layout_common_write_prescription_0", com.talrilor.kividoctors.R.layout.layout_common_write_prescription);
      map.put("layout/layout_communication_template_expand_0", com.talrilor.kividoctors.R.layout.layout_communication_template_expand);
      map.put("layout/layout_consent_form_item_row_0", com.talrilor.kividoctors.R.layout.layout_consent_form_item_row);
      map.put("layout/layout_consultant_clinic_availability_0", com.talrilor.kividoctors.R.layout.layout_consultant_clinic_availability);
      map.put("layout/layout_consultant_in_clinic_item_0", com.talrilor.kividoctors.R.layout.layout_consultant_in_clinic_item);
      map.put("layout/layout_corporate_detail_add_patient_0", com.talrilor.kividoctors.R.layout.layout_corporate_detail_add_patient);
      map.put("layout/layout_cowin_detail_add_patient_0", com.talrilor.kividoctors.R.layout.layout_cowin_detail_add_patient);
      map.put("layout/layout_days_view_0", com.talrilor.kividoctors.R.layout.layout_days_view);
      map.put("layout/layout_dental_chart_item_view_0", com.talrilor.kividoctors.R.layout.layout_dental_chart_item_view);
      map.put("layout/layout_dental_chart_menu_item_0", com.talrilor.kividoctors.R.layout.layout_dental_chart_menu_item);
      map.put("layout/layout_dental_chart_row_item_0", com.talrilor.kividoctors.R.layout.layout_dental_chart_row_item);
      map.put("layout/layout_dental_tooth_view_0", com.talrilor.kividoctors.R.layout.layout_dental_tooth_view);
      map.put("layout/layout_dental_view_row_item_0", com.talrilor.kividoctors.R.layout.layout_dental_view_row_item);
      map.put("layout/layout_device_security_info_0", com.talrilor.kividoctors.R.layout.layout_device_security_info);
      map.put("layout/layout_done_medicine_template_name_0", com.talrilor.kividoctors.R.layout.layout_done_medicine_template_name);
      map.put("layout/layout_edit_consent_editor_0", com.talrilor.kividoctors.R.layout.layout_edit_consent_editor);
      map.put("layout/layout_edit_profile_pictures_0", com.talrilor.kividoctors.R.layout.layout_edit_profile_pictures);
      map.put("layout/layout_edit_profile_videos_0", com.talrilor.kividoctors.R.layout.layout_edit_profile_videos);
      map.put("layout/layout_education_detail_0", com.talrilor.kividoctors.R.layout.layout_education_detail);
      map.put("layout/layout_education_detail_verification_0", com.talrilor.kividoctors.R.layout.layout_education_detail_verification);
      map.put("layout/layout_ehr_preview_row_item_0", com.talrilor.kividoctors.R.layout.layout_ehr_preview_row_item);
      map.put("layout/layout_ehr_preview_sub_item_0", com.talrilor.kividoctors.R.layout.layout_ehr_preview_sub_item);
      map.put("layout/layout_email_template_item_row_0", com.talrilor.kividoctors.R.layout.layout_email_template_item_row);
      map.put("layout/layout_exercise_plan_item_0", com.talrilor.kividoctors.R.layout.layout_exercise_plan_item);
      map.put("layout/layout_experience_details_0", com.talrilor.kividoctors.R.layout.layout_experience_details);
      map.put("layout/layout_experience_details_verifcation_0", com.talrilor.kividoctors.R.layout.layout_experience_details_verifcation);
      map.put("layout/layout_eye_child_item_0", com.talrilor.kividoctors.R.layout.layout_eye_child_item);
      map.put("layout/layout_eye_item_row_0", com.talrilor.kividoctors.R.layout.layout_eye_item_row);
      map.put("layout/layout_fab_menu_0", com.talrilor.kividoctors.R.layout.layout_fab_menu);
      map.put("layout/layout_fracture_tooth_row_item_0", com.talrilor.kividoctors.R.layout.layout_fracture_tooth_row_item);
      map.put("layout/layout_full_body_edit_view_0", com.talrilor.kividoctors.R.layout.layout_full_body_edit_view);
      // This entry and the next both resolve to R.layout.layout_full_body_item. Android gives
      // every qualified variant of a layout one shared resource id, so the folder prefix is the
      // only part of the key that tells them apart.
      map.put("layout/layout_full_body_item_0", com.talrilor.kividoctors.R.layout.layout_full_body_item);
      // Key for the copy of layout_full_body_item kept under the layout-v28 folder, which Android
      // picks on API level 28 and above. The device picks that variant, so both keys must stay
      // present for the same id. Dropping either one leaves the matching variant without an entry
      // in this table. If the v28 file is deleted, this line has to go too. Otherwise the key
      // names a variant that no longer exists, though it still compiles because the id is shared.
      map.put("layout-v28/layout_full_body_item_0", com.talrilor.kividoctors.R.layout.layout_full_body_item);
      // Only layout_full_body_item has a second, folder-qualified key. Giving any other layout a
      // variant under a qualified folder needs another key like the one above, with the same id
      // and that folder as prefix.
      map.put("layout/layout_full_body_touch_view_0", com.talrilor.kividoctors.R.layout.layout_full_body_touch_view);
      map.put("layout/layout_glass_dialog_0", com.talrilor.kividoctors.R.layout.layout_glass_dialog);
      map.put("layout/layout_handwriting_item_0", com.talrilor.kividoctors.R.layout.layout_handwriting_item);
      map.put("layout/layout_horizontal_text_editor_0", com.talrilor.kividoctors.R.layout.layout_horizontal_text_editor);
      map.put("layout/layout_inventory_info_dialog_0", com.talrilor.kividoctors.R.layout.layout_inventory_info_dialog);
      map.put("layout/layout_inventory_info_row_item_0", com.talrilor.kividoctors.R.layout.layout_inventory_info_row_item);
      map.put("layout/layout_inventory_statistics_0", com.talrilor.kividoctors.R.layout.layout_inventory_statistics);
      map.put("layout/layout_invoice_price_summary_0", com.talrilor.kividoctors.R.layout.layout_invoice_price_summary);
      map.put("layout/layout_ipd_print_0", com.talrilor.kividoctors.R.layout.layout_ipd_print);
      map.put("layout/layout_item_health_state_view_0", com.talrilor.kividoctors.R.layout.layout_item_health_state_view);
      map.put("layout/layout_item_patient_info_view_0", com.talrilor.kividoctors.R.layout.layout_item_patient_info_view);
      map.put("layout/layout_left_eye_pd_item_0", com.talrilor.kividoctors.R.layout.layout_left_eye_pd_item);
      map.put("layout/layout_medical_template_expand_0", com.talrilor.kividoctors.R.layout.layout_medical_template_expand);
      map.put("layout/layout_medicine_instructs_0", com.talrilor.kividoctors.R.layout.layout_medicine_instructs);
      map.put("layout/layout_medicine_tooltip_0", com.talrilor.kividoctors.R.layout.layout_medicine_tooltip);
      map.put("layout/layout_netmeds_consultation_settings_0", com.talrilor.kividoctors.R.layout.layout_netmeds_consultation_settings);
      map.put("layout/layout_no_invoice_treatmentplan_0", com.talrilor.kividoctors.R.layout.layout_no_invoice_treatmentplan);
      map.put("layout/layout_no_medicine_template_0", com.talrilor.kividoctors.R.layout.layout_no_medicine_template);
      map.put("layout/layout_no_treatment_plan_0", com.talrilor.kividoctors.R.layout.layout_no_treatment_plan);
      map.put("layout/layout_non_availability_empty_view_0", com.talrilor.kividoctors.R.layout.layout_non_availability_empty_view);
      map.put("layout/layout_non_available_table_0", com.talrilor.kividoctors.R.layout.layout_non_available_table);
      map.put("layout/layout_non_available_table_item_0", com.talrilor.kividoctors.R.layout.layout_non_available_table_item);
      map.put("layout/layout_non_available_timing_row_item_0", com.talrilor.kividoctors.R.layout.layout_non_available_timing_row_item);
      map.put("layout/layout_participants_item_0", com.talrilor.kividoctors.R.layout.layout_participants_item);
      map.put("layout/layout_patient_appointment_0", com.talrilor.kividoctors.R.layout.layout_patient_appointment);
      map.put("layout/layout_prescription_anterior_segment_0", com.talrilor.kividoctors.R.layout.layout_prescription_anterior_segment);
      map.put("layout/layout_prescription_glass_0", com.talrilor.kividoctors.R.layout.layout_prescription_glass);
      map.put("layout/layout_prescription_ophthal_0", com.talrilor.kividoctors.R.layout.layout_prescription_ophthal);
      map.put("layout/layout_prescription_patient_0", com.talrilor.kividoctors.R.layout.layout_prescription_patient);
      map.put("layout/layout_prescription_retina_segment_0", com.talrilor.kividoctors.R.layout.layout_prescription_retina_segment);
      map.put("layout/layout_prescription_text_timeline_0", com.talrilor.kividoctors.R.layout.layout_prescription_text_timeline);
      map.put("layout/layout_print_setting_0", com.talrilor.kividoctors.R.layout.layout_print_setting);
      map.put("layout/layout_print_setting_expand_0", com.talrilor.kividoctors.R.layout.layout_print_setting_expand);
      map.put("layout/layout_product_inventory_menu_0", com.talrilor.kividoctors.R.layout.layout_product_inventory_menu);
      map.put("layout/layout_product_inventory_row_item_0", com.talrilor.kividoctors.R.layout.layout_product_inventory_row_item);
      map.put("layout/layout_progressnote_0", com.talrilor.kividoctors.R.layout.layout_progressnote);
      map.put("layout/layout_select_invoice_add_payment_0", com.talrilor.kividoctors.R.layout.layout_select_invoice_add_payment);
      map.put("layout/layout_selected_file_view_0", com.talrilor.kividoctors.R.layout.layout_selected_file_view);
      map.put("layout/layout_setting_item_row_0", com.talrilor.kividoctors.R.layout.layout_setting_item_row);
      map.put("layout/layout_sms_email_item_row_0", com.talrilor.kividoctors.R.layout.layout_sms_email_item_row);
      map.put("layout/layout_sms_native_field_item_row_0", com.talrilor.kividoctors.R.layout.layout_sms_native_field_item_row);
      map.put("layout/layout_sms_template_item_row_0", com.talrilor.kividoctors.R.layout.layout_sms_template_item_row);
      map.put("layout/layout_tele_consult_days_view_0", com.talrilor.kividoctors.R.layout.layout_tele_consult_days_view);
      map.put("layout/layout_telemedicine_0", com.talrilor.kividoctors.R.layout.layout_telemedicine);
      map.put("layout/layout_template_name_0", com.talrilor.kividoctors.R.layout.layout_template_name);
      map.put("layout/layout_timeline_procedure_0", com.talrilor.kividoctors.R.layout.layout_timeline_procedure);
      map.put("layout/layout_timeline_treatmentplan_0", com.talrilor.kividoctors.R.layout.layout_timeline_treatmentplan);
      map.put("layout/layout_tooltip_msg_0", com.talrilor.kividoctors.R.layout.layout_tooltip_msg);
      map.put("layout/layout_tooth_number_view_0", com.talrilor.kividoctors.R.layout.layout_tooth_number_view);
      map.put("layout/layout_top_education_0", com.talrilor.kividoctors.R.layout.layout_top_education);
      map.put("layout/layout_touch_view_0", com.talrilor.kividoctors.R.layout.layout_touch_view);
      map.put("layout/layout_verification_image_0", com.talrilor.kividoctors.R.layout.layout_verification_image);
      map.put("layout/layout_verification_mrn_image_0", com.talrilor.kividoctors.R.layout.layout_verification_mrn_image);
      map.put("layout/procedure_confirm_dialog_0", com.talrilor.kividoctors.R.layout.procedure_confirm_dialog);
      map.put("layout/procedure_template_notes_dialog_0", com.talrilor.kividoctors.R.layout.procedure_template_notes_dialog);
      map.put("layout/receipt_reason_dialog_0", com.talrilor.kividoctors.R.layout.receipt_reason_dialog);
      map.put("layout/row_complaints_0", com.talrilor.kividoctors.R.layout.row_complaints);
      map.put("layout/row_diagnosis_0", com.talrilor.kividoctors.R.layout.row_diagnosis);
      map.put("layout/row_medicine_0", com.talrilor.kividoctors.R.layout.row_medicine);
      map.put("layout/statistic_bottom_dialog_0", com.talrilor.kividoctors.R.layout.statistic_bottom_dialog);
      map.put("layout/vaccination_shift_dialog_0", com.talrilor.kividoctors.R.layout.vaccination_shift_dialog);
      map.put("layout/vaccination_sure_dialog_0", com.talrilor.kividoctors.R.layout.vaccination_sure_dialog);
      map.put("layout/view_advice_0", com.talrilor.kividoctors.R.layout.view_advice);
      map.put("layout/view_complaints_0", com.talrilor.kividoctors.R.layout.view_complaints);
      map.put("layout/view_diagnosis_0", com.talrilor.kividoctors.R.layout.view_diagnosis);
      map.put("layout/view_medicine_0", com.talrilor.kividoctors.R.layout.view_medicine);
      map.put("layout/view_top_prescription_0", com.talrilor.kividoctors.R.layout.view_top_prescription);
      map.put("layout/view_vitals_0", com.talrilor.kividoctors.R.layout.view_vitals);
      // Last entry. The 414 puts above are the full set for this table, and 414 is the capacity
      // passed to the constructor.
      map.put("layout/whatsapp_dialog_0", com.talrilor.kividoctors.R.layout.whatsapp_dialog);
    }
  }

  // Holds the lookup tables for this module's bindings. Both tables are static, so one copy is
  // shared by every caller.


  /**
   * Because this is a nested class, its table is built the first time InnerBrLookup is used, not
   * when the outer class loads.
   */

  // Supplies the androidx data-binding library with lookups from integer ids to layouts and binding
  // property names. Both tables are static, so every instance shares them.


  /**
   * Holds the table from binding property id to property name, filled by fillKeys. The ids run
   * consecutively from 0 and the names are in ascending order. Keeping that order means a name
   * inserted in the middle shifts the id of every name after it, so each id must stay equal to the
   * one the binding code uses for that property.
   */
  public static class InnerBrLookup {
    /**
     * The 655 is a capacity hint, not an entry count. fillKeys writes ids 0 to 499 here, so size()
     * returns 500 after a single fill. The array is public, mutable and not synchronized. It is
     * empty until fillKeys runs, and a read during a fill on another thread has no ordering
     * guarantee. get() on an id that was never put returns null rather than throwing, so callers
     * must handle a missing name.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(655);

    /**
     * Writes every id-to-name pair into sKeys. SparseArray keeps its keys sorted. Because the ids
     * here ascend, each put lands after the last key already present, so the fill does no
     * shifting. Calling this again writes the same key with the same value and leaves the content
     * unchanged. A second put with an existing id replaces the name rather than adding an entry.
     */
    public static void fillKeys() {
      // Id 0 is the data-binding id "_all", which signals that every property of an observable
      // changed. It sorts first because '_' (95) comes before any lowercase letter (97 and up).
      sKeys.put(0, "_all");
      sKeys.put(1, "about");
      sKeys.put(2, "aboutUsVisible");
      sKeys.put(3, "activity");
      // "activiy" is a separate property name from "activity" at id 3. Both ids are in use as
      // written, and correcting the spelling here without matching the binding code would break
      // the lookup for that id.
      sKeys.put(4, "activiy");
      sKeys.put(5, "adapter");
      sKeys.put(6, "addHneHeadingVisibility");
      sKeys.put(7, "addInstructionVisibilty");
      sKeys.put(8, "addProceduresPlaceholderVisibility");
      sKeys.put(9, "addStockObservable");
      sKeys.put(10, "addressText");
      sKeys.put(11, "adminSettingsVisibility");
      sKeys.put(12, "administrateVisibility");
      sKeys.put(13, "advanceIconRotation");
      sKeys.put(14, "advanceText");
      sKeys.put(15, "advanceVisibility");
      sKeys.put(16, "adviceObservable");
      sKeys.put(17, "adviceText");
      sKeys.put(18, "advicesList");
      sKeys.put(19, "ageEnable");
      sKeys.put(20, "ageText");
      sKeys.put(21, "alternateContact");
      sKeys.put(22, "appVersion");
      sKeys.put(23, "appointmentSchedule");
      sKeys.put(24, "areaName");
      sKeys.put(25, "areaNameTag");
      sKeys.put(26, "autoCaseIdVisibility");
      sKeys.put(27, "birthDayIconVisibility");
      sKeys.put(28, "bloodGroupText");
      sKeys.put(29, "breedText");
      // "cardPadSectionVisibility" (45) and "cardPadSectionsVisibility" (46) are distinct
      // properties. The same holds for the "cardPrintSection"/"cardPrintSections" pair at 48 and
      // 49. Merging either pair would leave one id without a name.
      sKeys.put(30, "btnSaveVisibility");
      sKeys.put(31, "btnText");
      sKeys.put(32, "btnVisibility");
      sKeys.put(33, "buttonEnable");
      sKeys.put(34, "buttonText");
      sKeys.put(35, "buttonVisibility");
      sKeys.put(36, "cageroryDropdownVisibility");
      sKeys.put(37, "calendarVisibility");
      sKeys.put(38, "cancelButtonVisibility");
      sKeys.put(39, "cardAutoGenerateVisibility");
      sKeys.put(40, "cardFooterVisibility");
      sKeys.put(41, "cardHeaderVisibility");
      sKeys.put(42, "cardInvoiceCategoryVisibility");
      sKeys.put(43, "cardItemInformationVisibility");
      sKeys.put(44, "cardNetmedsOrderVisibility");
      sKeys.put(45, "cardPadSectionVisibility");
      sKeys.put(46, "cardPadSectionsVisibility");
      sKeys.put(47, "cardPrintFormatVisibility");
      sKeys.put(48, "cardPrintSectionVisibility");
      sKeys.put(49, "cardPrintSectionsVisibility");
      sKeys.put(50, "cardPrintSettingVisibility");
      sKeys.put(51, "cardProgressNoteVisibility");
      sKeys.put(52, "cardView1Visibility");
      sKeys.put(53, "cardView2Visibility");
      sKeys.put(54, "cardView3Visibility");
      // The ordering compares by character code, so uppercase sorts before lowercase. That is why
      // "coWinBeneficiary" (71, 'W' = 87) comes before "collapseExpandIcon" (74, 'l' = 108).
      sKeys.put(55, "changeProfileImage");
      sKeys.put(56, "checkBoxTextColor");
      sKeys.put(57, "checkboxChecked");
      sKeys.put(58, "checkboxLabelText");
      sKeys.put(59, "checkboxLabelVisibility");
      sKeys.put(60, "cityName");
      sKeys.put(61, "cityNameTag");
      sKeys.put(62, "clInfoLayoutVisibility");
      sKeys.put(63, "clinicCode");
      sKeys.put(64, "clinicCodeVisibility");
      sKeys.put(65, "clinicName");
      sKeys.put(66, "clinicSettingChecked");
      sKeys.put(67, "clinicSettingsVisibility");
      sKeys.put(68, "clinicVisibility");
      sKeys.put(69, "velnovelReportIcon");
      sKeys.put(70, "velnovelReportVisibility");
      sKeys.put(71, "coWinBeneficiary");
      sKeys.put(72, "coWinContact");
      sKeys.put(73, "coWinName");
      sKeys.put(74, "collapseExpandIcon");
      sKeys.put(75, "colorText");
      sKeys.put(76, "communicationTemplateVisibility");
      sKeys.put(77, "companyName");
      sKeys.put(78, "companyNameTag");
      sKeys.put(79, "complaintsList");
      sKeys.put(80, "consentFormVisibility");
      sKeys.put(81, "consultantCharge");
      sKeys.put(82, "consultationCompleted");
      sKeys.put(83, "consumeStockObservable");
      sKeys.put(84, "contact");
      sKeys.put(85, "contactNo");
      sKeys.put(86, "corporateDetailVisibility");
      sKeys.put(87, "corporateDetailsVisibility");
      sKeys.put(88, "corporateName");
      sKeys.put(89, "councilVisibility");
      sKeys.put(90, "cowinDetailVisibility");
      sKeys.put(91, "cowinRegBeneficiaryId");
      sKeys.put(92, "cowinRegContactNo");
      sKeys.put(93, "cowinRegName");
      sKeys.put(94, "customReportIcon");
      sKeys.put(95, "customReportVisibility");
      sKeys.put(96, "data");
      sKeys.put(97, "dateToShow");
      sKeys.put(98, "deleted");
      sKeys.put(99, "dentalChartItem");
      sKeys.put(100, "department");
      sKeys.put(101, "descText");
      sKeys.put(102, "descVisibility");
      sKeys.put(103, "diagnosisList");
      sKeys.put(104, "dialog");
      sKeys.put(105, "dialogLogoImage");
      sKeys.put(106, "disableDateSelection");
      sKeys.put(107, "disableNextVisitButtons");
      sKeys.put(108, "disableSalt");
      sKeys.put(109, "disableWriteRx");
      sKeys.put(110, "dob");
      sKeys.put(111, "dobTag");
      sKeys.put(112, "dobText");
      sKeys.put(113, "doseIndex");
      // "edtIFSCode" comes before "edtName" because 'I' (73) sorts below 'N' (78). Each edt field
      // is followed directly by its "Enabled" counterpart, because a name always sorts before any
      // longer name that extends it.
      sKeys.put(114, "drName");
      sKeys.put(115, "drawableAboutUsIcon");
      sKeys.put(116, "drawableSocialDetailIcon");
      sKeys.put(117, "drawableSpecializationIcon");
      sKeys.put(118, "duration");
      sKeys.put(119, "durationList");
      sKeys.put(120, "editGST");
      sKeys.put(121, "editNotes");
      sKeys.put(122, "editPrice");
      sKeys.put(123, "editProcedureName");
      sKeys.put(124, "editProfileVisibility");
      sKeys.put(125, "editable");
      sKeys.put(126, "edtAccountNo");
      sKeys.put(127, "edtAccountNoEnabled");
      sKeys.put(128, "edtBankName");
      sKeys.put(129, "edtBankNameEnabled");
      sKeys.put(130, "edtIFSCode");
      sKeys.put(131, "edtIFSCodeEnabled");
      sKeys.put(132, "edtName");
      sKeys.put(133, "edtNameEnabled");
      sKeys.put(134, "edtPanCardNo");
      sKeys.put(135, "edtPanCardNoEnabled");
      sKeys.put(136, "email");
      sKeys.put(137, "emailTemplateVisibility");
      sKeys.put(138, "emailText");
      sKeys.put(139, "emailVisiblity");
      sKeys.put(140, "empDepartment");
      sKeys.put(141, "empId");
      sKeys.put(142, "enabled");
      sKeys.put(143, "exercisePlanSettingsVisibility");
      sKeys.put(144, "fileName");
      sKeys.put(145, "firstName");
      sKeys.put(146, "floatingIcon");
      sKeys.put(147, "followUpCharge");
      sKeys.put(148, "footerDisable");
      sKeys.put(149, "footerPreviewVisibility");
      sKeys.put(150, "footerVisibility");
      sKeys.put(151, "fractureToothItem");
      sKeys.put(152, "fragment");
      sKeys.put(153, "frequency");
      sKeys.put(154, "frequencyList");
      sKeys.put(155, "fridayChecked");
      sKeys.put(156, "genderCheckedButton");
      sKeys.put(157, "growthVisibility");
      sKeys.put(158, "guardianFirstName");
      sKeys.put(159, "guardianLastName");
      sKeys.put(160, "guardianVisibility");
      sKeys.put(161, "headSize");
      sKeys.put(162, "headerDisable");
      sKeys.put(163, "headerPreviewVisibility");
      sKeys.put(164, "headerVisibility");
      sKeys.put(165, "heading");
      sKeys.put(166, "headline");
      sKeys.put(167, "height");
      sKeys.put(168, "helpIconVisibility");
      sKeys.put(169, "idNoText");
      sKeys.put(170, "idTypeText");
      sKeys.put(171, "idTypeTextTag");
      sKeys.put(172, "image");
      sKeys.put(173, "imageCancelledChequeVisibility");
      sKeys.put(174, "imageDocVisibility");
      sKeys.put(175, "imageEduDocVisibility");
      sKeys.put(176, "imageIdBackDocVisibility");
      sKeys.put(177, "imageIdFrontDocVisibility");
      sKeys.put(178, "imageMrnDocVisibility");
      sKeys.put(179, "imageOtherDocVisibility");
      sKeys.put(180, "imagePanCardVisibility");
      sKeys.put(181, "imageUrl");
      sKeys.put(182, "inClickObservable");
      sKeys.put(183, "includeAddLogoVisibility");
      sKeys.put(184, "includeLogoVisibility");
      sKeys.put(185, "includeRemoveLogoVisibility");
      sKeys.put(186, "instructionDesc");
      sKeys.put(187, "inventoryVisibility");
      sKeys.put(188, "investigationName");
      sKeys.put(189, "investigationParamEnable");
      sKeys.put(190, "investigationValue");
      sKeys.put(191, "investigationValueRange");
      sKeys.put(192, "investigationValueRangeVisibility");
      sKeys.put(193, "invoiceCategoryText");
      sKeys.put(194, "invoiceDeleteEnable");
      sKeys.put(195, "invoiceEditEnable");
      sKeys.put(196, "invoiceVisibility");
      sKeys.put(197, "ipdVisibility");
      sKeys.put(198, "item");
      sKeys.put(199, "itemBackgroundColor");
      sKeys.put(200, "itemObservable");
      sKeys.put(201, "itemPos");
      sKeys.put(202, "jhhPatientAppLink");
      sKeys.put(203, "jioConsultationSettingsVisibility");
      sKeys.put(204, "kiviDocAppVisibility");
      sKeys.put(205, "labelAutoGenerate");
      sKeys.put(206, "labelAutoGenerateVisibility");
      sKeys.put(207, "labelEditNumber");
      sKeys.put(208, "labelEditPrefix");
      sKeys.put(209, "labelFooter");
      sKeys.put(210, "labelFooterContent");
      sKeys.put(211, "labelHeader");
      sKeys.put(212, "labelHeaderContent");
      sKeys.put(213, "labelIncludeLogo");
      sKeys.put(214, "labelInstruction");
      sKeys.put(215, "labelInstructionColor");
      sKeys.put(216, "labelInvoiceCategoryVisibility");
      sKeys.put(217, "labelLeftFooterContent");
      sKeys.put(218, "labelLeftHeaderContent");
      sKeys.put(219, "labelNetmedsOrder");
      sKeys.put(220, "labelNotes");
      sKeys.put(221, "labelNumber");
      sKeys.put(222, "labelNumberVisibility");
      sKeys.put(223, "labelPadNotesSectionVisibility");
      sKeys.put(224, "labelPadSection");
      sKeys.put(225, "labelPadSectionVisibility");
      sKeys.put(226, "labelPrefix");
      sKeys.put(227, "labelPrefixVisibility");
      sKeys.put(228, "labelPrescriptionPrintFormat");
      sKeys.put(229, "labelPrintSection");
      sKeys.put(230, "labelPrintSectionVisibility");
      sKeys.put(231, "labelPrintSetting");
      sKeys.put(232, "labelPrintSettingVisibility");
      sKeys.put(233, "labelProcedureName");
      sKeys.put(234, "labelProgressNote");
      sKeys.put(235, "labelRightFooterContent");
      sKeys.put(236, "labelRightHeaderContent");
      sKeys.put(237, "labelView");
      sKeys.put(238, "labelViewColor");
      sKeys.put(239, "languageText");
      sKeys.put(240, "languageTextTag");
      sKeys.put(241, "lastName");
      sKeys.put(242, "layoutAddMedicineViewVisibility");
      sKeys.put(243, "layoutAddReferDoctorDataVisibility");
      sKeys.put(244, "layoutAdminSettingsVisibility");
      sKeys.put(245, "layoutAdviceDataVisibility");
      sKeys.put(246, "layoutCommunicationTemplateVisibility");
      // Every "m" name followed by an uppercase letter forms one block, from "mAbhaId" (263) to
      // "mWednesdayIsSelected" (424). The block sits before "mainHeader" (425) because 'A' to 'Z'
      // (65 to 90) all sort below 'a' (97). A new "mX..." name belongs inside this block, not
      // after "mainHeader".
      sKeys.put(247, "layoutComplaintDataVisibility");
      sKeys.put(248, "layoutConsumptionInformationCardVisibility");
      sKeys.put(249, "layoutDiagnosisDataVisibility");
      sKeys.put(250, "layoutEditMedicineViewVisibility");
      sKeys.put(251, "layoutLeftDataVisibility");
      sKeys.put(252, "layoutMedicalTemplateVisibility");
      sKeys.put(253, "layoutMedicineDataVisibility");
      sKeys.put(254, "layoutPrintSettingVisibility");
      sKeys.put(255, "layoutPurchaseInformationCardVisibility");
      sKeys.put(256, "layoutReferDoctorDataVisibility");
      sKeys.put(257, "layoutRightDataVisibility");
      sKeys.put(258, "layoutTreatmentVisibility");
      sKeys.put(259, "layoutVitalsDataVisibility");
      sKeys.put(260, "layoutWastageInformationCardVisibility");
      sKeys.put(261, "lineVisiblity");
      sKeys.put(262, "localId");
      sKeys.put(263, "mAbhaId");
      sKeys.put(264, "mAbhaIdVisibility");
      sKeys.put(265, "mApplyButtonVisibility");
      sKeys.put(266, "mAppointmentImage");
      sKeys.put(267, "mApptChannelSrc");
      sKeys.put(268, "mApptChannelTag");
      sKeys.put(269, "mApptChannelText");
      sKeys.put(270, "mApptChannelVisibility");
      sKeys.put(271, "mApptEndTime");
      sKeys.put(272, "mApptStartTime");
      sKeys.put(273, "mApptStatus");
      sKeys.put(274, "mApptStatusTextColor");
      sKeys.put(275, "mApptTypeSrc");
      sKeys.put(276, "mApptTypeVisibility");
      sKeys.put(277, "mButtonAlpha");
      sKeys.put(278, "mCallEnabled");
      sKeys.put(279, "mCheckBoxCheck");
      sKeys.put(280, "mCityId");
      sKeys.put(281, "mCityName");
      sKeys.put(282, "mClickEnable");
      sKeys.put(283, "mClinicDoctorName");
      sKeys.put(284, "mColorTemplateTitle");
      sKeys.put(285, "mCostValue");
      sKeys.put(286, "mDayTextEndTime");
      sKeys.put(287, "mDayTextStartTime");
      sKeys.put(288, "mDisabledAddFile");
      sKeys.put(289, "mDisabledState");
      sKeys.put(290, "mDisabledWriteEhr");
      sKeys.put(291, "mDiscountValue");
      sKeys.put(292, "mDoctorFilterVisibility");
      sKeys.put(293, "mDoctorName");
      sKeys.put(294, "mDoneApptCount");
      sKeys.put(295, "mDoneSelected");
      sKeys.put(296, "mDoneVisibility");
      sKeys.put(297, "mDrColor");
      sKeys.put(298, "mDrName");
      sKeys.put(299, "mDrawableCheckImage");
      sKeys.put(300, "mEditFromDate");
      sKeys.put(301, "mEditTemplateValue");
      sKeys.put(302, "mEditTextEnterValue");
      sKeys.put(303, "mEditToDate");
      sKeys.put(304, "mEmail");
      sKeys.put(305, "mEmailEnable");
      sKeys.put(306, "mEmailId");
      sKeys.put(307, "mEmailImageSrc");
      sKeys.put(308, "mEmailImageVisibility");
      sKeys.put(309, "mEngageSelected");
      sKeys.put(310, "mEngageVisibility");
      sKeys.put(311, "mEngagedApptCount");
      sKeys.put(312, "mEveLayoutVisibility");
      sKeys.put(313, "mEveTextEndTime");
      sKeys.put(314, "mEveTextStartTime");
      sKeys.put(315, "mEyeValue");
      sKeys.put(316, "mFilterVisibility");
      sKeys.put(317, "mFirstName");
      sKeys.put(318, "mFridayIsSelected");
      sKeys.put(319, "mGrandTotal");
      sKeys.put(320, "mGstValue");
      sKeys.put(321, "mInClinicIconSrc");
      sKeys.put(322, "mIncorrectTextVisibility");
      sKeys.put(323, "mIsReferDr");
      sKeys.put(324, "mJioInClinicIconVisibility");
      sKeys.put(325, "mLastName");
      sKeys.put(326, "mMobileNo");
      sKeys.put(327, "mMondayIsSelected");
      sKeys.put(328, "mMonthAndYear");
      sKeys.put(329, "mNoDataVisibility");
      sKeys.put(330, "mNotes");
      sKeys.put(331, "mOtherTextVisibility");
      sKeys.put(332, "mPassTextVisibility");
      sKeys.put(333, "mPasswordSuggestionVisibility");
      sKeys.put(334, "mPasswordSuggestions");
      sKeys.put(335, "mPatientName");
      sKeys.put(336, "mPatientSatusImage");
      sKeys.put(337, "mPaymentImage");
      sKeys.put(338, "mProgressBarVisibility");
      sKeys.put(339, "mProgressCount");
      sKeys.put(340, "mProgressCountFraction");
      sKeys.put(341, "mQtyValue");
      sKeys.put(342, "mRazorPayVisible");
      sKeys.put(343, "mReasonId");
      sKeys.put(344, "mReasonText");
      sKeys.put(345, "mResendClick");
      sKeys.put(346, "mResendTxtColor");
      sKeys.put(347, "mSaturdayIsSelected");
      sKeys.put(348, "mScheduleSelected");
      sKeys.put(349, "mScheduleVisibility");
      sKeys.put(350, "mScheduledApptCount");
      sKeys.put(351, "mShowHeader");
      sKeys.put(352, "mSpeciality");
      sKeys.put(353, "mStatusClickable");
      sKeys.put(354, "mSundayIsSelected");
      sKeys.put(355, "mTeethValue");
      sKeys.put(356, "mTextAppointmentCount");
      sKeys.put(357, "mTextCancelledAppointment");
      sKeys.put(358, "mTextDLAxis");
      sKeys.put(359, "mTextDLCylinder");
      sKeys.put(360, "mTextDLSphere");
      sKeys.put(361, "mTextDLVA");
      sKeys.put(362, "mTextDRAxis");
      sKeys.put(363, "mTextDRCylinder");
      sKeys.put(364, "mTextDRSphere");
      sKeys.put(365, "mTextDRVA");
      sKeys.put(366, "mTextEmail");
      sKeys.put(367, "mTextFilterBackground");
      sKeys.put(368, "mTextFilterColor");
      sKeys.put(369, "mTextFilterItem");
      sKeys.put(370, "mTextGlassBackGround");
      sKeys.put(371, "mTextGlassValue");
      sKeys.put(372, "mTextGlassValueColor");
      sKeys.put(373, "mTextLabel");
      sKeys.put(374, "mTextMoreLabel");
      sKeys.put(375, "mTextNLAxis");
      sKeys.put(376, "mTextNLCylinder");
      sKeys.put(377, "mTextNLSphere");
      sKeys.put(378, "mTextNLVA");
      sKeys.put(379, "mTextNRAxis");
      sKeys.put(380, "mTextNRCylinder");
      sKeys.put(381, "mTextNRSphere");
      sKeys.put(382, "mTextNRVA");
      sKeys.put(383, "mTextNegativeColor");
      sKeys.put(384, "mTextNegativeIcon");
      sKeys.put(385, "mTextNegativeVisiblity");
      sKeys.put(386, "mTextPassword");
      sKeys.put(387, "mTextPaymentDue");
      sKeys.put(388, "mTextPaymentNew");
      sKeys.put(389, "mTextPaymentOld");
      sKeys.put(390, "mTextPaymentRec");
      sKeys.put(391, "mTextPositiveColor");
      sKeys.put(392, "mTextPositiveIcon");
      sKeys.put(393, "mTextPositiveVisiblity");
      sKeys.put(394, "mTextPupillaryDistance");
      sKeys.put(395, "mTextSelectedRange");
      sKeys.put(396, "mTextTemplateHint");
      sKeys.put(397, "mTextTemplateTitle");
      sKeys.put(398, "mTextVerifyHeader");
      sKeys.put(399, "mThursIsSelected");
      sKeys.put(400, "mTimer");
      sKeys.put(401, "mTimerCount");
      sKeys.put(402, "mTitle");
      sKeys.put(403, "mTodayScheduleVisibility");
      sKeys.put(404, "mTotalAmount");
      sKeys.put(405, "mTotalApptCount");
      sKeys.put(406, "mTuesdayIsSelected");
      sKeys.put(407, "mUpiVisible");
      sKeys.put(408, "mUserNameIconCheckVisibility");
      sKeys.put(409, "mUserNameStatusText");
      sKeys.put(410, "mUserNameStatusTextColor");
      sKeys.put(411, "mUserNameStatusTextVisibility");
      sKeys.put(412, "mVerifyEnabledButton");
      sKeys.put(413, "mVerifyHeaderLogo");
      sKeys.put(414, "mViewEyeVisible");
      sKeys.put(415, "mViewLineVisible");
      sKeys.put(416, "mViewMoreArrow");
      sKeys.put(417, "mViewMoreLayoutVisibility");
      sKeys.put(418, "mViewMoreRecyclerVisibility");
      sKeys.put(419, "mViewTeethVisible");
      sKeys.put(420, "mWaitingApptCount");
      sKeys.put(421, "mWaitingSelected");
      sKeys.put(422, "mWaitingText");
      sKeys.put(423, "mWaitingVisibility");
      // "mmUserNamePBVisibility" follows "middleName" (439) because its second letter 'm' sorts
      // after 'i'. The extra 'm' makes this a different property from "mUserName..." at 408 to
      // 411.
      sKeys.put(424, "mWednesdayIsSelected");
      sKeys.put(425, "mainHeader");
      sKeys.put(426, "mainHeaderColor");
      sKeys.put(427, "managePatientIconVisibility");
      sKeys.put(428, "medObservable");
      sKeys.put(429, "medicalEhrVisibility");
      sKeys.put(430, "medicalExercisePlanVisibility");
      sKeys.put(431, "medicalHistoryText");
      sKeys.put(432, "medicalHistoryVisibility");
      sKeys.put(433, "medicalTemplateVisibility");
      sKeys.put(434, "medicalTreatmentPlanVisibility");
      sKeys.put(435, "medicineName");
      sKeys.put(436, "menuItem");
      sKeys.put(437, "menuItemClickListener");
      sKeys.put(438, "menuItems");
      sKeys.put(439, "middleName");
      sKeys.put(440, "mmUserNamePBVisibility");
      sKeys.put(441, "mondayChecked");
      sKeys.put(442, "nameInputField");
      sKeys.put(443, "netmedsOrderVisibility");
      sKeys.put(444, "nextVisit");
      sKeys.put(445, "nextVisitDate");
      sKeys.put(446, "nhIdText");
      sKeys.put(447, "nmsSettingsVisibility");
      sKeys.put(448, "noInternetViewVisibility");
      sKeys.put(449, "noNetworkVisibility");
      sKeys.put(450, "nonAvailabilityVisibility");
      sKeys.put(451, "noteList");
      sKeys.put(452, "notes");
      sKeys.put(453, "observable");
      sKeys.put(454, "observer");
      sKeys.put(455, "onReqobservable");
      sKeys.put(456, "onlineAppointmentVisibility");
      sKeys.put(457, "onlineConsultationChecked");
      // "printSettingVisibility" (474) and "printSettingsVisibility" (475) are separate entries
      // with their own ids. The same holds for "recyclerViewVisibility" (483) and
      // "recyclerViewVisibilty" (484). Neither pair may be collapsed into one.
      sKeys.put(458, "onlineConsultationVisibility");
      sKeys.put(459, "otherHistoryText");
      sKeys.put(460, "otherHistoryVisibility");
      sKeys.put(461, "padSectionVisibility");
      sKeys.put(462, "pageIndex");
      sKeys.put(463, "patientContactNo");
      sKeys.put(464, "patientGroup");
      sKeys.put(465, "patientName");
      sKeys.put(466, "personalCompleted");
      sKeys.put(467, "position");
      sKeys.put(468, "prescriptionPrintFormatVisibility");
      sKeys.put(469, "prevRxVisibility");
      sKeys.put(470, "printCommonVisibility");
      sKeys.put(471, "printEhrVisibility");
      sKeys.put(472, "printIpdVisibility");
      sKeys.put(473, "printSectionsVisibility");
      sKeys.put(474, "printSettingVisibility");
      sKeys.put(475, "printSettingsVisibility");
      sKeys.put(476, "procedureVisibility");
      sKeys.put(477, "proceduresPageListVisibility");
      sKeys.put(478, "profilePic");
      sKeys.put(479, "progressNotesVisibility");
      sKeys.put(480, "quantity");
      sKeys.put(481, "receiptsVisibility");
      sKeys.put(482, "recentPatientIconVisibility");
      // This is the highest id the method writes. A read of any id above it, up to the 655
      // capacity, still gets null, because capacity does not create entries.
      sKeys.put(483, "recyclerViewVisibility");
      sKeys.put(484, "recyclerViewVisibilty");
      sKeys.put(485, "referralName");
      sKeys.put(486, "referralNameTag");
      sKeys.put(487, "relation");
      sKeys.put(488, "relationText");
      sKeys.put(489, "reminderDate");
      sKeys.put(490, "reminderDateVisibility");
      sKeys.put(491, "removeBatchIconVisibility");
      sKeys.put(492, "salt");
      sKeys.put(493, "saturdayChecked");
      sKeys.put(494, "saveButtonText");
      sKeys.put(495, "saveParamIcon");
      sKeys.put(496, "scannerIconVisibility");
      sKeys.put(497, "searchResults");
      sKeys.put(498, "searchResultsSalt");
      sKeys.put(499, "searchVisibility");
    }

    static {
      // This runs before the puts below. SparseArray.put replaces an existing key, so if
      // fillKeys also set an id from 500 upward, the value below would win.
      fillKeys();
      // The ids rise by one with each entry, starting at 500. Because each key is larger than all
      // before it, each put lands at the end of the array and nothing has to shift. Keep new
      // entries in ascending order.
      sKeys.put(500, "sendReminderVisibility");
      sKeys.put(501, "severityList");
      sKeys.put(502, "showdelete");
      sKeys.put(503, "skypeText");
      sKeys.put(504, "smsEmailVisibility");
      sKeys.put(505, "smsTemplateVisibility");
      sKeys.put(506, "socialDetailVisible");
      sKeys.put(507, "speciality");
      sKeys.put(508, "specialityList");
      sKeys.put(509, "specializationVisible");
      sKeys.put(510, "speciesId");
      sKeys.put(511, "speciesText");
      sKeys.put(512, "spinnerBankTypeEnabled");
      sKeys.put(513, "spinnerVisibility");
      sKeys.put(514, "srNo");
      sKeys.put(515, "statusIcon");
      sKeys.put(516, "statusLayoutVisibility");
      sKeys.put(517, "statusVisibility");
      sKeys.put(518, "steps1Drawable");
      sKeys.put(519, "steps2Drawable");
      sKeys.put(520, "steps3Drawable");
      sKeys.put(521, "stepsVisibility");
      sKeys.put(522, "strikeDate");
      sKeys.put(523, "strikeLabel");
      sKeys.put(524, "sundayChecked");
      sKeys.put(525, "super_speciality");
      sKeys.put(526, "test");
      sKeys.put(527, "testList");
      sKeys.put(528, "tests");
      sKeys.put(529, "testsVisibility");
      sKeys.put(530, "textAdministeredDate");
      sKeys.put(531, "textAdministrateDate");
      sKeys.put(532, "textAppointmentStatus");
      sKeys.put(533, "textAppointmentStatusBackground");
      sKeys.put(534, "textAppointmentStatusColor");
      sKeys.put(535, "textBatchNo");
      sKeys.put(536, "textCancelCheqFileName");
      sKeys.put(537, "textComments");
      sKeys.put(538, "textCompany");
      sKeys.put(539, "textCompletedStatus");
      sKeys.put(540, "textCompletedStatusColor");
      sKeys.put(541, "textCostName");
      sKeys.put(542, "textCouncil");
      sKeys.put(543, "textDLAxis");
      sKeys.put(544, "textDLCylinder");
      sKeys.put(545, "textDLSphere");
      sKeys.put(546, "textDLVA");
      sKeys.put(547, "textDRAxis");
      sKeys.put(548, "textDRCylinder");
      sKeys.put(549, "textDRSphere");
      sKeys.put(550, "textDRVA");
      sKeys.put(551, "textDate");
      sKeys.put(552, "textDesc");
      sKeys.put(553, "textDescription");
      sKeys.put(554, "textDoseName");
      sKeys.put(555, "textDuration");
      sKeys.put(556, "textEduFileName");
      sKeys.put(557, "textEduUrl");
      sKeys.put(558, "textFieldType");
      sKeys.put(559, "textFieldTypeVisibilty");
      sKeys.put(560, "textFooterLeft");
      sKeys.put(561, "textFooterRight");
      sKeys.put(562, "textFooterTitle");
      sKeys.put(563, "textGST");
      sKeys.put(564, "textGSTName");
      sKeys.put(565, "textHeaderLeft");
      sKeys.put(566, "textHeaderRight");
      sKeys.put(567, "textHeaderTitle");
      sKeys.put(568, "textIdBackUrl");
      sKeys.put(569, "textIdFrontUrl");
      sKeys.put(570, "textIdentityBackFileName");
      sKeys.put(571, "textIdentityFileName");
      sKeys.put(572, "textInstructionVisibility");
      sKeys.put(573, "textLeftEye");
      sKeys.put(574, "textMRNNo");
      sKeys.put(575, "textMRNNoUrl");
      sKeys.put(576, "textMessageVisibility");
      sKeys.put(577, "textMorning");
      sKeys.put(578, "textMrnFileName");
      sKeys.put(579, "textMsg");
      sKeys.put(580, "textNLAxis");
      sKeys.put(581, "textNLCylinder");
      sKeys.put(582, "textNLSphere");
      sKeys.put(583, "textNLVA");
      sKeys.put(584, "textNRAxis");
      sKeys.put(585, "textNRCylinder");
      sKeys.put(586, "textNRSphere");
      sKeys.put(587, "textNRVA");
      sKeys.put(588, "textName");
      sKeys.put(589, "textNight");
      sKeys.put(590, "textNoon");
      sKeys.put(591, "textNote");
      sKeys.put(592, "textNoteVisibility");
      sKeys.put(593, "textNotes");
      sKeys.put(594, "textOtherFileName");
      sKeys.put(595, "textOtherUrl");
      sKeys.put(596, "textPDLValue");
      sKeys.put(597, "textPanCardFileName");
      sKeys.put(598, "textPrice");
      sKeys.put(599, "textProcedureDesc");
      sKeys.put(600, "textProcedureName");
      sKeys.put(601, "textQuantity");
      sKeys.put(602, "textQues");
      sKeys.put(603, "textRightEye");
      sKeys.put(604, "textSalt");
      sKeys.put(605, "textStatus");
      sKeys.put(606, "textStrength");
      sKeys.put(607, "textTitle");
      sKeys.put(608, "textToolbar");
      sKeys.put(609, "textTopHeader");
      sKeys.put(610, "textTreatmentLabel");
      sKeys.put(611, "textType");
      sKeys.put(612, "textUnit");
      sKeys.put(613, "textVaccineName");
      sKeys.put(614, "textemail");
      sKeys.put(615, "textphone");
      sKeys.put(616, "thursdayChecked");
      sKeys.put(617, "time");
      sKeys.put(618, "treatmentPlanVisibility");
      sKeys.put(619, "tuesdayChecked");
      sKeys.put(620, "type");
      sKeys.put(621, "userName");
      sKeys.put(622, "vaccineNotFoundVisibility");
      sKeys.put(623, "verificationCompleted");
      sKeys.put(624, "verificationEnable");
      sKeys.put(625, "verifyButton");
      sKeys.put(626, "verifyLogoCancelCheqVisibility");
      sKeys.put(627, "verifyLogoPanCardVisibility");
      sKeys.put(628, "verifyProgressCancelCheqVisibility");
      sKeys.put(629, "verifyProgressPanCardVisibility");
      sKeys.put(630, "verifyProgressUpdateProfile");
      sKeys.put(631, "vertLineVisibility");
      sKeys.put(632, "veterinaryFieldVisibility");
      sKeys.put(633, "videoCallVisibility");
      sKeys.put(634, "videoCharge");
      sKeys.put(635, "videoChecked");
      sKeys.put(636, "view1Color");
      sKeys.put(637, "view2Color");
      sKeys.put(638, "viewCollapseExpand");
      sKeys.put(639, "viewEnable");
      // "viewModel" (640) and "viewmodel" (642) differ only in case. They are separate keys and
      // both need their own entry.
      sKeys.put(640, "viewModel");
      sKeys.put(641, "viewNoDataVisibility");
      sKeys.put(642, "viewmodel");
      sKeys.put(643, "waitingVisibility");
      sKeys.put(644, "wastageStockObservable");
      sKeys.put(645, "weCareId");
      sKeys.put(646, "weCareName");
      sKeys.put(647, "weCareRelation");
      sKeys.put(648, "weCareStatus");
      sKeys.put(649, "weCareVisibility");
      sKeys.put(650, "website");
      sKeys.put(651, "wednesdayChecked");
      sKeys.put(652, "weight");
      sKeys.put(653, "whenList");
      sKeys.put(654, "whens");
    }
  }
}
