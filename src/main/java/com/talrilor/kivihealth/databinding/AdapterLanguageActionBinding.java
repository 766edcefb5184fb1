package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

/**
 * A row bound to one EHRSubTabObservable. In the Impl, etText and tvTitle take that observable's
 * fields.
 */
public abstract class AdapterLanguageActionBinding extends ViewDataBinding {
	public static final int DEFAULT_ID;
	public EHRSubTabObservable mObservable;
	public final EditText etText;
	public final TextView tvTitle;
	public final TextView tvSubtitle;

	static {
		DEFAULT_ID = 0;
	}

	public AdapterLanguageActionBinding(DataBindingComponent bindingComponent, View root,
			EditText etText, TextView tvTitle , TextView tvSubtitle) {
		// One observed local field: index 0, the observable passed to setObservable.
		super(bindingComponent,root, 1);
		this.etText = etText;
		this.tvTitle = tvTitle;
		this.tvSubtitle = tvSubtitle;
	}
	public abstract void setObservable(EHRSubTabObservable observable);

    public EHRSubTabObservable getObservable() {
        return mObservable;
    }
}
