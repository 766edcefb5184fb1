/*
 * Holds typed references to the clinic calendar settings views: two text views, a spinner, a
 * switch, two layout containers, and three bindings of one shared included telemedicine layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentCalendarClinicSettingBinding extends ViewDataBinding {
  public final TextView textView1;

  public final TextView textView2;

  public final ConstraintLayout constraintLayout1;

  public final AppCompatSpinner spinner;

  public final ConstraintLayout constraintLayout2;

  /**
   * Each telemedicine field is a separate binding instance of the same layout. They hold
   * independent views despite sharing a type.
   */
  public final LayoutTelemedicineBinding telemedicine1;

  public final LayoutTelemedicineBinding telemedicine2;

  public final LayoutTelemedicineBinding telemedicine3;

  public final SwitchCompat switchCompat;

  public FragmentCalendarClinicSettingBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView1, TextView textView2,
      ConstraintLayout constraintLayout1, AppCompatSpinner spinner,
      ConstraintLayout constraintLayout2, LayoutTelemedicineBinding telemedicine1,
      LayoutTelemedicineBinding telemedicine2, LayoutTelemedicineBinding telemedicine3,
      SwitchCompat switchCompat) {
    // Three observable-field slots are reserved. FragmentCalendarClinicSettingBindingImpl uses
    // slots 0 to 2 for telemedicine3, telemedicine1 and telemedicine2.
    super(_bindingComponent, _root, 3);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.constraintLayout1 = constraintLayout1;
    this.spinner = spinner;
    this.constraintLayout2 = constraintLayout2;
    this.telemedicine1 = telemedicine1;
    this.telemedicine2 = telemedicine2;
    this.telemedicine3 = telemedicine3;
    this.switchCompat = switchCompat;
  }
}
