/*
 * Holds the tab strip and the ViewPager2 of a tabbed medicines screen as final fields, with no
 * observed data.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMedicinesTabBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public FragmentMedicinesTabBinding(View _root, DataBindingComponent _bindingComponent,
      ViewPager2 viewPager, TabLayout tabLayout) {
    // The constructor takes the root before the component and the pager before the tabs; callers
    // must keep that order even though the base call swaps the first two.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
