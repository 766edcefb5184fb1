/*
 * Fills a row's three inputs, one label and the visibility of its inner layout from a
 * DoneClinicTreatmentObservable, and sets a fixed GST label. The public constructor lets
 * mapBindings collect the layout's views into a 15-entry array, and the private one hands chosen
 * entries to the parent as typed fields. setObservable, invalidateAll and property callbacks then
 * set bits in mDirtyFlags, and executeBindings consumes them to write only the affected views;
 * 0x40 is the full rebind, 0x1 the observable itself, 0x2 to 0x20 single properties.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.done.DoneClinicTreatmentObservable;

import unnamed.MiscHelpers;

public class AdapterDoneClinicTreamnetBindingImpl extends AdapterDoneClinicTreamnetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Gives views found by id fixed slots 7 to 14 in the array mapBindings builds; for example
        // label_remove lands at 14 and becomes removeLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_procedure_name, 7);
        sViewsWithIds.put(R.id.image_arrow, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.guideLine1, 10);
        sViewsWithIds.put(R.id.label_price, 11);
        sViewsWithIds.put(R.id.barrier1, 12);
        sViewsWithIds.put(R.id.label_notes, 13);
        sViewsWithIds.put(R.id.label_remove, 14);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x40 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public AdapterDoneClinicTreamnetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AdapterDoneClinicTreamnetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root CardView; entries 7 and 10 to 13 are mapped but not passed on, so no
        // field holds them.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[2], (EditText) bindings[5], (EditText) bindings[6]
                , (EditText) bindings[3], (ImageView) bindings[8], (TextView) bindings[4]
                , (TextView) bindings[14], (TextView) bindings[1], (View) bindings[9]);
        // Clears the tags on the bound views once they are mapped, and setRootTag then ties the
        // root view to this binding.
        this.layout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.gstLabel.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.priceLabel.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so each view gets a value even before setObservable is
        // called; with no observable the strings are null and the visibility 0.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x40, which is in every mask in executeBindings, so all
            // six view updates run.
            mDirtyFlags = 0x40L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return observableObservablesNull1d(object, fieldId);
        }
        return false;
    }
    private boolean observableObservablesNull1d(Object object, int fieldId) {
        DoneClinicTreatmentObservable observable = (DoneClinicTreatmentObservable) object;
        // Field id 0 shares 0x1 with setObservable and refreshes all five observable-driven views;
        // ids 600, 62, 541, 564 and 593 set 0x2, 0x4, 0x8, 0x10 and 0x20, and any other id sets
        // nothing and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 600) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 541) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 564) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 593) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObservable(DoneClinicTreatmentObservable Observable) {
        // Moves the slot-0 listener to the new observable before storing it, so its later property
        // changes reach onFieldChange.
        updateRegistration(0, Observable);
        this.observable = Observable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during the view writes are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoneClinicTreatmentObservable observable = this.observable;
        String observableTreatmentTypeGet = null;
        String observableGstAmountGet = null;
        int observableGstVisibilityGet = 0;
        String observableDescriptionGet = null;
        String observableProcedureNameGet = null;

        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0 && observable != null) {
                    // read observable.gstAmount
                    observableGstAmountGet = observable.getPrice();
                }
                // With a null observable this stays 0, which equals View.VISIBLE, so the inner
                // layout is shown.
                if ((dirtyFlags & 0x45L) != 0 && observable != null) {
                    // read observable.gstVisibility
                    observableGstVisibilityGet = observable.getVisibility();
                }
                if ((dirtyFlags & 0x49L) != 0 && observable != null) {
                    // read observable.description
                    observableDescriptionGet = observable.getDescription();
                }
                if ((dirtyFlags & 0x43L) != 0 && observable != null) {
                    // read observable.procedureName
                    observableProcedureNameGet = observable.getName();
                }
                if ((dirtyFlags & 0x51L) != 0 && observable != null) {
                    // read observable.treatmentType
                    observableTreatmentTypeGet = observable.getTax();
                }
        }
        // Example: field 62 fires and sets 0x4; 0x4 & 0x45 is non-zero while 0x4 masked with 0x51,
        // 0x61, 0x49, 0x43 or 0x40 is zero, so only the layout visibility changes.
        if ((dirtyFlags & 0x45L) != 0) {
            this.layout.setVisibility(observableGstVisibilityGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // firstInput shows getTax (bit 0x10), secondInput getPrice (0x20), thirdInput
            // getDescription (0x8) and priceLabel getName (0x2), each also refreshed by 0x40 and
            // 0x1.
            TextViewBindingAdapter.setText(this.firstInput, observableTreatmentTypeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, observableGstAmountGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, observableDescriptionGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // only on a full rebind: the label text comes from a fixed resource
            TextView gstLabel = this.gstLabel;
            MiscHelpers.setHtmlStringResource(gstLabel, R.string.label_gst_, gstLabel);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.priceLabel, observableProcedureNameGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.observer; any other id sets nothing and returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((DoneClinicTreatmentObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
