/*
 * Abstract binding for a row holding a single radio button, with no bound variables.
 * AdapterCaseCompleteReasonBindingImpl supplies the views, and inflate creates one from the
 * layout.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kividoctors.R;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterCaseCompleteReasonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RadioButton reasonRadioButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public AdapterCaseCompleteReasonBinding(DataBindingComponent bindingComponent, View root,
            RadioButton reasonRadioButton) {
        // The 0 tells ViewDataBinding that no local fields are observed, so no updateRegistration
        // slots exist.
        super(bindingComponent, root, 0);
        this.reasonRadioButton = reasonRadioButton;
    }

  /** Inflates layout/adapter_case_complete_reason with this binding; the caller decides whether it joins root. */
  public static AdapterCaseCompleteReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.adapter_case_complete_reason, root, attachToRoot, null);
  }
}
