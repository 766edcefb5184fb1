/*
 * Holds the tab strip and the page container for the admin settings screen, with no data
 * variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAdminSettingsTabBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentAdminSettingsTabBinding(View _root, DataBindingComponent _bindingComponent
    , ViewPager2 viewPager, TabLayout tabLayout
    ) {
        // Zero observable slots are reserved. The root and the component arrive in the opposite
        // order from the superclass call and are swapped here.
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
