/*
 * Declares the view handles and three data variables for the add-stock screen, leaving the binding
 * logic to a concrete subclass. The constructor receives views that are already located and stores
 * each in a final field, so they stay fixed for the life of the binding. The add-stock observable,
 * the fragment and the shared stock observable are held in plain fields. The abstract setters are
 * meant to fill them, and the getters read them back with no extra logic.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kivihealth.ui.inventory.addstock.AddStockFragment;
import com.talrilor.kivihealth.ui.inventory.addstock.AddStockObservable;
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable;

public abstract class FragmentAddStockBinding extends ViewDataBinding {
    /**
     * Current add-stock variable; it is null until a subclass setter stores a value.
     */
    public AddStockObservable mObservable;
    public AddStockFragment mFragment;
    public CommonStockObservable mCommonObservable;
    public final TextView titleTextView;
    public final EditText firstEditText;
    public final TextView secondTextView;
    public final Group group;
    public final TextView thirdTextView;
    public final EditText secondEditText;
    /**
     * Binding of the included common add-stock layout, exposed so callers can reach that layout's
     * own views and variables.
     */
    public final LayoutCommonAddStockBinding commonLayout;
    public final ImageView imageView;
    public final EditText thirdEditText;
    public final EditText fourthEditText;
    public final EditText fifthEditText;
    public final AppCompatSpinner spinner;
    public final TextView fourthTextView;
    public final View firstView;
    public final View secondView;
    public final View thirdView;

    public FragmentAddStockBinding(DataBindingComponent _bindingComponent, View _root
    , TextView titleTextView, EditText firstEditText, TextView secondTextView, Group group, TextView thirdTextView, EditText secondEditText
    , LayoutCommonAddStockBinding commonLayout, ImageView imageView, EditText thirdEditText, EditText fourthEditText, EditText fifthEditText
    , AppCompatSpinner spinner, TextView fourthTextView, View firstView, View secondView, View thirdView
    ) {
        // The 3 reserves three slots for observable objects whose change callbacks the binding can
        // register.
        super(_bindingComponent, _root, 3);
        this.titleTextView = titleTextView;
        this.firstEditText = firstEditText;
        this.secondTextView = secondTextView;
        this.group = group;
        this.thirdTextView = thirdTextView;
        this.secondEditText = secondEditText;
        this.commonLayout = commonLayout;
        this.imageView = imageView;
        this.thirdEditText = thirdEditText;
        this.fourthEditText = fourthEditText;
        this.fifthEditText = fifthEditText;
        this.spinner = spinner;
        this.fourthTextView = fourthTextView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
    /**
     * Each of the three setters is left to the subclass, which decides how a new value marks the
     * bindings dirty.
     */
    public abstract void setObservable(AddStockObservable observable);

    public abstract void setFragment(AddStockFragment fragment);

    public abstract void setCommonObservable(CommonStockObservable commonObservable);

    /**
     * Getters return the stored field directly, so they yield null before the matching setter has
     * run.
     */
    public AddStockObservable getObservable() {
        return mObservable;
    }

    public AddStockFragment getFragment() {
        return mFragment;
    }

    public CommonStockObservable getCommonObservable() {
        return mCommonObservable;
    }
}
