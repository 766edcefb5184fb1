/*
 * Base binding for the clinic timing screen. It holds the save button, the root layout, add and
 * remove icons, day and evening start and end labels, and seven slot labels. It also carries a
 * view model and a clinic-time observable, each in a public field set through an abstract setter.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.register.clinictiming.SetClinicTimeViewModel;
import com.talrilor.kivihealth.ui.register.clinictiming.SetUpClinicTimeObservable;

public abstract class FragmentSetClinicTimeBinding extends ViewDataBinding {
    public SetClinicTimeViewModel mviewModel;
    public SetUpClinicTimeObservable mclinicTimeObservable;

    public final Button saveButton;

    public final ConstraintLayout rootLayout;

    public final ImageView addIcon;

    public final ImageView removeIcon;

    public final TextView textDayEndTime;

    public final TextView textDayStartTime;

    public final TextView textEveEndTime;

    public final TextView textEveStartTime;

    /**
     * The seven slot labels are separate fields, slotText1 to slotText7, so code that updates them
     * all has to name each one.
     */
    public final TextView slotText1;

    public final TextView slotText2;

    public final TextView slotText3;

    public final TextView slotText4;

    public final TextView slotText5;

    public final TextView slotText6;

    public final TextView slotText7;

    public FragmentSetClinicTimeBinding(DataBindingComponent _bindingComponent, View _root
        , Button saveButton
        , ConstraintLayout rootLayout
        , ImageView addIcon
        , ImageView removeIcon
        , TextView textDayEndTime
        , TextView textDayStartTime
        , TextView textEveEndTime
        , TextView textEveStartTime
        , TextView slotText1
        , TextView slotText2
        , TextView slotText3
        , TextView slotText4
        , TextView slotText5
        , TextView slotText6
        , TextView slotText7) {
        // The local field count of 1 differs from the zero used by bindings that observe nothing.
        // It sizes ViewDataBinding's observer slots, so lowering it would leave no slot at index 0
        // for the subclass to register an observed object.
        super(_bindingComponent, _root, 1);
        this.saveButton = saveButton;
        this.rootLayout = rootLayout;
        this.addIcon = addIcon;
        this.removeIcon = removeIcon;
        this.textDayEndTime = textDayEndTime;
        this.textDayStartTime = textDayStartTime;
        this.textEveEndTime = textEveEndTime;
        this.textEveStartTime = textEveStartTime;
        this.slotText1 = slotText1;
        this.slotText2 = slotText2;
        this.slotText3 = slotText3;
        this.slotText4 = slotText4;
        this.slotText5 = slotText5;
        this.slotText6 = slotText6;
        this.slotText7 = slotText7;
    }
    /**
     * Both setters are abstract, so the implementing class decides how each assignment is stored
     * and what it rebinds.
     */
    public abstract void setViewModel(SetClinicTimeViewModel viewModel);
    public abstract void setObservable(SetUpClinicTimeObservable observable);
}
