/*
 * Holds the diagnosis screen's included prescription layout binding and declares one bound
 * variable, a visibility model, whose setter a subclass must implement.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public abstract class FragmentDiagnosisBinding extends ViewDataBinding {
  public final LayoutCommonWritePrescriptionBinding prescriptionLayout;

  /**
   * Set by the subclass's setVisibility and passed on to the included prescription binding during
   * binding.
   */
  public CheckRecyclerviewVisibility mVisibility;

  public FragmentDiagnosisBinding(DataBindingComponent _bindingComponent, View _root,
      LayoutCommonWritePrescriptionBinding prescriptionLayout) {
    // One observed-field slot, which the subclass uses for the included prescription binding.
    super(_bindingComponent, _root, 1);
    this.prescriptionLayout = prescriptionLayout;
  }

  public abstract void setVisibility(CheckRecyclerviewVisibility visibility);
}
