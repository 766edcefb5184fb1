/*
 * Pairs a tab strip with a ViewPager2 as final view fields, and no variables are bound.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPrintSettingsTabBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  /**
   * Takes the root before the binding component, the reverse of the superclass order, and takes
   * the pager before the tabs.
   */
  public FragmentPrintSettingsTabBinding(View _root, DataBindingComponent _bindingComponent,
      ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
