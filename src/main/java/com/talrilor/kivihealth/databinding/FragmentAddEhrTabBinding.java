/*
 * Abstract binding that holds direct references to a coordinator layout, a tab bar, a view pager
 * and a text view from one layout. The implementation class fills them and callers read them.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAddEhrTabBinding extends ViewDataBinding {

  public final CoordinatorLayout coordinatorLayout;

  public final TabLayout tabLayout;

  public final TextView textNoSectionEnable;

  public final ViewPager2 viewPager;

  public FragmentAddEhrTabBinding(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, TabLayout tabLayout,
      TextView textNoSectionEnable, ViewPager2 viewPager) {
    // Passes 0 as the count of observed local fields, so no slots are reserved for watched
    // observables.
    super(bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.tabLayout = tabLayout;
    this.textNoSectionEnable = textNoSectionEnable;
    this.viewPager = viewPager;
  }
}
