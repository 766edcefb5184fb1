/*
 * Abstract binding for an exercise plan list item. The constructor stores six views passed to it
 * and then looks up one more, viewImageTv, in the root. Subclasses supply setExercisePlan to
 * attach an ExercisePlanRes.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.model.response.ExercisePlanRes;

public abstract class LayoutExercisePlanItemBinding extends ViewDataBinding {

  /**
   * Not a constructor parameter. It is taken from the root's view tree, so it is null when no view
   * with that id exists under root.
   */
  public final android.widget.TextView viewImageTv;

    public static final int NO_ID = 0;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final ConstraintLayout contentLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    /**
     * Public and mutable; nothing in this class assigns it.
     */
    public ExercisePlanRes exercisePlan;

    public LayoutExercisePlanItemBinding(DataBindingComponent bindingComponent, View root
            , ImageView ivLeft, ImageView ivRight, ConstraintLayout cvMiddle
            , TextView title, TextView date, TextView description) {
        // The 0 tells ViewDataBinding that no observable local fields are tracked.
        super(bindingComponent, root, 0);
        // ivLeft, ivRight and cvMiddle become leftImage, rightImage and contentLayout. title, date
        // and description become titleText, subtitleText and detailText, so the date view is
        // exposed as subtitleText.
        this.leftImage = ivLeft;
        this.rightImage = ivRight;
        this.contentLayout = cvMiddle;
        this.titleText = title;
        this.subtitleText = date;
        this.detailText = description;
    // Views the screens read under these names, looked up by their ids in the bound root.
    this.viewImageTv = root.findViewById(com.talrilor.kividoctors.R.id.viewImageTv);
    }

    /**
     * Left to subclasses; this class does not define whether the item is written to exercisePlan.
     */
    public abstract void setExercisePlan(ExercisePlanRes item);
}
