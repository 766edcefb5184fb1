/*
 * Base binding for an editable procedure list row. It exposes two text inputs and their labels, a
 * timing radio group with all and by-time buttons, a timing spinner, two divider views and the
 * enclosing layout. It reserves no observable slots, so nothing is bound from a data object.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterEditProcedureListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ConstraintLayout constraintLayout;
    public final EditText edtFirst;
    public final EditText edtSecond;
    public final TextView firstText;
    public final TextView firstTextCopy;
    public final RadioButton radioBtnAll;
    public final RadioButton radioBtnByTime;
    public final RadioGroup radioGrpTiming;
    public final AppCompatSpinner spinnerTiming;
    public final View view2;
    public final View view3;

    /**
     * Parameters arrive in the same order as the fields are declared, and each is assigned once to
     * its final field.
     */
    public AdapterEditProcedureListBinding(DataBindingComponent _bindingComponent, View _root
        , ConstraintLayout constraintLayout, EditText edtFirst, EditText edtSecond, TextView firstText,
        TextView firstTextCopy, RadioButton radioBtnAll, RadioButton radioBtnByTime,
        RadioGroup radioGrpTiming, AppCompatSpinner spinnerTiming, View view2, View view3) {
        // The 0 means no observable slots are reserved.
        super(_bindingComponent, _root, 0);
        this.constraintLayout = constraintLayout;
        this.edtFirst = edtFirst;
        this.edtSecond = edtSecond;
        this.firstText = firstText;
        this.firstTextCopy = firstTextCopy;
        this.radioBtnAll = radioBtnAll;
        this.radioBtnByTime = radioBtnByTime;
        this.radioGrpTiming = radioGrpTiming;
        this.spinnerTiming = spinnerTiming;
        this.view2 = view2;
        this.view3 = view3;
    }

}
