/*
 * Binds the body view layout, which has no variables, so a binding pass only clears its single
 * dirty bit; the views come in already resolved and go straight to FragmentBodyViewBinding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.touchview.TouchImageView;

public class FragmentBodyViewBindingImpl extends FragmentBodyViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bodyImgView, 2);
        sViewsWithIds.put(R.id.dot, 3);
    }

    public FragmentBodyViewBindingImpl(DataBindingComponent bindingComponent, View root, TouchImageView bodyImgView, View dot, ConstraintLayout rootLayout) {
        super(bindingComponent, root, bodyImgView, dot, rootLayout);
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
            // Starts at 0, so nothing is pending until invalidateAll sets 0x1, and executeBindings
            // resets it without updating any view.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change notification marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
