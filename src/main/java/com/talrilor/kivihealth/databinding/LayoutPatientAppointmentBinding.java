/*
 * Holds typed references to 24 views of the patient appointment layout: text views, image views
 * and plain views. They are assigned once in the constructor and never reassigned. An inflate
 * helper builds the binding from layout_patient_appointment, and a generated subclass locates the
 * views and supplies them in the constructor's fixed order.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPatientAppointmentBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT = 0;

    public final TextView cancelBy;

    public final TextView cancelReason;

    public final TextView cancelStatus;

    public final TextView checkInText;

    public final TextView checkOutText;

    public final ImageView imageAppointmentStatus;

    public final ImageView imageCancelAppoint;

    public final ImageView imageClock1;

    public final ImageView imageClock2;

    public final ImageView imageReason;

    public final ImageView imageTeleAppoint;

    public final TextView teleText;

    public final TextView textAppointStatusLabel;

    public final TextView textCancelReasonLabel;

    public final TextView textCheckinLabel;

    public final TextView textCheckoutLabel;

    public final TextView textDoctorName;

    public final TextView textReasonLabel;

    public final TextView textTeleAppointLabel;

    public final TextView textUploadTime;

    public final TextView txtreason;

    public final View view;

    public final View viewText;

    public final View viewTop;

    /**
     * Parameters map to fields by position in four groups: five text views (cancelBy to
     * checkOutText), six image views (imageAppointmentStatus to imageTeleAppoint), ten text views
     * (teleText to txtreason) and three plain views (view, viewText, viewTop). Swapping two
     * arguments of the same type still compiles but binds the wrong view.
     */
    public LayoutPatientAppointmentBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, View view2, View view3, View view4) {
        // The 0 agrees with LOCAL_FIELD_COUNT: the binding observes no fields.
        super(bindingComponent, view,0);
        this.cancelBy = textView;
        this.cancelReason = textView2;
        this.cancelStatus = textView3;
        this.checkInText = textView4;
        this.checkOutText = textView5;
        this.imageAppointmentStatus = imageView;
        this.imageCancelAppoint = imageView2;
        this.imageClock1 = imageView3;
        this.imageClock2 = imageView4;
        this.imageReason = imageView5;
        this.imageTeleAppoint = imageView6;
        this.teleText = textView6;
        this.textAppointStatusLabel = textView7;
        this.textCancelReasonLabel = textView8;
        this.textCheckinLabel = textView9;
        this.textCheckoutLabel = textView10;
        this.textDoctorName = textView11;
        this.textReasonLabel = textView12;
        this.textTeleAppointLabel = textView13;
        this.textUploadTime = textView14;
        this.txtreason = textView15;
        // The parameter view2 fills the field view; the root arrives as the second parameter and
        // goes only to super.
        this.view = view2;
        this.viewText = view3;
        this.viewTop = view4;
    }



  /** Inflates layout/layout_patient_appointment with this binding; the caller decides whether it joins root. */
  public static LayoutPatientAppointmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passing null as the last argument builds the binding without a DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_patient_appointment, root, attachToRoot, null);
  }
}
