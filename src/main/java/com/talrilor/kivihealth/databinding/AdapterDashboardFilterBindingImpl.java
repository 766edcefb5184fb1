/*
 * Keeps a TextView's background, text and text color in step with a DashBoardBaseObserver.
 * setObserver, invalidateAll and per-property callbacks set bits in mDirtyFlags under the lock;
 * executeBindings snapshots and clears them, calls only the getters whose bits are present and
 * updates the matching view properties. Bit 0x10 is the full rebind, 0x1 a new observer, and 0x2,
 * 0x4 and 0x8 single properties.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.statistics.DashBoardBaseObserver;

public class AdapterDashboardFilterBindingImpl extends AdapterDashboardFilterBinding {

    public long mDirtyFlags;

    public AdapterDashboardFilterBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x10, which is part of all three masks in
            // executeBindings, so every property is rewritten.
            mDirtyFlags = 0x10L;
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
            return observerObservablesNull1d(object, fieldId);
        }
        return false;
    }
    private boolean observerObservablesNull1d(Object object, int fieldId) {
        DashBoardBaseObserver observer = (DashBoardBaseObserver) object;
        // Field id 0 shares bit 0x1 with setObserver and so refreshes all three properties; ids
        // 367, 369 and 368 map to the background, text and color bits, and any other id returns
        // false with no bit set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 367) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 369) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 368) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObserver(DashBoardBaseObserver Observer) {
        // The slot-0 listener is moved to the new observer first, so its later property changes
        // arrive in onFieldChange.
        updateRegistration(0, Observer);
        this.observer = Observer;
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
            // Snapshot and clear under one lock, so changes made while the views are updated wait
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashBoardBaseObserver observer = this.observer;
        int observerTextColorGet = 0;
        Drawable observerDrawableStartGet = null;
        String observerFilterTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x15L) != 0 && observer != null) {
                    // read observer.filterText
                    observerFilterTextGet = observer.getFilterTitle();
                }
                // Example: a change to field 367 leaves dirtyFlags at 0x2; 0x2 & 0x13 is non-zero,
                // so only the background is read and set, while 0x2 & 0x15 and 0x2 & 0x19 are
                // zero.
                if ((dirtyFlags & 0x13L) != 0 && observer != null) {
                    // read observer.drawableStart
                    observerDrawableStartGet = observer.getBackground();
                }
                if ((dirtyFlags & 0x19L) != 0 && observer != null) {
                    // read observer.textColor
                    observerTextColorGet = observer.getTextColor();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.textView.setBackground(observerDrawableStartGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.textView, observerFilterTextGet);
        }
        // With a null observer the color stays 0, which renders the text fully transparent, and
        // the background and text are set to null.
        if ((dirtyFlags & 0x19L) != 0) {
            this.textView.setTextColor(observerTextColorGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((DashBoardBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
