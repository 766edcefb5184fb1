/*
 * Concrete binding for the hand-writing layout. It binds no variables, so its work is limited to a
 * flag word. invalidateAll marks a rebind as pending, executeBindings clears it, and
 * hasPendingBindings reports whether that has happened, all under this object's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.draw_view.views.DrawView;

public class ActivityHandWritingBindingImpl extends ActivityHandWritingBinding  {

    /**
     * Seven layout ids mapped to slots 1 to 7. linear1 takes slot 1 and has no field in the base
     * class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear1, 1);
        sViewsWithIds.put(R.id.draw_view, 2);
        sViewsWithIds.put(R.id.linearLayout, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.seekProgress, 5);
        sViewsWithIds.put(R.id.colorPicker, 6);
        sViewsWithIds.put(R.id.clearPage, 7);
    }
    /**
     * Zero means nothing is pending. Any other value means a rebind has been requested and not yet
     * run.
     */
    public long mDirtyFlags;

    /**
     * Clears the pending state under the same lock that invalidateAll and hasPendingBindings use.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stores 2 rather than 1. Only zero versus nonzero matters to hasPendingBindings, so both
     * values mean "pending".
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Always false because there are no observed fields to react to.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    /**
     * Receives the views already resolved and forwards them in the base class's parameter order.
     */
    public ActivityHandWritingBindingImpl(DataBindingComponent bindingComponent, View root, TextView seekProgressText,
            CardView colorPickerCard, DrawView drawView, RelativeLayout linearLayout, SeekBar seekBar,
            TextView clearPageText) {
        super(bindingComponent, root, seekProgressText, colorPickerCard, drawView, linearLayout, seekBar,
                clearPageText);
    }

    /**
     * Reports true for any variable id and stores none.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
