/*
 * Keeps three text views in step with an EHRSubTabObservable. Setting the observable registers it
 * as local field 0. Its property changes set dirty bits through onFieldChange, and each change
 * requests a rebind. executeBindings then reads the subtitle, hint and click type only for the
 * bits that changed, and writes them into the subtitle, title and value texts. The flag word
 * mDirtyFlags, always touched under the binding's own lock, is the state these methods share.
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

public class AdapterpharmacylabitemsBindingImpl extends AdapterpharmacylabitemsBinding {

    /**
     * Maps layout view ids to slot indices 4 to 7 in the binding's view array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_half_curve, 4);
        sViewsWithIds.put(R.id.image_edit_icon, 5);
        sViewsWithIds.put(R.id.image_delete_icon, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }

    public AdapterpharmacylabitemsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageEditIcon,
            ImageView imageDeleteIcon, TextView textView1, TextView textView2, TextView textView3, View view1) {
        super(bindingComponent, root, imageEditIcon, imageDeleteIcon, textView1, textView2, textView3, view1);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x10 is included in every mask that executeBindings tests, so this one bit makes
                // all three texts be read and rewritten on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one left by a field change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the slot that setSubTabObservable registers, is watched; changes
        // reported for any other slot return false and set no bits.
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((EHRSubTabObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit. Id 0 sets 0x1, which all three text masks include;
     * 607, 614 and 615 set 0x2, 0x4 and 0x8, and each of those reaches just one text. Returning
     * true tells the caller a rebind is needed; unknown ids return false.
     */
    private boolean onChangeObserver(EHRSubTabObservable Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 607) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 614) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 615) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSubTabObservable(EHRSubTabObservable SubTabObservable) {
        // Registering before storing the field moves listening from any earlier observable to this
        // one, so the old object no longer dirties the binding.
        updateRegistration(0, SubTabObservable);
        this.observer = SubTabObservable;
        synchronized(this) {
            // Bit 0x1 is part of all three text masks, so a new observable refreshes every text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during this pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String SubTabObserverSubtitle = null;
        java.lang.String ObserverValue = null;
        EHRSubTabObservable Observer = observer;
        java.lang.String ObserverHint = null;

        // 0x1f covers all five flags; when none is set, no getter is called.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: a change to field 615 leaves only 0x8 set. 0x8 & 0x19 is nonzero, while
                // the 0x15 and 0x13 masks give zero, so only the subtitle is read and written.
                if ((dirtyFlags & 0x19L) != 0 && Observer != null) {
                    // read Observer.subtitle
                    SubTabObserverSubtitle = Observer.getSubtitle();
                }
                if ((dirtyFlags & 0x15L) != 0 && Observer != null) {
                    // read Observer.hint
                    ObserverHint = Observer.getHint();
                }
                // The value text is filled from getClickType().
                if ((dirtyFlags & 0x13L) != 0 && Observer != null) {
                    // read Observer.value
                    ObserverValue = Observer.getClickType();
                }
        }
        // With a null observer the locals stay null, and null is passed to each text whose bit is
        // set.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, SubTabObserverSubtitle);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ObserverHint);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, ObserverValue);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): Observer
        flag 1 (0x2L): Observer.value
        flag 2 (0x4L): Observer.hint
        flag 3 (0x8L): Observer.subtitle
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted. Any other id returns false, so the caller
        // knows it was not handled; a value of another type fails the cast.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setSubTabObservable((EHRSubTabObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
