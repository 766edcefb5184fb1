/*
 * Base binding holding a single final ViewPager2 reference supplied by the constructor; the 0
 * passed to ViewDataBinding means no local fields are observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivitySlideshowBinding extends ViewDataBinding {
  public final ViewPager2 viewPager;

  public ActivitySlideshowBinding(DataBindingComponent _bindingComponent, View _root,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
