/*
 * Builds the menu item binding from views passed in directly rather than found through
 * mapBindings. setItem only stores the item and executeBindings only clears the flags, so no item
 * value reaches the image or title through this class. setVariable routes BR.item to setItem.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.response.DentalMenuItem;

public class LayoutDentalChartMenuItemBindingImpl extends LayoutDentalChartMenuItemBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menuImage, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
    }
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings stays
     * false until invalidateAll sets 0x2.
     */
    public long mDirtyFlags;

    public LayoutDentalChartMenuItemBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView menuImage, ConstraintLayout rootLayout, TextView titleTv) {
        super(bindingComponent, root, menuImage, rootLayout, titleTv);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void setItem(DentalMenuItem Item) {
        this.mItem = Item;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.item == variableId) {
            setItem((DentalMenuItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
