/*
 * Declares the edit and delete icons and six text views of a medicine item layout, plus one bound
 * EHRSubTabObservable whose setter the subclass implements. Callers fill the binding through
 * setObservable and read it back with getObservable.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public abstract class AdapterMedicalEhrMedicineItemBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	/**
	 * Holds the last value stored by setObservable; it is null until then.
	 */
	public EHRSubTabObservable mObservable;
	public final ImageView ivEditIcon;
	public final ImageView ivDeleteIcon;
	public final TextView tvType;
	public final TextView tvReview;
	public final TextView tvStrength;
	public final TextView tvSalt;
	public final TextView tvGeneric;
	public final TextView tvDose;

	static {
		DEFAULT_ID = 0;
	}

	public AdapterMedicalEhrMedicineItemBinding(DataBindingComponent bindingComponent, View root,
			ImageView ivEditIcon, ImageView ivDeleteIcon , TextView tvType , TextView tvReview , 
			TextView tvStrength , TextView tvSalt , TextView tvGeneric , TextView tvDose) {
		// One observable slot is reserved; the subclass registers the observable at index 0 so its
		// property changes can trigger rebinds.
		super(bindingComponent,root, 1);
		this.ivEditIcon = ivEditIcon;
		this.ivDeleteIcon = ivDeleteIcon;
		this.tvType = tvType;
		this.tvReview = tvReview;
		this.tvStrength = tvStrength;
		this.tvSalt = tvSalt;
		this.tvGeneric = tvGeneric;
		this.tvDose = tvDose;
	}
	public abstract void setObservable(EHRSubTabObservable observable);

    public EHRSubTabObservable getObservable() {
        return mObservable;
    }
}
