/*
 * Abstract binding for the education verification layout that stores eleven views from its
 * constructor as public final fields. Most of them are TextViews, so the constructor relies on
 * argument order to match each view to its field.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEducationDetailVerificationBinding extends ViewDataBinding {


    public final View eduDetailsView;

    public LayoutEducationDetailVerificationBinding(DataBindingComponent bindingComponent, View _root, TextView titleView
            , View eduDetailsView, TextView headerView, ConstraintLayout addEduDetailContainer
            , TextView textView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                                       TextView textView6) {
        // The 0 local field count means ViewDataBinding watches no observable fields for this
        // layout.
        super(bindingComponent, _root, 0);
        // Fields are matched by position, not by parameter name. titleView goes to eduTitle,
        // headerView to degree, addEduDetailContainer to selectInstituteLayout, and textView
        // through textView6 to institute, degreeText, textStartDate, instituteText, textEndDate,
        // textAddEduExperience and yearText.
        this.eduTitle = titleView;
        this.eduDetailsView = eduDetailsView;
        this.degree = headerView;
        this.selectInstituteLayout = addEduDetailContainer;
        this.institute = textView;
        this.degreeText = textView1;
        this.textStartDate = textView2;
        this.instituteText = textView3;
        this.textEndDate = textView4;
        this.textAddEduExperience = textView5;
        this.yearText = textView6;

    }

    public final TextView eduTitle;
    public final TextView degree;
    public final ConstraintLayout selectInstituteLayout;
    public final TextView institute;
    public final TextView degreeText;
    public final TextView textStartDate;
    public final TextView instituteText;
    public final TextView textEndDate;
    public final TextView textAddEduExperience;
    public final TextView yearText;

}
