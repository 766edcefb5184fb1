/*
 * Abstract binding for the exercise-plan header that stores its single FrameLayout and passes the
 * root and rootBindingIndex, which is 0, to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPatientUpdateExercisePlanHeaderBinding extends ViewDataBinding {
           public AdapterPatientUpdateExercisePlanHeaderBinding(DataBindingComponent bindingComponent,
         View root_,
         FrameLayout headerLayout) {
        super(bindingComponent, root_, rootBindingIndex);
                this.headerLayout = headerLayout;
    }
    public final FrameLayout headerLayout;
    public static final int rootBindingIndex = 0;
}
