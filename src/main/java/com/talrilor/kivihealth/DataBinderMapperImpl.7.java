package com.talrilor.kivihealth;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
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
import com.talrilor.kivihealth.databinding.ItemInvestigationItemBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvestigationTopHeaderBindingImpl;
import com.talrilor.kivihealth.databinding.ItemInvoiceCategoryBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddInvoiceBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAddSupplierBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdditionalSpecializationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdminSettingsExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAdvanceDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAttachmentFileViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutAutomaticIdGenerationBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCommonAddStockBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCommunicationTemplateExpandBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsentFormItemRowBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsultantClinicAvailabilityBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutConsultantInClinicItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCorporateDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutCowinDetailAddPatientBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDaysViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartItemViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartMenuItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalChartRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalToothViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDentalViewRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDeviceSecurityInfoBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutDoneMedicineTemplateNameBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEditConsentEditorBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutEditProfilePicturesBindingImpl;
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
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyItemBindingV28Impl;
import com.talrilor.kivihealth.databinding.LayoutFullBodyTouchViewBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutGlassDialogBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutHandwritingItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutHorizontalTextEditorBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoDialogBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoRowItemBinding;
import com.talrilor.kivihealth.databinding.LayoutInventoryInfoRowItemBindingImpl;
import com.talrilor.kivihealth.databinding.LayoutToothNumberViewBinding;
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;
import com.talrilor.kivihealth.ui.home.calendar.EqualWidthHeightTextView;
import com.talrilor.kivihealth.view.ExtendedEditText;

