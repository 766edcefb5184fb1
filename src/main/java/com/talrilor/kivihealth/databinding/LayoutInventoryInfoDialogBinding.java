/*
 * Abstract data binding for the inventory info dialog, made of four row bindings of the inventory
 * row type, which it exposes as fields. Its static inflate creates the layout unattached through
 * the data binding library.
 */
package com.talrilor.kivihealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.talrilor.kividoctors.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutInventoryInfoDialogBinding extends ViewDataBinding {
    public static final int ZERO;
    public final LayoutInventoryInfoRowItemBinding row1Binding;
    public final LayoutInventoryInfoRowItemBinding row2Binding;
    public final LayoutInventoryInfoRowItemBinding row3Binding;
    public final LayoutInventoryInfoRowItemBinding row4Binding;

    static {
        ZERO = 0;
    }

    public LayoutInventoryInfoDialogBinding(DataBindingComponent _bindingComponent, View _root
        , LayoutInventoryInfoRowItemBinding row1Binding, LayoutInventoryInfoRowItemBinding row2Binding,
        LayoutInventoryInfoRowItemBinding row3Binding, LayoutInventoryInfoRowItemBinding row4Binding) {
        // Reserves four local field slots for change tracking.
        super(_bindingComponent, _root, 4);
        this.row1Binding = row1Binding;
        this.row2Binding = row2Binding;
        this.row3Binding = row3Binding;
        this.row4Binding = row4Binding;
    }

    public static LayoutInventoryInfoDialogBinding inflate(LayoutInflater inflater) {
        // A null parent and a false attach flag leave placement of the root to the caller, and no
        // binding component is supplied.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_inventory_info_dialog, null, false, null);
    }
}
