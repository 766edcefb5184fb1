/*
 * Abstract binding for an editable exercise-plan row. It keeps final references to its hide and
 * expand/collapse containers, the comments field, the arrow icon, the title and the divider, and
 * passes the root and rootBindingIndex to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterPatientUpdateExercisePlanBinding extends ViewDataBinding {
           public AdapterPatientUpdateExercisePlanBinding(DataBindingComponent bindingComponent,
         View root_,
         ConstraintLayout clHide,
         ConstraintLayout constraintExpandCollapse,
         EditText editComments,
         ImageView imageArrow,
         TextView textTemplateTitle,
         View viewLine) {
        // rootBindingIndex is the static constant 0, so it can be read in the super call before
        // any field is assigned.
        super(bindingComponent, root_, rootBindingIndex);
                this.clHide = clHide;
                this.constraintExpandCollapse = constraintExpandCollapse;
                // editComments is an EditText, so callers can read back what the user typed
                // through this binding.
                this.editComments = editComments;
                this.imageArrow = imageArrow;
                this.textTemplateTitle = textTemplateTitle;
                this.viewLine = viewLine;
    }
    public final ConstraintLayout clHide;
    public final ConstraintLayout constraintExpandCollapse;
    public final EditText editComments;
    public final ImageView imageArrow;
    public final TextView textTemplateTitle;
    public final View viewLine;
    public static final int rootBindingIndex = 0;
}
