/*
 * Holds a label and a settings switch and observes no fields (slot count 0); the constructor only
 * stores the two views it is given.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class  FragmentKiviDocAppBinding extends ViewDataBinding {
    public final TextView labelText;
    public final SwitchCompat settingSwitch;

    public FragmentKiviDocAppBinding(DataBindingComponent bindingComponent, View root
        , TextView labelText
        , SwitchCompat settingSwitch
        ) {
        super(bindingComponent, root, 0);
        this.labelText = labelText;
        this.settingSwitch = settingSwitch;
    }
}
