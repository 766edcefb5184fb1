/*
 * Declares a selectable option row (container, icon, label and separator) bound to a
 * PatientAddExercisePlanBaseObserver. The subclass registers the observer and reads from it the
 * label text, text colour, icon and divider visibility.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.patients.exerciseplan.add.PatientAddExercisePlanBaseObserver;

public abstract class AdapterPatientAddExercisePlanBinding extends ViewDataBinding {
    public static final int flagNone = 0x0;
    public final ConstraintLayout containerLayout;
    public final ImageView iconView;
    public final TextView labelText;
    public final View separatorView;
    /**
     * Set through setObserver; null until then.
     */
    public PatientAddExercisePlanBaseObserver mObserver;
    
    public AdapterPatientAddExercisePlanBinding(DataBindingComponent _bindingComponent, View _root,
        ConstraintLayout containerLayout, ImageView iconView,
        TextView labelText, View separatorView) {
        // One observable slot, used for the observer at local field id 0.
        super(_bindingComponent, _root, 1);
        this.containerLayout = containerLayout;
        this.iconView = iconView;
        this.labelText = labelText;
        this.separatorView = separatorView;
    }
    
    public abstract void setObserver(PatientAddExercisePlanBaseObserver observer);
}
