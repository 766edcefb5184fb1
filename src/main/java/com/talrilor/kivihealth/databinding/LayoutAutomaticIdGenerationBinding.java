/*
 * Declares the views of an automatic id generation block: start-from and end-range EditTexts, an
 * ImageView named switchButton, four label TextViews and a viewBottom View, all final and set at
 * construction. The current ReceiptSettingObservable is kept in mObservable. A subclass implements
 * setObservable, and getObservable returns whatever was last stored there, or null if nothing has
 * been stored yet.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.print.receipt.ReceiptSettingObservable;

public abstract class LayoutAutomaticIdGenerationBinding extends ViewDataBinding {
    public final android.widget.EditText endRangeEt;
    public final android.widget.EditText startFromEt;
    public final android.widget.ImageView switchButton;
    public final android.widget.TextView texViewLabel;
    public final android.widget.TextView textViewLabel2;
    public final android.widget.TextView textViewLabel3;
    public final android.widget.TextView textViewLabel5;
    public final android.view.View viewBottom;
    public ReceiptSettingObservable mObservable;

    public LayoutAutomaticIdGenerationBinding(DataBindingComponent _bindingComponent, View _root
        , EditText endRangeEt
        , EditText startFromEt
        , ImageView switchButton
        , TextView texViewLabel
        , TextView textViewLabel2
        , TextView textViewLabel3
        , TextView textViewLabel5
        , View viewBottom
    ) {
        // One observable slot, matching the single observable variable.
        super(_bindingComponent, _root, 1);
        this.endRangeEt = endRangeEt;
        this.startFromEt = startFromEt;
        this.switchButton = switchButton;
        this.texViewLabel = texViewLabel;
        this.textViewLabel2 = textViewLabel2;
        this.textViewLabel3 = textViewLabel3;
        this.textViewLabel5 = textViewLabel5;
        this.viewBottom = viewBottom;
    }
    public abstract void setObservable(ReceiptSettingObservable Observable);

    /**
     * Returns the stored field directly, without triggering a rebind.
     */
    public ReceiptSettingObservable getObservable() {
        return mObservable;
    }
}
