/*
 * Implements the dosage-instruction row binding without any data-driven view updates. The
 * constructor locates the three named views and the root card. Change tracking only records dirty
 * bits, and executeBindings just clears them without touching a view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.common.EHRSubTabObservable;

public class AdapterDosageInstructionBindingImpl extends AdapterDosageInstructionBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to bindings array slots; slot 0 is the root card, which the constructor
        // reads separately.
        sViewsWithIds.put(R.id.image_edit_icon, 1);
        sViewsWithIds.put(R.id.image_delete_icon, 2);
        sViewsWithIds.put(R.id.item_view, 3);
    }

    public AdapterDosageInstructionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AdapterDosageInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the delete icon, then the edit icon, then the layout, so
        // slots 2, 1 and 3 are passed in that order rather than in slot order.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            );
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, replacing the -1 starting value, so hasPendingBindings reports
        // true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is cast to EHRSubTabObservable before its field id is checked.
                return onChangeObservable((EHRSubTabObservable) object, fieldId);
        }
        return false;
    }
    /**
     * A field id of 0 sets bit 0 and returns true; any other id is ignored and returns false.
     */
    private boolean onChangeObservable(EHRSubTabObservable Observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears every bit without touching any view, since no value is bound from the
            // observable.
            mDirtyFlags = 0;
        }
    }

    // bit 0: observable, bit 1: full rebind
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }
}
