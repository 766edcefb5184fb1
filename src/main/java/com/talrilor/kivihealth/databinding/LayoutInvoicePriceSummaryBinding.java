/*
 * Base binding for the invoice price summary, exposing the discount, GST and total price text
 * views that callers fill in. The 0 passed to the superclass means nothing is observed.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInvoicePriceSummaryBinding extends ViewDataBinding {

    public final TextView discountPrice;

    public final TextView gstPrice;

    public final TextView totalPrice;
    public LayoutInvoicePriceSummaryBinding(DataBindingComponent bindingComponent, View root_
        , TextView discountPrice
        , TextView gstPrice
        , TextView totalPrice
    ) {
        super(bindingComponent, root_, 0);
        this.discountPrice = discountPrice;
        this.gstPrice = gstPrice;
        this.totalPrice = totalPrice;
    }
}
