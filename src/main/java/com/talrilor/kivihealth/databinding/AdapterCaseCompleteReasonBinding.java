package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The third super argument is 0 because this binding observes no local fields. Its o() therefore
 * never receives changes.
 */
public abstract class AdapterCaseCompleteReasonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RadioButton reasonRadioButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterCaseCompleteReasonBinding(DataBindingComponent bindingComponent, View root,
            RadioButton reasonRadioButton) {
        super(bindingComponent, root, 0);
        this.reasonRadioButton = reasonRadioButton;
    }
}
