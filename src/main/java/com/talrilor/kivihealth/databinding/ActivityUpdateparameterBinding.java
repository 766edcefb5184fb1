/*
 * Base binding that keeps final references to a header row, a date header text, a recycler view
 * and a toolbar, all handed in by the constructor. The 0 given to ViewDataBinding registers no
 * observable fields. The constructor takes its views in a different order from the field
 * declarations: rlHeader, dateValueHeader, recycler, toolbar.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityUpdateparameterBinding extends ViewDataBinding {
  public final TextView dateValueHeader;

  public final RecyclerView recyclerViewUpdateParameter;

  public final LinearLayout rlHeader;

  public final Toolbar toolbar;

  public ActivityUpdateparameterBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayout rlHeader, TextView dateValueHeader,
      RecyclerView recyclerViewUpdateParameter, Toolbar toolbar) {
    super(_bindingComponent, _root, 0);
    this.rlHeader = rlHeader;
    this.dateValueHeader = dateValueHeader;
    this.recyclerViewUpdateParameter = recyclerViewUpdateParameter;
    this.toolbar = toolbar;
  }
}
