/*
 * Binding for a medicine row with no variables or expressions. The constructor forwards the given
 * views to RowMedicineBinding in the same order, and executeBindings only clears mDirtyFlags. The
 * flags start at zero, so a rebind is pending only after invalidateAll sets 0x1 and before the
 * next pass clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class RowMedicineBindingImpl extends RowMedicineBinding {

    /**
     * Layout ids keyed to binding-array slots 1 to 5. editMedicineLayout sits at slot 5, after the
     * title, info icon, delete icon and view1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.iv_info, 2);
        sViewsWithIds.put(R.id.image_delete, 3);
        sViewsWithIds.put(R.id.view1, 4);
        sViewsWithIds.put(R.id.editMedicineLayout, 5);
    }

    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public RowMedicineBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout editLayout,
            ImageView infoIcon, ImageView deleteIcon, TextView titleText, View divider) {
        super(bindingComponent, root, editLayout, infoIcon, deleteIcon, titleText, divider);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
