/*
 * Declares the two checkboxes, two icons and two text views of a parameter item layout, together
 * with one bound variable, an EHRSubTabObservable, whose setter the subclass implements.
 * getObservable returns whatever the last setObservable stored, or null before any call.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class AdapterMedicalEhrHneParameterBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public EHRSubTabObservable mObservable;
	public final CheckBox cbPrint;
	public final CheckBox cbPad;
	public final ImageView ivEditIcon;
	public final ImageView ivDeleteIcon;
	public final TextView tvFieldType;
	public final TextView tvShowOn;

	static {
		DEFAULT_ID = 0;
	}

	public AdapterMedicalEhrHneParameterBinding(DataBindingComponent bindingComponent, View root,
			CheckBox cbPrint, CheckBox cbPad , ImageView ivEditIcon , ImageView ivDeleteIcon , 
			TextView tvFieldType , TextView tvShowOn) {
		// The 1 reserves a single observable slot, index 0, for the observable so its property
		// changes can reach onFieldChange.
		super(bindingComponent,root, 1);
		this.cbPrint = cbPrint;
		this.cbPad = cbPad;
		this.ivEditIcon = ivEditIcon;
		this.ivDeleteIcon = ivDeleteIcon;
		this.tvFieldType = tvFieldType;
		this.tvShowOn = tvShowOn;
	}
	public abstract void setObservable(EHRSubTabObservable observable);

    public EHRSubTabObservable getObservable() {
        return mObservable;
    }
}
