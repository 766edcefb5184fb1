/*
 * Abstract data binding for the glass dialog. It holds the dialog's buttons, close image, value
 * input, top layout, text views and two recycler views, plus an observer that subclasses receive
 * through setObserver. The base class is built with one observable field slot, which the
 * implementation fills with the observer so its property changes can refresh the views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.ehr.pad.glass.GlassDialogBaseObserver;

public abstract class LayoutGlassDialogBinding extends ViewDataBinding {
    public final Button btnCancel;
    public final Button btnOk;
    public final RecyclerView bottomLayout;
    public final ImageView closeImage;
    public final EditText valueInput;
    /**
     * Set only through setObserver and read afresh on each executeBindings pass; when it is null,
     * every read falls back to a default value.
     */
    public GlassDialogBaseObserver mObserver;

    public final TextView subtitleView;

    public final TextView titleView;

    public final ConstraintLayout topLayout;

    public final TextView unitView;
    public final TextView valueView;

    public final RecyclerView valueRecyclerView;

    public LayoutGlassDialogBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView closeImage, Button btnCancel, Button btnOk, EditText valueInput, ConstraintLayout topLayout
        , TextView titleView, TextView subtitleView, TextView valueView, TextView unitView
        , RecyclerView valueRecyclerView, RecyclerView bottomLayout) {
        // One local field slot: slot 0 holds the observer that the implementation's setObserver
        // registers.
        super(_bindingComponent, _root, 1);
        this.closeImage = closeImage;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.valueInput = valueInput;
        this.topLayout = topLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.valueRecyclerView = valueRecyclerView;
        this.bottomLayout = bottomLayout;
    }

    public abstract void setObserver(GlassDialogBaseObserver observer);
}
