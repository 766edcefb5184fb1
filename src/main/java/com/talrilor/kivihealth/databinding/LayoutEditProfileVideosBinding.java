/*
 * Abstract binding for the edit-profile videos layout that keeps the five views given to its
 * constructor in public final fields for screens to read.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutEditProfileVideosBinding extends ViewDataBinding {


    public LayoutEditProfileVideosBinding(View root, TextView titleView, CardView cardView,
            ConstraintLayout placeholderLayout, ConstraintLayout contentLayout,
            DataBindingComponent bindingComponent, RecyclerView rView) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked. The superclass
        // takes the component before the root, although this constructor receives the root first.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.placeholderLayout = placeholderLayout;
        this.contentLayout = contentLayout;
        // rView is stored as recyclerView; the other four parameters keep their names as fields.
        this.recyclerView = rView;
        this.titleView = titleView;

    }

    public final CardView cardView;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout placeholderLayout;

    public final RecyclerView recyclerView;

    public final TextView titleView;

}
