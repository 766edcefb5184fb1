package com.talrilor.kivihealth;
import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBinding;
import com.talrilor.kivihealth.databinding.LayoutBrandingIconBinding;
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding;
import com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBinding;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding;
import com.talrilor.kivihealth.databinding.LayoutTelemedicineBinding;
import com.talrilor.kivihealth.view.touchview.TouchImageView;

/**
 * Maps an internal layout id and the tag on an inflated root view to the binding class for that
 * layout. The ids run from 151 to 200 with no gaps, one per layout. An id not listed here makes
 * createLayoutBinding return null. A listed id paired with an unexpected tag throws instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          Object viewsWithIds = DialogScannerResultBindingImpl.viewsWithIds;
          // mapBindings fills an array with 47 slots from the view tree, so every index read below
          // must stay between 0 and 46. Slot 0 holds the root. The size and each index must match
          // the layout file. If a slot's element changes type in the layout, its cast throws
          // ClassCastException when this layout is inflated.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 47, null, DialogScannerResultBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          // The tags are cleared only after mapBindings has read them to fill the array, so the
          // layout marker strings do not stay on the views.
          binding.button20.setTag(null);
          binding.layout2.setTag(null);
          binding.layout7.setTag(null);
          binding.layout0.setTag(null);
          binding.textView16.setTag(null);
          binding.textView12.setTag(null);
          binding.textView4.setTag(null);
          binding.textView13.setTag(null);
          binding.textView14.setTag(null);
          binding.textView15.setTag(null);
          binding.textView5.setTag(null);
          binding.textView17.setTag(null);
          binding.textView6.setTag(null);
          binding.textView3.setTag(null);
          binding.textView21.setTag(null);
          binding.textView1.setTag(null);
          binding.textView18.setTag(null);
          binding.textView19.setTag(null);
          binding.textView8.setTag(null);
          binding.textView9.setTag(null);
          binding.textView10.setTag(null);
          binding.textView11.setTag(null);
          // Attaches this binding to the root view so it can later be looked up from that view.
          // This happens after the plain tags are cleared.
          binding.setRootTag(view);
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
          Object viewsWithIds = EditMedicineViewBindingImpl.viewsWithIds;
          // The array has 23 slots, indexes 0 to 22. Index 22 holds the button and is the highest
          // index read.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 23, null, EditMedicineViewBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.autoComplete5.setTag(null);
          binding.autoComplete1.setTag(null);
          binding.autoComplete7.setTag(null);
          binding.autoComplete2.setTag(null);
          binding.autoComplete3.setTag(null);
          binding.autoComplete4.setTag(null);
          binding.layout0.setTag(null);
          binding.editText6.setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentAddEhrTabBindingImpl.viewsWithIds;
          // The array has five slots: the root coordinator at 0, then the app bar, tabs, pager and
          // text at 1 to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentAddEhrTabBindingImpl.viewsWithIds);
          AppBarLayout appBar1 = (AppBarLayout) bindings[1];
          CoordinatorLayout coordinator0 = (CoordinatorLayout) bindings[0];
          TabLayout tabs2 = (TabLayout) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          FragmentAddEhrTabBindingImpl binding = new FragmentAddEhrTabBindingImpl(component, view, coordinator0,
              tabs2, textView4, pager3);
          binding.dirtyFlags = -1L;
          binding.coordinator0.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_add_ehr_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDEMAILTEMPLATE: {
        if ("layout/fragment_add_email_template_0".equals(tag)) {
          Object viewsWithIds = FragmentAddEmailTemplateBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, FragmentAddEmailTemplateBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentAddSmsTemplateBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentAddSmsTemplateBindingImpl.viewsWithIds);
          EditText editText4 = (EditText) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          EditText editText2 = (EditText) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          FragmentAddSmsTemplateBindingImpl binding = new FragmentAddSmsTemplateBindingImpl(component, view,
              editText4, editText2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentAdminSettingsTabBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentAdminSettingsTabBindingImpl.viewsWithIds);
          TabLayout tabs1 = (TabLayout) bindings[1];
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          // This constructor takes the view before the component, which is the reverse of the
          // other bindings in this class. View and DataBindingComponent are different types, so
          // swapping them will not compile.
          FragmentAdminSettingsTabBindingImpl binding = new FragmentAdminSettingsTabBindingImpl(view, component,
              pager2, tabs1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_admin_settings_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADVICES: {
        if ("layout/fragment_advices_0".equals(tag)) {
          Object includedLayouts = FragmentAdvicesBindingImpl.includedLayouts;
          // This layout has included bindings but no separate id map, so the id map argument is
          // null. Slot 2 holds the included binding object itself rather than a view, which is why
          // it is cast to a binding type.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, FragmentAdvicesBindingImpl.includedLayouts, null);
          CardView card1 = (CardView) bindings[1];
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentAdvicesBindingImpl binding = new FragmentAdvicesBindingImpl(component, view, card1, include2);
          binding.dirtyFlags = -1L;
          binding.card1.setTag(null);
          // The included binding can be absent, and then it is skipped. When present, it gets this
          // binding assigned to its z field before the root tag is set.
          ViewDataBinding contained = binding.include2;
          if (contained != null) {
            contained.z = binding;
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_advices is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERLOGIN: {
        if ("layout/fragment_after_login_0".equals(tag)) {
          Object viewsWithIds = FragmentAfterLoginBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, FragmentAfterLoginBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          binding.progressBar2.setTag(null);
          binding.textView3.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_after_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTANTERIOR: {
        if ("layout/fragment_anterior_0".equals(tag)) {
          Object viewsWithIds = FragmentAnteriorBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, FragmentAnteriorBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.layout4.setTag(null);
          binding.layout2.setTag(null);
          binding.image3.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.image1.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_anterior is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTOCASEID: {
        if ("layout/fragment_auto_case_id_0".equals(tag)) {
          Object viewsWithIds = FragmentAutoCaseIdBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, FragmentAutoCaseIdBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentBaseVerificationBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentBaseVerificationBindingImpl.viewsWithIds);
          FrameLayout frame1 = (FrameLayout) bindings[1];
          FragmentBaseVerificationBindingImpl binding = new FragmentBaseVerificationBindingImpl(component, view, 0);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_base_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBODYVIEW: {
        if ("layout/fragment_body_view_0".equals(tag)) {
          Object viewsWithIds = FragmentBodyViewBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentBodyViewBindingImpl.viewsWithIds);
          TouchImageView touchImage2 = (TouchImageView) bindings[2];
          View view3 = (View) bindings[3];
          ConstraintLayout layout0 = (ConstraintLayout) bindings[0];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          FragmentBodyViewBindingImpl binding = new FragmentBodyViewBindingImpl(component, view, touchImage2, view3,
              layout0);
          binding.dirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.setRootTag(view);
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
          Object includedLayouts = FragmentCalendarClinicSettingBindingImpl.includedLayouts;
          // Both an include array and an id map are passed, so the 13 slots (0 to 12) mix views
          // and bindings. Slots 2, 3 and 4 each hold a separate LayoutTelemedicineBinding of the
          // same type.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, FragmentCalendarClinicSettingBindingImpl.includedLayouts,
              FragmentCalendarClinicSettingBindingImpl.viewsWithIds);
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
              view, textView11, textView9, layout0, spinner7, layout1, include3, include4, include2, switchCompat12);
          binding.dirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.layout1.setTag(null);
          // Each of the three included bindings is checked on its own. A missing include does not
          // stop the other two from getting this binding assigned.
          ViewDataBinding contained3 = binding.include3;
          if (contained3 != null) {
            contained3.z = binding;
          }
          ViewDataBinding contained4 = binding.include4;
          if (contained4 != null) {
            contained4.z = binding;
          }
          ViewDataBinding contained2 = binding.include2;
          if (contained2 != null) {
            contained2.z = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_calendar_clinic_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCANCELAPPOINTMENTDIALOG: {
        if ("layout/fragment_cancel_appointment_dialog_0".equals(tag)) {
          Object viewsWithIds = FragmentCancelAppointmentDialogBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
              FragmentCancelAppointmentDialogBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.layout0.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cancel_appointment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCASH: {
        if ("layout/fragment_cash_0".equals(tag)) {
          Object includedLayouts = FragmentCashBindingImpl.includedLayouts;
          // The 7 slots (0 to 6) hold bindings of two different include layouts, at slots 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentCashBindingImpl.includedLayouts,
              FragmentCashBindingImpl.viewsWithIds);
          View view6 = (View) bindings[6];
          ConstraintLayout layout4 = (ConstraintLayout) bindings[4];
          LayoutAddPaymentNewCommonBinding include2 = (LayoutAddPaymentNewCommonBinding) bindings[2];
          LayoutSelectInvoiceAddPaymentBinding include3 = (LayoutSelectInvoiceAddPaymentBinding) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          FragmentCashBindingImpl binding = new FragmentCashBindingImpl(component, view, view6, layout4, include2,
              include3, textView5);
          binding.dirtyFlags = -1L;
          // Both includes are assigned before the root tags are cleared. Each is null-checked on
          // its own.
          ViewDataBinding contained2 = binding.include2;
          if (contained2 != null) {
            contained2.z = binding;
          }
          ViewDataBinding contained3 = binding.include3;
          if (contained3 != null) {
            contained3.z = binding;
          }
          ((ScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHATPATIENTS: {
        if ("layout/fragment_chat_patients_0".equals(tag)) {
          Object viewsWithIds = FragmentChatPatientsBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentChatPatientsBindingImpl.viewsWithIds);
          RelativeLayout relative4 = (RelativeLayout) bindings[4];
          EditText editText1 = (EditText) bindings[1];
          RecyclerView recycler3 = (RecyclerView) bindings[3];
          SwipeRefreshLayout refresh2 = (SwipeRefreshLayout) bindings[2];
          TextView textView5 = (TextView) bindings[5];
          FragmentChatPatientsBindingImpl binding = new FragmentChatPatientsBindingImpl(component, view, relative4,
              editText1, recycler3, refresh2, textView5);
          binding.dirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentCommonAddEditEHRBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, null, FragmentCommonAddEditEHRBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          binding.card1.setTag(null);
          binding.card6.setTag(null);
          binding.editText5.setTag(null);
          binding.editText9.setTag(null);
          binding.editText2.setTag(null);
          binding.editText3.setTag(null);
          binding.textView7.setTag(null);
          binding.textView4.setTag(null);
          binding.layout10.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.textView11.setTag(null);
          binding.view8.setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentCommunicationTemplateTabBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              FragmentCommunicationTemplateTabBindingImpl.viewsWithIds);
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          TabLayout tabs1 = (TabLayout) bindings[1];
          // Like the admin settings tab, this constructor takes the view first and the component
          // second.
          FragmentCommunicationTemplateTabBindingImpl binding = new FragmentCommunicationTemplateTabBindingImpl(view,
              component, pager2, tabs1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_communication_template_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPLAINTS: {
        if ("layout/fragment_complaints_0".equals(tag)) {
          Object includedLayouts = FragmentComplaintsBindingImpl.includedLayouts;
          // No id map is passed, so the last argument is null. Slot 2 holds the included binding
          // and slot 1 the card.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, FragmentComplaintsBindingImpl.includedLayouts, null);
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentComplaintsBindingImpl binding = new FragmentComplaintsBindingImpl(component, view, include2);
          binding.dirtyFlags = -1L;
          ViewDataBinding contained = binding.include2;
          if (contained != null) {
            contained.z = binding;
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_complaints is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTFORM: {
        if ("layout/fragment_consent_form_0".equals(tag)) {
          Object viewsWithIds = FragmentConsentFormBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentConsentFormBindingImpl.viewsWithIds);
          View view2 = (View) bindings[2];
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentConsentFormBindingImpl binding = new FragmentConsentFormBindingImpl(component, view, view2,
              recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_consent_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONSENTFULLVIEW: {
        if ("layout/fragment_consent_full_view_0".equals(tag)) {
          Object viewsWithIds = FragmentConsentFullViewBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, FragmentConsentFullViewBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ScrollView) bindings[0]).setTag(null);
          binding.setRootTag(view);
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
          Object viewsWithIds = FragmentConversationBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentConversationBindingImpl.viewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          RelativeLayout relative2 = (RelativeLayout) bindings[2];
          SwipeRefreshLayout refresh0 = (SwipeRefreshLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          FragmentConversationBindingImpl binding = new FragmentConversationBindingImpl(component, view, recycler1,
              relative2, refresh0, textView3);
          binding.dirtyFlags = -1L;
          // In this layout the root at slot 0 is the refresh layout itself, so clearing this
          // field's tag clears the root's tag.
          binding.refresh0.setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDENTALCHARTEDIT: {
        if ("layout/fragment_dental_chart_edit_0".equals(tag)) {
          Object viewsWithIds = FragmentDentalChartEditBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentDentalChartEditBindingImpl.viewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentDentalChartEditBindingImpl binding = new FragmentDentalChartEditBindingImpl(component, view,
              recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dental_chart_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDENTALCHARTENTER: {
        if ("layout/fragment_dental_chart_enter_0".equals(tag)) {
          Object viewsWithIds = FragmentDentalChartEnterBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 15, null, FragmentDentalChartEnterBindingImpl.viewsWithIds);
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
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_dental_chart_enter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDIAGNOSIS: {
        if ("layout/fragment_diagnosis_0".equals(tag)) {
          Object includedLayouts = FragmentDiagnosisBindingImpl.includedLayouts;
          // The layout has the same shape as the complaints layout: 3 slots, with the included
          // binding at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, FragmentDiagnosisBindingImpl.includedLayouts, null);
          LayoutCommonWritePrescriptionBinding include2 = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentDiagnosisBindingImpl binding = new FragmentDiagnosisBindingImpl(component, view, include2);
          binding.dirtyFlags = -1L;
          ViewDataBinding contained = binding.include2;
          if (contained != null) {
            contained.z = binding;
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_diagnosis is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDOCTORSETTING: {
        if ("layout/fragment_doctor_setting_0".equals(tag)) {
          Object includedLayouts = FragmentDoctorSettingBindingImpl.includedLayouts;
          // The include array and the id map are both passed, and slot 2 holds a
          // LayoutSettingItemRowBinding within 7 slots (0 to 6).
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentDoctorSettingBindingImpl.includedLayouts,
              FragmentDoctorSettingBindingImpl.viewsWithIds);
          View view5 = (View) bindings[5];
          RecyclerView recycler3 = (RecyclerView) bindings[3];
          Group group6 = (Group) bindings[6];
          EditText editText4 = (EditText) bindings[4];
          LayoutSettingItemRowBinding include2 = (LayoutSettingItemRowBinding) bindings[2];
          FragmentDoctorSettingBindingImpl binding = new FragmentDoctorSettingBindingImpl(component, view, view5,
              recycler3, group6, editText4, include2);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Assigned after both layout tags are cleared. An absent include is skipped.
          ViewDataBinding contained = binding.include2;
          if (contained != null) {
            contained.z = binding;
          }
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_doctor_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONECLINICTREATMENT: {
        if ("layout/fragment_done_clinic_treatment_0".equals(tag)) {
          Object viewsWithIds = FragmentDoneClinicTreatmentBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentDoneClinicTreatmentBindingImpl.viewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentDoneClinicTreatmentBindingImpl binding = new FragmentDoneClinicTreatmentBindingImpl(component,
              view, recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
          binding.invalidateAll();
          return binding;
        }
        throw new IllegalArgumentException("The tag for fragment_done_clinic_treatment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEHRDOSAGEINSTRUCTION: {
        if ("layout/fragment_e_h_r_dosage_instruction_0".equals(tag)) {
          Object viewsWithIds = FragmentEHRDosageInstructionBindingImpl.viewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentEHRDosageInstructionBindingImpl.viewsWithIds);
          RecyclerView recycler1 = (RecyclerView) bindings[1];
          FragmentEHRDosageInstructionBindingImpl binding = new FragmentEHRDosageInstructionBindingImpl(component,
              view, recycler1);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          binding.setRootTag(view);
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

}
