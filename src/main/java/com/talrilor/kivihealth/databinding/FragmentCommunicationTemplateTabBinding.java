/*
 * Holds the two views of a tabbed template screen, a ViewPager2 and a TabLayout, as public final
 * fields set once in the constructor.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentCommunicationTemplateTabBinding extends ViewDataBinding {

    public final ViewPager2 pager;
    public final TabLayout tabLayout;

    /**
     * Takes the root before the binding component, the reverse of the base constructor, and
     * reserves 0 observable slots because nothing is observed.
     */
    public FragmentCommunicationTemplateTabBinding(View _root, DataBindingComponent _bindingComponent,
        ViewPager2 pager, TabLayout tabLayout) {
        super(_bindingComponent, _root, 0);
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

}
