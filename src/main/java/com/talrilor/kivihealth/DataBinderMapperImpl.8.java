package com.talrilor.kivihealth;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInvoicePriceSummaryBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutIpdPrintBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutItemHealthStateViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutItemPatientInfoViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutLeftEyePdItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicalTemplateExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicineInstructsBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutMedicineTooltipBindingImpl;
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
import com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSelectedFileViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsEmailItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsNativeFieldItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutSmsTemplateItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTeleConsultDaysViewBinding;
import com.talrilor.kivihealth.databinding.LayoutTeleConsultDaysViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTelemedicineBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTemplateNameBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTimelineProcedureBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTimelineTreatmentplanBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutTooltipMsgBindingImpl;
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

/**
 * Turns layout resource ids into binding objects for single-root layouts. Most layouts are built
 * by their own two-argument constructor. Some instead have their views mapped by index here, and
 * their constructor receives those views directly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id that starts at 1. A key that was never put reads as 0
   * from SparseIntArray.get, and getDataBinder treats 0 as a layout this mapper does not build.
   * The 413 is only an initial capacity; the array still grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(413);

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
          return getDataBinder1To50(component, view, localizedLayoutId, tag);
        case 1:
          return getDataBinder51To100(component, view, localizedLayoutId, tag);
        case 2:
          return getDataBinder101To150(component, view, localizedLayoutId, tag);
        case 3:
          return getDataBinder151To200(component, view, localizedLayoutId, tag);
        case 4:
          return getDataBinder201To250(component, view, localizedLayoutId, tag);
        case 5:
          return getDataBinder251To300(component, view, localizedLayoutId, tag);
        case 6:
          return getDataBinder301To350(component, view, localizedLayoutId, tag);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 29,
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
              impl.cardView0.setTag(null);
              impl.constraintLayout1.setTag(null);
              // Link the included layout's binding back to this one
              ViewDataBinding includedBinding = impl.teleConsultDaysBinding2;
              // The entry at index 2 can be null. The cast passes null through unchanged, so the
              // link to the include is guarded by this check.
              if(includedBinding != null) {
                includedBinding.z = impl;
              }
              // Stores the binding on the root view only after its fields and the include link
              // have been filled in.
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  LayoutNoMedicineTemplateBindingImpl.sViewsWithIds);
              CardView cardView0 = (CardView) bindings[0];
              ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
              TextView textView3 = (TextView) bindings[3];
              TextView textView2 = (TextView) bindings[2];
              LayoutNoMedicineTemplateBindingImpl impl = new LayoutNoMedicineTemplateBindingImpl(component,
                  view, cardView0, constraintLayout1);
              impl.mDirtyFlags = -1L;
              impl.cardView0.setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  LayoutSelectInvoiceAddPaymentBindingImpl.sViewsWithIds);
              RecyclerView recyclerView3 = (RecyclerView) bindings[3];
              CardView cardView0 = (CardView) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              View view2 = (View) bindings[2];
              LayoutSelectInvoiceAddPaymentBindingImpl impl = new LayoutSelectInvoiceAddPaymentBindingImpl(component,
                  view, recyclerView3, cardView0, view2);
              impl.mDirtyFlags = -1L;
              impl.cardView0.setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
                  LayoutSettingItemRowBindingImpl.sViewsWithIds);
              CheckBox checkBox2 = (CheckBox) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              View view3 = (View) bindings[3];
              LayoutSettingItemRowBindingImpl impl = new LayoutSettingItemRowBindingImpl(component,
                  view, checkBox2, constraintLayout0, textView1, view3);
              impl.mDirtyFlags = -1L;
              impl.constraintLayout0.setTag(null);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
                  LayoutTelemedicineBindingImpl.sViewsWithIds);
              CheckBox checkBox2 = (CheckBox) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              TextView textView1 = (TextView) bindings[1];
              LayoutTelemedicineBindingImpl impl = new LayoutTelemedicineBindingImpl(component,
                  view, checkBox2, constraintLayout0, textView1);
              impl.mDirtyFlags = -1L;
              impl.constraintLayout0.setTag(null);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
                  LayoutTooltipMsgBindingImpl.sViewsWithIds);
              TextView textView1 = (TextView) bindings[1];
              LayoutTooltipMsgBindingImpl impl = new LayoutTooltipMsgBindingImpl(component, view,
                  textView1);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  LayoutTopEducationBindingImpl.sViewsWithIds);
              ShapeableImageView imageView1 = (ShapeableImageView) bindings[1];
              TextView textView4 = (TextView) bindings[4];
              TextView textView2 = (TextView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              LayoutTopEducationBindingImpl impl = new LayoutTopEducationBindingImpl(component,
                  view, textView4, textView3);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
                  ProcedureTemplateNotesDialogBindingImpl.sViewsWithIds);
              Button button4 = (Button) bindings[4];
              TextView textView1 = (TextView) bindings[1];
              TextView textView2 = (TextView) bindings[2];
              TextView textView3 = (TextView) bindings[3];
              ProcedureTemplateNotesDialogBindingImpl impl = new ProcedureTemplateNotesDialogBindingImpl(component,
                  view, 0);
              impl.mDirtyFlags = -1L;
              ((CardView) bindings[0]).setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, RowComplaintsBindingImpl.sViewsWithIds);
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
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 402: {
              if(!"layout/row_diagnosis_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for row_diagnosis is invalid. Received: " + tag);
              }
              Object viewsWithIds = RowDiagnosisBindingImpl.sViewsWithIds;
              // Size 5 allows indices 0 to 4. The View at index 4 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, RowDiagnosisBindingImpl.sViewsWithIds);
              Barrier barrier3 = (Barrier) bindings[3];
              ImageView imageView2 = (ImageView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              View view4 = (View) bindings[4];
              RowDiagnosisBindingImpl impl = new RowDiagnosisBindingImpl(component, view, imageView2,
                  textView1, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 403: {
              if(!"layout/row_medicine_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for row_medicine is invalid. Received: " + tag);
              }
              Object viewsWithIds = RowMedicineBindingImpl.sViewsWithIds;
              // Size 6 allows indices 0 to 5. The LinearLayout at index 5 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, RowMedicineBindingImpl.sViewsWithIds);
              LinearLayout linearLayout5 = (LinearLayout) bindings[5];
              ImageView imageView3 = (ImageView) bindings[3];
              ImageView imageView2 = (ImageView) bindings[2];
              TextView textView1 = (TextView) bindings[1];
              View view4 = (View) bindings[4];
              RowMedicineBindingImpl impl = new RowMedicineBindingImpl(component, view, linearLayout5, imageView3,
                  imageView2, textView1, view4);
              impl.mDirtyFlags = -1L;
              ((ConstraintLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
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
                  view, radioButton7, radioButton5, linearLayout10, button13, editText11, radioButton6, radioButton4,
                  radioGroup1, radioButton9, editText12, radioButton2, radioButton3);
              impl.mDirtyFlags = -1L;
              ((LinearLayout) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 405: {
              if(!"layout/vaccination_shift_dialog_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for vaccination_shift_dialog is invalid. Received: " + tag);
              }
              Object viewsWithIds = VaccinationShiftDialogBindingImpl.sViewsWithIds;
              // Size 9 allows indices 0 to 8. The Guideline at index 8 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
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
              impl.constraintLayout0.setTag(null);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null,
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
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 407: {
              if(!"layout/view_advice_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_advice is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewAdviceBindingImpl.sViewsWithIds;
              // Size 35 allows indices 0 to 34. The EditText at index 34 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 35, null, ViewAdviceBindingImpl.sViewsWithIds);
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
              impl.autoCompleteText15.setTag(null);
              impl.linearLayout12.setTag(null);
              impl.textView16.setTag(null);
              impl.imageView1.setTag(null);
              impl.autoCompleteText3.setTag(null);
              impl.autoCompleteText4.setTag(null);
              impl.constraintLayout2.setTag(null);
              impl.constraintLayout14.setTag(null);
              impl.editText6.setTag(null);
              ((NestedScrollView) bindings[0]).setTag(null);
              impl.textView10.setTag(null);
              impl.switchCompat11.setTag(null);
              impl.recyclerView5.setTag(null);
              impl.textView7.setTag(null);
              impl.textView9.setTag(null);
              impl.textView8.setTag(null);
              impl.view13.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 408: {
              if(!"layout/view_complaints_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_complaints is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewComplaintsBindingImpl.sViewsWithIds;
              // Size 14 allows indices 0 to 13. The TextView at index 13 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null, ViewComplaintsBindingImpl.sViewsWithIds);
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
              impl.autoCompleteText4.setTag(null);
              impl.autoCompleteText3.setTag(null);
              impl.constraintLayout2.setTag(null);
              impl.imageView1.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 409: {
              if(!"layout/view_diagnosis_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_diagnosis is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewDiagnosisBindingImpl.sViewsWithIds;
              // Size 8 allows indices 0 to 7. The TextView at index 7 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ViewDiagnosisBindingImpl.sViewsWithIds);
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
              impl.autoCompleteText3.setTag(null);
              impl.constraintLayout2.setTag(null);
              impl.imageView1.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 410: {
              if(!"layout/view_medicine_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_medicine is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewMedicineBindingImpl.sViewsWithIds;
              // Size 30 allows indices 0 to 29. The TextView at index 29 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 30, null, ViewMedicineBindingImpl.sViewsWithIds);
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
              impl.mDirtyFlags = -1L;
              impl.autoCompleteText8.setTag(null);
              impl.autoCompleteText4.setTag(null);
              impl.autoCompleteText10.setTag(null);
              impl.autoCompleteText5.setTag(null);
              impl.autoCompleteText6.setTag(null);
              impl.autoCompleteText7.setTag(null);
              impl.constraintLayout3.setTag(null);
              impl.constraintLayout2.setTag(null);
              impl.editText9.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.imageView1.setTag(null);
              impl.textView11.setTag(null);
              impl.setRootTag(view);
              impl.invalidateAll();
              return impl;
            }
            case 411: {
              if(!"layout/view_top_prescription_0".equals(tag)) {
                throw new IllegalArgumentException("The tag for view_top_prescription is invalid. Received: " + tag);
              }
              Object viewsWithIds = ViewTopPrescriptionBindingImpl.sViewsWithIds;
              // Size 10 allows indices 0 to 9. The spinner at index 9 is the highest one read.
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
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
              impl.mDirtyFlags = -1L;
              impl.cardView0.setTag(null);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ViewVitalsBindingImpl.sViewsWithIds);
              ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
              RecyclerView recyclerView5 = (RecyclerView) bindings[5];
              TextView textView3 = (TextView) bindings[3];
              View view4 = (View) bindings[4];
              ImageView imageView1 = (ImageView) bindings[1];
              ViewVitalsBindingImpl impl = new ViewVitalsBindingImpl(component, view, constraintLayout2, recyclerView5,
                  textView3, view4, imageView1);
              impl.mDirtyFlags = -1L;
              impl.constraintLayout2.setTag(null);
              ((CardView) bindings[0]).setTag(null);
              impl.imageView1.setTag(null);
              impl.setRootTag(view);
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
              Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, WhatsappDialogBindingImpl.sViewsWithIds);
              LinearLayout linearLayout1 = (LinearLayout) bindings[1];
              LinearLayout linearLayout3 = (LinearLayout) bindings[3];
              LinearLayout linearLayout2 = (LinearLayout) bindings[2];
              ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
              WhatsappDialogBindingImpl impl = new WhatsappDialogBindingImpl(component, view, linearLayout1,
                  linearLayout3, linearLayout2, constraintLayout0);
              impl.mDirtyFlags = -1L;
              impl.constraintLayout0.setTag(null);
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
}
