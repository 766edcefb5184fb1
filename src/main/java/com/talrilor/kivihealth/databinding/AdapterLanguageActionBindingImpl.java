/*
 * Keeps two views in step with an EHRSubTabObservable: the description goes into etText and the
 * click type into tvTitle. setObservable, invalidateAll and property-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears the bits and writes
 * only the views whose bits are set. Bit 1 means the observable itself changed, bits 2 and 4 mark
 * single properties, and bit 8 forces everything.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class AdapterLanguageActionBindingImpl extends AdapterLanguageActionBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
	    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.text_remove, 3);
    }
    
	public long mDirtyFlags;

	public AdapterLanguageActionBindingImpl(DataBindingComponent bindingComponent, View root,
			EditText etText, TextView tvTitle , TextView tvSubtitle) {
		super(bindingComponent,root,etText, tvTitle , tvSubtitle);
	}
	
	@Override
	public final void setObservable(EHRSubTabObservable observable) {
		// Registers slot 0 so later property changes on the new observable arrive in onFieldChange
		// with fieldId 0, and drops the listener on any previous observable.
		super.updateRegistration(0, observable);
		super.mObservable = observable;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		// Tells this binding's own listeners that the property with id 453 changed, before the
		// rebind is scheduled.
		super.notifyPropertyChanged(453);
		super.requestRebind();
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized (this)  {
	        // Bit 8 is part of both masks used in executeBindings, 13 and 11, so both views are
	        // rewritten.
	        mDirtyFlags = 8L;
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
	public final boolean onFieldChange(int fieldId, Object localObject, int index)  {		
		switch(fieldId) {
		case 0 :
	        return onChangeObservable((EHRSubTabObservable) localObject, index);
		}
	    return false;
	}

	@Override
	public final void executeBindings()  {
	    long l;
	    synchronized (this) {
	        // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
	        // the next pass instead of being lost.
	        l = mDirtyFlags; 
	        mDirtyFlags = 0L;
	    } 
	    EHRSubTabObservable temp = mObservable;
		String tempClickType = null;
		String tempDescription = null;
		// With a null observable both strings stay null, so the views are set to null text.
		// Example: only bit 4 set gives l = 4; 4 & 13 = 4 and 4 & 11 = 0, so only etText is
		// refreshed.
		if((l & 0xfL) != 0L) {
			if((l & 13L) != 0L && temp != null)
			    tempDescription = temp.getDescription();
			if((l & 11L) != 0L && temp != null)
			    tempClickType = temp.getClickType();
		}
		if((13L & l) != 0L)
		    TextViewBindingAdapter.setText(etText, tempDescription);
		if((l & 11L) != 0L)
		    TextViewBindingAdapter.setText(tvTitle, tempClickType);
	}
	/**
	 * Maps a property id to its dirty bit: 607 sets bit 2 for tvTitle, 553 sets bit 4 for etText,
	 * and 0 sets bit 1, which refreshes both views. Returning true makes the base class request a
	 * rebind; unknown ids return false and change nothing.
	 */
	private boolean onChangeObservable(EHRSubTabObservable localObservable, int localInt) {
		switch(localInt) {
		case 607 :
			{
				synchronized(this) {
					mDirtyFlags |= 2;
				}
				return true;
			}
		case 0 :
			{
				synchronized(this) {
					mDirtyFlags |= 1;
				}
				return true;
			}
		case 553 :
			{
				synchronized(this) {
					mDirtyFlags |= 4;
				}
				return true;
			}
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted, via setObservable; any other id returns
        // false so the caller knows it was not handled.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
