/*
 * Concrete binding for the treatment layout. It binds no variables, so the rebind cycle only
 * tracks whether a pass is pending. invalidateAll sets dirty bit 1 and requests a rebind,
 * hasPendingBindings tests the flags under the same lock, and executeBindings clears them without
 * changing any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterMarkedTreatmentBindingImpl extends AdapterMarkedTreatmentBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
	    // Pairs layout view ids with integer slots 1 to 11; the table is built once at class load
	    // and shared by every instance.
	    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvProcedure, 1);
		sViewsWithIds.put(R.id.tvPrice, 2);
		sViewsWithIds.put(R.id.tvPriceValue, 3);
		sViewsWithIds.put(R.id.tvDiscount, 4);
		sViewsWithIds.put(R.id.tvDiscountValue, 5);
		sViewsWithIds.put(R.id.tvGst, 6);
		sViewsWithIds.put(R.id.tvGstValue, 7);
		sViewsWithIds.put(R.id.tvTotal, 8);
		sViewsWithIds.put(R.id.tvTotalValue, 9);
		sViewsWithIds.put(R.id.cbComplete, 10);
		sViewsWithIds.put(R.id.bottom_line, 11);
    }
    
	/**
	 * Guarded by synchronized(this) on every read and write in this class.
	 */
	public long mDirtyFlags;

	public AdapterMarkedTreatmentBindingImpl(DataBindingComponent bindingComponent, View root,
			View bottomLine, CheckBox cbComplete , TextView tvProcedure , TextView tvPrice , 
			TextView tvPriceValue , TextView tvDiscount , TextView tvDiscountValue) {
		super(bindingComponent,root,bottomLine, cbComplete , tvProcedure , tvPrice , 
						tvPriceValue , tvDiscount , tvDiscountValue);
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized (this)  {
	        // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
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
	        mDirtyFlags = 0L;
	    }
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
