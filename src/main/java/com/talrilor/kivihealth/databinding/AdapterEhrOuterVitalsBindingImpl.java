/*
 * Keeps an EHR vitals row in step with its EHRSubTabObservable through a dirty bitmask.
 * setObservable and the observed object's property callbacks set bits, and requestRebind schedules
 * executeBindings. That pass takes and clears the mask under the lock, then refreshes only the
 * views whose bits are set. All three views are rewritten when the observable is replaced or
 * invalidateAll runs.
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

public class AdapterEhrOuterVitalsBindingImpl extends AdapterEhrOuterVitalsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 stands for the whole observable, 0x2, 0x4 and 0x8 for single properties, and 0x10
     * for a full refresh.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.image_edit_icon, 6);
        sViewsWithIds.put(R.id.image_delete_icon, 7);
    }

    public AdapterEhrOuterVitalsBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView editIcon, ImageView deleteIcon, TextView titleText, TextView subtitleText,
            View separatorLine) {
        super(bindingComponent, root, editIcon, deleteIcon, titleText, subtitleText, separatorLine);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the one setObservable registers, is tracked.
        if (localFieldId != 0) {
            return false;
        }
        // Id 0 means all properties changed and sets 0x1, which every view mask contains. Ids 607,
        // 553 and 261 set 0x2, 0x4 and 0x8. Any other id returns false with nothing marked.
        EHRSubTabObservable observable = (EHRSubTabObservable) object;
        // Mark the dirty bit of the property that changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        } else if (fieldId == 607) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } else if (fieldId == 553) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        } else {
            if (fieldId != 261) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isDrawLineVisible = 0;
        String observableDescription = null;
        EHRSubTabObservable observable = mObservable;
        String observableClickType = null;

        // With no observable the locals stay null and 0, yet the views are still written. Both
        // texts are cleared and the line gets 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x1fL) != 0 && observable != null) {
            // Each mask is one property bit plus 0x1 and 0x10. For example, id 553 sets 0x4, which
            // is in 0x15 but not in 0x19 or 0x13, so only getClickType is called and only
            // subtitleText is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {
                observableClickType = observable.getClickType();
            }
            if ((dirtyFlags & 0x19L) != 0) {
                isDrawLineVisible = observable.getTitleVisibility();
            }
            if ((dirtyFlags & 0x13L) != 0) {
                observableDescription = observable.getDescription();
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, observableDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, observableClickType);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.separatorLine.setVisibility(isDrawLineVisible);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so earlier bits are dropped; 0x10 is in every mask, so
            // the next pass rewrites all three views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void setObservable(EHRSubTabObservable observable) {
        // Moves the slot-0 listener from the previous observable to the new one, so that its
        // callbacks reach onFieldChange.
        updateRegistration(0, observable);
        this.mObservable = observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted. Any other id returns false and leaves the binding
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
