/*
 * Education entry binding built from views the caller passes in. The constructor forwards
 * courseText and yearText to the base without mapBindings, setRootTag or invalidateAll.
 * mDirtyFlags starts at Java's default 0, so nothing is pending until invalidateAll sets 0x1, and
 * executeBindings only clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutTopEducationBindingImpl extends LayoutTopEducationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Lists four ids with slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circularDot, 1);
        sViewsWithIds.put(R.id.textLine, 2);
        sViewsWithIds.put(R.id.textYear, 3);
        sViewsWithIds.put(R.id.textCourse, 4);
    }

    public LayoutTopEducationBindingImpl(DataBindingComponent bindingComponent, View root, TextView courseText, TextView yearText) {
        super(bindingComponent, root, courseText, yearText);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Java's default of 0 applies here, so hasPendingBindings is false on a fresh instance.
     */
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
