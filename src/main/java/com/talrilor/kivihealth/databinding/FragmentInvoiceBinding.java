/*
 * Abstract holder for the invoice screen's label and list views, set once by the constructor; the
 * 0 passed to ViewDataBinding means no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentInvoiceBinding extends ViewDataBinding {

	public final TextView invoiceLabel;

	public final RecyclerView invoiceList;

    public FragmentInvoiceBinding(DataBindingComponent _bindingComponent, View _root, TextView invoiceLabel, RecyclerView invoiceList) {
        super(_bindingComponent, _root, 0);
        this.invoiceLabel = invoiceLabel;
        this.invoiceList = invoiceList;
    }

}
