/*
 * Binds the add-parameter screen to an AddParameterViewModel and sends taps on the save button to
 * that model's navigator. The constructor maps the inflated view tree into a 13-slot array and
 * passes the typed views to the superclass. It then creates the click callback and calls
 * invalidateAll, so the first executeBindings pass attaches that callback to the button.
 * setVariable or setViewModel only stores the model. The click handler reads mViewModel when the
 * tap happens, so a model set after binding still receives clicks.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterViewModel;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;

public class ActivityAddParameterBindingImpl extends ActivityAddParameterBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here; they are the root layout and the save button, cast out of the array in the
     * constructor below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.parameterName, 5);
        sViewsWithIds.put(R.id.selectBodyParameterSp, 6);
        sViewsWithIds.put(R.id.unit, 7);
        sViewsWithIds.put(R.id.checkboxMinMaxValue, 8);
        sViewsWithIds.put(R.id.linearLayoutMinMax, 9);
        sViewsWithIds.put(R.id.minValue, 10);
        sViewsWithIds.put(R.id.maxValue, 11);
        sViewsWithIds.put(R.id.checkboxSetAsDefault, 12);
    }
    /**
     * Click listener with source id 1, so every tap it forwards arrives as
     * _internalCallbackOnClick(1).
     */
    public final OnClickListener mCallback1;

    public ActivityAddParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, covering slots 0 through 12; 12 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAddParameterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            );
        // Clears the tags on the bound views once mapBindings has collected them into the array.
        this.saveButton.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that it is non-null when the first executeBindings pass
        // attaches it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1 (invalidate all). It is the only bit executeBindings tests, so
                // setting it makes the next pass reattach the click listener.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setViewModel(com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets flag 0. executeBindings does not test this bit, which costs nothing because the
            // click handler reads mViewModel itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so flags raised during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel alone the flags are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // viewModel.navigator
        com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterNavigator viewModelNavigator = null;
        // viewModel
        com.talrilor.kivihealth.ui.healthparameter.parameters.AddParameterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model, or with a model whose navigator is null, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelNavigator = viewModel.getNavigator();

            boolean viewModelNavigatorJavaLangObjectNull = false;
            viewModelNavigatorJavaLangObjectNull = (viewModelNavigator) != (null);
            if (viewModelNavigatorJavaLangObjectNull) {




                viewModelNavigator.onSubmitHealth();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false. Passing an object that is
        // not an AddParameterViewModel throws ClassCastException at the cast.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((AddParameterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
