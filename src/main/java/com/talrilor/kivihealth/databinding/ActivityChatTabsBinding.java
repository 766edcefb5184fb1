/*
 * Exposes the coordinator layout, tab bar, toolbar and view pager of the chat tabs screen to
 * calling code. It declares no binding variables, so subclasses have nothing to set.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityChatTabsBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinatorLayout;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    /**
     * Views are passed in directly and stored unchanged; the trailing 0 tells ViewDataBinding
     * there are no observed fields.
     */
    public ActivityChatTabsBinding(DataBindingComponent dataBindingComponent, View view, CoordinatorLayout coordinatorLayout, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        super(dataBindingComponent, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
