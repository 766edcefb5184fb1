/*
 * Holds the views of a screen with an overlay, start and skip buttons, a search field and top and
 * bottom layouts, together with a LandingFragment variable. The constructor stores the views and
 * reserves one observed-field slot, and the setter is left to a subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.landing.LandingFragment;
import com.talrilor.kivihealth.view.NoMenuEditText;

public abstract class  FragmentLandingBinding extends ViewDataBinding {
    public final View overlayView;

    public final Button startButton;

    public final Button skipButton;

    public final NoMenuEditText searchInput;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    /**
     * Holds the bound fragment for a subclass's binding expressions; it is null until a setter
     * assigns it.
     */
    public LandingFragment mLandingFragment;

    public FragmentLandingBinding(DataBindingComponent _bindingComponent, View _root, View overlayView, Button startButton, Button skipButton, NoMenuEditText searchInput, ConstraintLayout topLayout, ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, 1);
        this.overlayView = overlayView;
        this.startButton = startButton;
        this.skipButton = skipButton;
        this.searchInput = searchInput;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setLandingFragment(LandingFragment landingFragment);
}
