/*
 * Holds direct references to the two image views and five text views of one layout so callers can
 * fill them without repeated lookups. A subclass supplies the rebinding logic.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterJhhConsultationBinding extends ViewDataBinding {
	public final ImageView ivUserAvatar;
	public final ImageView ivJioIcon;
	public final TextView tvName;
	public final TextView tvGender;
	public final TextView tvReason;
	public final TextView tvDateTime;
	public final TextView tvCompleted;
	public AdapterJhhConsultationBinding(DataBindingComponent bindingComponent, View root,
			ImageView ivUserAvatar, ImageView ivJioIcon , TextView tvName , TextView tvGender , TextView tvReason , TextView tvDateTime , TextView tvCompleted) {
		// The 0 tells the base binding there are no observable fields to track, so no data change
		// ever schedules a rebind through it.
		super(bindingComponent,root, 0);
		this.ivUserAvatar = ivUserAvatar;
		this.ivJioIcon = ivJioIcon;
		this.tvName = tvName;
		this.tvGender = tvGender;
		this.tvReason = tvReason;
		this.tvDateTime = tvDateTime;
		this.tvCompleted = tvCompleted;
	}
}
