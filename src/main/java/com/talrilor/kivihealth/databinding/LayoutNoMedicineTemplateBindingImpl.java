/*
 * Concrete binding for the empty medicine-template layout. It receives its card and content views
 * from the caller and tracks a single dirty flag, because the layout binds no variables.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutNoMedicineTemplateBindingImpl extends LayoutNoMedicineTemplateBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_add_update, 1);
        sViewsWithIds.put(R.id.label3, 2);
        sViewsWithIds.put(R.id.label2, 3);
    }
    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public LayoutNoMedicineTemplateBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView,
            ConstraintLayout contentLayout) {
        // The views come straight from the caller and are stored by the parent. No bind is
        // scheduled here, so the first one waits for invalidateAll.
        super(bindingComponent, root, cardView, contentLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag in use, and any nonzero value means a rebind is due.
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
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
