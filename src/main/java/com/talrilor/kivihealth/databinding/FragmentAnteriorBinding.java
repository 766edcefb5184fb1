/*
 * Declares the two-sided card layout for the anterior screen: a left and a right card, each with
 * an arrow, a list and a top view, plus one observer variable. The views arrive already located
 * and are kept in final fields, while the binding logic is left to a subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;

public abstract class FragmentAnteriorBinding extends ViewDataBinding {
    /**
     * Observer held by the binding; it is null until setObserver runs.
     */
    public SegmentBaseObserver mObserver;
    public final ConstraintLayout rightCardLayout;
    public final ConstraintLayout leftCardLayout;
    public final ImageView rightArrow;
    public final RecyclerView rightRecyclerView;
    public final ImageView leftArrow;
    public final RecyclerView leftRecyclerView;
    public final View topRightView;
    public final View topLeftView;

    public FragmentAnteriorBinding(DataBindingComponent _bindingComponent, View _root
    , ConstraintLayout rightCardLayout, ConstraintLayout leftCardLayout, ImageView rightArrow, RecyclerView rightRecyclerView
    , ImageView leftArrow, RecyclerView leftRecyclerView, View topRightView, View topLeftView
    ) {
        // One observable slot is reserved, for the observer.
        super(_bindingComponent, _root, 1);
        this.rightCardLayout = rightCardLayout;
        this.leftCardLayout = leftCardLayout;
        this.rightArrow = rightArrow;
        this.rightRecyclerView = rightRecyclerView;
        this.leftArrow = leftArrow;
        this.leftRecyclerView = leftRecyclerView;
        this.topRightView = topRightView;
        this.topLeftView = topLeftView;
    }
    public abstract void setObserver(SegmentBaseObserver observer);
}
