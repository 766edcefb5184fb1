/*
 * Abstract binding for the specialization row. It holds a container layout, a spinner, a plain
 * View and add and remove text controls in final fields, set once by the constructor. It passes
 * zero observable slots to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutAdditionalSpecializationBinding extends ViewDataBinding {
  public final ConstraintLayout selectSpecializationLayout;
  public final AppCompatSpinner specializationSpinner;
  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  public final View specializationView;
  public final TextView textAddSpecialization;
  public final TextView textRemoveSpecialization;

  public LayoutAdditionalSpecializationBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout selectSpecializationLayout,
      AppCompatSpinner specializationSpinner, View specializationView,
      TextView textAddSpecialization, TextView textRemoveSpecialization) {
    // Zero slots, so this binding can register no observables.
    super(_bindingComponent, _root, 0);
    this.selectSpecializationLayout = selectSpecializationLayout;
    this.specializationSpinner = specializationSpinner;
    this.specializationView = specializationView;
    this.textAddSpecialization = textAddSpecialization;
    this.textRemoveSpecialization = textRemoveSpecialization;
  }
}
