/*
 * Abstract binding for a patient list row. It keeps final references to the image group, patient
 * photo, tele-type icon, four text views and bottom divider, and passes the root with a literal 0
 * to ViewDataBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AdapterPatientsBinding extends ViewDataBinding {
           public AdapterPatientsBinding(DataBindingComponent bindingComponent,
         View root_,
         Group imgGroup,
         ShapeableImageView ivPatient,
         ImageView ivTeleType,
         TextView tvName,
         TextView tvContact,
         TextView tvNhId,
         TextView tvCaseId,
         View viewBottomLine) {
        // This class has no rootBindingIndex constant, so the 0 is passed directly.
        super(bindingComponent, root_, 0);
                this.imgGroup = imgGroup;
                this.ivPatient = ivPatient;
                this.ivTeleType = ivTeleType;
                this.tvName = tvName;
                this.tvContact = tvContact;
                this.tvNhId = tvNhId;
                this.tvCaseId = tvCaseId;
                this.viewBottomLine = viewBottomLine;
    }
    /**
     * A ConstraintLayout Group, so changing its visibility affects every view it references at
     * once.
     */
    public final Group imgGroup;
    public final ShapeableImageView ivPatient;
    public final ImageView ivTeleType;
    public final TextView tvName;
    public final TextView tvContact;
    public final TextView tvNhId;
    public final TextView tvCaseId;
    public final View viewBottomLine;
}
