/*
 * Keeps the medicine name input's suggestion list in step with a NewWritePrescriptionObservable.
 * setObservable registers the observable at local field 0, stores it and sets bit 0x1. Later
 * notifications reach onFieldChange, which sets 0x1 when all properties change and 0x2 for
 * property 498. executeBindings takes the pending bits under the lock; if any of the three bits is
 * set, it passes the observable's getSearchResultsSalt list to
 * SuggestionsBindingAdapter.bindSuggestions.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.ehr_new.adapter.SuggestionsBindingAdapter;
import com.talrilor.kivihealth.ui.ehr_new.observable.NewWritePrescriptionObservable;

import java.util.ArrayList;

public class AdapterMedicinesItemBindingImpl extends AdapterMedicinesItemBinding {

    /**
     * Maps five layout view ids to slot indexes 2 to 6; this constructor receives its views
     * directly instead of looking them up here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutText, 2);
        sViewsWithIds.put(R.id.medicinename, 3);
        sViewsWithIds.put(R.id.iv_expand, 4);
        sViewsWithIds.put(R.id.medInstructionsLayout, 5);
        sViewsWithIds.put(R.id.viewSeparate, 6);
    }

    /**
     * Dirty bits: 0x1 means the observable was replaced or all its properties changed, 0x2
     * property 498 changed, 0x4 full invalidation.
     */
    public long mDirtyFlags;

    public AdapterMedicinesItemBindingImpl(DataBindingComponent bindingComponent, View root,
            AutoCompleteTextView medicineNameInput, ImageView expandIcon, ConstraintLayout layoutText,
            LinearLayout instructionsLayout, TextView medicineNameText, View separatorView) {
        super(bindingComponent, root, medicineNameInput, expandIcon, layoutText, instructionsLayout,
                medicineNameText, separatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask, so the next pass rebinds the suggestions.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setObservable(NewWritePrescriptionObservable Observable) {
        // Moves the slot-0 change listener to the new observable before storing it, so
        // notifications from the previous one stop marking this binding dirty.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other local field id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((NewWritePrescriptionObservable) object, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(NewWritePrescriptionObservable Observable, int fieldId) {
        // Field id 0 is the data binding id for all properties, sent when the whole observable is
        // notified.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 498) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ArrayList observableSelectedMedicines = null;
        NewWritePrescriptionObservable observable = mObservable;

        // 0x7 covers all three bits, so a property-498 change (0x2) reloads the list just as a new
        // observable (0x1) or a full invalidation (0x4) does.
        if ((dirtyFlags & 0x7L) != 0) {


            if (observable != null) {
                // read observable.selectedMedicines
                observableSelectedMedicines = observable.getSearchResultsSalt();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When no observable is set, the input receives null.
            SuggestionsBindingAdapter.bindSuggestions(this.medicineNameInput, observableSelectedMedicines);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the BR.observable id is accepted; every other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((NewWritePrescriptionObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
