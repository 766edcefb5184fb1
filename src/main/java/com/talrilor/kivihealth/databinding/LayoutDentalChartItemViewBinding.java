/*
 * Holds typed references to the views of one dental chart item. These are the upper and lower
 * tooth images, the tooth root images, two CircleToothView instances, the leftEqual, rightEqual,
 * lowerLeftEqual and lowerRightEqual images, and the nested tooth number binding. The constructor
 * only stores what a concrete subclass passes in.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;

public abstract class LayoutDentalChartItemViewBinding extends ViewDataBinding {
  public final ImageView leftEqual;

  public final CircleToothView lowerCircleToothView;

  public final ImageView lowerLeftEqual;

  public final ImageView lowerRightEqual;

  public final ImageView lowerToothRootView;

  public final ImageView lowerToothView;

  /**
   * This is a binding of an included layout, not a view; the subclass forwards invalidation,
   * lifecycle and binding passes to it.
   */
  public final LayoutToothNumberViewBinding toothNumberBinding;

  public final ImageView rightEqual;

  public final CircleToothView upperCircleToothView;

  public final ImageView upperToothRootView;

  public final ImageView upperToothView;

  public LayoutDentalChartItemViewBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView leftEqual, CircleToothView lowerCircleToothView, ImageView lowerLeftEqual,
      ImageView lowerRightEqual, ImageView lowerToothRootView, ImageView lowerToothView,
      LayoutToothNumberViewBinding toothNumberBinding, ImageView rightEqual,
      CircleToothView upperCircleToothView, ImageView upperToothRootView,
      ImageView upperToothView) {
    // The third argument tells ViewDataBinding how many observed local fields to track. The
    // subclass uses the single slot, 0, for toothNumberBinding.
    super(_bindingComponent, _root, 1);
    this.leftEqual = leftEqual;
    this.lowerCircleToothView = lowerCircleToothView;
    this.lowerLeftEqual = lowerLeftEqual;
    this.lowerRightEqual = lowerRightEqual;
    this.lowerToothRootView = lowerToothRootView;
    this.lowerToothView = lowerToothView;
    this.toothNumberBinding = toothNumberBinding;
    this.rightEqual = rightEqual;
    this.upperCircleToothView = upperCircleToothView;
    this.upperToothRootView = upperToothRootView;
    this.upperToothView = upperToothView;
  }

  public static final int LocalFieldCount = 0;
}
