/*
 * Gives typed access to a dental chart menu item's image, root layout and title, plus the
 * DentalMenuItem it shows in mItem. The item is stored through setItem, which a subclass supplies.
 * The zero passed to ViewDataBinding means no observed local fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.response.DentalMenuItem;

public abstract class LayoutDentalChartMenuItemBinding extends ViewDataBinding {
  public final ImageView menuImage;

  public final ConstraintLayout rootLayout;

  public final TextView titleTv;

  public DentalMenuItem mItem;

  public LayoutDentalChartMenuItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView menuImage, ConstraintLayout rootLayout, TextView titleTv) {
    super(_bindingComponent, _root, 0);
    this.menuImage = menuImage;
    this.rootLayout = rootLayout;
    this.titleTv = titleTv;
  }

  public abstract void setItem(DentalMenuItem item);

  public static final int LocalFieldCount = 0;
}
