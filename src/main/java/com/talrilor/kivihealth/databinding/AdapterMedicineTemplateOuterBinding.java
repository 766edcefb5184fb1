package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.MedicineTemplateAdapter;

/**
 * A template row that carries a position and an adapter as plain variables. mPosition is an
 * Integer and may be null.
 */
public abstract class AdapterMedicineTemplateOuterBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public Integer mPosition;
	public MedicineTemplateAdapter mAdapter;
	public final ImageView ivEdit;
	public final ImageView ivDelete;
	public final LinearLayout layoutContainer;
	public final TextView tvTemplateName;

	static {
		DEFAULT_ID = 0;
	}

	public AdapterMedicineTemplateOuterBinding(DataBindingComponent bindingComponent, View root,
			ImageView ivEdit, ImageView ivDelete , LinearLayout layoutContainer , 
			TextView tvTemplateName) {
		// Zero observed fields: the position and adapter are plain variables, not watched objects,
		// so changes inside them do not dirty this binding.
		super(bindingComponent,root, 0);
		this.ivEdit = ivEdit;
		this.ivDelete = ivDelete;
		this.layoutContainer = layoutContainer;
		this.tvTemplateName = tvTemplateName;
	}
	public abstract void setPosition(Integer position);
	public abstract void setAdapter(MedicineTemplateAdapter adapter);

    public Integer getPosition() {
        return mPosition;
    }

    public MedicineTemplateAdapter getAdapter() {
        return mAdapter;
    }
}
