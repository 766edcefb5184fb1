/*
 * Concrete binding for layout_eye_item_row that forwards its five views to the parent and keeps a
 * dirty-flag word but updates no view. invalidateAll sets bit 0x1 and schedules a rebind, and
 * hasPendingBindings is true while any bit remains. executeBindings clears the word, and
 * setVariable accepts any id without storing it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutEyeItemRowBindingImpl extends LayoutEyeItemRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses the same fifteen ids and slot numbers as LayoutEyeChildItemBindingImpl's table,
        // though this binding's parent holds fields only for the guide lines and viewRightDivide1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_gd_line1, 1);
        sViewsWithIds.put(R.id.guide_gd_line2, 2);
        sViewsWithIds.put(R.id.guide_gd_line3, 3);
        sViewsWithIds.put(R.id.guide_gd_line4, 4);
        sViewsWithIds.put(R.id.view_right_divide1, 5);
        sViewsWithIds.put(R.id.text_vnr, 6);
        sViewsWithIds.put(R.id.view_right_label1, 7);
        sViewsWithIds.put(R.id.text_sphere_r, 8);
        sViewsWithIds.put(R.id.view_right_label2, 9);
        sViewsWithIds.put(R.id.text_cylinder_r, 10);
        sViewsWithIds.put(R.id.view_right_label3, 11);
        sViewsWithIds.put(R.id.text_axis_r, 12);
        sViewsWithIds.put(R.id.view_right_label4, 13);
        sViewsWithIds.put(R.id.text_vn_r, 14);
        sViewsWithIds.put(R.id.barr_line1, 15);
    }

    public LayoutEyeItemRowBindingImpl(DataBindingComponent bindingComponent, View root, View guideGdLine1,
            View guideGdLine2, View guideGdLine3, View guideGdLine4, View viewRightDivide1) {
        super(bindingComponent, root, guideGdLine1, guideGdLine2, guideGdLine3, guideGdLine4, viewRightDivide1);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero word counts as pending, so a bit set by invalidateAll stays pending
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
