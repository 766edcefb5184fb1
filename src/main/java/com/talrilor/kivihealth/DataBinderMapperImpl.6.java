package com.talrilor.kivihealth;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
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
import com.talrilor.kivihealth.databinding.LayoutCommonWritePrescriptionBinding;
import com.talrilor.kivihealth.databinding.LayoutEditProfilePicturesBinding;
import com.talrilor.kivihealth.databinding.LayoutEditProfileVideosBinding;
import com.talrilor.kivihealth.databinding.LayoutSettingItemRowBinding;
import com.talrilor.kivihealth.view.NoMenuEditText;
import com.talrilor.kivihealth.view.SquareLayout;
import unnamed.ComposeUtilsKt;

/**
 * Maps the layout ids 251 to 300 to their binding classes. Every case follows the same order:
 * check the root tag, collect the tagged views, build the binding, clear the view tags, attach the
 * binding to the root, then request a full rebind.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_patients is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 252:
        	    if ("layout/fragment_payment_0".equals(obj)) {
        	        // mapBindings returns an array whose length is the count argument, 18 here, so
        	        // indices 0 to 17 are valid. Raising an index above 17 needs a larger count,
        	        // or the cast line throws ArrayIndexOutOfBoundsException. Index 0 is always
        	        // the root, which is why it is cast to the root layout type further down.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, FragmentPaymentBindingImpl.sViewsWithIds);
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
        	        binding.setRootTag(view);
        	        // Schedules the first full bind. It comes last, so any pass it starts sees a
        	        // finished binding with its tags cleared and its includes linked.
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_payment is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 253:
        	    if ("layout/fragment_personal_info_0".equals(obj)) {
            		return new FragmentPersonalInfoBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_personal_info is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 254:
        	    if ("layout/fragment_pictures_videos_0".equals(obj)) {
        	        // The count of 5 covers indices 0 to 4. sIncludes lets mapBindings
        	        // inflate-bind the included layouts, so indices 2 and 3 hold bindings, not
        	        // views. That is why they are cast to the Layout...Binding types.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5,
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
        	        ViewDataBinding picturesInclude = binding.layoutPictures;
        	        if (picturesInclude != null) {
        	            picturesInclude.mContainingBinding = binding;
        	        }
        	        ViewDataBinding videosInclude = binding.layoutVideos;
        	        if (videosInclude != null) {
        	            videosInclude.mContainingBinding = binding;
        	        }
        	        ((NestedScrollView) views[0]).setTag(null);
        	        ((ConstraintLayout) views[1]).setTag(null);
        	        // Root binding is attached only after both includes point back here. A rebind
        	        // started from an include then reaches a binding whose root is already set.
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_pictures_videos is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 255:
        	    if ("layout/fragment_prev_rx_dialog_0".equals(obj)) {
            		return new FragmentPrevRxDialogBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_prev_rx_dialog is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 256:
        	    if ("layout/fragment_previous_medicines_0".equals(obj)) {
        	        // Count 7 covers indices 0 to 6. The highest index read below is 6.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, FragmentPreviousMedicinesBindingImpl.sViewsWithIds);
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
        	        binding.textView.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_previous_medicines is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 257:
        	    if ("layout/fragment_print_settings_tab_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, FragmentPrintSettingsTabBindingImpl.sViewsWithIds);
        	        TabLayout tabLayout = (TabLayout) views[1];
        	        ViewPager2 viewPager = (ViewPager2) views[2];
        	        // This constructor takes the root view first and the DataBindingComponent
        	        // second, unlike most cases in this method. Keep this order for this class.
        	        FragmentPrintSettingsTabBindingImpl binding = new FragmentPrintSettingsTabBindingImpl(view,
        	                dataBindingComponent, viewPager, tabLayout);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_print_settings_tab is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 258:
        	    if ("layout/fragment_product_inventory_0".equals(obj)) {
        	        // With count 2, only indices 0 and 1 exist.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, FragmentProductInventoryBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        // Index 0 is the root, so this SwipeRefreshLayout is the layout's outermost
        	        // view. Clearing its tag through the field below clears the root tag.
        	        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) views[0];
        	        FragmentProductInventoryBindingImpl binding = new FragmentProductInventoryBindingImpl(dataBindingComponent,
        	                view, recyclerView, swipeRefreshLayout);
        	        binding.mDirtyFlags = -1L;
        	        binding.swipeRefreshLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_product_inventory is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 259:
        	    if ("layout/fragment_profile_0".equals(obj)) {
            		return new FragmentProfileBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_profile is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 260:
        	    if ("layout/fragment_progress_notes_history_0".equals(obj)) {
            		return new FragmentProgressNotesHistoryBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_progress_notes_history is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 261:
        	    if ("layout/fragment_receipt_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, FragmentReceiptBindingImpl.sViewsWithIds);
        	        TextView textView = (TextView) views[2];
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentReceiptBindingImpl binding = new FragmentReceiptBindingImpl(dataBindingComponent, view, textView,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((NestedScrollView) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_receipt is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 262:
        	    if ("layout/fragment_receipt_settings_0".equals(obj)) {
            		return new FragmentReceiptSettingsBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_receipt_settings is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 263:
        	    if ("layout/fragment_register_0".equals(obj)) {
            		return new FragmentRegisterBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_register is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 264:
        	    if ("layout/fragment_register_verification_0".equals(obj)) {
            		return new FragmentRegisterVerificationBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_register_verification is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 265:
        	    if ("layout/fragment_reset_password_0".equals(obj)) {
            		return new FragmentResetPasswordBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_reset_password is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 266:
        	    if ("layout/fragment_retina_0".equals(obj)) {
        	        // Count 13 covers indices 0 to 12. views[12] is the highest read.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, FragmentRetinaBindingImpl.sViewsWithIds);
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
        	        binding.firstLayout.setTag(null);
        	        binding.secondLayout.setTag(null);
        	        binding.firstImageView.setTag(null);
        	        ((NestedScrollView) views[0]).setTag(null);
        	        binding.secondImageView.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_retina is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 267:
        	    if ("layout/fragment_save_ehr_dialog_0".equals(obj)) {
            		return new FragmentSaveEhrDialogBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_save_ehr_dialog is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 268:
        	    if ("layout/fragment_select_e_h_r_medicine_template_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
        	                FragmentSelectEHRMedicineTemplateBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSelectEHRMedicineTemplateBindingImpl binding = new FragmentSelectEHRMedicineTemplateBindingImpl(
        	                dataBindingComponent, view, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_select_e_h_r_medicine_template is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 269:
        	    if ("layout/fragment_select_invoice_procedures_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null,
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
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_select_invoice_procedures is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 270:
        	    if ("layout/fragment_select_invoice_treatment_plan_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null,
        	                FragmentSelectInvoiceTreatmentPlanBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSelectInvoiceTreatmentPlanBindingImpl binding = new FragmentSelectInvoiceTreatmentPlanBindingImpl(
        	                dataBindingComponent, view, recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_select_invoice_treatment_plan is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 271:
        	    if ("layout/fragment_select_notes_template_0".equals(obj)) {
            		return new FragmentSelectNotesTemplateBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_select_notes_template is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 272:
        	    if ("layout/fragment_select_procedures_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, FragmentSelectProceduresBindingImpl.sViewsWithIds);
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
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_select_procedures is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 273:
        	    if ("layout/fragment_set_clinic_time_0".equals(obj)) {
            		return new FragmentSetClinicTimeBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_clinic_time is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 274:
        	    if ("layout/fragment_set_up_clinic_0".equals(obj)) {
            		return new FragmentSetUpClinicBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_up_clinic is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 275:
        	    if ("layout/fragment_set_up_clinic_area_0".equals(obj)) {
            		return new FragmentSetUpClinicAreaBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_up_clinic_area is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 276:
        	    if ("layout/fragment_set_up_clinic_location_0".equals(obj)) {
            		return new FragmentSetUpClinicLocationBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_up_clinic_location is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 277:
        	    if ("layout/fragment_set_up_consultant_fee_0".equals(obj)) {
            		return new FragmentSetUpConsultantFeeBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_up_consultant_fee is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 278:
        	    if ("layout/fragment_set_up_login_0".equals(obj)) {
            		return new FragmentSetUpLoginBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_set_up_login is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 279:
        	    if ("layout/fragment_sms_email_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, FragmentSmsEmailBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSmsEmailBindingImpl binding = new FragmentSmsEmailBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_sms_email is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 280:
        	    if ("layout/fragment_sms_native_0".equals(obj)) {
        	        // Count 12 covers indices 0 to 11. views[0] is the root and is also passed to
        	        // the constructor as rootLayout, then cleared through that field.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 12, null, FragmentSmsNativeBindingImpl.sViewsWithIds);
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
        	        binding.mDirtyFlags = -1L;
        	        binding.rootLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_sms_native is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 281:
        	    if ("layout/fragment_sms_patient_setting_0".equals(obj)) {
        	        // Both sIncludes and sViewsWithIds are passed. Indices 3, 4 and 5 come back as
        	        // LayoutSettingItemRowBinding, not as views.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 12,
        	                FragmentSmsPatientSettingBindingImpl.sIncludes, FragmentSmsPatientSettingBindingImpl.sViewsWithIds);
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
        	        binding.mDirtyFlags = -1L;
        	        // Each of the three included rows must be linked back to this binding before
        	        // invalidateAll. An unlinked row would run its own bindings independently of
        	        // this one. The null check covers a row slot that mapBindings left empty.
        	        ViewDataBinding firstInclude = binding.firstSettingRow;
        	        if (firstInclude != null) {
        	            firstInclude.mContainingBinding = binding;
        	        }
        	        ViewDataBinding secondInclude = binding.secondSettingRow;
        	        if (secondInclude != null) {
        	            secondInclude.mContainingBinding = binding;
        	        }
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        ((ConstraintLayout) views[1]).setTag(null);
        	        // innerLayout is views[2]. It is cleared here along with views[0] and views[1]
        	        // because all three carry binding tags in this layout.
        	        binding.innerLayout.setTag(null);
        	        // The third row is linked after the tag clears rather than with the other two.
        	        // It only has to come before setRootTag and invalidateAll.
        	        ViewDataBinding thirdInclude = binding.thirdSettingRow;
        	        if (thirdInclude != null) {
        	            thirdInclude.mContainingBinding = binding;
        	        }
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_sms_patient_setting is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 282:
        	    if ("layout/fragment_sms_template_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, FragmentSmsTemplateBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentSmsTemplateBindingImpl binding = new FragmentSmsTemplateBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_sms_template is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 283:
        	    if ("layout/fragment_tests_0".equals(obj)) {
        	        // sViewsWithIds is null here, so only tagged views and the include are
        	        // collected. views[1] is the CardView and views[2] is the included
        	        // prescription layout.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 3, FragmentTestsBindingImpl.sIncludes, null);
        	        CardView cardView = (CardView) views[1];
        	        LayoutCommonWritePrescriptionBinding prescriptionBinding = (LayoutCommonWritePrescriptionBinding) views[2];
        	        FragmentTestsBindingImpl binding = new FragmentTestsBindingImpl(dataBindingComponent, view, cardView,
        	                prescriptionBinding);
        	        binding.mDirtyFlags = -1L;
        	        binding.cardView.setTag(null);
        	        ViewDataBinding prescriptionInclude = binding.layoutWritePrescription;
        	        if (prescriptionInclude != null) {
        	            prescriptionInclude.mContainingBinding = binding;
        	        }
        	        ((NestedScrollView) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_tests is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 284:
        	    if ("layout/fragment_timeline_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, FragmentTimelineBindingImpl.sViewsWithIds);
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
        	        binding.spinner.setTag(null);
        	        binding.textView.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_timeline is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 285:
        	    if ("layout/fragment_treatment_plan_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, FragmentTreatmentPlanBindingImpl.sViewsWithIds);
        	        RecyclerView recyclerView = (RecyclerView) views[1];
        	        FragmentTreatmentPlanBindingImpl binding = new FragmentTreatmentPlanBindingImpl(dataBindingComponent, view,
        	                recyclerView);
        	        binding.mDirtyFlags = -1L;
        	        ((ConstraintLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_treatment_plan is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 286:
        	    if ("layout/fragment_verification_certificate_0".equals(obj)) {
            		return new FragmentVerificationCertificateBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_verification_certificate is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 287:
        	    if ("layout/fragment_verification_description_0".equals(obj)) {
            		return new FragmentVerificationDescriptionBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_verification_description is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 288:
        	    if ("layout/fragment_video_call_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, FragmentVideoCallBindingImpl.sViewsWithIds);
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
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_video_call is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 289:
        	    if ("layout/fragment_video_capture_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 9, null, FragmentVideoCaptureBindingImpl.sViewsWithIds);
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
        	        binding.rootLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_video_capture is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 290:
        	    if ("layout/fragment_video_viewer_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, FragmentVideoViewerBindingImpl.sViewsWithIds);
        	        ImageView firstImageView = (ImageView) views[2];
        	        ImageView secondImageView = (ImageView) views[3];
        	        PlayerView playerView = (PlayerView) views[1];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        FragmentVideoViewerBindingImpl binding = new FragmentVideoViewerBindingImpl(dataBindingComponent, view,
        	                firstImageView, secondImageView, playerView, rootLayout);
        	        binding.mDirtyFlags = -1L;
        	        binding.rootLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_video_viewer is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 291:
        	    if ("layout/fragment_vitals_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, FragmentVitalsBindingImpl.sViewsWithIds);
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
        	        binding.textView.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_vitals is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 292:
        	    if ("layout/fragment_wastage_stock_0".equals(obj)) {
            		return new FragmentWastageStockBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for fragment_wastage_stock is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 293:
        	    if ("layout/gallery_thumbnail_0".equals(obj)) {
        	        // Count 4 covers indices 0 to 3. The root at index 0 is a SquareLayout and is
        	        // cleared through the squareLayout field.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, GalleryThumbnailBindingImpl.sViewsWithIds);
        	        RelativeLayout relativeLayout = (RelativeLayout) views[1];
        	        SquareLayout squareLayout = (SquareLayout) views[0];
        	        ImageView imageView = (ImageView) views[2];
        	        TextView textView = (TextView) views[3];
        	        GalleryThumbnailBindingImpl binding = new GalleryThumbnailBindingImpl(dataBindingComponent, view,
        	                squareLayout, imageView, textView);
        	        binding.mDirtyFlags = -1L;
        	        binding.squareLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for gallery_thumbnail is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 294:
        	    if ("layout/image_fullscreen_preview_0".equals(obj)) {
        	        // Count 4 covers indices 0 to 3, although only views[1] and the root are
        	        // passed to the constructor.
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, ImageFullscreenPreviewBindingImpl.sViewsWithIds);
        	        ProgressBar progressBar = (ProgressBar) views[3];
        	        ImageView firstImageView = (ImageView) views[2];
        	        ImageView secondImageView = (ImageView) views[1];
        	        ConstraintLayout rootLayout = (ConstraintLayout) views[0];
        	        // secondImageView here is views[1]. Only it and the root reach this binding.
        	        ImageFullscreenPreviewBindingImpl binding = new ImageFullscreenPreviewBindingImpl(dataBindingComponent,
        	                view, secondImageView, rootLayout);
        	        binding.mDirtyFlags = -1L;
        	        binding.rootLayout.setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for image_fullscreen_preview is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 295:
        	    if ("layout/info_fragment_0".equals(obj)) {
            		return new InfoFragmentBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for info_fragment is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 296:
        	    if ("layout/item_chat_incoming_media_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemChatIncomingMediaBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[2];
        	        TextView firstTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[1];
        	        TextView secondTextView = (TextView) views[3];
        	        ItemChatIncomingMediaBindingImpl binding = new ItemChatIncomingMediaBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for item_chat_incoming_media is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 297:
        	    if ("layout/item_chat_incoming_text_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemChatIncomingTextBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[1];
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[2];
        	        ItemChatIncomingTextBindingImpl binding = new ItemChatIncomingTextBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for item_chat_incoming_text is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 298:
        	    if ("layout/item_chat_outgoing_media_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemChatOutgoingMediaBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[2];
        	        TextView firstTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[1];
        	        TextView secondTextView = (TextView) views[3];
        	        ItemChatOutgoingMediaBindingImpl binding = new ItemChatOutgoingMediaBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for item_chat_outgoing_media is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 299:
        	    if ("layout/item_chat_outgoing_text_0".equals(obj)) {
        	        Object[] views = ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, ItemChatOutgoingTextBindingImpl.sViewsWithIds);
        	        ImageView imageView = (ImageView) views[1];
        	        TextView firstTextView = (TextView) views[3];
        	        TextView secondTextView = (TextView) views[4];
        	        FrameLayout frameLayout = (FrameLayout) views[2];
        	        ItemChatOutgoingTextBindingImpl binding = new ItemChatOutgoingTextBindingImpl(dataBindingComponent, view,
        	                imageView, firstTextView, secondTextView);
        	        binding.mDirtyFlags = -1L;
        	        ((RelativeLayout) views[0]).setTag(null);
        	        binding.setRootTag(view);
        	        binding.invalidateAll();
            		return binding;
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for item_chat_outgoing_text is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	case 300:
        	    if ("layout/item_investigation_bottom_0".equals(obj)) {
            		return new ItemInvestigationBottomBindingImpl(dataBindingComponent, view);
            	}
            	concat = ComposeUtilsKt.appendObject(obj, "The tag for item_investigation_bottom is invalid. Received: ");
        		throw new IllegalArgumentException(concat);
        	// Ids outside 251 to 300 return null instead of throwing, which separates "not this
        	// mapper's layout" from a wrong tag on a known layout.
        	default: return null;
        }
    }
}
