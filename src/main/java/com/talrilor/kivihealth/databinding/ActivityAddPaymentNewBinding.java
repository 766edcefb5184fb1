/*
 * Holds typed references to the tab layout, toolbar, title text and ViewPager2 of the add-payment
 * screen. The layout declares no variables, so the base class is created with no observed fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAddPaymentNewBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final TextView titleView;

  public final ViewPager2 viewPager;

  public ActivityAddPaymentNewBinding(DataBindingComponent _bindingComponent, View _root,
      TabLayout tabLayout, Toolbar toolbar, TextView titleView, ViewPager2 viewPager) {
    // Zero local fields, because nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
