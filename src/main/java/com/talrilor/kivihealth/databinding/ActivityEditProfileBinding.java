/*
 * Holds direct references to a profile-editing screen's toolbar, tab strip and ViewPager2 page
 * container, so screen code can reach them without view lookups. The concrete subclass supplies
 * the binding behavior.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  public ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    // Passes zero as the local field count because this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
