package com.talrilor.kivihealth;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SearchView;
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
import com.google.android.material.textfield.TextInputLayout;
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
import com.talrilor.kivihealth.databinding.LayoutDaysViewBinding;
import com.talrilor.kivihealth.view.NoMenuEditText;
import unnamed.ComposeUtilsKt;

/**
 * Maps internal layout ids to their binding classes. For every id this method handles, the order
 * is the same: check the root view's tag, place the tagged and id'd child views into slots, build
 * the binding, clear the marker tags, mark everything dirty, register the binding on the root,
 * then call l().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, AdapterPatientReceiptBindingImpl.sViewsWithIds);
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
          impl.textView4.setTag(null);
          impl.textView2.setTag(null);
          impl.textView1.setTag(null);
          impl.textView3.setTag(null);
          // Registers this binding on the root view, so a later lookup from that view returns this
          // same object.
          impl.setRootTag(view);
          // Stays last in every case, after the tags are cleared and the root tag is set.
          impl.invalidateAll();
          return impl;
        }
        // Reached for any tag that is not exactly the one above, including null. The message names
        // the layout and carries the received tag.
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_patient_receipt is invalid. Received: "));
      }
      case 102: {
        if ("layout/adapter_patient_update_exercise_plan_0".equals(tag)) {
          // 10 slots, indexes 0 to 9, with a CardView at the root slot 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null,
              AdapterPatientUpdateExercisePlanBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_patient_update_exercise_plan is invalid. Received: "));
      }
      case 103: {
        if ("layout/adapter_patient_update_exercise_plan_header_0".equals(tag)) {
          // 5 slots. Here the root at slot 0 is a ConstraintLayout and slot 1 holds a CardView, so
          // the casts differ from the layout before.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null,
              AdapterPatientUpdateExercisePlanHeaderBindingImpl.sViewsWithIds);
          CardView cardView1 = (CardView) bindings[1];
          FrameLayout frameLayout2 = (FrameLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          AdapterPatientUpdateExercisePlanHeaderBindingImpl impl = new AdapterPatientUpdateExercisePlanHeaderBindingImpl(component,
              view, frameLayout2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_patient_update_exercise_plan_header is invalid. Received: "));
      }
      case 104: {
        if ("layout/adapter_patients_0".equals(tag)) {
          // 11 slots, so the highest index read is 10 (the plain View).
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 11, null, AdapterPatientsBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_patients is invalid. Received: "));
      }
      case 105: {
        if ("layout/adapter_pictures_0".equals(tag)) {
          // 4 slots. Both ShapeableImageView casts need that exact class, or a subclass, at slots
          // 1 and 2 in the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AdapterPicturesBindingImpl.sViewsWithIds);
          ShapeableImageView shapeableImageView1 = (ShapeableImageView) bindings[1];
          ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AdapterPicturesBindingImpl impl = new AdapterPicturesBindingImpl(component, view, shapeableImageView1,
              shapeableImageView2, imageView3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_pictures is invalid. Received: "));
      }
      case 106: {
        if ("layout/adapter_plans_item_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, AdapterPlansItemBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          CheckBox checkBox1 = (CheckBox) bindings[1];
          // This constructor takes the component last, unlike every other case in this method.
          // Keep this argument order when editing.
          AdapterPlansItemBindingImpl impl = new AdapterPlansItemBindingImpl(view, checkBox1, textView2, component);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_plans_item is invalid. Received: "));
      }
      case 107: {
        if ("layout/adapter_prescription_history_0".equals(tag)) {
          // 6 slots: CardView at 1, ConstraintLayout at 2, CheckBox at 4, text views at 3 and 5.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AdapterPrescriptionHistoryBindingImpl.sViewsWithIds);
          CardView cardView1 = (CardView) bindings[1];
          CheckBox checkBox4 = (CheckBox) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          AdapterPrescriptionHistoryBindingImpl impl = new AdapterPrescriptionHistoryBindingImpl(component,
              view, cardView1, checkBox4, textView3, textView5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_prescription_history is invalid. Received: "));
      }
      case 108: {
        if ("layout/adapter_prev_progress_notes_0".equals(tag)) {
          // Same slot shape as adapter_prescription_history, but it is mapped on its own. A change
          // to either layout must be matched only in its own case.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AdapterPrevProgressNotesBindingImpl.sViewsWithIds);
          CardView cardView1 = (CardView) bindings[1];
          CheckBox checkBox4 = (CheckBox) bindings[4];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          TextView textView3 = (TextView) bindings[3];
          TextView textView5 = (TextView) bindings[5];
          AdapterPrevProgressNotesBindingImpl impl = new AdapterPrevProgressNotesBindingImpl(component, view,
              cardView1, checkBox4, textView3, textView5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_prev_progress_notes is invalid. Received: "));
      }
      case 109: {
        if ("layout/adapter_prev_rx_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, AdapterPrevRxBindingImpl.sViewsWithIds);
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
          impl.imageView2.setTag(null);
          impl.textView1.setTag(null);
          impl.view3.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_prev_rx is invalid. Received: "));
      }
      case 110: {
        if ("layout/adapter_procedure_list_0".equals(tag)) {
          // This case maps no views here and sets no flags or tags. It only checks the tag and
          // passes the component and view on.
          return new AdapterProcedureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_procedure_list is invalid. Received: "));
      }
      case 111: {
        if ("layout/adapter_search_bottom_dialog_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, AdapterSearchBottomDialogBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          AdapterSearchBottomDialogBindingImpl impl = new AdapterSearchBottomDialogBindingImpl(component,
              view, textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_search_bottom_dialog is invalid. Received: "));
      }
      case 112: {
        if ("layout/adapter_select_procedures_0".equals(tag)) {
          // No id-to-slot table is passed here. Every slot read below (0 to 3) must therefore be
          // found through its binding tag.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, null);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          View view3 = (View) bindings[3];
          AdapterSelectProceduresBindingImpl impl = new AdapterSelectProceduresBindingImpl(component, view,
              rootLayout, imageView2, textView1, view3);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.imageView2.setTag(null);
          impl.textView1.setTag(null);
          impl.view3.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_select_procedures is invalid. Received: "));
      }
      case 113: {
        if ("layout/adapter_top_education_0".equals(tag)) {
          // The root is the RecyclerView itself. One slot is mapped, with no id table, and index 0
          // is read straight from the result.
          RecyclerView recyclerView = (RecyclerView) ViewDataBinding.mapBindings(component, view, 1, null, null)[0];
          AdapterTopEducationBindingImpl impl = new AdapterTopEducationBindingImpl(component, view, recyclerView);
          impl.mDirtyFlags = -1L;
          // The root's marker tag is cleared through the field, which holds the same object as
          // slot 0.
          impl.recyclerView.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_top_education is invalid. Received: "));
      }
      case 114: {
        if ("layout/adapter_vaccination_list_0".equals(tag)) {
          // Like adapter_procedure_list, only the tag is checked here before the constructor is
          // called.
          return new AdapterVaccinationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_vaccination_list is invalid. Received: "));
      }
      case 115: {
        if ("layout/adapter_verify_0".equals(tag)) {
          return new AdapterVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_verify is invalid. Received: "));
      }
      case 116: {
        if ("layout/adapter_videos_0".equals(tag)) {
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, AdapterVideosBindingImpl.sViewsWithIds);
          ImageView imageView1 = (ImageView) bindings[1];
          ShapeableImageView shapeableImageView2 = (ShapeableImageView) bindings[2];
          ImageView imageView3 = (ImageView) bindings[3];
          AdapterVideosBindingImpl impl = new AdapterVideosBindingImpl(component, view, imageView1, shapeableImageView2, imageView3);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_videos is invalid. Received: "));
      }
      case 117: {
        if ("layout/adapter_vitals_0".equals(tag)) {
          // 3 slots with no id table: the root at 0, text at 1, edit text at 2, all reached
          // through their tags.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, null);
          EditText editText2 = (EditText) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          AdapterVitalsBindingImpl impl = new AdapterVitalsBindingImpl(component, view, editText2, textView1);
          impl.mDirtyFlags = -1L;
          // The clears touch three different views, so their order does not matter. All of them
          // must still follow mapBindings.
          impl.editText2.setTag(null);
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.textView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_vitals is invalid. Received: "));
      }
      case 118: {
        if ("layout/adapter_vitals_row_0".equals(tag)) {
          // 5 slots. ConstraintLayouts sit at both 0 and 2; only the one at 0 is the root passed
          // as rootLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, AdapterVitalsRowBindingImpl.sViewsWithIds);
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          ConstraintLayout constraintLayout2 = (ConstraintLayout) bindings[2];
          EditText editText3 = (EditText) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          AdapterVitalsRowBindingImpl impl = new AdapterVitalsRowBindingImpl(component, view, rootLayout, editText3,
              textView4, textView1);
          impl.mDirtyFlags = -1L;
          // Only the root is cleared in this layout; the edit text and text views keep their tags.
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapter_vitals_row is invalid. Received: "));
      }
      case 119: {
        if ("layout/adapterpharmacylabitems_0".equals(tag)) {
          // 8 slots, highest index 7. The root at 0 is a CardView, while slot 4 holds a
          // ConstraintLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null, AdapterpharmacylabitemsBindingImpl.sViewsWithIds);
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
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.textView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for adapterpharmacylabitems is invalid. Received: "));
      }
      case 120: {
        if ("layout/add_doctor_details_0".equals(tag)) {
          // 6 slots. Slot 4 holds a Barrier, a ConstraintLayout helper, so that cast needs a
          // Barrier there in the layout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, AddDoctorDetailsBindingImpl.sViewsWithIds);
          Barrier barrier4 = (Barrier) bindings[4];
          ImageView imageView3 = (ImageView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          View view5 = (View) bindings[5];
          AddDoctorDetailsBindingImpl impl = new AddDoctorDetailsBindingImpl(component, view, imageView3, textView1,
              textView2, view5);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for add_doctor_details is invalid. Received: "));
      }
      case 121: {
        if ("layout/add_test_adapter_0".equals(tag)) {
          // 3 slots: root ConstraintLayout at 0, text at 1, image at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, AddTestAdapterBindingImpl.sViewsWithIds);
          ImageView imageView2 = (ImageView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          AddTestAdapterBindingImpl impl = new AddTestAdapterBindingImpl(component, view, imageView2, textView1);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for add_test_adapter is invalid. Received: "));
      }
      case 122: {
        if ("layout/banner_variant_0".equals(tag)) {
          // 2 slots, with a LinearLayout as the root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, BannerVariantBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          BannerVariantBindingImpl impl = new BannerVariantBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((LinearLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for banner_variant is invalid. Received: "));
      }
      case 123: {
        if ("layout/calendar_item_date_0".equals(tag)) {
          // 2 slots, with a FrameLayout as the root at 0 and a text view at 1.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, CalendarItemDateBindingImpl.sViewsWithIds);
          TextView textView1 = (TextView) bindings[1];
          CalendarItemDateBindingImpl impl = new CalendarItemDateBindingImpl(component, view, textView1);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for calendar_item_date is invalid. Received: "));
      }
      case 124: {
        if ("layout/confirm_treatment_dialog_0".equals(tag)) {
          // Only the tag is checked here; the constructor gets just the component and the root
          // view.
          return new ConfirmTreatmentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for confirm_treatment_dialog is invalid. Received: "));
      }
      case 125: {
        if ("layout/dialog_add_procedures_notes_0".equals(tag)) {
          return new DialogAddProceduresNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_add_procedures_notes is invalid. Received: "));
      }
      case 126: {
        if ("layout/dialog_add_progress_notes_0".equals(tag)) {
          return new DialogAddProgressNotesBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_add_progress_notes is invalid. Received: "));
      }
      case 127: {
        if ("layout/dialog_add_referrer_0".equals(tag)) {
          // 10 slots, indexes 0 to 9, with a FrameLayout as the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 10, null, DialogAddReferrerBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_add_referrer is invalid. Received: "));
      }
      case 128: {
        if ("layout/dialog_already_verified_0".equals(tag)) {
          // 7 slots. The two buttons sit at 4 and 5, the guideline at 6, and the root
          // ConstraintLayout at 0 is passed as rootLayout.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, DialogAlreadyVerifiedBindingImpl.sViewsWithIds);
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
          impl.rootLayout.setTag(null);
          impl.textView3.setTag(null);
          impl.textView2.setTag(null);
          impl.textView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_already_verified is invalid. Received: "));
      }
      case 129: {
        if ("layout/dialog_ask_review_0".equals(tag)) {
          // 5 slots. Here the root at slot 0 is a FrameLayout, not a ConstraintLayout, and the
          // radio buttons fill 1 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogAskReviewBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          RadioButton radioButton1 = (RadioButton) bindings[1];
          RadioButton radioButton2 = (RadioButton) bindings[2];
          RadioButton radioButton3 = (RadioButton) bindings[3];
          DialogAskReviewBindingImpl impl = new DialogAskReviewBindingImpl(component, view, button4, rootLayout,
              radioButton1, radioButton2, radioButton3);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_ask_review is invalid. Received: "));
      }
      case 130: {
        if ("layout/dialog_availability_consultation_0".equals(tag)) {
          // This is the only case here that passes an includes table, so mapBindings can place an
          // included layout's binding in a slot. It has 24 slots, indexes 0 to 23.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 24, DialogAvailabilityConsultationBindingImpl.sIncludes,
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
          impl.textView2.setTag(null);
          impl.textView3.setTag(null);
          impl.textView4.setTag(null);
          // Link the included days view back to this binding
          ViewDataBinding includedBinding = impl.daysViewBinding;
          // The included binding may be null here; the link is then skipped instead of throwing.
          if (includedBinding != null) {
            includedBinding.z = impl;
          }
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_availability_consultation is invalid. Received: "));
      }
      case 131: {
        if ("layout/dialog_bottom_search_0".equals(tag)) {
          // 4 slots: root at 0, inner ConstraintLayout at 1, SearchView at 2, ListView at 3. The
          // SearchView cast needs the androidx.appcompat class, not the framework one.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogBottomSearchBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout1 = (ConstraintLayout) bindings[1];
          ListView listView3 = (ListView) bindings[3];
          SearchView searchView2 = (SearchView) bindings[2];
          DialogBottomSearchBindingImpl impl = new DialogBottomSearchBindingImpl(component, view, listView3,
              searchView2);
          impl.mDirtyFlags = -1L;
          ((ConstraintLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_bottom_search is invalid. Received: "));
      }
      case 132: {
        if ("layout/dialog_bottom_sheet_calendar_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogBottomSheetCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_bottom_sheet_calendar is invalid. Received: "));
      }
      case 133: {
        if ("layout/dialog_case_complete_reasons_0".equals(tag)) {
          // 9 slots, with a RelativeLayout as the root.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogCaseCompleteReasonsBindingImpl.sViewsWithIds);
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
          impl.editText3.setTag(null);
          ((RelativeLayout) bindings[0]).setTag(null);
          impl.textInputLayout2.setTag(null);
          impl.textView1.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_case_complete_reasons is invalid. Received: "));
      }
      case 134: {
        if ("layout/dialog_change_mrn_0".equals(tag)) {
          // 6 slots: buttons at 3 and 4, guideline at 5, text at 1 and 2, root ConstraintLayout at
          // 0. dialog_health_patri_consent and dialog_investigation_remove use the same slot
          // shape.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogChangeMrnBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_change_mrn is invalid. Received: "));
      }
      case 135: {
        if ("layout/dialog_confirm_fragmentt_0".equals(tag)) {
          // 4 slots, with a FrameLayout root at 0 and text views at 1 to 3.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogConfirmFragmenttBindingImpl.sViewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          TextView textView3 = (TextView) bindings[3];
          DialogConfirmFragmenttBindingImpl impl = new DialogConfirmFragmenttBindingImpl(component, view,
              rootLayout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_confirm_fragmentt is invalid. Received: "));
      }
      case 136: {
        if ("layout/dialog_confirmation_0".equals(tag)) {
          // 3 slots: root ConstraintLayout at 0, text at 1, button at 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogConfirmationBindingImpl.sViewsWithIds);
          Button button2 = (Button) bindings[2];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          TextView textView1 = (TextView) bindings[1];
          DialogConfirmationBindingImpl impl = new DialogConfirmationBindingImpl(component, view, button2,
              rootLayout, textView1);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_confirmation is invalid. Received: "));
      }
      case 137: {
        if ("layout/dialog_custom_alert_0".equals(tag)) {
          // 5 slots, with a FrameLayout root at 0 and text views at 1 to 4. Only the root's tag is
          // cleared below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogCustomAlertBindingImpl.sViewsWithIds);
          FrameLayout rootLayout = (FrameLayout) bindings[0];
          TextView textView3 = (TextView) bindings[3];
          TextView textView2 = (TextView) bindings[2];
          TextView textView4 = (TextView) bindings[4];
          TextView textView1 = (TextView) bindings[1];
          DialogCustomAlertBindingImpl impl = new DialogCustomAlertBindingImpl(component, view, rootLayout, textView3,
              textView2, textView4, textView1);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_custom_alert is invalid. Received: "));
      }
      case 138: {
        if ("layout/dialog_custom_bottom_0".equals(tag)) {
          // 5 slots: edit text at 1, image at 2, list at 3, text at 4, FrameLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 5, null, DialogCustomBottomBindingImpl.sViewsWithIds);
          EditText editText1 = (EditText) bindings[1];
          ImageView imageView2 = (ImageView) bindings[2];
          ListView listView3 = (ListView) bindings[3];
          TextView textView4 = (TextView) bindings[4];
          DialogCustomBottomBindingImpl impl = new DialogCustomBottomBindingImpl(component, view, editText1, imageView2,
              listView3, textView4);
          impl.mDirtyFlags = -1L;
          ((FrameLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_custom_bottom is invalid. Received: "));
      }
      case 139: {
        if ("layout/dialog_delete_0".equals(tag)) {
          // Same 7-slot shape as dialog_already_verified, but only the root's tag is cleared
          // below.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 7, null, DialogDeleteBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_delete is invalid. Received: "));
      }
      case 140: {
        if ("layout/dialog_delete_alert_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogDeleteAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_delete_alert is invalid. Received: "));
      }
      case 141: {
        if ("layout/dialog_delete_invoice_item_0".equals(tag)) {
          return new DialogDeleteInvoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_delete_invoice_item is invalid. Received: "));
      }
      case 142: {
        if ("layout/dialog_file_selection_0".equals(tag)) {
          // 4 slots: three LinearLayouts at 1 to 3 and a ConstraintLayout root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, DialogFileSelectionBindingImpl.sViewsWithIds);
          LinearLayout linearLayout1 = (LinearLayout) bindings[1];
          LinearLayout linearLayout2 = (LinearLayout) bindings[2];
          LinearLayout linearLayout3 = (LinearLayout) bindings[3];
          ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
          DialogFileSelectionBindingImpl impl = new DialogFileSelectionBindingImpl(component, view, linearLayout1,
              linearLayout2, linearLayout3, rootLayout);
          impl.mDirtyFlags = -1L;
          impl.rootLayout.setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_file_selection is invalid. Received: "));
      }
      case 143: {
        if ("layout/dialog_health_patri_consent_0".equals(tag)) {
          // Same 6-slot shape as dialog_change_mrn; only the root goes to the constructor.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogHealthPatriConsentBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_health_patri_consent is invalid. Received: "));
      }
      case 144: {
        if ("layout/dialog_instruction_0".equals(tag)) {
          // 6 slots with a CardView root at 0.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogInstructionBindingImpl.sViewsWithIds);
          Button button4 = (Button) bindings[4];
          Button button5 = (Button) bindings[5];
          RecyclerView recyclerView3 = (RecyclerView) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          TextView textView2 = (TextView) bindings[2];
          DialogInstructionBindingImpl impl = new DialogInstructionBindingImpl(component, view, 0);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_instruction is invalid. Received: "));
      }
      case 145: {
        if ("layout/dialog_investigation_remove_0".equals(tag)) {
          // Same 6-slot shape as dialog_change_mrn and dialog_health_patri_consent.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, DialogInvestigationRemoveBindingImpl.sViewsWithIds);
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
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_investigation_remove is invalid. Received: "));
      }
      case 146: {
        if ("layout/dialog_jhh_call_participants_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogJhhCallParticipantsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_jhh_call_participants is invalid. Received: "));
      }
      case 147: {
        if ("layout/dialog_mark_completed_0".equals(tag)) {
          // The same widgets as dialog_case_complete_reasons, but at other indexes: RecyclerView
          // at 2, TextInputLayout at 3, EditText at 4. Only the root is cleared, so the two cases
          // cannot share code.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 9, null, DialogMarkCompletedBindingImpl.sViewsWithIds);
          ConstraintLayout constraintLayout5 = (ConstraintLayout) bindings[5];
          Button button7 = (Button) bindings[7];
          Button button6 = (Button) bindings[6];
          EditText editText4 = (EditText) bindings[4];
          ImageView imageView8 = (ImageView) bindings[8];
          RecyclerView recyclerView2 = (RecyclerView) bindings[2];
          TextInputLayout textInputLayout3 = (TextInputLayout) bindings[3];
          TextView textView1 = (TextView) bindings[1];
          DialogMarkCompletedBindingImpl impl = new DialogMarkCompletedBindingImpl(component, view, button7,
              button6, editText4, imageView8, recyclerView2, textInputLayout3, textView1);
          impl.mDirtyFlags = -1L;
          ((RelativeLayout) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_mark_completed is invalid. Received: "));
      }
      case 148: {
        if ("layout/dialog_options_0".equals(tag)) {
          // 3 slots with a CardView root at 0 and text views at 1 and 2.
          Object[] bindings = ViewDataBinding.mapBindings(component, view, 3, null, DialogOptionsBindingImpl.sViewsWithIds);
          TextView textView2 = (TextView) bindings[2];
          TextView textView1 = (TextView) bindings[1];
          DialogOptionsBindingImpl impl = new DialogOptionsBindingImpl(component, view, textView2, textView1);
          impl.mDirtyFlags = -1L;
          ((CardView) bindings[0]).setTag(null);
          impl.setRootTag(view);
          impl.invalidateAll();
          return impl;
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_options is invalid. Received: "));
      }
      case 149: {
        if ("layout/dialog_patient_exercise_plan_save_0".equals(tag)) {
          // Only the tag is checked here before the constructor is called.
          return new DialogPatientExercisePlanSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_patient_exercise_plan_save is invalid. Received: "));
      }
      case 150: {
        if ("layout/dialog_save_prescription_0".equals(tag)) {
          return new DialogSavePrescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(ComposeUtilsKt.concat(tag, "The tag for dialog_save_prescription is invalid. Received: "));
      }
      // An id outside 101 to 150 returns null instead of throwing. An exception only comes from a
      // tag mismatch on an id this method handles.
      default:
        return null;
    }
  }
}
