/*
 * Holds typed references to a layout's back image, list, toolbar and empty-state text so callers
 * reach them without lookups; it keeps no bound variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDischargeSummaryBinding extends ViewDataBinding {
  public final ImageView imageBack;

  public final RecyclerView recyclerView;

  public final Toolbar toolbar;

  public final TextView tvNodata;

  public ActivityDischargeSummaryBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageBack, RecyclerView recyclerView, Toolbar toolbar, TextView tvNodata) {
    // Passes 0 observed-field slots, since nothing in this layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imageBack = imageBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNodata = tvNodata;
  }
}
