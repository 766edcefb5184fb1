/*
 * Abstract binding for one invoice-category row. It holds two icon views, a label and the
 * InvoiceCategoryObserver that drives them. ItemInvoiceCategoryBindingImpl implements setObserver
 * and the change tracking, and getObserver returns whatever was last stored.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.invoice.InvoiceCategoryObserver;

public abstract class ItemInvoiceCategoryBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block and not read in this class.
     */
    public static final int DEFAULT_VALUE;

    public InvoiceCategoryObserver mObserver;

    public final ImageView iconView;

    public final ImageView checkIcon;

    public final TextView labelView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemInvoiceCategoryBinding(DataBindingComponent _bindingComponent, View _root, ImageView iconView, ImageView checkIcon, TextView labelView) {
        // One local observable slot, used for the observer.
        super(_bindingComponent, _root, 1);
        this.iconView = iconView;
        this.checkIcon = checkIcon;
        this.labelView = labelView;
    }

    public abstract void setObserver(InvoiceCategoryObserver observer);

    public InvoiceCategoryObserver getObserver() {
        return mObserver;
    }
}
