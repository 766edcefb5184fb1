/*
 * Holds the views of the consultation settings screen, including two nested bindings of the same
 * settings layout type, one for on-request and one for in-clinic consultations. Most fields arrive
 * through the constructor. Six more (two date texts, two switches and two labels) are looked up by
 * id in the root at construction time. The two observables are bound through abstract setters and
 * read back through plain getters.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public abstract class FragmentNetmedsConsultationBinding extends ViewDataBinding {

  /**
   * The six looked-up fields below are null when the root holds no view with the matching id,
   * because findViewById returns null in that case.
   */
  public final android.widget.TextView toDateTv;

  public final android.widget.TextView startDateTv;

  /**
   * Distinct from switch1 and switch2, which the caller passes in; these two are found by the
   * switchInClinic and switchOnRequest ids.
   */
  public final androidx.appcompat.widget.SwitchCompat switchInClinic;

  public final androidx.appcompat.widget.SwitchCompat switchOnRequest;

  public final android.widget.TextView textView2;

  public final android.widget.TextView textView3;
  public final ConstraintLayout constraintLayout;

  public final ConstraintLayout constraintLayout2;

  public final ImageView imageView;

  public final LayoutNetmedsConsultationSettingsBinding onRequestSettings;

  /**
   * Has the same type as onRequestSettings, so swapping the two constructor arguments compiles and
   * silently wires each observable to the other section.
   */
  public final LayoutNetmedsConsultationSettingsBinding inClinicSettings;

  public final RecyclerView recyclerView;

  public final SwitchCompat switch1;

  public final SwitchCompat switch2;

  public final TextView textView;

  public final TextView textView12;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final View viewDivider;

  public VerificationConsultationObservable mObservableOnRequest;

  public VerificationConsultationObservable mObservableInClinic;

  /**
   * Parameters follow neither field order nor layout order (textView first, viewDivider last), and
   * the base call receives only the component, the root and a count.
   */
  public FragmentNetmedsConsultationBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView, LayoutNetmedsConsultationSettingsBinding onRequestSettings,
      ConstraintLayout constraintLayout, ImageView imageView, TextView textView12,
      TextView textView4, ConstraintLayout constraintLayout2, RecyclerView recyclerView,
      LayoutNetmedsConsultationSettingsBinding inClinicSettings, TextView textView5,
      SwitchCompat switch1, SwitchCompat switch2, TextView textView6, View viewDivider) {
    // Four local field slots match the four ids 0 to 3 that the subclass's onFieldChange handles.
    super(_bindingComponent, _root, 4);
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.imageView = imageView;
    this.onRequestSettings = onRequestSettings;
    this.inClinicSettings = inClinicSettings;
    this.recyclerView = recyclerView;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.viewDivider = viewDivider;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.toDateTv = _root.findViewById(com.talrilor.kividoctors.R.id.toDateTv);
    this.startDateTv = _root.findViewById(com.talrilor.kividoctors.R.id.startDateTv);
    this.switchInClinic = _root.findViewById(com.talrilor.kividoctors.R.id.switchInClinic);
    this.switchOnRequest = _root.findViewById(com.talrilor.kividoctors.R.id.switchOnRequest);
    // textView2 and textView3 are filled from the in-clinic and on-demand label ids, not from ids
    // named after the fields.
    this.textView2 = _root.findViewById(com.talrilor.kividoctors.R.id.label_in_clinic_appointment_tv);
    this.textView3 = _root.findViewById(com.talrilor.kividoctors.R.id.label_ondemand_tv);
  }

  public abstract void setObservableOnRequest(VerificationConsultationObservable observableOnRequest);

  public abstract void setObservableInClinic(VerificationConsultationObservable observableInClinic);

    public VerificationConsultationObservable getObservableOnRequest() {
        return mObservableOnRequest;
    }

    public VerificationConsultationObservable getObservableInClinic() {
        return mObservableInClinic;
    }
}
