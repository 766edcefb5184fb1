/*
 * Gives typed access to a checkbox, a procedure-name text and a line view in the
 * adapter_add_clinic_treatment layout, with static inflate helpers that return this binding type.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterAddClinicTreatmentBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public AdapterAddClinicTreatmentBinding(DataBindingComponent _bindingComponent, View _root,
      CheckBox checkBox, TextView textProcedureName, View viewLine) {
    // 0 observed variables; the three views are stored as passed.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.textProcedureName = textProcedureName;
    this.viewLine = viewLine;
  }

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView textProcedureName;

  @NonNull
  public final View viewLine;

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself. A null binding component selects the default.
     */
    public static AdapterAddClinicTreatmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_clinic_treatment, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params until a container
     * adds it.
     */
    public static AdapterAddClinicTreatmentBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_add_clinic_treatment, null, false, null);
    }
}
