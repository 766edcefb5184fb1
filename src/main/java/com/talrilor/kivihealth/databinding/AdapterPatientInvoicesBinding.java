/*
 * Abstract binding for an invoice row. The constructor hands the root view to ViewDataBinding and
 * keeps final references to the row's item layout, option icon, four text views and two divider
 * lines. The two static inflate methods build a binding from the adapter_patient_invoices layout.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPatientInvoicesBinding extends ViewDataBinding {
           public AdapterPatientInvoicesBinding(DataBindingComponent bindingComponent,
         View root_,
         LinearLayout addInvoiceItemsLayout,
         ImageView ivOption,
         TextView tvId,
         TextView tvDateTime,
         TextView tvReceived,
         TextView tvDue,
         View viewTopLine,
         View viewBottomLine) {
        // rootBindingIndex is a static constant, so it can be read in the super call before any
        // instance field is assigned; its value 0 becomes the third argument.
        super(bindingComponent, root_, rootBindingIndex);
                this.addInvoiceItemsLayout = addInvoiceItemsLayout;
                this.ivOption = ivOption;
                this.tvId = tvId;
                this.tvDateTime = tvDateTime;
                this.tvReceived = tvReceived;
                this.tvDue = tvDue;
                this.viewTopLine = viewTopLine;
                this.viewBottomLine = viewBottomLine;
    }
    public final LinearLayout addInvoiceItemsLayout;
    public final ImageView ivOption;
    public final TextView tvId;
    public final TextView tvDateTime;
    public final TextView tvReceived;
    public final TextView tvDue;
    public final View viewTopLine;
    public final View viewBottomLine;
    /**
     * Static and constant, so the constructor can pass it to super before instance fields exist.
     */
    public static final int rootBindingIndex = 0;

    /**
     * When attachToRoot is true the inflated row is added to root; otherwise root only supplies
     * layout parameters. The trailing null means no DataBindingComponent is given.
     */
    public static AdapterPatientInvoicesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_patient_invoices, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent, so the returned root has no parent layout parameters until it is
     * added to a container.
     */
    public static AdapterPatientInvoicesBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.adapter_patient_invoices, null, false, null);
    }
}
