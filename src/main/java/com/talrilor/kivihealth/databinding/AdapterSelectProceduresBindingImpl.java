/*
 * Keeps a selectable row in step with a PrescriptionSelectBaseObserver. setObserver registers it
 * in listener slot 0, onChangeObserver turns its property changes into dirty bits, and
 * executeBindings snapshots and clears those bits. It then reads the changed text, icon and
 * checked values and writes them to the title, the leading image and the indicator. Each view mask
 * contains the observer bit 0x1 and the initial-bind bit 0x10, so a new observer or a call to
 * invalidateAll refreshes all three views.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public class AdapterSelectProceduresBindingImpl extends AdapterSelectProceduresBinding  {

    /**
     * No bit is set here, so nothing binds until setObserver or invalidateAll runs.
     */
    public AdapterSelectProceduresBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView leadingImage, TextView titleText, View indicatorView) {
        super(bindingComponent, root, rootLayout, leadingImage, titleText, indicatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
    public final void setObserver(@Nullable PrescriptionSelectBaseObserver Observer) {
        // Points listener slot 0 at the new observer and drops any previous registration; passing
        // null leaves the slot empty.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((PrescriptionSelectBaseObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Each recognised property id sets its bit from the flag mapping and returns true to schedule
     * a rebind. fieldId 0 marks the whole observer, and any other id returns false.
     */
    private boolean onChangeObserver(PrescriptionSelectBaseObserver Observer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a bit set during this pass is either
        // taken now or kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionSelectBaseObserver observer = mObserver;
        String observerText = null;
        Drawable observerIcon = null;
        int observerCheckedViewVISIBLEViewGONE = 0;
        boolean observerChecked = false;

        // If none of bits 0 to 4 is set, no observer value is read and no view changes.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: toggling checked sets 0x8. 0x8 & 0x19 is nonzero while 0x15 and 0x13 give
            // zero, so only checked is read and only the indicator's visibility changes. safeUnbox
            // turns a null observer or a null checked into false, which makes the indicator GONE.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read observer.checked
                    observerChecked = ViewDataBinding.safeUnbox(observer != null ? observer.checked : null);
                if((dirtyFlags & 0x19L) != 0) {
                    if(observerChecked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                    // read observer.checked ? View.VISIBLE : View.GONE
                    observerCheckedViewVISIBLEViewGONE = ((observerChecked) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {


                    // Without an observer the icon stays null, which clears the leading image, and
                    // the text stays null, which shows as empty.
                    if (observer != null) {
                        // read observer.icon
                        observerIcon = observer.icon;
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {


                    if (observer != null) {
                        // read observer.text
                        observerText = observer.text;
                    }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.leadingImage.setImageDrawable(observerIcon);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, observerText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.indicatorView.setVisibility(observerCheckedViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): observer
        flag 1 (0x2L): observer.text
        flag 2 (0x4L): observer.icon
        flag 3 (0x8L): observer.checked
        flag 4 (0x10L): initial bind
        flag 5 (0x20L): observer.checked is false
        flag 6 (0x40L): observer.checked is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the observable id is accepted and routed to setObserver; any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((PrescriptionSelectBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
