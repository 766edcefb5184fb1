/*
 * Abstract holder for a consultation settings screen with a single view, updateText, stored by the
 * constructor; no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentJhhCunsultationSettingsBinding extends ViewDataBinding {

	public final TextView updateText;

    public FragmentJhhCunsultationSettingsBinding(DataBindingComponent _bindingComponent, View _root, TextView updateText) {
        super(_bindingComponent, _root, 0);
        this.updateText = updateText;
    }

}
