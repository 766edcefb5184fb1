/*
 * Holds direct references to the divider line, the completion checkbox and five text views of its
 * layout, so callers can set them without lookups.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterMarkedTreatmentBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public final View bottomLine;
	public final CheckBox cbComplete;
	public final TextView tvProcedure;
	public final TextView tvPrice;
	public final TextView tvPriceValue;
	public final TextView tvDiscount;
	public final TextView tvDiscountValue;

	static {
		DEFAULT_ID = 0;
	}

	public AdapterMarkedTreatmentBinding(DataBindingComponent bindingComponent, View root,
			View bottomLine, CheckBox cbComplete , TextView tvProcedure , TextView tvPrice , 
			TextView tvPriceValue , TextView tvDiscount , TextView tvDiscountValue) {
		// No observable fields are declared, so data changes never schedule a rebind through the
		// base class; views are updated only by whoever holds these references.
		super(bindingComponent,root, 0);
		this.bottomLine = bottomLine;
		this.cbComplete = cbComplete;
		this.tvProcedure = tvProcedure;
		this.tvPrice = tvPrice;
		this.tvPriceValue = tvPriceValue;
		this.tvDiscount = tvDiscount;
		this.tvDiscountValue = tvDiscountValue;
	}
}
