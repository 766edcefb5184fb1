/*
 * Abstract holder for a health parameter row: two image views for category and chart icons and
 * three text views for category, name and value, all final and assigned once in the constructor.
 * Passing 0 to the base class means no observable field is watched, so callers set every view
 * directly.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterHealthParametersItemBinding extends ViewDataBinding {
  public final ImageView categoryIcon;

  public final ImageView chartIcon;

  public final TextView parameterCategoryText;

  public final TextView parameterNameText;

  public final TextView valueText;

  public AdapterHealthParametersItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView categoryIcon, ImageView chartIcon, TextView parameterCategoryText,
      TextView parameterNameText, TextView valueText) {
    super(_bindingComponent, _root, 0);
    this.categoryIcon = categoryIcon;
    this.chartIcon = chartIcon;
    this.parameterCategoryText = parameterCategoryText;
    this.parameterNameText = parameterNameText;
    this.valueText = valueText;
  }
}
