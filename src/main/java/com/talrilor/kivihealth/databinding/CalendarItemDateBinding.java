/*
 * Holds a calendar date cell's single date text as a final field. INITIAL_VALUE is a static
 * constant set to 0, and no observable fields are passed to the superclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarItemDateBinding extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final TextView tvDate;

  static {
    INITIAL_VALUE = 0;
  }

  public CalendarItemDateBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvDate) {
    super(_bindingComponent, _root, 0);
    this.tvDate = tvDate;
  }
}
