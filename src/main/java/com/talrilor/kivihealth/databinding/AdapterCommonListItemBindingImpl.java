/*
 * Keeps a row's image, text, text color and separator visibility in step with a
 * PrescriptionSelectBaseObserver. Changes are recorded as bits in mDirtyFlags: setObserver and
 * invalidateAll set them, onFieldChange sets one bit per recognized property, and executeBindings
 * takes and clears the set under the lock, then writes only the views whose bits are present. Bit
 * 0x20 is the full rebind, 0x1 means the observer itself changed, and 0x2 through 0x10 stand for
 * single properties.
 */
package com.talrilor.kivihealth.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public class AdapterCommonListItemBindingImpl extends AdapterCommonListItemBinding {

    /**
     * Every read and write of this field in this class happens inside synchronized(this).
     */
    public long mDirtyFlags;

    public AdapterCommonListItemBindingImpl(DataBindingComponent bindingComponent, View root
            , ConstraintLayout layout, ImageView imageView, TextView textView, View separator) {
        super(bindingComponent, root, layout, imageView, textView, separator);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced, and 0x20 is in every view's
            // mask, so one pass refreshes all four views.
            mDirtyFlags = 0x20L;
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
        PrescriptionSelectBaseObserver observer = (PrescriptionSelectBaseObserver) object;
        // Field id 0 maps to 0x1, the same bit setObserver uses, so every view refreshes; each
        // other recognized id sets its own single bit, and an unknown id returns false with no bit
        // set.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 397) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 284) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 299) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 415) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObserver(PrescriptionSelectBaseObserver Observer) {
        // Moves the slot-0 change listener from the previous observer to this one before the field
        // is replaced, so later property changes of the new observer reach onFieldChange.
        updateRegistration(0, Observer);
        this.observer = Observer;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing in one locked step keeps a change that arrives while views are
            // written for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionSelectBaseObserver observer = this.observer;
        Drawable observerSelectorDrawableGet = null;
        String observerTitleGet = null;
        boolean observerSeparatorVisible = false;
        int observerTextColorResourceGet = 0;
        int observerSeparatorVisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 joins the full-rebind bit, 0x10 and the observer bit; safeUnbox turns a null
            // observer or a null checked into false, giving GONE, while checked == true gives
            // VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {
                // read observer.separatorVisible
                observerSeparatorVisible = ViewDataBinding.safeUnbox(observer != null ? observer.checked : null);
                // remember which visibility branch was taken
                if(observerSeparatorVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                observerSeparatorVisibleViewVISIBLEViewGONE = ((observerSeparatorVisible) ? (View.VISIBLE) : (View.GONE));
            }
            // With a null observer the color stays 0, which as an ARGB int is fully transparent
            // text.
            if ((dirtyFlags & 0x25L) != 0 && observer != null) {
                // read observer.textColorResource
                observerTextColorResourceGet = observer.color;
            }
            if ((dirtyFlags & 0x29L) != 0 && observer != null) {
                // read observer.selectorDrawable
                observerSelectorDrawableGet = observer.icon;
            }
            if ((dirtyFlags & 0x23L) != 0 && observer != null) {
                // read observer.title
                observerTitleGet = observer.text;
            }
        }
        // Example: a change to field 299 sets 0x8, so dirtyFlags & 0x29 is non-zero and only the
        // image is reset, while title (0x23), color (0x25) and separator (0x31) are skipped.
        if ((dirtyFlags & 0x29L) != 0) {
            this.imageView.setImageDrawable(observerSelectorDrawableGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.textView, observerTitleGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.textView.setTextColor(observerTextColorResourceGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.separator.setVisibility(observerSeparatorVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
