/*
 * Abstract binding for an education detail row. It stores eight views from its constructor in
 * public final fields: two spinners, one container layout, one detail view and four text views.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutEducationDetailBinding extends ViewDataBinding {


    public final View eduDetailsView;

    public final TextView textStartDate;

    public LayoutEducationDetailBinding(DataBindingComponent bindingComponent, View _root
            , AppCompatSpinner appCompatSpinner, View eduDetailsView, AppCompatSpinner appCompatSpinner1,
                                           ConstraintLayout selectInstituteLayout
            , TextView textStartDate, TextView textEndDate, TextView textAddEduExperience, TextView textRemoveEduExperience) {
        // The 0 local field count means no observable fields are watched, which fits the
        // implementation's onFieldChange returning false.
        super(bindingComponent, _root, 0);
        // appCompatSpinner becomes instituteSpinner and appCompatSpinner1 becomes degreeSpinner.
        // Both are AppCompatSpinner, so swapping them at a call site still compiles and puts each
        // spinner under the wrong name.
        this.instituteSpinner = appCompatSpinner;
        this.eduDetailsView = eduDetailsView;
        this.degreeSpinner = appCompatSpinner1;
        this.selectInstituteLayout = selectInstituteLayout;
        // The four TextViews arrive as start date, end date, add and remove. They share one type,
        // so their position is the only thing that matches each one to its field.
        this.textStartDate = textStartDate;
        this.textEndDate = textEndDate;
        this.textAddEduExperience = textAddEduExperience;
        this.textRemoveEduExperience = textRemoveEduExperience;

    }

    public final AppCompatSpinner instituteSpinner;
    public final AppCompatSpinner degreeSpinner;
    public final ConstraintLayout selectInstituteLayout;
    public final TextView textAddEduExperience;
    public final TextView textEndDate;
    public final TextView textRemoveEduExperience;

}
