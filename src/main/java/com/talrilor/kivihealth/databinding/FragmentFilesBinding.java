/*
 * Abstract binding exposing a spinner, a text view and a recycler view, with no observable fields
 * tracked (count 0). The constructor stores each view as given.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFilesBinding extends ViewDataBinding {
  public final Spinner filesSpinner;

  public final TextView nofiles;

  public final RecyclerView recyclerViewFiles;

  /**
   * bindingComponent comes fourth in this signature but first in the ViewDataBinding call, so
   * subclasses must match this order.
   */
  public FragmentFilesBinding(View root, Spinner filesSpinner, TextView nofiles,
      DataBindingComponent bindingComponent, RecyclerView recyclerViewFiles) {
    super(bindingComponent, root, 0);
    this.filesSpinner = filesSpinner;
    this.nofiles = nofiles;
    this.recyclerViewFiles = recyclerViewFiles;
  }
}
