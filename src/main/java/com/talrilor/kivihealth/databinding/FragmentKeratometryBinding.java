/*
 * Holds the views of a screen with a right and a left card, each with an expand icon, a list and a
 * top view, plus one SegmentBaseObserver variable. The constructor stores the views it is given
 * and reserves one observed-field slot with the base class. A subclass uses that slot to watch the
 * observer, and setSegmentObserver is left to that subclass to implement.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr.pad.SegmentBaseObserver;

public abstract class  FragmentKeratometryBinding extends ViewDataBinding {
    public final ConstraintLayout cardViewRight;

    public final ConstraintLayout cardViewLeft;

    public final ImageView img_expand_right;

    public final RecyclerView rightRecyclerView;

    public final ImageView img_expand_left;

    public final RecyclerView leftRecyclerView;

    public final View view_top_right;

    public final View view_top_left;

    /**
     * Holds the observer a subclass reads when it rebinds; like any field without an initializer
     * it is null until a setter assigns it.
     */
    public SegmentBaseObserver mSegmentObserver;

    public FragmentKeratometryBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout cardViewRight, ConstraintLayout cardViewLeft, ImageView img_expand_right, RecyclerView rightRecyclerView, ImageView img_expand_left, RecyclerView leftRecyclerView, View view_top_right, View view_top_left) {
        super(_bindingComponent, _root, 1);
        this.cardViewRight = cardViewRight;
        this.cardViewLeft = cardViewLeft;
        this.img_expand_right = img_expand_right;
        this.rightRecyclerView = rightRecyclerView;
        this.img_expand_left = img_expand_left;
        this.leftRecyclerView = leftRecyclerView;
        this.view_top_right = view_top_right;
        this.view_top_left = view_top_left;
    }

    public abstract void setSegmentObserver(SegmentBaseObserver segmentBaseObserver);
}
