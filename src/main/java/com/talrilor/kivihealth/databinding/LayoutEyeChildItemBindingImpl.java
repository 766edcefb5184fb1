/*
 * Concrete binding for layout_eye_child_item that forwards its ten views to the abstract parent
 * and adds dirty-flag bookkeeping but no view updates. invalidateAll sets bit 0x1 and schedules a
 * rebind, and hasPendingBindings reports any set bit. executeBindings just clears the word, so
 * rebinding leaves every view as inflated. setVariable returns true for any id and stores nothing.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutEyeChildItemBindingImpl extends LayoutEyeChildItemBinding  {

    /**
     * Gives fifteen view ids slots 1 to 15; the four guide lines and barr_line1 have slots but no
     * field in the parent class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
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

    public LayoutEyeChildItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView textAxisR,
            TextView textCylinderR, TextView textSphereR, TextView textVnR, TextView textVnr, View viewRightDivide1,
            View viewRightLabel1, View viewRightLabel2, View viewRightLabel3, View viewRightLabel4) {
        super(bindingComponent, root, textAxisR, textCylinderR, textSphereR, textVnR, textVnr, viewRightDivide1,
                viewRightLabel1, viewRightLabel2, viewRightLabel3, viewRightLabel4);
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
        // Clearing the whole word under the monitor is the only effect of a bind pass; no bit is
        // tested.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }
}
