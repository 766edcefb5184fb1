/*
 * Binds an auto case id settings layout that has no binding variables or expressions, so its
 * binding cycle only tracks whether a rebind is pending. The views arrive already resolved through
 * the constructor and are handed to the superclass unchanged. invalidateAll sets the single dirty
 * bit and requests a rebind, hasPendingBindings reports that bit, and executeBindings clears it
 * without touching any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

public class FragmentAutoCaseIdBindingImpl extends FragmentAutoCaseIdBinding {

    /**
     * Pairs each of fourteen layout view ids with a slot index, from 1 for caseIdAutoGenerateView
     * up to 14 for notesTv.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.caseIdAutoGenerateView, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.titleTv, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAutoCaseId, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioGroup, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioEnableAutoCaseId, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioDisableAutoCaseId, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.groupItem, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.autoCaseIdLabel, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.prefixIdLabelTv, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.prefixIdEdt, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.idNumberLabelTv, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.idNumberEdt, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.currentInvoiceNumberTv, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.notesTv, 14);
    }

    public FragmentAutoCaseIdBindingImpl(DataBindingComponent bindingComponent, View root, TextView autoCaseIdLabel, Group groupItem, EditText idNumberEdt, TextView idNumberLabelTv, EditText prefixIdEdt, TextView prefixIdLabelTv, RadioButton radioDisableAutoCaseId, RadioButton radioEnableAutoCaseId, RadioGroup radioGroup, View viewAutoCaseId) {
        super(bindingComponent, root, autoCaseIdLabel, groupItem, idNumberEdt, idNumberLabelTv, prefixIdEdt, prefixIdLabelTv, radioDisableAutoCaseId, radioEnableAutoCaseId, radioGroup, viewAutoCaseId);
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings clears on another path; 0x1 is the
        // only bit this binding ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings runs; a fresh instance starts
            // with mDirtyFlags at 0, so it reports nothing pending until invalidateAll is called.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so a change notification never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flag, which makes
            // hasPendingBindings false again.
            mDirtyFlags = 0L;
            return;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
