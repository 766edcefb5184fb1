/*
 * Abstract binding for the template-name layout. It exposes a constraint layout, the name EditText
 * and the label, and its static inflate methods build the concrete binding from
 * layout_template_name.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutTemplateNameBinding extends ViewDataBinding {

    /**
     * Zero observable fields, matching the 0 passed to the base constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ConstraintLayout rootLayout;
    public final EditText templateNameEdit;
    public final TextView labelView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LayoutTemplateNameBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout
        , EditText templateNameEdit
        , TextView labelView
    ) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.templateNameEdit = templateNameEdit;
        this.labelView = labelView;
    }

    /**
     * Inflates layout_template_name under root. When attachToRoot is false, root supplies only the
     * layout parameters and the caller attaches the view.
     */
    public static LayoutTemplateNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_template_name, root, attachToRoot, null);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static LayoutTemplateNameBinding inflate(LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.talrilor.kividoctors.R.layout.layout_template_name, null, false, null);
    }
}
