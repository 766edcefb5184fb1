/*
 * Holds the body view layout's image view, marker view and root ConstraintLayout as final fields,
 * and tells ViewDataBinding there are zero local fields, so no observable is registered for it.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.view.touchview.TouchImageView;

public abstract class FragmentBodyViewBinding extends ViewDataBinding {
    public final TouchImageView bodyImgView;
    public final View dot;
    public final ConstraintLayout rootLayout;

    public FragmentBodyViewBinding(DataBindingComponent _bindingComponent, View _root
        , TouchImageView bodyImgView, View dot, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.bodyImgView = bodyImgView;
        this.dot = dot;
        this.rootLayout = rootLayout;
    }
}
