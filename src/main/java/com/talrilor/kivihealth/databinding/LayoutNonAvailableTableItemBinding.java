/*
 * Holds an icon image plus title and subtitle text views for an item layout, all supplied by a
 * subclass. The base class is told that no observable fields are watched, so nothing here reacts
 * to data changes.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutNonAvailableTableItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final TextView subtitleText;

  public final TextView titleText;

  public LayoutNonAvailableTableItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, TextView subtitleText, TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
