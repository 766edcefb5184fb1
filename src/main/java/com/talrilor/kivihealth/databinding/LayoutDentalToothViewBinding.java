/*
 * Declares the abstract binding for a single tooth view. It exposes the upper and lower halves as
 * matching sets: a circle view, a group, a root image and a tooth image for each. Subclasses find
 * these views and pass them to the constructor, which stores them in the final fields.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;

public abstract class LayoutDentalToothViewBinding extends ViewDataBinding {
    public final CircleToothView lowerCircleToothView;
    public final Group lowerToothGroupView;
    public final ImageView lowerToothRootView;
    public final ImageView lowerToothView;
    public final CircleToothView upperCircleToothView;
    public final Group upperToothGroupView;
    public final ImageView upperToothRootView;
    public final ImageView upperToothView;

    public static final int variantId = 0;

    /**
     * Takes the lower-half views first and the upper-half views second, each half in the order
     * circle, group, root image, tooth image.
     */
    public LayoutDentalToothViewBinding(DataBindingComponent bindingComponent, View root, CircleToothView lowerCircleToothView2, Group lowerToothGroupView2, ImageView lowerToothRootView2, ImageView lowerToothView2, CircleToothView upperCircleToothView2, Group upperToothGroupView2, ImageView upperToothRootView2, ImageView upperToothView2) {
        // Zero local field slots: no observable value is watched, so field changes never reach
        // onFieldChange.
        super(bindingComponent, root, 0);
        this.lowerCircleToothView = lowerCircleToothView2;
        this.lowerToothGroupView = lowerToothGroupView2;
        this.lowerToothRootView = lowerToothRootView2;
        this.lowerToothView = lowerToothView2;
        this.upperCircleToothView = upperCircleToothView2;
        this.upperToothGroupView = upperToothGroupView2;
        this.upperToothRootView = upperToothRootView2;
        this.upperToothView = upperToothView2;
    }
}
