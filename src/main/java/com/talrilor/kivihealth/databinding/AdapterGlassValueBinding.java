/*
 * Abstract binding for one value text view whose content comes from a GlassValueBaseObserver held
 * in a field and replaced only through the abstract setter.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassValueBaseObserver;

public abstract class AdapterGlassValueBinding extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public GlassValueBaseObserver mGlassValueObserver;

  public final TextView valueText;

  static {
    // Set in the static block rather than inline; the value stays 0.
    DEFAULT_ID = 0;
  }

  public AdapterGlassValueBinding(DataBindingComponent _bindingComponent, View _root, TextView valueText) {
    // One local field slot, which the implementation uses for the observer's change registration.
    super(_bindingComponent, _root, 1);
    this.valueText = valueText;
  }

  public abstract void setGlassValueObserver(GlassValueBaseObserver glassValueObserver);
}
