/*
 * Abstract binding for a receipt row. The constructor keeps final references to the item layout,
 * option icon, four text views and two divider lines. The class also exposes a
 * ReceiptListObservable field, which the subclass fills through setReceiptList.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.receipt.ReceiptListObservable;

public abstract class AdapterPatientReceiptBinding extends ViewDataBinding {
           public AdapterPatientReceiptBinding(DataBindingComponent bindingComponent,
         View root_,
         LinearLayout addInvoiceItemsLayout,
         ImageView ivOption,
         TextView itemNumberTextView,
         TextView descriptionTextView,
         TextView taxesTextView,
         TextView amountTextView,
         View viewTopLine,
         View viewBottomLine) {
        // Passes a literal 1 in the third position instead of rootBindingIndex; this matches the
        // single registration the subclass makes at local field 0.
        super(bindingComponent, root_, 1);
                this.addInvoiceItemsLayout = addInvoiceItemsLayout;
                this.ivOption = ivOption;
                // The four text views are stored by position: item number, description, taxes and
                // amount become first, second, third and fourth.
                this.firstTextView = itemNumberTextView;
                this.secondTextView = descriptionTextView;
                this.thirdTextView = taxesTextView;
                this.fourthTextView = amountTextView;
                this.viewTopLine = viewTopLine;
                this.viewBottomLine = viewBottomLine;
    }
    public final LinearLayout addInvoiceItemsLayout;
    public final ImageView ivOption;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;
    public final View viewTopLine;
    public final View viewBottomLine;
    /**
     * Holds 0, but the constructor passes 1 to super rather than this value.
     */
    public static final int rootBindingIndex = 0;
    /**
     * Last value given to setReceiptList; it may be null.
     */
    public ReceiptListObservable receiptList;
    /**
     * The implementation registers the observable, stores it in receiptList, sets a dirty bit and
     * schedules a rebind.
     */
    public abstract void setReceiptList(ReceiptListObservable ReceiptList);
}
