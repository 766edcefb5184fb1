/*
 * Holds a reference to the single RadioButton of its layout; the 0 passed to the base class means
 * no observable fields are tracked.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMarkCompleteBinding extends ViewDataBinding {
	public final RadioButton rbComplete;
	public AdapterMarkCompleteBinding(DataBindingComponent bindingComponent, View root,
			RadioButton rbComplete) {
		super(bindingComponent,root, 0);
		this.rbComplete = rbComplete;
	}
}
