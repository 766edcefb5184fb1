/*
 * Base binding for one calendar appointment row. It keeps final references to four image views, a
 * Group, a ShapeableImageView, the root ConstraintLayout and six text views. It also holds the
 * AppointmentItemObservable in mObserver and reserves one observable slot for it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.ui.home.calendar.AppointmentItemObservable;

public abstract class AdapterCalendarAppointmentBinding extends ViewDataBinding {
    public AppointmentItemObservable mObserver;
    public final ImageView imageOne;
    public final ImageView imageTwo;
    public final ImageView imageThree;
    /**
     * A constraint-layout Group sets the visibility of every view it references at once.
     */
    public final Group group;
    public final ImageView imageFour;
    public final ShapeableImageView shapeImage;
    public final ConstraintLayout rootLayout;
    public final TextView textOne;
    public final TextView textTwo;
    public final TextView textThree;
    public final TextView textFour;
    public final TextView textFive;
    public final TextView textSix;

    public AdapterCalendarAppointmentBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageOne
        , ImageView imageTwo
        , ImageView imageThree
        , Group group
        , ImageView imageFour
        , ShapeableImageView shapeImage
        , ConstraintLayout rootLayout
        , TextView textOne
        , TextView textTwo
        , TextView textThree
        , TextView textFour
        , TextView textFive
        , TextView textSix
    ) {
        // The 1 reserves observable slot 0, the only slot this binding declares.
        super(bindingComponent, root, 1);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.group = group;
        this.imageFour = imageFour;
        this.shapeImage = shapeImage;
        this.rootLayout = rootLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
    }
    /**
     * Declared abstract, so the subclass decides how the observer is registered and when the views
     * are rebound.
     */
    public abstract void setObserver(AppointmentItemObservable observer);
}
