/*
 * Connects the inflated prescription patient layout to the view fields of
 * LayoutPrescriptionPatientBinding. The public constructor has ViewDataBinding.mapBindings fill an
 * 11-slot array, with slot 0 for the root and slots 1 to 10 for the ids in sViewsWithIds. The
 * private constructor casts those slots into the base fields and marks the binding dirty.
 * mDirtyFlags is the only state: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on this object.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPrescriptionPatientBindingImpl extends LayoutPrescriptionPatientBinding  {

    /**
     * Maps each view id to its slot. Slot 0 belongs to the root, so numbering starts at 1 and the
     * array size passed to mapBindings is the highest slot plus one, here 10 + 1 = 11.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.image_doc_type, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.barr_line11, 4);
        sViewsWithIds.put(R.id.text_doctor_name, 5);
        sViewsWithIds.put(R.id.image_option_icon, 6);
        sViewsWithIds.put(R.id.barr_line22, 7);
        sViewsWithIds.put(R.id.view_text, 8);
        sViewsWithIds.put(R.id.addParametersLayout, 9);
        sViewsWithIds.put(R.id.text_upload_time, 10);
    }

    public LayoutPrescriptionPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutPrescriptionPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 9
        // (addParametersLayout) goes first and slot 1 (view_top) goes last.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[1]
            );
        // Views without a field in the base binding; the casts still check their types.
        Barrier barrierLineOne = (Barrier) bindings[4];
        Barrier barrierLineTwo = (Barrier) bindings[7];
        ImageView docTypeImage = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones. This call lowers it to
        // 0x1, which is still non-zero, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and sets no view values, so a rebind leaves the views as inflated
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and ignores the value; no field in this class holds a variable.
        boolean variableSet = true;
        return variableSet;
    }
}
