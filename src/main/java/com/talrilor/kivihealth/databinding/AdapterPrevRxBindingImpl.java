/*
 * Keeps a list row in step with a PrevRxDialogObserver. setObserver registers the observer and
 * marks it dirty, and property changes on the observer arrive through onFieldChange, each setting
 * one dirty bit. executeBindings snapshots and clears those bits, reads only the observer
 * properties whose bits are set, and pushes them to the leading image, the title text and the
 * indicator view. Every view mask below ORs a property bit with the observer bit 0x1 and the
 * initial-bind bit 0x20, so replacing the observer or calling invalidateAll refreshes every view.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.ehr_new.prev_rx.PrevRxDialogObserver;

public class AdapterPrevRxBindingImpl extends AdapterPrevRxBinding  {

    /**
     * Gives slot 4 to the info image, which has an id but no bound expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivInfo, 4);
    }

    /**
     * Takes views that were already found; mDirtyFlags starts at 0, so nothing binds until
     * setObserver or invalidateAll sets a bit.
     */
    public AdapterPrevRxBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout,
            ImageView leadingImage, ImageView trailingImage, TextView titleText, View indicatorView) {
        super(bindingComponent, root, rootLayout, leadingImage, trailingImage, titleText, indicatorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the initial-bind bit, and every view mask contains it, so the next pass
                // rewrites all four view properties.
                mDirtyFlags = 0x20L;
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
    public final void setObserver(@Nullable PrevRxDialogObserver Observer) {
        // Moves listener slot 0 to the new observer, so its later property changes come back as
        // onFieldChange with localFieldId 0; passing null drops the registration.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Signals that the observer variable itself changed, then schedules a rebind.
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((PrevRxDialogObserver) object, fieldId);
        }
        return false;
    }
    /**
     * Turns an observer property id into its dirty bit from the flag mapping and returns true so a
     * rebind is scheduled. fieldId 0 means the whole observer changed, and an unmatched id sets
     * nothing and returns false.
     */
    private boolean onChangeObserver(PrevRxDialogObserver Observer, int fieldId) {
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
        else if (fieldId == 284) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a bit set by another thread during
            // this pass is either in the snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrevRxDialogObserver observer = mObserver;
        boolean observerShowDivider = false;
        int observerTextColor = 0;
        String observerMedicineName = null;
        Drawable observerCheckIcon = null;
        int observerShowDividerViewVISIBLEViewGONE = 0;

        // 0x3f covers bits 0 to 5, so a pass with none of the observer, property or initial-bind
        // bits set skips every read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The divider depends on mask 0x31: observer, showDivider or initial bind. safeUnbox
            // turns a missing observer or a null flag into false, so in those cases the indicator
            // ends up GONE instead of failing.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read observer.showDivider
                    observerShowDivider = ViewDataBinding.safeUnbox(observer != null ? observer.getShowDivider() : null);
                if((dirtyFlags & 0x31L) != 0) {
                    if(observerShowDivider) {
                            // The branch bits 0x80 and 0x40 are set only on the local copy, after
                            // mDirtyFlags was already cleared.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read observer.showDivider ? View.VISIBLE : View.GONE
                    observerShowDividerViewVISIBLEViewGONE = ((observerShowDivider) ? (View.VISIBLE) : (View.GONE));
            }
            // Example: a textColor change sets only 0x4. 0x4 & 0x25 is nonzero, while 0x31, 0x29
            // and 0x23 each give zero, so only the colour is read and only setTextColor runs
            // below.
            if ((dirtyFlags & 0x25L) != 0) {


                    // With no observer the colour stays 0, which applies as a fully transparent
                    // text colour.
                    if (observer != null) {
                        // read observer.textColor
                        observerTextColor = observer.getTextColor();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {


                    // A null observer leaves the drawable null, which clears the leading image.
                    if (observer != null) {
                        // read observer.checkIcon
                        observerCheckIcon = observer.getCheckIcon();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {


                    if (observer != null) {
                        // read observer.medicineName
                        observerMedicineName = observer.getMedicineName();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is touched only when
        // the value it shows was just read.
        if ((dirtyFlags & 0x29L) != 0) {

            this.leadingImage.setImageDrawable(observerCheckIcon);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, observerMedicineName);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.titleText.setTextColor(observerTextColor);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.indicatorView.setVisibility(observerShowDividerViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): observer
        flag 1 (0x2L): observer.medicineName
        flag 2 (0x4L): observer.textColor
        flag 3 (0x8L): observer.checkIcon
        flag 4 (0x10L): observer.showDivider
        flag 5 (0x20L): initial bind
        flag 6 (0x40L): observer.showDivider is false
        flag 7 (0x80L): observer.showDivider is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((PrevRxDialogObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
