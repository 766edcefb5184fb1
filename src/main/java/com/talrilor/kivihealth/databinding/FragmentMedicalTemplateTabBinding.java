/*
 * Abstract binding that holds the tab strip and the ViewPager2 page container as typed fields,
 * with no watched observable fields. The constructor takes the root before the component and the
 * pager before the tabs, an order callers must match.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMedicalTemplateTabBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public FragmentMedicalTemplateTabBinding(View _root, DataBindingComponent _bindingComponent,
        ViewPager2 viewPager, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
