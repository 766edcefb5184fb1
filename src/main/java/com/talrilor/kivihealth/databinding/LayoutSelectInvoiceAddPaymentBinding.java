/*
 * Declares the views of the invoice selection layout for adding a payment: a CardView, a divider
 * and a RecyclerView, stored as final fields by the constructor. It reserves no observable slots
 * and has no inflate method of its own.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutSelectInvoiceAddPaymentBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final View lineView;
    @NonNull
    public final RecyclerView recyclerView;

    public LayoutSelectInvoiceAddPaymentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root
        , @NonNull RecyclerView recyclerView
        , @NonNull CardView cardView
        , @NonNull View lineView
    ) {
        super(bindingComponent, root, 0);
            this.recyclerView = recyclerView;
            this.cardView = cardView;
            this.lineView = lineView;
    }

}
