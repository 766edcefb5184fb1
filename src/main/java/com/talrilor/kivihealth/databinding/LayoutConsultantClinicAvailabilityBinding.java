/*
 * Holds the table layout and day-header text of a consultant clinic-availability view and reserves
 * no observable slots.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutConsultantClinicAvailabilityBinding extends ViewDataBinding {
  public final TextView dayHeaderText;

  public final TableLayout tabLayout;

  public LayoutConsultantClinicAvailabilityBinding(DataBindingComponent _bindingComponent, View _root,
      TableLayout tabLayout, TextView dayHeaderText) {
    // 0 reserves no observable slots, so no field-change callbacks arrive.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.dayHeaderText = dayHeaderText;
  }
}