import java.util.ArrayList;
import java.util.List;
import unnamed.ComposeUtilsKt;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * 413 is only the initial capacity. A SparseIntArray starts empty and grows past that size, so
   * nothing can be looked up until entries are put into it.
   */
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(413);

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
          Object viewsWithIds = ItemInvestigationItemBindingImpl.VIEWS_WITH_IDS;
          // The count 8 sizes the returned array, so every index read below (0 to 7) must stay
          // under it. If a slot holds a different type than its cast names, the cast throws
          // ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
              ItemInvestigationItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.editText1.setTag(null);
          impl.extendedEditText3.setTag(null);
          impl.imageView2.setTag(null);
          // Slot 0 is the root, whose tag carried the "layout/..._0" string checked above.
          // mapBindings has already read these string tags, so they are cleared before setRootTag
          // attaches the binding to the root.
          impl.constraintLayout0.setTag(null);
          impl.textView4.setTag(null);
          // setRootTag comes after every field is assigned and every string tag is cleared, so the
          // root never points at a half-built binding.
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // This throw is reached for a null tag too, because the equals call above returns false
        // for it.
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for item_investigation_item is invalid. Received: "));
        }
      case  LAYOUT_ITEMINVESTIGATIONTOPHEADER: {
        if ("layout/item_investigation_top_header_0".equals(tag)) {
          // This layout maps no views here. The binding is built straight from the component and
          // the root view, so there is no slot count to keep in step.
          return new ItemInvestigationTopHeaderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for item_investigation_top_header is invalid. Received: "));
        }
      case  LAYOUT_ITEMINVOICECATEGORY: {
        if ("layout/item_invoice_category_0".equals(tag)) {
          return new ItemInvoiceCategoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for item_invoice_category is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADDINVOICE: {
        if ("layout/layout_add_invoice_0".equals(tag)) {
          return new LayoutAddInvoiceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_add_invoice is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADDPAYMENTNEWCOMMON: {
        if ("layout/layout_add_payment_new_common_0".equals(tag)) {
          Object viewsWithIds = LayoutAddPaymentNewCommonBindingImpl.VIEWS_WITH_IDS;
          // The count 37 covers indexes 0 to 36. Only some of these slots are passed to the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 37, null,
              LayoutAddPaymentNewCommonBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.cardView0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_add_payment_new_common is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADDSUPPLIER: {
        if ("layout/layout_add_supplier_0".equals(tag)) {
          return new LayoutAddSupplierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_add_supplier is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADDITIONALSPECIALIZATION: {
        if ("layout/layout_additional_specialization_0".equals(tag)) {
          Object viewsWithIds = LayoutAdditionalSpecializationBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
              LayoutAdditionalSpecializationBindingImpl.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AppCompatSpinner spinner4 = (AppCompatSpinner) bindings[4];
          View divider1 = (View) bindings[1];
          TextView textView5 = (TextView) bindings[5];
          TextView textView6 = (TextView) bindings[6];
          LayoutAdditionalSpecializationBindingImpl impl = new LayoutAdditionalSpecializationBindingImpl(
              bindingComponent, view, constraintLayout0, spinner4, divider1, textView5, textView6);
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_additional_specialization is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADMINSETTINGSEXPAND: {
        if ("layout/layout_admin_settings_expand_0".equals(tag)) {
          return new LayoutAdminSettingsExpandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_admin_settings_expand is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTADVANCEDETAILADDPATIENT: {
        if ("layout/layout_advance_detail_add_patient_0".equals(tag)) {
          return new LayoutAdvanceDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_advance_detail_add_patient is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTATTACHMENTFILEVIEW: {
        if ("layout/layout_attachment_file_view_0".equals(tag)) {
          return new LayoutAttachmentFileViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_attachment_file_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTAUTOMATICIDGENERATION: {
        if ("layout/layout_automatic_id_generation_0".equals(tag)) {
          return new LayoutAutomaticIdGenerationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_automatic_id_generation is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCOMMONADDSTOCK: {
        if ("layout/layout_common_add_stock_0".equals(tag)) {
          return new LayoutCommonAddStockBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_common_add_stock is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCOMMONWRITEPRESCRIPTION: {
        if ("layout/layout_common_write_prescription_0".equals(tag)) {
          return new LayoutCommonWritePrescriptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_common_write_prescription is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCOMMUNICATIONTEMPLATEEXPAND: {
        if ("layout/layout_communication_template_expand_0".equals(tag)) {
          return new LayoutCommunicationTemplateExpandBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_communication_template_expand is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCONSENTFORMITEMROW: {
        if ("layout/layout_consent_form_item_row_0".equals(tag)) {
          return new LayoutConsentFormItemRowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_consent_form_item_row is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCONSULTANTCLINICAVAILABILITY: {
        if ("layout/layout_consultant_clinic_availability_0".equals(tag)) {
          return new LayoutConsultantClinicAvailabilityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_consultant_clinic_availability is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCONSULTANTINCLINICITEM: {
        if ("layout/layout_consultant_in_clinic_item_0".equals(tag)) {
          Object viewsWithIds = LayoutConsultantInClinicItemBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, null,
              LayoutConsultantInClinicItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((TableRow) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_consultant_in_clinic_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCORPORATEDETAILADDPATIENT: {
        if ("layout/layout_corporate_detail_add_patient_0".equals(tag)) {
          return new LayoutCorporateDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_corporate_detail_add_patient is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTCOWINDETAILADDPATIENT: {
        if ("layout/layout_cowin_detail_add_patient_0".equals(tag)) {
          return new LayoutCowinDetailAddPatientBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_cowin_detail_add_patient is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDAYSVIEW: {
        if ("layout/layout_days_view_0".equals(tag)) {
          return new LayoutDaysViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_days_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDENTALCHARTITEMVIEW: {
        if ("layout/layout_dental_chart_item_view_0".equals(tag)) {
          return new LayoutDentalChartItemViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_dental_chart_item_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDENTALCHARTMENUITEM: {
        if ("layout/layout_dental_chart_menu_item_0".equals(tag)) {
          Object viewsWithIds = LayoutDentalChartMenuItemBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
              LayoutDentalChartMenuItemBindingImpl.VIEWS_WITH_IDS);
          ImageView imageView1 = (ImageView) bindings[1];
          ConstraintLayout constraintLayout0 = (ConstraintLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          // A count of 3 covers slots 0 to 2. All three are cast, and the root at slot 0 is passed
          // in as a field.
          LayoutDentalChartMenuItemBindingImpl impl = new LayoutDentalChartMenuItemBindingImpl(bindingComponent,
              view, imageView1, constraintLayout0, textView2);
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_dental_chart_menu_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDENTALCHARTROWITEM: {
        if ("layout/layout_dental_chart_row_item_0".equals(tag)) {
          return new LayoutDentalChartRowItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_dental_chart_row_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDENTALTOOTHVIEW: {
        if ("layout/layout_dental_tooth_view_0".equals(tag)) {
          return new LayoutDentalToothViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_dental_tooth_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDENTALVIEWROWITEM: {
        if ("layout/layout_dental_view_row_item_0".equals(tag)) {
          Object includes = LayoutDentalViewRowItemBindingImpl.INCLUDES;
          // INCLUDES is passed together with VIEWS_WITH_IDS, so slot 1 comes back as a
          // LayoutToothNumberViewBinding and not as a view. The count 14 covers indexes 0 to 13,
          // and the other 13 slots are views of the types cast below.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14,
              LayoutDentalViewRowItemBindingImpl.INCLUDES, LayoutDentalViewRowItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // The included tooth number binding is contained in this one.
          ViewDataBinding includedBinding = impl.toothNumberBinding1;
          // The include slot can be null, so it is checked before z is set on it.
          if (includedBinding != null) {
            includedBinding.z = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_dental_view_row_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDEVICESECURITYINFO: {
        if ("layout/layout_device_security_info_0".equals(tag)) {
          return new LayoutDeviceSecurityInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_device_security_info is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTDONEMEDICINETEMPLATENAME: {
        if ("layout/layout_done_medicine_template_name_0".equals(tag)) {
          Object viewsWithIds = LayoutDoneMedicineTemplateNameBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 11, null,
              LayoutDoneMedicineTemplateNameBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.textView1.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_done_medicine_template_name is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEDITCONSENTEDITOR: {
        if ("layout/layout_edit_consent_editor_0".equals(tag)) {
          return new LayoutEditConsentEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_edit_consent_editor is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEDITPROFILEPICTURES: {
        if ("layout/layout_edit_profile_pictures_0".equals(tag)) {
          Object viewsWithIds = LayoutEditProfilePicturesBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
              LayoutEditProfilePicturesBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.cardView0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_edit_profile_pictures is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEDITPROFILEVIDEOS: {
        if ("layout/layout_edit_profile_videos_0".equals(tag)) {
          Object viewsWithIds = LayoutEditProfileVideosBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
              LayoutEditProfileVideosBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.cardView0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_edit_profile_videos is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEDUCATIONDETAIL: {
        if ("layout/layout_education_detail_0".equals(tag)) {
          Object viewsWithIds = LayoutEducationDetailBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 12, null,
              LayoutEducationDetailBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_education_detail is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEDUCATIONDETAILVERIFICATION: {
        if ("layout/layout_education_detail_verification_0".equals(tag)) {
          Object viewsWithIds = LayoutEducationDetailVerificationBindingImpl.VIEWS_WITH_IDS;
          // The count 13 covers slots 0 to 12. Four of the passed views have their tags cleared:
          // the root and slots 1, 2 and 3.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
              LayoutEducationDetailVerificationBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.textView2.setTag(null);
          impl.textView1.setTag(null);
          impl.textView3.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_education_detail_verification is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEHRPREVIEWROWITEM: {
        if ("layout/layout_ehr_preview_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEhrPreviewRowItemBindingImpl.VIEWS_WITH_IDS;
          // The count 46 covers slots 0 to 45. The root CardView at slot 0 has no field and is
          // cleared through the array.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 46, null,
              LayoutEhrPreviewRowItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_ehr_preview_row_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEHRPREVIEWSUBITEM: {
        if ("layout/layout_ehr_preview_sub_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEhrPreviewSubItemBindingImpl.VIEWS_WITH_IDS;
          // With a count of 2, slot 0 is the root and slot 1 is the only view kept.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null,
              LayoutEhrPreviewSubItemBindingImpl.VIEWS_WITH_IDS);
          TextView textView1 = (TextView) bindings[1];
          LayoutEhrPreviewSubItemBindingImpl impl = new LayoutEhrPreviewSubItemBindingImpl(bindingComponent, view,
              textView1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_ehr_preview_sub_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEMAILTEMPLATEITEMROW: {
        if ("layout/layout_email_template_item_row_0".equals(tag)) {
          Object viewsWithIds = LayoutEmailTemplateItemRowBindingImpl.VIEWS_WITH_IDS;
          // Slot 7 is a HorizontalScrollView and slot 8 a LinearLayoutCompat. These casts name the
          // exact classes the layout must provide.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
              LayoutEmailTemplateItemRowBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_email_template_item_row is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEXERCISEPLANITEM: {
        if ("layout/layout_exercise_plan_item_0".equals(tag)) {
          Object viewsWithIds = LayoutExercisePlanItemBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null,
              LayoutExercisePlanItemBindingImpl.VIEWS_WITH_IDS);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ImageView imageView4 = (ImageView) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          ConstraintLayout constraintLayout6 = (ConstraintLayout) bindings[6];
          TextView textView5 = (TextView) bindings[5];
          TextView textView2 = (TextView) bindings[2];
          TextView textView7 = (TextView) bindings[7];
          LayoutExercisePlanItemBindingImpl impl = new LayoutExercisePlanItemBindingImpl(bindingComponent, view,
              imageView4, imageView3, constraintLayout6, textView5, textView2, textView7);
          impl.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_exercise_plan_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEXPERIENCEDETAILS: {
        if ("layout/layout_experience_details_0".equals(tag)) {
          Object viewsWithIds = LayoutExperienceDetailsBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 9, null,
              LayoutExperienceDetailsBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_experience_details is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEXPERIENCEDETAILSVERIFCATION: {
        if ("layout/layout_experience_details_verifcation_0".equals(tag)) {
          Object viewsWithIds = LayoutExperienceDetailsVerifcationBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null,
              LayoutExperienceDetailsVerifcationBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.constraintLayout0.setTag(null);
          impl.textView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_experience_details_verifcation is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEYECHILDITEM: {
        if ("layout/layout_eye_child_item_0".equals(tag)) {
          Object viewsWithIds = LayoutEyeChildItemBindingImpl.VIEWS_WITH_IDS;
          // The count 16 covers slots 0 to 15. This layout and layout_eye_item_row map the same 16
          // slot types, but their constructors take different subsets.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null,
              LayoutEyeChildItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_eye_child_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTEYEITEMROW: {
        if ("layout/layout_eye_item_row_0".equals(tag)) {
          Object viewsWithIds = LayoutEyeItemRowBindingImpl.VIEWS_WITH_IDS;
          // The slots are the same as in layout_eye_child_item, but only the five dividers are
          // passed to this constructor.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 16, null,
              LayoutEyeItemRowBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_eye_item_row is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTFABMENU: {
        if ("layout/layout_fab_menu_0".equals(tag)) {
          return new LayoutFabMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_fab_menu is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTFRACTURETOOTHROWITEM: {
        if ("layout/layout_fracture_tooth_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFractureToothRowItemBindingImpl.VIEWS_WITH_IDS;
          // A count of 3 is enough for the root, one image and one divider.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null,
              LayoutFractureToothRowItemBindingImpl.VIEWS_WITH_IDS);
          View divider2 = (View) bindings[2];
          ImageView imageView1 = (ImageView) bindings[1];
          LayoutFractureToothRowItemBindingImpl impl = new LayoutFractureToothRowItemBindingImpl(bindingComponent,
              view, divider2, imageView1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_fracture_tooth_row_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTFULLBODYEDITVIEW: {
        if ("layout/layout_full_body_edit_view_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyEditViewBindingImpl.VIEWS_WITH_IDS;
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, null,
              LayoutFullBodyEditViewBindingImpl.VIEWS_WITH_IDS);
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView3 = (TextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          LayoutFullBodyEditViewBindingImpl impl = new LayoutFullBodyEditViewBindingImpl(bindingComponent, view,
              imageView2, textView4, textView3, textView1);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_full_body_edit_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTFULLBODYITEM: {
        if ("layout/layout_full_body_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyItemBindingImpl.VIEWS_WITH_IDS;
          // Slot 3 must hold an EqualWidthHeightTextView. A plain TextView there fails the cast.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyItemBindingImpl.VIEWS_WITH_IDS);
          EqualWidthHeightTextView squareTextView3 = (EqualWidthHeightTextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyItemBindingImpl impl = new LayoutFullBodyItemBindingImpl(bindingComponent, view,
              squareTextView3, textView1);
          impl.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        // layout_full_body_item accepts a second tag, from its layout-v28 resource copy. That copy
        // is inflated on API 28 and above and gets its own binding class. Both branches map 4
        // slots with the same view types, but each branch follows its own XML, so a change to one
        // variant does not reach the other.
        if ("layout-v28/layout_full_body_item_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyItemBindingV28Impl.VIEWS_WITH_IDS;
          // The count and slot types match the non-v28 branch above. The two branches differ only
          // in the binding class built.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyItemBindingV28Impl.VIEWS_WITH_IDS);
          EqualWidthHeightTextView squareTextView3 = (EqualWidthHeightTextView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyItemBindingV28Impl impl = new LayoutFullBodyItemBindingV28Impl(bindingComponent, view,
              squareTextView3, textView1);
          impl.dirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_full_body_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTFULLBODYTOUCHVIEW: {
        if ("layout/layout_full_body_touch_view_0".equals(tag)) {
          Object viewsWithIds = LayoutFullBodyTouchViewBindingImpl.VIEWS_WITH_IDS;
          // The count 4 covers slots 0 to 3. Only slot 3 is passed to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
              LayoutFullBodyTouchViewBindingImpl.VIEWS_WITH_IDS);
          ImageView imageView3 = (ImageView) bindings[3];
          ImageView imageView1 = (ImageView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          LayoutFullBodyTouchViewBindingImpl impl = new LayoutFullBodyTouchViewBindingImpl(bindingComponent, view,
              imageView3);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_full_body_touch_view is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTGLASSDIALOG: {
        if ("layout/layout_glass_dialog_0".equals(tag)) {
          Object viewsWithIds = LayoutGlassDialogBindingImpl.VIEWS_WITH_IDS;
          // The count 14 covers slots 0 to 13. Slots 12 and 13 must be Buttons, and slots 8 and 10
          // RecyclerViews.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
              LayoutGlassDialogBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          impl.imageView7.setTag(null);
          impl.editText4.setTag(null);
          // The root at slot 0 is a NestedScrollView. It is cleared through the array because the
          // binding keeps no field for it.
          impl.constraintLayout5.setTag(null);
          ((NestedScrollView) bindings[0]).setTag(null);
          impl.textView1.setTag(null);
          impl.textView6.setTag(null);
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.recyclerView8.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_glass_dialog is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTHANDWRITINGITEM: {
        if ("layout/layout_handwriting_item_0".equals(tag)) {
          Object viewsWithIds = LayoutHandwritingItemBindingImpl.VIEWS_WITH_IDS;
          // The count 13 covers slots 0 to 12. Slots 4 and 8 are Barriers and must be cast as
          // such, even though they are not passed on.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 13, null,
              LayoutHandwritingItemBindingImpl.VIEWS_WITH_IDS);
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
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_handwriting_item is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTHORIZONTALTEXTEDITOR: {
        if ("layout/layout_horizontal_text_editor_0".equals(tag)) {
          return new LayoutHorizontalTextEditorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_horizontal_text_editor is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTINVENTORYINFODIALOG: {
        if ("layout/layout_inventory_info_dialog_0".equals(tag)) {
          Object includes = LayoutInventoryInfoDialogBindingImpl.INCLUDES;
          // INCLUDES is passed and the views-by-id table is null, so slots 2 to 5 come back as
          // LayoutInventoryInfoRowItemBinding objects rather than views. The count 6 covers
          // indexes 0 to 5.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6,
              LayoutInventoryInfoDialogBindingImpl.INCLUDES, null);
          LayoutInventoryInfoRowItemBinding rowBinding4 = (LayoutInventoryInfoRowItemBinding) bindings[4];
          LayoutInventoryInfoRowItemBinding rowBinding2 = (LayoutInventoryInfoRowItemBinding) bindings[2];
          LayoutInventoryInfoRowItemBinding rowBinding5 = (LayoutInventoryInfoRowItemBinding) bindings[5];
          LayoutInventoryInfoRowItemBinding rowBinding3 = (LayoutInventoryInfoRowItemBinding) bindings[3];
          LayoutInventoryInfoDialogBindingImpl impl = new LayoutInventoryInfoDialogBindingImpl(bindingComponent,
              view, rowBinding4, rowBinding2, rowBinding5, rowBinding3);
          impl.dirtyFlags = -1L;
          // Each included row binding is contained in this one.
          ViewDataBinding includedRow4 = impl.rowBinding4;
          // Any include slot can hold null, so each one is checked before z is set on it. The four
          // checks are independent, and their order does not matter.
          if (includedRow4 != null) {
            includedRow4.z = impl;
          }
          ViewDataBinding includedRow2 = impl.rowBinding2;
          if (includedRow2 != null) {
            includedRow2.z = impl;
          }
          ViewDataBinding includedRow5 = impl.rowBinding5;
          if (includedRow5 != null) {
            includedRow5.z = impl;
          }
          ViewDataBinding includedRow3 = impl.rowBinding3;
          if (includedRow3 != null) {
            includedRow3.z = impl;
          }
          ((LinearLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_inventory_info_dialog is invalid. Received: "));
        }
      case  LAYOUT_LAYOUTINVENTORYINFOROWITEM: {
        if ("layout/layout_inventory_info_row_item_0".equals(tag)) {
          Object viewsWithIds = LayoutInventoryInfoRowItemBindingImpl.VIEWS_WITH_IDS;
          // The count 4 covers slots 0 to 3. Only slots 1 and 3 become fields of the row binding.
          Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, null,
              LayoutInventoryInfoRowItemBindingImpl.VIEWS_WITH_IDS);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          LayoutInventoryInfoRowItemBindingImpl impl = new LayoutInventoryInfoRowItemBindingImpl(bindingComponent,
              view, textView1, textView3);
          impl.dirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.withPrefix(tag, "The tag for layout_inventory_info_row_item is invalid. Received: "));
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

}
