/*
 * Concrete binding for the same seven-view layout, which has no bound variables, so its rebind
 * cycle only sets and clears one dirty bit. invalidateAll marks bit 1 and asks the base class to
 * schedule a rebind. hasPendingBindings reports whether any bit is still set. executeBindings
 * clears the bits without touching any view. A static table pairs layout view ids with integer
 * slots.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterJhhConsultationBindingImpl extends AdapterJhhConsultationBinding  {

	/**
	 * Pairs layout view ids with integer slots; it is filled once in the static block when the
	 * class loads and is shared by all instances.
	 */
	public static final SparseIntArray sViewsWithIds;

	static {
	    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.civUser, 1);
		sViewsWithIds.put(R.id.rl_name_row, 2);
		sViewsWithIds.put(R.id.tvName, 3);
		sViewsWithIds.put(R.id.rlCaseType, 4);
		sViewsWithIds.put(R.id.ivJioVideo, 5);
		sViewsWithIds.put(R.id.ivJioClinic, 6);
		sViewsWithIds.put(R.id.ivJio, 7);
		sViewsWithIds.put(R.id.tvGender, 8);
		sViewsWithIds.put(R.id.tvReason, 9);
		sViewsWithIds.put(R.id.ivClock, 10);
		sViewsWithIds.put(R.id.tvDateTime, 11);
		sViewsWithIds.put(R.id.tvCompleted, 12);
    }
    
	/**
	 * Pending-rebind bits. They are read and written only inside synchronized(this), so
	 * invalidateAll, hasPendingBindings and executeBindings see a consistent value when called
	 * concurrently.
	 */
	public long mDirtyFlags;

	public AdapterJhhConsultationBindingImpl(DataBindingComponent bindingComponent, View root,
			ImageView ivUserAvatar, ImageView ivJioIcon , TextView tvName , TextView tvGender , TextView tvReason , TextView tvDateTime , TextView tvCompleted) {
		super(bindingComponent,root,ivUserAvatar, ivJioIcon , tvName , tvGender , tvReason , tvDateTime , tvCompleted);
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
	        // Nothing is bound, so executing only clears the flags, and hasPendingBindings returns
	        // false afterwards.
	        mDirtyFlags = 0L;
	    }
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
