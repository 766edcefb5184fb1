/*
 * Abstract binding for the activity_add_item layout, holding two text views and a
 * ReceiptListObservable variable; the static inflate helpers build the concrete binding through
 * ViewDataBinding.inflateInternal, and subclasses implement setObservable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.receipt.ReceiptListObservable;

public abstract class ActivityAddItemBinding extends ViewDataBinding {
    public final TextView firstText;
    public ReceiptListObservable mObservable;
    public final TextView secondText;

    public ActivityAddItemBinding(DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2) {
        // One observable local field: slot 0 is where the subclass registers the
        // ReceiptListObservable.
        super(dataBindingComponent, view, 1);
        this.firstText = textView;
        this.secondText = textView2;
    }

    public abstract void setObservable(ReceiptListObservable receiptListObservable);

    public static ActivityAddItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.activity_add_item, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and unattached, so no parent layout params are applied to the root.
     */
    public static ActivityAddItemBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.activity_add_item, null, false, null);
    }

    /**
     * Returns the last value given to setObservable, or null before the first call.
     */
    public ReceiptListObservable getObservable() {
        return mObservable;
    }
}
