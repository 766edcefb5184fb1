/*
 * Declares the views of a common add-stock card: critical-stock, label and name TextViews, a
 * down-arrow ImageView and a plain View, all set once, plus the current CommonStockObservable. The
 * constructor takes the root first and the binding component last, so subclasses must pass their
 * arguments in that order.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable;

public abstract class LayoutCommonAddStockBinding extends ViewDataBinding {
    public final android.widget.TextView criticalStockTv;
    public final android.widget.ImageView imageDownArrow;
    public final android.widget.TextView labelTv;
    public final android.widget.TextView nameTv;
    public final android.view.View view;
    public CommonStockObservable mObservable;

    public LayoutCommonAddStockBinding(View _root
        , View view
        , ImageView imageDownArrow
        , TextView criticalStockTv
        , TextView labelTv
        , TextView nameTv
        , DataBindingComponent _bindingComponent
    ) {
        // One observable slot, for the CommonStockObservable.
        super(_bindingComponent, _root, 1);
        this.criticalStockTv = criticalStockTv;
        this.imageDownArrow = imageDownArrow;
        this.labelTv = labelTv;
        this.nameTv = nameTv;
        this.view = view;
    }
    public abstract void setObservable(CommonStockObservable Observable);

    public CommonStockObservable getObservable() {
        return mObservable;
    }
}
