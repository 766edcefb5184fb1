/*
 * Holds the back image, done text and list of a prescription-writing screen as final fields, with
 * no observed data.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNewWritePrescriptionBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final RecyclerView recyclerView;

  public final TextView doneTextView;

  /**
   * The parameter tvDone is stored as doneTextView. The component comes third here but first in
   * the base call.
   */
  public FragmentNewWritePrescriptionBinding(View _root, ImageView imageBack, TextView tvDone,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.doneTextView = tvDone;
  }
}
