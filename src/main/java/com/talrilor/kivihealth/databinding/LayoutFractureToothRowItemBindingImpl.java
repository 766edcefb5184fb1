/*
 * Concrete row binding that stores the view references passed in and keeps one dirty-flag word.
 * invalidateAll sets that word and executeBindings clears it, writing nothing to the views.
 * setVariable is the entry point that routes the data variable into setData.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.response.FractureToothData;

public class LayoutFractureToothRowItemBindingImpl extends LayoutFractureToothRowItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toothImage, 1);
        sViewsWithIds.put(R.id.lineView, 2);
    }

    public LayoutFractureToothRowItemBindingImpl(DataBindingComponent bindingComponent, View root, View view0
        , ImageView view1) {
        super(bindingComponent, root
            , view0
            , view1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; while any bit is set, hasPendingBindings returns
                // true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setData(FractureToothData Data) {
        // Stores the reference only: no dirty bit is set here and no rebind is requested.
        this.mData = Data;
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

    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the data variable leaves the state untouched and reports false.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setData((FractureToothData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
