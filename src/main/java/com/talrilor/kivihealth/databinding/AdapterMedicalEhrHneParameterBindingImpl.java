/*
 * Shows two properties of an EHRSubTabObservable: the placeholder in tvFieldType and the click
 * type in tvShowOn. Setting the observable, calling invalidateAll or a property change each sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits and updates only
 * the matching views. Bit 1 is the observable itself, bit 2 the click type, bit 4 the placeholder
 * and bit 8 a full refresh.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class AdapterMedicalEhrHneParameterBindingImpl extends AdapterMedicalEhrHneParameterBinding  {

	public static final SparseIntArray sViewsWithIds;

	static {
	    sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.cl_half_curve, 3);
		sViewsWithIds.put(R.id.image_edit_icon, 4);
		sViewsWithIds.put(R.id.image_delete_icon, 5);
		sViewsWithIds.put(R.id.guideLine1, 6);
		sViewsWithIds.put(R.id.label_show_on, 7);
		sViewsWithIds.put(R.id.label_field_type, 8);
		sViewsWithIds.put(R.id.checkbox_print, 9);
		sViewsWithIds.put(R.id.checkbox_pad, 10);
    }
    
	public long mDirtyFlags;

	public AdapterMedicalEhrHneParameterBindingImpl(DataBindingComponent bindingComponent, View root,
			CheckBox cbPrint, CheckBox cbPad , ImageView ivEditIcon , ImageView ivDeleteIcon , 
			TextView tvFieldType , TextView tvShowOn) {
		super(bindingComponent,root,cbPrint, cbPad , ivEditIcon , ivDeleteIcon , 
						tvFieldType , tvShowOn);
	}
	
	@Override
	public final void setObservable(EHRSubTabObservable observable) {
		// Listens to the new observable in slot 0 so its changes come back through onFieldChange;
		// setting bit 1 below refreshes both views.
		super.updateRegistration(0, observable);
		super.mObservable = observable;
		synchronized(this) {
			mDirtyFlags |= 1L;
		}
		// Notifies listeners of this binding that property id 453 changed, then the rebind is
		// scheduled.
		super.notifyPropertyChanged(453);
		super.requestRebind();
	}
	
	@Override
	public final void invalidateAll() {
	    synchronized (this)  {
	        // 8 lies in both masks, 13 and 11, so every bound view is rewritten on the next pass.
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
	        // Taking and clearing the flags in one locked step keeps any change that arrives
	        // during binding for the following pass.
	        l = mDirtyFlags; 
	        mDirtyFlags = 0L;
	    } 
	    EHRSubTabObservable temp = mObservable;
		String tempClickType = null;
		String tempPlaceholder = null;
		// Mask 15 covers all four bits. Worked case: a 558 change sets l = 4; 4 & 13 = 4 reads the
		// placeholder, and 4 & 11 = 0 skips the click type. A null observable leaves both strings
		// null, so the views get null text.
		if((l & 0xfL) != 0L) {
			if((l & 11L) != 0L && temp != null)
			    tempClickType = temp.getClickType();
			if((l & 13L) != 0L && temp != null)
			    tempPlaceholder = temp.getPlaceholder();
		}
		if((13L & l) != 0L)
		    TextViewBindingAdapter.setText(tvFieldType, tempPlaceholder);
		if((l & 11L) != 0L)
		    TextViewBindingAdapter.setText(tvShowOn, tempClickType);
	}
	/**
	 * Property 607 sets bit 2 (tvShowOn), 558 sets bit 4 (tvFieldType), and id 0 sets bit 1 so
	 * both views refresh. Returning true tells the base class to request a rebind; any other id
	 * returns false and is ignored.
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
		case 558 :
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
        // Any id other than the observable one is refused with false and leaves the binding
        // unchanged.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
