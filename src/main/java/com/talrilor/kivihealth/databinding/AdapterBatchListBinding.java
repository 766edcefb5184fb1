/*
 * Base binding for a two-text row fed by an AutoSuggestionAdapterBaseObserver. The subclass
 * implements setObserver and keeps the observer in mObserver.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionAdapterBaseObserver;

public abstract class AdapterBatchListBinding extends ViewDataBinding {
    public AutoSuggestionAdapterBaseObserver mObserver;
    public final TextView firstText;
    public final TextView secondText;

    public AdapterBatchListBinding(DataBindingComponent bindingComponent, View root
        , TextView firstText
        , TextView secondText
    ) {
        // The 1 reserves one observable slot, slot 0, which the subclass uses to listen to the
        // observer.
        super(bindingComponent, root, 1);
        this.firstText = firstText;
        this.secondText = secondText;
    }
    public abstract void setObserver(AutoSuggestionAdapterBaseObserver observer);
}
