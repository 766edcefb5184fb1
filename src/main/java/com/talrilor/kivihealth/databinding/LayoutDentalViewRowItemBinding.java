/*
 * Declares the abstract binding for a dental view row. It holds an upper and a lower tooth, each
 * with a root image and a circle view, left and right images for each half, and a nested binding
 * for the tooth number layout. The superclass is given one local field slot, which the subclass
 * uses to watch the nested binding so that changes there mark this row dirty.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;

public abstract class LayoutDentalViewRowItemBinding extends ViewDataBinding {
    public final ImageView leftEqual;
    public final CircleToothView lowerCircleToothView;
    public final ImageView lowerLeftEqual;
    public final ImageView lowerRightEqual;
    public final ImageView lowerToothRootView;
    public final ImageView lowerToothView;
    public final ImageView rightEqual;
    /**
     * The included layout's own binding; the subclass runs its pending bindings as part of this
     * row's bind.
     */
    public final LayoutToothNumberViewBinding toothNumberInclude;
    public final CircleToothView upperCircleToothView;
    public final ConstraintLayout upperToothHolder;
    public final ImageView upperToothRootView;
    public final ImageView upperToothView;

    public static final int variantId = 0;

    /**
     * The parameters come in a different order from the field declarations, so callers must follow
     * this signature, not the field list.
     */
    public LayoutDentalViewRowItemBinding(DataBindingComponent bindingComponent, View root, ImageView leftEqual2, CircleToothView upperCircleToothView2, ImageView upperToothView2, ImageView rightEqual2, ImageView lowerLeftEqual2, ImageView lowerRightEqual2, LayoutToothNumberViewBinding toothNumberInclude2, ImageView lowerToothView2, CircleToothView lowerCircleToothView2, ConstraintLayout upperToothHolder2, ImageView upperToothRootView2, ImageView lowerToothRootView2) {
        // One local field slot, index 0, which the subclass ties to the nested tooth number
        // binding.
        super(bindingComponent, root, 1);
        this.leftEqual = leftEqual2;
        this.upperCircleToothView = upperCircleToothView2;
        this.upperToothView = upperToothView2;
        this.rightEqual = rightEqual2;
        this.lowerLeftEqual = lowerLeftEqual2;
        this.lowerRightEqual = lowerRightEqual2;
        this.toothNumberInclude = toothNumberInclude2;
        this.lowerToothView = lowerToothView2;
        this.lowerCircleToothView = lowerCircleToothView2;
        this.upperToothHolder = upperToothHolder2;
        this.upperToothRootView = upperToothRootView2;
        this.lowerToothRootView = lowerToothRootView2;
    }
}
