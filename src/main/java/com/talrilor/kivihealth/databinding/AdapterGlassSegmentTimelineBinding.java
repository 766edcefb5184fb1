/*
 * Abstract holder for a row with two text views, a label and a value, exposed as final fields that
 * callers fill directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterGlassSegmentTimelineBinding extends ViewDataBinding {
  public final TextView textLabel;

  public final TextView textValue;

  public AdapterGlassSegmentTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textLabel, TextView textValue) {
    // Passing 0 means no observable field is watched.
    super(_bindingComponent, _root, 0);
    this.textLabel = textLabel;
    this.textValue = textValue;
  }
}
