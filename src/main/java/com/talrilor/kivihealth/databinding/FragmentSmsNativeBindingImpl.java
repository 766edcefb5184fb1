/*
 * Binding for the native-language SMS form, which has no variables or binding expressions, so it
 * keeps only the bookkeeping the base class requires. Views are handed straight to the parent
 * constructor. invalidateAll sets a single dirty bit and requests a rebind, and executeBindings
 * just clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;

public class FragmentSmsNativeBindingImpl extends FragmentSmsNativeBinding {
    /**
     * Gives each id in the form a slot from 1 to 11, including the label views that have no field
     * of their own.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Zero means nothing is pending; invalidateAll sets it to 0x1 and executeBindings resets it.
     */
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nativeLanguageView, 1);
        viewsWithIds.put(R.id.languageTv, 2);
        viewsWithIds.put(R.id.languageSpinnerBg, 3);
        viewsWithIds.put(R.id.languageSpinner, 4);
        viewsWithIds.put(R.id.clinicNameTv, 5);
        viewsWithIds.put(R.id.clinicNameEdt, 6);
        viewsWithIds.put(R.id.clinicAddressTv, 7);
        viewsWithIds.put(R.id.clinicAddressEdt, 8);
        viewsWithIds.put(R.id.clinicAreaTv, 9);
        viewsWithIds.put(R.id.clinicAreaEdt, 10);
        viewsWithIds.put(R.id.smsNativeFieldRecyclerView, 11);
    }
    public FragmentSmsNativeBindingImpl(DataBindingComponent encoreComponent, View view, EditText clinicNameEdt, EditText clinicAddressEdt,EditText clinicAreaEdt,AppCompatSpinner languageSpinner,ConstraintLayout languageSpinnerBg,RecyclerView smsNativeFieldRecyclerView) {
        super(encoreComponent, view, clinicNameEdt, clinicAddressEdt, clinicAreaEdt,languageSpinner, languageSpinnerBg
        ,smsNativeFieldRecyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
