package com.talrilor.kivihealth;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.databinding.AdapterAdditionalSpecializationBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterAdmittedPatientBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterBatchListBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterBatchListBottomBindingImpl;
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
import com.talrilor.kivihealth.databinding.AdapterEducationDetailBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEhrOuterVitalsBindingImpl;
import com.talrilor.kivihealth.databinding.AdapterEhrSubtabBindingImpl;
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

/**
 * Turns a layout id plus the root view's tag into the binding for one of the adapter layouts with
 * ids 51 to 100. Each id has its own case, and any other id falls through to null at the end.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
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
            binding.boundCard0.setTag(null);
            // This runs after every setTag(null) call in the case, so none of them can clear what
            // it stores on the root view.
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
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
            binding.boundImage9.setTag(null);
            binding.boundImage8.setTag(null);
            binding.boundImage2.setTag(null);
            binding.boundLayout0.setTag(null);
            binding.boundText3.setTag(null);
            binding.boundText7.setTag(null);
            binding.boundText1.setTag(null);
            binding.boundText5.setTag(null);
            binding.boundText4.setTag(null);
            binding.boundText6.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterCommonListItemBindingImpl binding = new AdapterCommonListItemBindingImpl(component, view,
                boundLayout0, boundImage2, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            binding.boundLayout0.setTag(null);
            binding.boundImage2.setTag(null);
            binding.boundText1.setTag(null);
            binding.boundView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_common_list_item is invalid. Received: " + tag);
        }
        case 63: {
          if ("layout/adapter_dashboard_filter_0".equals(tag)) {
            // The count of 2 gives slot 0 for the root and slot 1 for the single text view.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, null);
            TextView boundText1 = (TextView) bindings[1];
            AdapterDashboardFilterBindingImpl binding = new AdapterDashboardFilterBindingImpl(component, view,
                boundText1);
            // The root has no field on this binding, so its tag is cleared straight through
            // bindings[0]. The cast on that line must match the layout's root type. It varies by
            // case: ConstraintLayout here, LinearLayout for ids 70 and 89, RelativeLayout for 81,
            // and CardView for 74, 84, 87, 91, 92, 96 and 100.
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.boundText1.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_dosage_instruction_inner_item is invalid. Received: " + tag);
        }
        case 68: {
          if ("layout/adapter_drawer_0".equals(tag)) {
            Object viewsWithIds = AdapterDrawerBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                AdapterDrawerBindingImpl.sViewsWithIds);
            TextView boundText1 = (TextView) bindings[1];
            View boundView2 = (View) bindings[2];
            AdapterDrawerBindingImpl binding = new AdapterDrawerBindingImpl(component, view, boundText1,
                boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_edit_parameter_value is invalid. Received: " + tag);
        }
        case 71: {
          if ("layout/adapter_edit_procedure_list_0".equals(tag)) {
            Object viewsWithIds = AdapterEditProcedureListBindingImpl.sViewsWithIds;
            // With 19 slots, the indices run from 0 to 18; the highest read is the TextView at 18.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 19, null,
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
            binding.boundLayout0.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                AdapterEducationDetailBindingImpl.sViewsWithIds);
            CardView boundCard0 = (CardView) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            RecyclerView boundList3 = (RecyclerView) bindings[3];
            TextView boundText1 = (TextView) bindings[1];
            AdapterEducationDetailBindingImpl binding = new AdapterEducationDetailBindingImpl(view, boundImage2,
                boundCard0, component, boundList3);
            binding.mDirtyFlags = -1L;
            binding.boundCard0.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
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
            binding.boundText1.setTag(null);
            binding.boundText2.setTag(null);
            binding.boundView3.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_ehr_outer_vitals is invalid. Received: " + tag);
        }
        case 74: {
          if ("layout/adapter_ehr_subtab_0".equals(tag)) {
            Object viewsWithIds = AdapterEhrSubtabBindingImpl.sViewsWithIds;
            // With 6 slots, the indices run from 0 to 5, and the root at slot 0 is a CardView.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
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
            binding.boundText2.setTag(null);
            binding.boundText1.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                AdapterExperienceDetailsBindingImpl.sViewsWithIds);
            TextView boundText1 = (TextView) bindings[1];
            CardView boundCard0 = (CardView) bindings[0];
            RecyclerView boundList2 = (RecyclerView) bindings[2];
            AdapterExperienceDetailsBindingImpl binding = new AdapterExperienceDetailsBindingImpl(view, boundText1,
                boundCard0, component, boundList2);
            binding.mDirtyFlags = -1L;
            binding.boundCard0.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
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
            binding.boundImage2.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.boundSpace4.setTag(null);
            binding.boundView3.setTag(null);
            binding.boundView1.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                AdapterGlassSegmentItemBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            EditText boundEdit4 = (EditText) bindings[4];
            Guideline boundGuideline1 = (Guideline) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterGlassSegmentItemBindingImpl binding = new AdapterGlassSegmentItemBindingImpl(component, view,
                boundEdit4, boundText3);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_segment_item is invalid. Received: " + tag);
        }
        case 79: {
          if ("layout/adapter_glass_segment_timeline_0".equals(tag)) {
            Object viewsWithIds = AdapterGlassSegmentTimelineBindingImpl.sViewsWithIds;
            // Same slot layout as id 78, but both held views are TextViews, at 3 and 4.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                AdapterGlassSegmentTimelineBindingImpl.sViewsWithIds);
            ConstraintLayout boundLayout2 = (ConstraintLayout) bindings[2];
            Guideline boundGuideline1 = (Guideline) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            TextView boundText4 = (TextView) bindings[4];
            AdapterGlassSegmentTimelineBindingImpl binding = new AdapterGlassSegmentTimelineBindingImpl(component,
                view, boundText3, boundText4);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_glass_segment_timeline is invalid. Received: " + tag);
        }
        case 80: {
          if ("layout/adapter_glass_value_0".equals(tag)) {
            // A count of 1 gives a single slot, index 0. That slot is the root, and the root is
            // the TextView itself, so the one view is both the root and the only bound view.
            TextView boundText0 = (TextView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
            AdapterGlassValueBindingImpl binding = new AdapterGlassValueBindingImpl(component, view, boundText0);
            binding.mDirtyFlags = -1L;
            binding.boundText0.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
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
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                AdapterInstructionListBindingImpl.sViewsWithIds);
            TextView boundText2 = (TextView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterInstructionListBindingImpl binding = new AdapterInstructionListBindingImpl(component, view,
                boundText2, boundText1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.boundText2.setTag(null);
            binding.boundText1.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                AdapterInvoiceInventoryBindingImpl.sViewsWithIds);
            CheckBox boundCheck2 = (CheckBox) bindings[2];
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            FrameLayout boundFrame4 = (FrameLayout) bindings[4];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterInvoiceInventoryBindingImpl binding = new AdapterInvoiceInventoryBindingImpl(component, view,
                boundCheck2, boundLayout0, boundFrame4, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            binding.boundLayout0.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 30, null,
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
            // Fourteen views are passed; five of them are EditTexts and six are TextViews.
            // Same-typed neighbours such as boundEdit12 and boundEdit17 would compile if swapped.
            AdapterInvoiceTreatmentPlanItemBindingImpl binding = new AdapterInvoiceTreatmentPlanItemBindingImpl(component,
                view, boundLayout3, boundSpinner19, boundEdit12, boundEdit17, boundEdit24, boundEdit8, boundEdit10,
                boundImage2, boundText6, boundText20, boundText29, boundText1, boundText28, boundView5);
            binding.mDirtyFlags = -1L;
            ((CardView) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_invoice_treatmentplan_items is invalid. Received: " + tag);
        }
        case 86: {
          if ("layout/adapter_ipd_print_setting_0".equals(tag)) {
            Object viewsWithIds = AdapterIpdPrintSettingBindingImpl.sViewsWithIds;
            // With 3 slots, the indices run from 0 to 2: the root, a CheckBox and a plain View.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                AdapterIpdPrintSettingBindingImpl.sViewsWithIds);
            CheckBox boundCheck1 = (CheckBox) bindings[1];
            View boundView2 = (View) bindings[2];
            AdapterIpdPrintSettingBindingImpl binding = new AdapterIpdPrintSettingBindingImpl(component, view,
                boundCheck1, boundView2);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null,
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_jhh_consultation is invalid. Received: " + tag);
        }
        case 88: {
          if ("layout/adapter_language_action_0".equals(tag)) {
            Object viewsWithIds = AdapterLanguageActionBindingImpl.sViewsWithIds;
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                AdapterLanguageActionBindingImpl.sViewsWithIds);
            EditText boundEdit2 = (EditText) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            TextView boundText3 = (TextView) bindings[3];
            AdapterLanguageActionBindingImpl binding = new AdapterLanguageActionBindingImpl(component, view,
                boundEdit2, boundText1, boundText3);
            binding.mDirtyFlags = -1L;
            // These clears may run in any order. Here the root is cleared last, after the EditText
            // and TextView fields.
            binding.boundEdit2.setTag(null);
            binding.boundText1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_language_action is invalid. Received: " + tag);
        }
        case 89: {
          if ("layout/adapter_mark_complete_0".equals(tag)) {
            Object viewsWithIds = AdapterMarkCompleteBindingImpl.sViewsWithIds;
            // The count of 2 gives the root at 0 and a single RadioButton at 1.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                AdapterMarkCompleteBindingImpl.sViewsWithIds);
            RadioButton boundRadio1 = (RadioButton) bindings[1];
            AdapterMarkCompleteBindingImpl binding = new AdapterMarkCompleteBindingImpl(component, view,
                boundRadio1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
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
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null,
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
            binding.boundText2.setTag(null);
            binding.boundText1.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null,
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
            binding.boundText5.setTag(null);
            binding.boundText4.setTag(null);
            binding.boundText3.setTag(null);
            binding.boundText1.setTag(null);
            binding.boundText2.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null,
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
            binding.boundAutoComplete1.setTag(null);
            ((ConstraintLayout) bindings[0]).setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null,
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
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null,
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_nms_consult is invalid. Received: " + tag);
        }
        case 97: {
          if ("layout/adapter_patient_add_exercise_plan_0".equals(tag)) {
            // Same shape as id 62: there is no views-with-ids table, four slots are filled from
            // tags, and all four are held and cleared.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
            ConstraintLayout boundLayout0 = (ConstraintLayout) bindings[0];
            ImageView boundImage2 = (ImageView) bindings[2];
            TextView boundText1 = (TextView) bindings[1];
            View boundView3 = (View) bindings[3];
            AdapterPatientAddExercisePlanBindingImpl binding = new AdapterPatientAddExercisePlanBindingImpl(component,
                view, boundLayout0, boundImage2, boundText1, boundView3);
            binding.mDirtyFlags = -1L;
            binding.boundLayout0.setTag(null);
            binding.boundImage2.setTag(null);
            binding.boundText1.setTag(null);
            binding.boundView3.setTag(null);
            binding.setRootTag(view);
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
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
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
            binding.boundCard0.setTag(null);
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_exercise_plan is invalid. Received: " + tag);
        }
        case 99: {
          if ("layout/adapter_patient_exercise_plan_inner_0".equals(tag)) {
            Object viewsWithIds = AdapterPatientExercisePlanInnerBindingImpl.sViewsWithIds;
            // With 12 slots, the indices run from 0 to 11. Four ConstraintLayouts are passed in
            // the order 1, 6, 4, 8, which is not slot order.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null,
                AdapterPatientExercisePlanInnerBindingImpl.sViewsWithIds);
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
            binding.setRootTag(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for adapter_patient_exercise_plan_inner is invalid. Received: " + tag);
        }
        case 100: {
          if ("layout/adapter_patient_invoices_0".equals(tag)) {
            Object viewsWithIds = AdapterPatientInvoicesBindingImpl.sViewsWithIds;
            // With 9 slots, the indices run from 0 to 8. The two plain Views are passed with 6
            // before 4.
            Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
                AdapterPatientInvoicesBindingImpl.sViewsWithIds);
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
            binding.setRootTag(view);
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
}
