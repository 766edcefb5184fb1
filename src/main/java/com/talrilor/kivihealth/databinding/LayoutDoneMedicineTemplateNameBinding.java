/*
 * Declares the abstract binding for the medicine template name layout, holding the root, the name
 * field, its label and a language spinner. Its two inflate entry points both go through
 * ViewDataBinding.inflateInternal with the same layout resource and no binding component.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDoneMedicineTemplateNameBinding extends ViewDataBinding {
    public final AppCompatSpinner languageSpinner;
    public final ConstraintLayout rootLayout;
    public final EditText templateNameEdit;
    public final TextView templateNameLabel;

    public static final int variantId = 0;

    /**
     * Takes the root layout, the name field and its label first, and the language spinner last,
     * unlike the field declarations.
     */
    public LayoutDoneMedicineTemplateNameBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout2, EditText templateNameEdit2, TextView templateNameLabel2, AppCompatSpinner languageSpinner2) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout2;
        this.templateNameEdit = templateNameEdit2;
        this.templateNameLabel = templateNameLabel2;
        this.languageSpinner = languageSpinner2;
    }

    public static LayoutDoneMedicineTemplateNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout is added to root only when attachToRoot is true; otherwise root can still
        // supply layout parameters.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_done_medicine_template_name, root, attachToRoot, null);
    }

    public static LayoutDoneMedicineTemplateNameBinding inflate(LayoutInflater inflater) {
        // With no parent given, the inflated layout is not attached and gets no parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_done_medicine_template_name, null, false, null);
    }
}
