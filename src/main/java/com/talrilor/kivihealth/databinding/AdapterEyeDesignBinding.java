/*
 * Declares the separator view reference and the EyeAnteriorBaseObserver field for an anterior eye
 * row. The subclass implements setObserver and owns the three text views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.timeline.EyeAnteriorBaseObserver;

public abstract class AdapterEyeDesignBinding extends ViewDataBinding {
  public final View itemSeperation;

  public EyeAnteriorBaseObserver mObserver;

  public AdapterEyeDesignBinding(DataBindingComponent bindingComponent, View root,
      View itemSeperation) {
    // Slot 0 is reserved for watching the observer's property changes.
    super(bindingComponent, root, 1);
    this.itemSeperation = itemSeperation;
  }

  public abstract void setObserver(EyeAnteriorBaseObserver observer);
}
