/*
 * Concrete binding for the video call charge layout. With no variables or expressions, its binding
 * pass does nothing but clear the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentVideoCallBindingImpl extends FragmentVideoCallBinding  {

    /**
     * Assigns ten layout view ids to slots 1 to 10 of a bindings array.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.selectPaymentLabelTv, 1);
        VIEW_IDS.put(R.id.chargeView, 2);
        VIEW_IDS.put(R.id.chargePerMinuteTv, 3);
        VIEW_IDS.put(R.id.radioChargePerMinute, 4);
        VIEW_IDS.put(R.id.viewChargePerMinute, 5);
        VIEW_IDS.put(R.id.fixedChargeTv, 6);
        VIEW_IDS.put(R.id.radioFixedCharge, 7);
        VIEW_IDS.put(R.id.chargeVideoCallLabelTv, 8);
        VIEW_IDS.put(R.id.videoCallChargeEdt, 9);
        VIEW_IDS.put(R.id.inrTv, 10);
    }

    /**
     * Zero until invalidateAll sets 0x1, and cleared again by executeBindings; hasPendingBindings
     * only checks whether it is nonzero.
     */
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base class reserved zero observer slots and nothing is ever
        // registered.
        return false;
    }
    /**
     * The views are passed in ready-made and forwarded unchanged, in the same order, to the base
     * constructor.
     */
    public FragmentVideoCallBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView chargePerMinuteTv,TextView chargeVideoCallLabelTv,TextView fixedChargeTv,RadioButton radioChargePerMinute,RadioButton radioFixedCharge,EditText videoCallChargeEdt,View viewChargePerMinute
    ) {
        super(_bindingComponent, _root, chargePerMinuteTv, chargeVideoCallLabelTv, fixedChargeTv, radioChargePerMinute, radioFixedCharge, videoCallChargeEdt, viewChargePerMinute
        );
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
