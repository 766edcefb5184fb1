/*
 * Declares the views of one exercise entry inside an exercise plan card: four constraint
 * containers, an icon, an avatar, three texts and a separator. It also holds the
 * PatientExerciseDataItem that a subclass binds through setItem.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.model.response.PatientExerciseDataItem;

public abstract class AdapterPatientExercisePlanInnerBinding extends ViewDataBinding {
    public static final int flagNone = 0x0;
    public final ConstraintLayout itemLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout actionLayout;
    public final ImageView iconImage;
    public final ShapeableImageView avatarImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final View separatorView;
    /**
     * The item last given to setItem; null until one is set.
     */
    public PatientExerciseDataItem mItem;
    
    /**
     * Views arrive in a fixed positional order. With four ConstraintLayouts and three TextViews in
     * a row, swapped arguments still compile but bind the wrong views.
     */
    public AdapterPatientExercisePlanInnerBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout itemLayout, ConstraintLayout contentLayout,
        ConstraintLayout footerLayout, ConstraintLayout actionLayout, ImageView iconImage,
        ShapeableImageView avatarImage, TextView titleText, TextView subtitleText,
        TextView valueText, View separatorView) {
        // Zero observable slots are reserved, so this binding registers no change listener on the
        // item.
        super(_bindingComponent, _root, 0);
        this.itemLayout = itemLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.actionLayout = actionLayout;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.separatorView = separatorView;
    }
    
    public abstract void setItem(PatientExerciseDataItem item);
}
