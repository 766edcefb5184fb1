/*
 * Abstract binding for the add-invoice layout. It exposes the button, text input, image, item list
 * and empty view, and holds a ReceiptSettingObservable with one observable slot reserved for it.
 * getSettingObservable returns the last stored value, or null if none has been stored.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;

public abstract class LayoutAddInvoiceBinding extends ViewDataBinding {
    /**
     * Read by getSettingObservable; nothing in this class assigns it.
     */
    public ReceiptSettingObservable mSettingObservable;

    public final Button addButton;

    public final EditText inputText;

    public final ImageView imageView;

    public final RecyclerView itemList;

    public final View emptyView;

    public LayoutAddInvoiceBinding(DataBindingComponent _bindingComponent, View _root, Button addButton, EditText inputText, ImageView imageView, RecyclerView itemList, View emptyView) {
        // Reserves one local observable slot for change tracking.
        super(_bindingComponent, _root, 1);
        this.addButton = addButton;
        this.inputText = inputText;
        this.imageView = imageView;
        this.itemList = itemList;
        this.emptyView = emptyView;
    }

    /**
     * Left to the concrete binding, which decides how the value is stored and tracked.
     */
    public abstract void setSettingObservable(ReceiptSettingObservable settingObservable);

    public ReceiptSettingObservable getSettingObservable() {
        return mSettingObservable;
    }
}
