/*
 * Holds the patient birthday screen's views that code touches directly (the back image, the list
 * and the empty-state text), plus the PatientBirthdayActivity variable. A subclass supplies
 * setActivity and the binding logic.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.ui.patients.birthday.PatientBirthdayActivity;

public abstract class ActivityBirthdayBinding extends ViewDataBinding {

    public final ImageView ivBack;

    public final RecyclerView recyclerView;

    public final TextView tvNoData;

    public PatientBirthdayActivity activity;

    /**
     * The argument order differs from the field order: the TextView comes before the binding
     * component, and the RecyclerView comes last.
     */
    public ActivityBirthdayBinding(View view, ImageView imageView, TextView textView, DataBindingComponent dataBindingComponent, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.ivBack = imageView;
        this.recyclerView = recyclerView;
        this.tvNoData = textView;
    }

    public abstract void setActivity(PatientBirthdayActivity patientBirthdayActivity);
}
