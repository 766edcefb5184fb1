/*
 * Base binding for a drawer list row, exposing its title text and divider line with no tracked
 * observables.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterDrawerBinding extends ViewDataBinding {
    public final TextView textTitle;
    public final View vLine;

    public AdapterDrawerBinding(DataBindingComponent _bindingComponent, View _root
        , TextView textTitle, View vLine) {
        // The 0 means no observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.textTitle = textTitle;
        this.vLine = vLine;
    }

}
