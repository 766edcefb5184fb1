/*
 * Concrete binding for the one-radio-button layout with no bound variables. invalidateAll sets
 * dirty bit 1 and schedules a rebind, hasPendingBindings tests the flags, and executeBindings just
 * clears them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterMarkCompleteBindingImpl extends AdapterMarkCompleteBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
	    sViewsWithIds = new SparseIntArray();
		// Pairs a layout view id with slot 1; the table is built once when the class loads.
		sViewsWithIds.put(R.id.rdReason, 1);
    }
    
	public long mDirtyFlags;

	public AdapterMarkCompleteBindingImpl(DataBindingComponent bindingComponent, View root,
			RadioButton rbComplete) {
		super(bindingComponent,root,rbComplete);
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized (this)  {
	        mDirtyFlags = 1L;
	    }
	    requestRebind();
	}

	@Override
	public final boolean hasPendingBindings() {
	    synchronized (this) {
	        if (mDirtyFlags != 0L) {
	            return true;
	        }
	    }
	    return false;
	}

	@Override
	public final boolean onFieldChange(int i, Object obj, int j)  {
	    return false;
	}

	@Override
	public final void executeBindings()  {
	    synchronized (this) {
	        // No view is written here; clearing the flags alone ends the pending state.
	        mDirtyFlags = 0L;
	    }
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
