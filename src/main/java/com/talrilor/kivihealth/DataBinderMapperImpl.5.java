package com.talrilor.kivihealth;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.talrilor.kivihealth.databinding.AdapterAdditionalSpecializationBinding;
import com.talrilor.kivihealth.databinding.AdapterBottomButtonBinding;
import com.talrilor.kivihealth.databinding.AdapterEducationDetailBinding;
import com.talrilor.kivihealth.databinding.AdapterExperienceDetailsBinding;
import com.talrilor.kivihealth.databinding.AdapterTopEducationBinding;
import com.talrilor.kivihealth.databinding.FragmentEHRDosageInstructionActionBindingImpl;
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
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding;
import com.talrilor.kivihealth.databinding.LayoutEditConsentEditorBinding;
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBinding;
import com.talrilor.kivihealth.databinding.LayoutNetmedsConsultationSettingsBinding;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding;
import com.talrilor.kivihealth.utils.TextEditor;
import unnamed.ComposeUtilsKt;

/**
 * Dispatches a layout id to its generated binding class. Each case pairs one integer id with
 * exactly one accepted root tag and one binding type, so the id, the tag literal and the error
 * text of a case must change together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_e_h_r_dosage_instruction_action is invalid. Received: "));
      }
      case 202: {
        if ("layout/fragment_e_h_r_medicine_template_0".equals(tag)) {
          return new FragmentEHRMedicineTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_e_h_r_medicine_template is invalid. Received: "));
      }
      case 203: {
        if ("layout/fragment_edit_consent_0".equals(tag)) {
          Object includes = FragmentEditConsentBindingImpl.sIncludes;
          // The count 11 sizes the returned array, so valid indices run from 0 to 10 and slot 0 is
          // the root view. Included layouts share this array with plain views, which is why slot 2
          // holds a binding rather than a View.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, FragmentEditConsentBindingImpl.sIncludes,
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
          impl.mDirtyFlags = -1L;
          // Links the included binding back to this one so it knows its containing binding. The
          // null check skips the link when the field holds no binding.
          ViewDataBinding included = impl.editorBinding;
          if (included != null) {
            included.mContainingBinding = impl;
          }
          // These views were located through their tags during mapBindings. Their tags are cleared
          // once the binding holds them as fields.
          impl.constraintLayout1.setTag(null);
          impl.constraintLayout0.setTag(null);
          // Stores this binding on the root view so the library can find it from the view later.
          // It runs only after construction, dirty marking, include links and tag clearing.
          impl.setRootTag(view);
          // Called last, once flags, include links and tags are all in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_edit_consent is invalid. Received: "));
      }
      case 204: {
        if ("layout/fragment_edit_medical_procedure_0".equals(tag)) {
          // No mapping happens in this method for this id. The constructor receives only the
          // component and the root view.
          return new FragmentEditMedicalProcedureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_edit_medical_procedure is invalid. Received: "));
      }
      case 205: {
        if ("layout/fragment_ehr_history_0".equals(tag)) {
          return new FragmentEhrHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ehr_history is invalid. Received: "));
      }
      case 206: {
        if ("layout/fragment_ehr_preview_0".equals(tag)) {
          return new FragmentEhrPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ehr_preview is invalid. Received: "));
      }
      case 207: {
        if ("layout/fragment_ehr_print_settings_0".equals(tag)) {
          return new FragmentEhrPrintSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ehr_print_settings is invalid. Received: "));
      }
      case 208: {
        if ("layout/fragment_ehr_subtab_0".equals(tag)) {
          Object viewsWithIds = FragmentEhrSubtabBindingImpl.sViewsWithIds;
          // Count 12 gives slots 0 to 11. Passing null for includes means this layout has no
          // included bindings to link, and the root at slot 0 is a ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, FragmentEhrSubtabBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ehr_subtab is invalid. Received: "));
      }
      case 209: {
        if ("layout/fragment_email_template_0".equals(tag)) {
          Object viewsWithIds = FragmentEmailTemplateBindingImpl.sViewsWithIds;
          // Count 2 holds only the root at slot 0 and the RecyclerView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentEmailTemplateBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentEmailTemplateBindingImpl impl = new FragmentEmailTemplateBindingImpl(component, view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_email_template is invalid. Received: "));
      }
      case 210: {
        if ("layout/fragment_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentExercisePlanBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentExercisePlanBindingImpl.sViewsWithIds);
          CardView cardView2 = (CardView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          // This constructor takes the root view first and the component fourth, unlike the
          // component-first cases. Argument order must follow this signature.
          FragmentExercisePlanBindingImpl impl = new FragmentExercisePlanBindingImpl(view, textView3, cardView2,
              component, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_exercise_plan is invalid. Received: "));
      }
      case 211: {
        if ("layout/fragment_experience_education_0".equals(tag)) {
          Object includes = FragmentExperienceEducationBindingImpl.sIncludes;
          // Only includes are passed, with no id list. Count 7 gives slots 0 to 6: root
          // NestedScrollView at 0, a ConstraintLayout at 1, and five included bindings at slots 2
          // to 6.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, FragmentExperienceEducationBindingImpl.sIncludes, null);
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
          ViewDataBinding includedBottomButton = impl.bottomButton;
          if (includedBottomButton != null) {
            includedBottomButton.mContainingBinding = impl;
          }
          ViewDataBinding includedEducationDetail = impl.educationDetail;
          if (includedEducationDetail != null) {
            includedEducationDetail.mContainingBinding = impl;
          }
          ViewDataBinding includedExperienceDetails = impl.experienceDetails;
          if (includedExperienceDetails != null) {
            includedExperienceDetails.mContainingBinding = impl;
          }
          ViewDataBinding includedAdditionalSpecialization = impl.additionalSpecialization;
          if (includedAdditionalSpecialization != null) {
            includedAdditionalSpecialization.mContainingBinding = impl;
          }
          ViewDataBinding includedTopEducation = impl.topEducation;
          if (includedTopEducation != null) {
            includedTopEducation.mContainingBinding = impl;
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Runs after the untagged containers at slots 0 and 1 have been cleared through the
          // array.
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_experience_education is invalid. Received: "));
      }
      case 212: {
        if ("layout/fragment_files_0".equals(tag)) {
          Object viewsWithIds = FragmentFilesBindingImpl.sViewsWithIds;
          // Count 4 gives the root NestedScrollView at 0, the Spinner at 1, the RecyclerView at 2
          // and the TextView at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentFilesBindingImpl.sViewsWithIds);
          Spinner spinner = (Spinner) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          // Root view first and component fourth, as in the exercise-plan case.
          FragmentFilesBindingImpl impl = new FragmentFilesBindingImpl(view, spinner, textView3, component, recyclerView2);
          impl.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_files is invalid. Received: "));
      }
      case 213: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_forgot_password is invalid. Received: "));
      }
      case 214: {
        if ("layout/fragment_full_body_0".equals(tag)) {
          Object includes = FragmentFullBodyBindingImpl.sIncludes;
          // Count 5 gives slots 0 to 4, with three LayoutFullBodyItemBinding includes at slots 2,
          // 3 and 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, FragmentFullBodyBindingImpl.sIncludes, null);
          LayoutFullBodyItemBinding binding = (LayoutFullBodyItemBinding) bindings[4];
          LayoutFullBodyItemBinding firstItemBinding = (LayoutFullBodyItemBinding) bindings[2];
          LayoutFullBodyItemBinding middleItemBinding = (LayoutFullBodyItemBinding) bindings[3];
          // Parameter order is slot 4, then 2, then 3. The fields read back below are lastItem,
          // firstItem and middleItem, so swapping arguments of the same type would still compile
          // but place the items wrongly.
          FragmentFullBodyBindingImpl impl = new FragmentFullBodyBindingImpl(component, view, binding,
              firstItemBinding, middleItemBinding);
          impl.mDirtyFlags = -1L;
          ViewDataBinding includedLast = impl.lastItem;
          if (includedLast != null) {
            includedLast.mContainingBinding = impl;
          }
          ViewDataBinding includedFirst = impl.firstItem;
          if (includedFirst != null) {
            includedFirst.mContainingBinding = impl;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // The middle item is linked after the two containers are cleared. Each link only touches
          // its own child binding.
          ViewDataBinding includedMiddle = impl.middleItem;
          if (includedMiddle != null) {
            includedMiddle.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_full_body is invalid. Received: "));
      }
      case 215: {
        if ("layout/fragment_full_body_write_note_0".equals(tag)) {
          Object viewsWithIds = FragmentFullBodyWriteNoteBindingImpl.sViewsWithIds;
          // Count 6 gives slots 0 to 5, with the two buttons at slots 4 and 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, FragmentFullBodyWriteNoteBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_full_body_write_note is invalid. Received: "));
      }
      case 216: {
        if ("layout/fragment_glass_prescription_0".equals(tag)) {
          return new FragmentGlassPrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_glass_prescription is invalid. Received: "));
      }
      case 217: {
        if ("layout/fragment_he_0".equals(tag)) {
          Object includes = FragmentHeBindingImpl.sIncludes;
          // Count 3 gives the root NestedScrollView at 0, a CardView at 1 and the included
          // prescription binding at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, FragmentHeBindingImpl.sIncludes, null);
          LayoutCommonWritePrescriptionBinding binding = (LayoutCommonWritePrescriptionBinding) bindings[2];
          FragmentHeBindingImpl impl = new FragmentHeBindingImpl(component, view, binding);
          impl.mDirtyFlags = -1L;
          ViewDataBinding included = impl.writePrescription;
          if (included != null) {
            included.mContainingBinding = impl;
          }
          ((NestedScrollView) bindings[0]).setTag(null);
          ((CardView) bindings[1]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_he is invalid. Received: "));
      }
      case 218: {
        if ("layout/fragment_he_parameter_0".equals(tag)) {
          Object viewsWithIds = FragmentHeParameterBindingImpl.sViewsWithIds;
          // Count 4: CardView at 1, TextView at 2, RecyclerView at 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentHeParameterBindingImpl.sViewsWithIds);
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
          impl.cardView1.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.textView2.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_he_parameter is invalid. Received: "));
      }
      case 219: {
        if ("layout/fragment_inventory_0".equals(tag)) {
          Object includes = FragmentInventoryBindingImpl.sIncludes;
          // Both includes and the id list are passed. Count 6 gives slots 0 to 5, with setting-row
          // includes at slots 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, FragmentInventoryBindingImpl.sIncludes,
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
          ViewDataBinding includedRow3 = impl.settingRow3;
          if (includedRow3 != null) {
            includedRow3.mContainingBinding = impl;
          }
          ViewDataBinding includedRow2 = impl.settingRow2;
          if (includedRow2 != null) {
            includedRow2.mContainingBinding = impl;
          }
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_inventory is invalid. Received: "));
      }
      case 220: {
        if ("layout/fragment_invoice_0".equals(tag)) {
          Object viewsWithIds = FragmentInvoiceBindingImpl.sViewsWithIds;
          // Count 3: RecyclerView at slot 1, TextView at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentInvoiceBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentInvoiceBindingImpl impl = new FragmentInvoiceBindingImpl(component, view, textView2, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_invoice is invalid. Received: "));
      }
      case 221: {
        if ("layout/fragment_ipd_0".equals(tag)) {
          Object viewsWithIds = FragmentIpdBindingImpl.sViewsWithIds;
          // Count 17 gives slots 0 to 16. Constructor order does not follow slot order, so match
          // it to the signature when adding or removing a view.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 17, null, FragmentIpdBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ipd is invalid. Received: "));
      }
      case 222: {
        if ("layout/fragment_ipd_print_settings_0".equals(tag)) {
          return new FragmentIpdPrintSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_ipd_print_settings is invalid. Received: "));
      }
      case 223: {
        if ("layout/fragment_jhh_cunsultation_settings_0".equals(tag)) {
          Object viewsWithIds = FragmentJhhCunsultationSettingsBindingImpl.sViewsWithIds;
          // Count 3: a FrameLayout at slot 1 and a TextView at slot 2. Only the TextView is passed
          // in.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              FragmentJhhCunsultationSettingsBindingImpl.sViewsWithIds);
          FrameLayout layout = (FrameLayout) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          FragmentJhhCunsultationSettingsBindingImpl impl = new FragmentJhhCunsultationSettingsBindingImpl(component,
              view, textView2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_jhh_cunsultation_settings is invalid. Received: "));
      }
      case 224: {
        if ("layout/fragment_keratometry_0".equals(tag)) {
          Object viewsWithIds = FragmentKeratometryBindingImpl.sViewsWithIds;
          // Count 13 gives slots 0 to 12. Constructor order starts with slots 4, 2, 3, 12 and 1,
          // not ascending slot order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, FragmentKeratometryBindingImpl.sViewsWithIds);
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
          impl.constraintLayout4.setTag(null);
          impl.constraintLayout2.setTag(null);
          impl.imageView3.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.imageView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_keratometry is invalid. Received: "));
      }
      case 225: {
        if ("layout/fragment_kivi_consent_0".equals(tag)) {
          Object viewsWithIds = FragmentKiviConsentBindingImpl.sViewsWithIds;
          // Count 5. The root ConstraintLayout at slot 0 is passed in and cleared below through
          // its field rather than through the array.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentKiviConsentBindingImpl.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          WebView webView1 = (WebView) bindings[1];
          FragmentKiviConsentBindingImpl impl = new FragmentKiviConsentBindingImpl(component, view, textView3,
              textView4, constraintLayout0, webView1);
          impl.mDirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_kivi_consent is invalid. Received: "));
      }
      case 226: {
        if ("layout/fragment_kivi_doc_app_0".equals(tag)) {
          Object viewsWithIds = FragmentKiviDocAppBindingImpl.sViewsWithIds;
          // Count 3: TextView at slot 1, SwitchCompat at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentKiviDocAppBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          SwitchCompat compat = (SwitchCompat) bindings[2];
          FragmentKiviDocAppBindingImpl impl = new FragmentKiviDocAppBindingImpl(component, view, textView1,
              compat);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_kivi_doc_app is invalid. Received: "));
      }
      case 227: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_landing is invalid. Received: "));
      }
      case 228: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_login is invalid. Received: "));
      }
      case 229: {
        if ("layout/fragment_medical_care_program_0".equals(tag)) {
          // With count 1 and no includes or id list, the array holds only the root FrameLayout at
          // slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentMedicalCareProgramBindingImpl impl = new FragmentMedicalCareProgramBindingImpl(component,
              view, 0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_care_program is invalid. Received: "));
      }
      case 230: {
        if ("layout/fragment_medical_discharge_0".equals(tag)) {
          // Same shape as the id 229 case: a single root FrameLayout at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentMedicalDischargeBindingImpl impl = new FragmentMedicalDischargeBindingImpl(component, view,
              0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_discharge is invalid. Received: "));
      }
      case 231: {
        if ("layout/fragment_medical_e_h_r_medicine_action_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalEHRMedicineActionBindingImpl.sViewsWithIds;
          // Count 49 gives slots 0 to 48, and slot 48 is the highest index read. Constructor order
          // jumps between slots, so match it to the signature, not to the slot numbers.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 49, null,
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
              view, radioButton24, group, text, spinner, autoCompleteTextView5, editText48, autoCompleteTextView1,
              autoCompleteTextView4, editText3, editText19, editText7, editText9, editText8, textView2,
              appCompatSpinner14, spinner18, imageView36, imageView39, imageView40, imageView45, imageView46,
              imageView42, imageView43, imageView37);
          impl.mDirtyFlags = -1L;
          // Nine child views are cleared through the binding's fields, and the root is cleared
          // through slot 0 afterwards.
          impl.editText6.setTag(null);
          impl.autoCompleteTextView5.setTag(null);
          impl.autoCompleteTextView1.setTag(null);
          impl.autoCompleteTextView4.setTag(null);
          impl.editText3.setTag(null);
          impl.editText7.setTag(null);
          impl.editText9.setTag(null);
          impl.editText8.setTag(null);
          impl.textView2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_e_h_r_medicine_action is invalid. Received: "));
      }
      case 232: {
        if ("layout/fragment_medical_ehr_0".equals(tag)) {
          return new FragmentMedicalEhrBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_ehr is invalid. Received: "));
      }
      case 233: {
        if ("layout/fragment_medical_ipd_note_0".equals(tag)) {
          // Same single-slot shape as ids 229 and 230, with a root FrameLayout at slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
          FragmentMedicalIpdNoteBindingImpl impl = new FragmentMedicalIpdNoteBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_ipd_note is invalid. Received: "));
      }
      case 234: {
        if ("layout/fragment_medical_procedure_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalProcedureBindingImpl.sViewsWithIds;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentMedicalProcedureBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentMedicalProcedureBindingImpl impl = new FragmentMedicalProcedureBindingImpl(component, view,
              recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_procedure is invalid. Received: "));
      }
      case 235: {
        if ("layout/fragment_medical_template_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicalTemplateTabBindingImpl.sViewsWithIds;
          // Count 3: TabLayout at slot 1, ViewPager2 at slot 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentMedicalTemplateTabBindingImpl.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ViewPager2 pager = (ViewPager2) bindings[2];
          // Root view first, then component, then the pager before the tab layout.
          FragmentMedicalTemplateTabBindingImpl impl = new FragmentMedicalTemplateTabBindingImpl(view,
              component, pager, layout);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_template_tab is invalid. Received: "));
      }
      case 236: {
        if ("layout/fragment_medical_treatment_plan_0".equals(tag)) {
          // The RecyclerView is itself the root. With a count of 1, slot 0 is the only element, so
          // it is indexed directly.
          RecyclerView recyclerView0 = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          FragmentMedicalTreatmentPlanBindingImpl impl = new FragmentMedicalTreatmentPlanBindingImpl(component,
              view, recyclerView0);
          impl.mDirtyFlags = -1L;
          // The root is held as a field here, so it is cleared through that field rather than
          // through the array.
          impl.recyclerView0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medical_treatment_plan is invalid. Received: "));
      }
      case 237: {
        if ("layout/fragment_medicines_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesBindingImpl.sViewsWithIds;
          // Count 11 gives slots 0 to 10. The ToggleButton at 5 and the Button at 9 are passed in
          // that order, ahead of slot 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, FragmentMedicinesBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medicines is invalid. Received: "));
      }
      case 238: {
        if ("layout/fragment_medicines_tab_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesTabBindingImpl.sViewsWithIds;
          // Same slot layout as the template-tab case: TabLayout at 1, ViewPager2 at 2, with the
          // pager passed before the tab layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, FragmentMedicinesTabBindingImpl.sViewsWithIds);
          TabLayout layout = (TabLayout) bindings[1];
          ViewPager2 pager = (ViewPager2) bindings[2];
          FragmentMedicinesTabBindingImpl impl = new FragmentMedicinesTabBindingImpl(view, component, pager,
              layout);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medicines_tab is invalid. Received: "));
      }
      case 239: {
        if ("layout/fragment_medicines_template_0".equals(tag)) {
          Object viewsWithIds = FragmentMedicinesTemplateBindingImpl.sViewsWithIds;
          // Count 10 gives slots 0 to 9. Slots 1 to 8 match the fragment_medicines layout, but the
          // RecyclerView sits at 9 and there is no Button slot.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, FragmentMedicinesTemplateBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_medicines_template is invalid. Received: "));
      }
      case 240: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_more is invalid. Received: "));
      }
      case 241: {
        if ("layout/fragment_mrn_verification_0".equals(tag)) {
          return new FragmentMrnVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_mrn_verification is invalid. Received: "));
      }
      case 242: {
        if ("layout/fragment_netmeds_consultation_0".equals(tag)) {
          Object includes = FragmentNetmedsConsultationBindingImpl.sIncludes;
          // Count 34 gives slots 0 to 33. Two LayoutNetmedsConsultationSettingsBinding includes
          // share this array at slots 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 34, FragmentNetmedsConsultationBindingImpl.sIncludes,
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
          ViewDataBinding includedSettings2 = impl.consultationSettings2;
          if (includedSettings2 != null) {
            includedSettings2.mContainingBinding = impl;
          }
          ((ScrollView) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          ViewDataBinding includedSettings3 = impl.consultationSettings3;
          if (includedSettings3 != null) {
            includedSettings3.mContainingBinding = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_netmeds_consultation is invalid. Received: "));
      }
      case 243: {
        if ("layout/fragment_new_write_prescription_0".equals(tag)) {
          Object viewsWithIds = FragmentNewWritePrescriptionBindingImpl.sViewsWithIds;
          // Count 5: Toolbar at 1, ImageView at 2, TextView at 3, RecyclerView at 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, FragmentNewWritePrescriptionBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_new_write_prescription is invalid. Received: "));
      }
      case 244: {
        if ("layout/fragment_online_appointments_0".equals(tag)) {
          Object viewsWithIds = FragmentOnlineAppointmentsBindingImpl.sViewsWithIds;
          // Count 13 gives slots 0 to 12. Three RadioButtons sit at slots 10, 7 and 4 and are
          // passed in that descending order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 13, null, FragmentOnlineAppointmentsBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_online_appointments is invalid. Received: "));
      }
      case 245: {
        if ("layout/fragment_other_setting_0".equals(tag)) {
          Object viewsWithIds = FragmentOtherSettingBindingImpl.sViewsWithIds;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, FragmentOtherSettingBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentOtherSettingBindingImpl impl = new FragmentOtherSettingBindingImpl(component, view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_other_setting is invalid. Received: "));
      }
      case 246: {
        if ("layout/fragment_otp_0".equals(tag)) {
          return new FragmentOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_otp is invalid. Received: "));
      }
      case 247: {
        if ("layout/fragment_otp_login_0".equals(tag)) {
          return new FragmentOtpLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_otp_login is invalid. Received: "));
      }
      case 248: {
        if ("layout/fragment_patient_add_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientAddExercisePlanBindingImpl.sViewsWithIds;
          // Count 5 gives slots 0 to 4.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              FragmentPatientAddExercisePlanBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_patient_add_exercise_plan is invalid. Received: "));
      }
      case 249: {
        if ("layout/fragment_patient_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientExercisePlanBindingImpl.sViewsWithIds;
          // Count 4: RecyclerView at 1, CardView at 2, TextView at 3. Only slots 2 and 1 are
          // passed, in that order.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, FragmentPatientExercisePlanBindingImpl.sViewsWithIds);
          CardView cardView2 = (CardView) bindings[2];
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          FragmentPatientExercisePlanBindingImpl impl = new FragmentPatientExercisePlanBindingImpl(component,
              view, cardView2, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_patient_exercise_plan is invalid. Received: "));
      }
      case 250: {
        if ("layout/fragment_patient_update_exercise_plan_0".equals(tag)) {
          Object viewsWithIds = FragmentPatientUpdateExercisePlanBindingImpl.sViewsWithIds;
          // Count 2: root at slot 0, RecyclerView at slot 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
              FragmentPatientUpdateExercisePlanBindingImpl.sViewsWithIds);
          RecyclerView recyclerView1 = (RecyclerView) bindings[1];
          FragmentPatientUpdateExercisePlanBindingImpl impl = new FragmentPatientUpdateExercisePlanBindingImpl(component,
              view, recyclerView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for fragment_patient_update_exercise_plan is invalid. Received: "));
      }
    }
    // Any id outside 201 to 250 ends here with null rather than an exception. Only a known id
    // paired with a wrong tag throws.
    return null;
  }
}
