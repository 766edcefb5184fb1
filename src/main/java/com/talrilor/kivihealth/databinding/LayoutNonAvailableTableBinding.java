/*
 * Holds the table layout of a non-availability table, supplied by a subclass. The base class is
 * told that no observable fields are watched.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNonAvailableTableBinding extends ViewDataBinding {
  public final TableLayout tableLayout;

  public LayoutNonAvailableTableBinding(DataBindingComponent _bindingComponent, View _root,
      TableLayout tableLayout) {
    super(_bindingComponent, _root, 0);
    this.tableLayout = tableLayout;
  }
}
