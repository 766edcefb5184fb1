/*
 * Base binding for a single-text row fed by an AutoSuggestionAdapterBaseObserver. It has one
 * observable slot for the observer and leaves setObserver to the subclass.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionAdapterBaseObserver;

public abstract class AdapterBatchListBottomBinding extends ViewDataBinding {
    public AutoSuggestionAdapterBaseObserver mObserver;
    public final TextView text;

    public AdapterBatchListBottomBinding(DataBindingComponent bindingComponent, View root
        , TextView text
    ) {
        // Reserves one observable slot, which the subclass uses for the observer.
        super(bindingComponent, root, 1);
        this.text = text;
    }
    public abstract void setObserver(AutoSuggestionAdapterBaseObserver observer);
}
