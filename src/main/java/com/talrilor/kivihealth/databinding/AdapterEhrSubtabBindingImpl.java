/*
 * Keeps a sub-tab row's two texts in step with an EHRSubTabObservable through a dirty bitmask.
 * onFieldChange and setObservable set bits, and executeBindings takes and clears the mask, then
 * rewrites only the texts whose masks it hits. The click type goes to titleText and the
 * description goes to subtitleText.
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

public class AdapterEhrSubtabBindingImpl extends AdapterEhrSubtabBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0x1 stands for the whole observable, 0x2 and 0x4 for single properties, and 0x8 for the full
     * refresh set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.cl_half_curve, 3);
        sViewsWithIds.put(R.id.image_edit_icon, 4);
        sViewsWithIds.put(R.id.image_delete_icon, 5);
    }

    public AdapterEhrSubtabBindingImpl(View root, ImageView editIcon, ImageView deleteIcon,
            TextView titleText, TextView subtitleText, DataBindingComponent bindingComponent) {
        super(root, editIcon, deleteIcon, titleText, subtitleText, bindingComponent);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // Id 0 sets 0x1, and ids 607 and 553 set 0x2 and 0x4. Any other id returns false.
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
        } else {
            if (fieldId != 553) {
                return false;
            }
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Read and cleared together under the lock, so a change arriving mid-pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String observableDescription = null;
        EHRSubTabObservable observable = mObservable;
        String observableClickType = null;

        // A null observable leaves both strings null, so each text whose bit is set gets cleared.
        if ((dirtyFlags & 0xfL) != 0 && observable != null) {
            // 0xd is 0x8|0x4|0x1 and 0xb is 0x8|0x2|0x1. For example, id 607 sets 0x2, so only
            // getDescription runs and only subtitleText is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {
                observableClickType = observable.getClickType();
            }
            if ((dirtyFlags & 0xbL) != 0) {
                observableDescription = observable.getDescription();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, observableClickType);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, observableDescription);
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
            // Overwrites pending bits with 0x8, which both masks contain, so the next pass
            // rewrites both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setObservable(EHRSubTabObservable observable) {
        // Re-points the slot-0 listener to the new object before the object is stored and marked
        // dirty.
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
        // Any other variable id returns false without changing the binding.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
