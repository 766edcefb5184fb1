/*
 * Abstract holder for an inventory screen's email field, two included setting-row bindings and the
 * root ConstraintLayout, all assigned once in the constructor. The 2 passed to ViewDataBinding is
 * the count of observed local fields, which are the two row bindings the implementation watches as
 * ids 0 and 1.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentInventoryBinding extends ViewDataBinding {

	public final EditText emailEdit;

	public final LayoutSettingItemRowBinding firstRowBinding;

	public final LayoutSettingItemRowBinding secondRowBinding;

	public final ConstraintLayout rootLayout;

    public FragmentInventoryBinding(DataBindingComponent _bindingComponent, View _root, EditText emailEdit, LayoutSettingItemRowBinding firstRowBinding, LayoutSettingItemRowBinding secondRowBinding, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 2);
        this.emailEdit = emailEdit;
        this.firstRowBinding = firstRowBinding;
        this.secondRowBinding = secondRowBinding;
        this.rootLayout = rootLayout;
    }

}
