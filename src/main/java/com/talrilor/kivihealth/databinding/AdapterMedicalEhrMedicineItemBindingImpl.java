/*
 * Copies five string properties of an EHRSubTabObservable into five text views: label to tvType,
 * tertiary text to tvStrength, secondary text to tvSalt, click type to tvGeneric and button text
 * to tvDose. Each property has its own dirty bit, so a single property change rewrites just one
 * view, while bit 1 (a new observable) and bit 64 (invalidateAll) rewrite all five. Changes are
 * recorded under the lock and applied later in executeBindings, after requestRebind schedules it.
 * tvReview and the icons are never written here.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class AdapterMedicalEhrMedicineItemBindingImpl extends AdapterMedicalEhrMedicineItemBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
	    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_half_curve, 6);
		sViewsWithIds.put(R.id.image_edit_icon, 7);
		sViewsWithIds.put(R.id.image_delete_icon, 8);
		sViewsWithIds.put(R.id.guideLine, 9);
		sViewsWithIds.put(R.id.label_type, 10);
		sViewsWithIds.put(R.id.text_review, 11);
		sViewsWithIds.put(R.id.label_strength, 12);
		sViewsWithIds.put(R.id.label_salt, 13);
		sViewsWithIds.put(R.id.barrierSalt, 14);
		sViewsWithIds.put(R.id.label_company, 15);
    }
    
	public long mDirtyFlags;

	public AdapterMedicalEhrMedicineItemBindingImpl(DataBindingComponent bindingComponent, View root,
			ImageView ivEditIcon, ImageView ivDeleteIcon , TextView tvType , TextView tvReview , 
			TextView tvStrength , TextView tvSalt , TextView tvGeneric , TextView tvDose) {
		super(bindingComponent,root,ivEditIcon, ivDeleteIcon , tvType , tvReview , 
						tvStrength , tvSalt , tvGeneric , tvDose);
	}
	
	@Override
	public final void setObservable(EHRSubTabObservable observable) {
		// Registering slot 0 routes the new observable's change events to onFieldChange and
		// replaces any earlier registration.
		super.updateRegistration(0, observable);
		super.mObservable = observable;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		super.notifyPropertyChanged(453);
		super.requestRebind();
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized (this)  {
	        // Bit 64 is in each per-view mask (67, 69, 73, 81, 97), so every view is refreshed.
	        mDirtyFlags = 64L;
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
	        // Read and clear atomically so bits set by a concurrent change survive for the next
	        // pass.
	        l = mDirtyFlags; 
	        mDirtyFlags = 0L;
	    } 
	    EHRSubTabObservable temp = mObservable;
		String tempButtonText = null;
		String tempClickType = null;
		String tempSecondaryText = null;
		String tempLabel = null;
		String tempTertiaryText = null;
		// 0x7f covers bits 1 through 64. Each mask is 64 + 1 + one property bit: 67 adds 2, 69
		// adds 4, 73 adds 8, 81 adds 16 and 97 adds 32. Example: a 604 change sets bit 16, so l =
		// 16 matches only 81, and only the tertiary text is read.
		if((l & 0x7fL) != 0L) {
			if((l & 69L) != 0L && temp != null)
			    tempButtonText = temp.getButtonText();
			if((l & 67L) != 0L && temp != null)
			    tempClickType = temp.getClickType();
			if((l & 73L) != 0L && temp != null)
			    tempSecondaryText = temp.getSecondaryText();
			if((l & 97L) != 0L && temp != null)
			    tempLabel = temp.getLabel();
			if((l & 81L) != 0L && temp != null)
			    tempTertiaryText = temp.getTertiaryText();
		}
		// Views are written only when their mask matches; with a null observable they receive
		// null.
		if((97L & l) != 0L)
		    TextViewBindingAdapter.setText(tvType, tempLabel);
		if((l & 81L) != 0L)
		    TextViewBindingAdapter.setText(tvStrength, tempTertiaryText);
		if((73L & l) != 0L)
		    TextViewBindingAdapter.setText(tvSalt, tempSecondaryText);
		if((l & 67L) != 0L)
		    TextViewBindingAdapter.setText(tvGeneric, tempClickType);
		if((69L & l) != 0L)
		    TextViewBindingAdapter.setText(tvDose, tempButtonText);
	}
	/**
	 * Translates each property id to its bit: 607 to 2, 611 to 4, 606 to 8, 604 to 16, 538 to 32,
	 * and 0 to 1, which refreshes all views. Returning true asks the base class for a rebind;
	 * unknown ids return false.
	 */
	private boolean onChangeObservable(EHRSubTabObservable localObservable, int localInt) {
		switch(localInt) {
		case 0 :
			{
				synchronized(this) {
					mDirtyFlags |= 1;
				}
				return true;
			}
		case 611 :
			{
				synchronized(this) {
					mDirtyFlags |= 4;
				}
				return true;
			}
		case 538 :
			{
				synchronized(this) {
					mDirtyFlags |= 32;
				}
				return true;
			}
		case 606 :
			{
				synchronized(this) {
					mDirtyFlags |= 8;
				}
				return true;
			}
		case 604 :
			{
				synchronized(this) {
					mDirtyFlags |= 16;
				}
				return true;
			}
		case 607 :
			{
				synchronized(this) {
					mDirtyFlags |= 2;
				}
				return true;
			}
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is handled; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
