/*
 * Declares the abstract binding for the profile pictures editor section, holding a card, header
 * and content layouts, a title and the pictures list, and no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEditProfilePicturesBinding extends ViewDataBinding {
    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout headerLayout;
    public final RecyclerView picturesRecycler;
    public final TextView titleView;

    /**
     * The binding component is the fifth parameter here rather than the first as in the superclass
     * call, so callers must follow this order.
     */
    public LayoutEditProfilePicturesBinding(View _root, TextView titleView2, CardView cardView2, ConstraintLayout headerLayout2, ConstraintLayout contentLayout2, DataBindingComponent _bindingComponent, RecyclerView picturesRecycler2) {
        // Zero local field slots: nothing observable is bound.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView2;
        this.headerLayout = headerLayout2;
        this.picturesRecycler = picturesRecycler2;
        this.contentLayout = contentLayout2;
        this.titleView = titleView2;
    }
}
