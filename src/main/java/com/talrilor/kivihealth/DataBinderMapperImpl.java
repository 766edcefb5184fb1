package com.talrilor.kivihealth;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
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
import com.talrilor.kivihealth.databinding.ActivityLorlaniaVideocallBindingImpl;
import com.talrilor.kivihealth.databinding.ActivityLoginNavBindingImpl;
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
import com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBinding;
import com.talrilor.kivihealth.view.draw_view.views.DrawView;
import com.talrilor.kivihealth.view.touchview.TouchImageView;
import unnamed.ComposeUtilsKt;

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
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_file is invalid. Received: "));
      }
      case 2: {
        if ("layout/activity_add_invoice_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddInvoiceNavBindingImpl.sViewsWithIds;
          // mapBindings walks the view tree and fills an array of 3 slots. Slot 0 is always the
          // root, and every index read below must stay under 3. If a layout edit changes a view's
          // type, its cast fails here with ClassCastException.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityAddInvoiceNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityAddInvoiceNavBindingImpl impl = new ActivityAddInvoiceNavBindingImpl(component, view, toolbar1);
          // -1L has all 64 bits set, so every binding expression starts out dirty and the first
          // pass evaluates all of them.
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Attaches this binding to the root view so it can be looked up from that view. It runs
          // after the layout tags are cleared, so the root's tag state is final by then.
          impl.setRootTag(view);
          // Requests the first full rebind. It comes last because it relies on the dirty flags and
          // every view field already being in place.
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_invoice_nav is invalid. Received: "));
      }
      case 3: {
        if ("layout/activity_add_item_0".equals(tag)) {
          // With a null last argument, only views that carry layout tags are mapped; no view is
          // picked up by id alone.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          TextView text1 = (TextView) bindings[1];
          TextView text2 = (TextView) bindings[2];
          ActivityAddItemBindingImpl impl = new ActivityAddItemBindingImpl(component, view, text1, text2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          // Each view that carried a layout tag has it cleared once mapping is done, which leaves
          // setTag free for other code on these views.
          impl.textView1.setTag(null);
          impl.textView2.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_item is invalid. Received: "));
      }
      case 4: {
        if ("layout/activity_add_parameter_0".equals(tag)) {
          return new ActivityAddParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_parameter is invalid. Received: "));
      }
      case 5: {
        if ("layout/activity_add_patient_new_0".equals(tag)) {
          return new ActivityAddPatientNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_patient_new is invalid. Received: "));
      }
      case 6: {
        if ("layout/activity_add_payment_new_0".equals(tag)) {
          Object viewsWithIds = ActivityAddPaymentNewBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a CoordinatorLayout, so its
          // cast differs from the ConstraintLayout roots elsewhere.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityAddPaymentNewBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_payment_new is invalid. Received: "));
      }
      case 7: {
        if ("layout/activity_add_prescription_file_0".equals(tag)) {
          return new ActivityAddPrescriptionFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_prescription_file is invalid. Received: "));
      }
      case 8: {
        if ("layout/activity_add_progress_notes_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddProgressNotesNavBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityAddProgressNotesNavBindingImpl.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          ActivityAddProgressNotesNavBindingImpl impl = new ActivityAddProgressNotesNavBindingImpl(component,
              view, 0);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_progress_notes_nav is invalid. Received: "));
      }
      case 9: {
        if ("layout/activity_add_treatment_plan_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityAddTreatmentPlanNavBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityAddTreatmentPlanNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityAddTreatmentPlanNavBindingImpl impl = new ActivityAddTreatmentPlanNavBindingImpl(component,
              view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_add_treatment_plan_nav is invalid. Received: "));
      }
      case 10: {
        if ("layout/activity_auto_suggestion_0".equals(tag)) {
          return new ActivityAutoSuggestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_auto_suggestion is invalid. Received: "));
      }
      case 11: {
        if ("layout/activity_birthday_0".equals(tag)) {
          return new ActivityBirthdayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_birthday is invalid. Received: "));
      }
      case 12: {
        if ("layout/activity_chat_tabs_0".equals(tag)) {
          Object viewsWithIds = ActivityChatTabsBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, ActivityChatTabsBindingImpl.sViewsWithIds);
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
          impl.mDirtyFlags = -1L;
          // This field holds the same view as bindings[0], the root.
          impl.coordinatorLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_chat_tabs is invalid. Received: "));
      }
      case 13: {
        if ("layout/activity_chats_0".equals(tag)) {
          return new ActivityChatsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_chats is invalid. Received: "));
      }
      case 14: {
        if ("layout/activity_clinic_settings_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityClinicSettingsNavBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityClinicSettingsNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityClinicSettingsNavBindingImpl impl = new ActivityClinicSettingsNavBindingImpl(component,
              view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_clinic_settings_nav is invalid. Received: "));
      }
      case 15: {
        if ("layout/activity_consult_filter_0".equals(tag)) {
          return new ActivityConsultFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_consult_filter is invalid. Received: "));
      }
      case 16: {
        if ("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_dashboard is invalid. Received: "));
      }
      case 17: {
        if ("layout/activity_dental_chart_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityDentalChartNavBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityDentalChartNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityDentalChartNavBindingImpl impl = new ActivityDentalChartNavBindingImpl(component, view,
              toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_dental_chart_nav is invalid. Received: "));
      }
      case 18: {
        if ("layout/activity_discharge_summary_0".equals(tag)) {
          Object viewsWithIds = ActivityDischargeSummaryBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, ActivityDischargeSummaryBindingImpl.sViewsWithIds);
          ImageView image2 = (ImageView) bindings[2];
          RecyclerView recycler4 = (RecyclerView) bindings[4];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          TextView text3 = (TextView) bindings[3];
          ActivityDischargeSummaryBindingImpl impl = new ActivityDischargeSummaryBindingImpl(component, view,
              image2, recycler4, toolbar1, text3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_discharge_summary is invalid. Received: "));
      }
      case 19: {
        if ("layout/activity_doctor_verification_0".equals(tag)) {
          Object viewsWithIds = ActivityDoctorVerificationBindingImpl.sViewsWithIds;
          // Nine slots hold indices 0 to 8. The step icons, step lines, steps layout and root all
          // carry layout tags, so each is cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, ActivityDoctorVerificationBindingImpl.sViewsWithIds);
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
          impl.mDirtyFlags = -1L;
          // Each setTag(null) here acts on a different view, and all of them finish before
          // setRootTag.
          impl.stepsLayout.setTag(null);
          impl.stepOneIcon.setTag(null);
          impl.stepTwoIcon.setTag(null);
          impl.stepThreeIcon.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.stepOneLine.setTag(null);
          impl.stepTwoLine.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_doctor_verification is invalid. Received: "));
      }
      case 20: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          Object viewsWithIds = ActivityEditProfileBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, ActivityEditProfileBindingImpl.sViewsWithIds);
          TabLayout tabs2 = (TabLayout) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ViewPager2 pager3 = (ViewPager2) bindings[3];
          ActivityEditProfileBindingImpl impl = new ActivityEditProfileBindingImpl(component, view, tabs2,
              toolbar1, pager3);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_edit_profile is invalid. Received: "));
      }
      case 21: {
        if ("layout/activity_full_body_0".equals(tag)) {
          Object viewsWithIds = ActivityFullBodyBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityFullBodyBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityFullBodyBindingImpl impl = new ActivityFullBodyBindingImpl(component, view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_full_body is invalid. Received: "));
      }
      case 22: {
        if ("layout/activity_graph_0".equals(tag)) {
          return new ActivityGraphBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_graph is invalid. Received: "));
      }
      case 23: {
        if ("layout/activity_hand_writing_0".equals(tag)) {
          Object viewsWithIds = ActivityHandWritingBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, ActivityHandWritingBindingImpl.sViewsWithIds);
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
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_hand_writing is invalid. Received: "));
      }
      case 24: {
        if ("layout/activity_health_parameter_0".equals(tag)) {
          return new ActivityHealthParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_health_parameter is invalid. Received: "));
      }
      case 25: {
        if ("layout/activity_image_zoom_0".equals(tag)) {
          Object viewsWithIds = ActivityImageZoomBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityImageZoomBindingImpl.sViewsWithIds);
          TouchImageView touchImage1 = (TouchImageView) bindings[1];
          ImageView image2 = (ImageView) bindings[2];
          ActivityImageZoomBindingImpl impl = new ActivityImageZoomBindingImpl(component, view, touchImage1, image2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_image_zoom is invalid. Received: "));
      }
      case 26: {
        if ("layout/activity_inventory_0".equals(tag)) {
          Object viewsWithIds = ActivityInventoryBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivityInventoryBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityInventoryBindingImpl impl = new ActivityInventoryBindingImpl(component, view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_inventory is invalid. Received: "));
      }
      case 27: {
        if ("layout/activity_investigation_0".equals(tag)) {
          return new ActivityInvestigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_investigation is invalid. Received: "));
      }
      case 28: {
        if ("layout/activity_jhh_consult_history_0".equals(tag)) {
          return new ActivityJhhConsultHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_jhh_consult_history is invalid. Received: "));
      }
      case 29: {
        if ("layout/activity_lorlania_videocall_0".equals(tag)) {
          Object viewsWithIds = ActivityLorlaniaVideocallBindingImpl.sViewsWithIds;
          // Twelve slots hold indices 0 to 11. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 12, null, ActivityLorlaniaVideocallBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_lorlania_videocall is invalid. Received: "));
      }
      case 30: {
        if ("layout/activity_login_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityLoginNavBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, ActivityLoginNavBindingImpl.sViewsWithIds);
          FragmentContainerView container1 = (FragmentContainerView) bindings[1];
          ActivityLoginNavBindingImpl impl = new ActivityLoginNavBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_login_nav is invalid. Received: "));
      }
      case 31: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_main_new is invalid. Received: "));
      }
      case 32: {
        if ("layout/activity_mark_treatment_list_0".equals(tag)) {
          return new ActivityMarkTreatmentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_mark_treatment_list is invalid. Received: "));
      }
      case 33: {
        if ("layout/activity_nms_consultation_0".equals(tag)) {
          return new ActivityNmsConsultationBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_nms_consultation is invalid. Received: "));
      }
      case 34: {
        // This is the only case that passes sIncludes, so mapBindings also builds the binding of
        // an included layout.
        if ("layout/activity_online_payment_0".equals(tag)) {
          Object includes = ActivityOnlinePaymentBindingImpl.sIncludes;
          // Fifty-nine slots hold indices 0 to 58, and 58 is the highest index read below. Because
          // includes are passed, slot 7 holds the included layout's binding rather than a plain
          // view, which is why it is cast to LayoutSelectInvoiceAddPaymentBinding.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 59, ActivityOnlinePaymentBindingImpl.sIncludes,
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
          ViewDataBinding included = impl.selectInvoiceLayout;
          if (included != null) {
            included.mContainingBinding = impl;
          }
          ((ConstraintLayout) bindings[0]).setTag(null);
          ((ConstraintLayout) bindings[1]).setTag(null);
          // Slots 0 and 1 are both ConstraintLayouts with layout tags and are cleared just above.
          // The fields that follow are the remaining tagged views.
          impl.checkBox3.setTag(null);
          impl.textView4.setTag(null);
          impl.textView2.setTag(null);
          impl.checkBox5.setTag(null);
          impl.frameLayout6.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_online_payment is invalid. Received: "));
      }
      case 35: {
        if ("layout/activity_patient_detail_0".equals(tag)) {
          return new ActivityPatientDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_patient_detail is invalid. Received: "));
      }
      case 36: {
        if ("layout/activity_patient_exercise_plan_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityPatientExercisePlanNavBindingImpl.sViewsWithIds;
          // Three slots, indices 0 to 2: root, toolbar and fragment container.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null,
              ActivityPatientExercisePlanNavBindingImpl.sViewsWithIds);
          FragmentContainerView container2 = (FragmentContainerView) bindings[2];
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ActivityPatientExercisePlanNavBindingImpl impl = new ActivityPatientExercisePlanNavBindingImpl(component,
              view, toolbar1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_patient_exercise_plan_nav is invalid. Received: "));
      }
      case 37: {
        if ("layout/activity_patient_profile_image_0".equals(tag)) {
          Object viewsWithIds = ActivityPatientProfileImageBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a FrameLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityPatientProfileImageBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_patient_profile_image is invalid. Received: "));
      }
      case 38: {
        if ("layout/activity_select_patient_0".equals(tag)) {
          return new ActivitySelectPatientBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_select_patient is invalid. Received: "));
      }
      case 39: {
        if ("layout/activity_show_teeth_0".equals(tag)) {
          Object viewsWithIds = ActivityShowTeethBindingImpl.sViewsWithIds;
          // Sixteen slots hold indices 0 to 15. The root in slot 0 is a ScrollView.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, ActivityShowTeethBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_show_teeth is invalid. Received: "));
      }
      case 40: {
        if ("layout/activity_slideshow_0".equals(tag)) {
          Object viewsWithIds = ActivitySlideshowBindingImpl.sViewsWithIds;
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, ActivitySlideshowBindingImpl.sViewsWithIds);
          Toolbar toolbar1 = (Toolbar) bindings[1];
          ViewPager2 pager2 = (ViewPager2) bindings[2];
          ActivitySlideshowBindingImpl impl = new ActivitySlideshowBindingImpl(component, view, pager2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_slideshow is invalid. Received: "));
      }
      case 41: {
        if ("layout/activity_updateparameter_0".equals(tag)) {
          Object viewsWithIds = ActivityUpdateparameterBindingImpl.sViewsWithIds;
          // Seven slots hold indices 0 to 6. The root in slot 0 is a LinearLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, ActivityUpdateparameterBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_updateparameter is invalid. Received: "));
      }
      case 42: {
        if ("layout/activity_vaccination_schedule_0".equals(tag)) {
          return new ActivityVaccinationScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_vaccination_schedule is invalid. Received: "));
      }
      case 43: {
        if ("layout/activity_video_calls_0".equals(tag)) {
          return new ActivityVideoCallsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_video_calls is invalid. Received: "));
      }
      case 44: {
        if ("layout/activity_video_record_0".equals(tag)) {
          // There is a single slot because the root itself is the FragmentContainerView. Slot 0 is
          // both the root and the field whose tag is cleared below.
          FragmentContainerView container0 = (FragmentContainerView) ViewDataBinding.mapBindings(component, view, 1, null,
              null)[0];
          ActivityVideoRecordBindingImpl impl = new ActivityVideoRecordBindingImpl(component, view, container0);
          impl.mDirtyFlags = -1L;
          impl.fragmentContainer.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_video_record is invalid. Received: "));
      }
      case 45: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_webview is invalid. Received: "));
      }
      case 46: {
        if ("layout/activity_write_prescription_nav_0".equals(tag)) {
          Object viewsWithIds = ActivityWritePrescriptionNavBindingImpl.sViewsWithIds;
          // Ten slots hold indices 0 to 9. This layout holds two AppBarLayouts and two Toolbars,
          // each at its own index.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for activity_write_prescription_nav is invalid. Received: "));
      }
      case 47: {
        if ("layout/adapter_add_clinic_treatment_0".equals(tag)) {
          Object viewsWithIds = AdapterAddClinicTreatmentBindingImpl.sViewsWithIds;
          // Four slots, indices 0 to 3. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AdapterAddClinicTreatmentBindingImpl.sViewsWithIds);
          CheckBox checkBox2 = (CheckBox) bindings[2];
          TextView text1 = (TextView) bindings[1];
          View view3 = (View) bindings[3];
          AdapterAddClinicTreatmentBindingImpl impl = new AdapterAddClinicTreatmentBindingImpl(component,
              view, checkBox2, text1, view3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_add_clinic_treatment is invalid. Received: "));
      }
      case 48: {
        if ("layout/adapter_add_invoice_footer_0".equals(tag)) {
          Object viewsWithIds = AdapterAddInvoiceFooterBindingImpl.sViewsWithIds;
          // Eight slots hold indices 0 to 7. Only the spinner and the edit text reach the
          // constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdapterAddInvoiceFooterBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_add_invoice_footer is invalid. Received: "));
      }
      case 49: {
        if ("layout/adapter_add_invoice_header_0".equals(tag)) {
          Object viewsWithIds = AdapterAddInvoiceHeaderBindingImpl.sViewsWithIds;
          // Thirty-nine slots hold indices 0 to 38. The root in slot 0 is a ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 39, null, AdapterAddInvoiceHeaderBindingImpl.sViewsWithIds);
          CardView card1 = (CardView) bindings[1];
          CardView card16 = (CardView) bindings[16];
          CardView card30 = (CardView) bindings[30];
          CardView card34 = (CardView) bindings[34];
          ConstraintLayout constraint37 = (ConstraintLayout) bindings[37];
          ConstraintLayout constraint35 = (ConstraintLayout) bindings[35];
          ConstraintLayout constraint19 = (ConstraintLayout) bindings[19];
          TextView text9 = (TextView) bindings[9];
          EditText edit11 = (EditText) bindings[11];
          EditText edit27 = (EditText) bindings[27];
          TextView text3 = (TextView) bindings[3];
          TextView text13 = (TextView) bindings[13];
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
              card1, card16, constraint37, constraint35, constraint19, text9, edit11, edit27, text3, text13, edit15, edit21,
              edit7, edit29, edit23, edit5, edit25, image18, spinner33);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_add_invoice_header is invalid. Received: "));
      }
      case 50: {
        if ("layout/adapter_add_treatment_plan_0".equals(tag)) {
          Object viewsWithIds = AdapterAddTreatmentPlanBindingImpl.sViewsWithIds;
          // Twenty-one slots hold indices 0 to 20. The root in slot 0 is a CardView, not a
          // ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 21, null, AdapterAddTreatmentPlanBindingImpl.sViewsWithIds);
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
          impl.editText3.setTag(null);
          impl.editText4.setTag(null);
          impl.editText5.setTag(null);
          impl.editText2.setTag(null);
          ((CardView) bindings[0]).setTag(null);
          impl.textView8.setTag(null);
          impl.textView7.setTag(null);
          impl.textView6.setTag(null);
          impl.textView10.setTag(null);
          impl.textView9.setTag(null);
          impl.textView1.setTag(null);
          impl.textView11.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_add_treatment_plan is invalid. Received: "));
      }
    }
    // Reached only when the layout id is not one of 1 to 50.
    return null;
  }
}
