/*
 * Concrete binding that strikes through both texts when the bound ReceiptListObservable reports
 * hidden. setObservable registers the object in slot 0, so its property changes arrive in
 * onFieldChange, which sets dirty bits; executeBindings then reads getHidden once and applies the
 * result to both text views through CalendarBindingAdapter.bindStrikeThrough.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;
import com.talrilor.kivihealth.ui.receipt.ReceiptListObservable;

public class ActivityAddItemBindingImpl extends ActivityAddItemBinding {
    /**
     * Bit 1 means the observable was replaced or wholly changed, bit 2 that property 98 changed,
     * bit 4 a full invalidation; it starts at 0, so nothing binds until setObservable or
     * invalidateAll.
     */
    public long mDirtyFlags;

    public ActivityAddItemBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView, TextView textView2) {
        super(bindingComponent, root, textView, textView2);
    }

    @Override
    public final void setObservable(ReceiptListObservable Observable) {
        // Moves the listener registration to the new object before storing it, so changes on the
        // previous observable stop marking this binding dirty.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ReceiptListObservable) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeObservable(ReceiptListObservable Observable, int fieldId) {
        // Field id 0 is the data-binding id for all properties changing at once.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 98) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean observableHidden;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReceiptListObservable Observable = this.mObservable;
        // Example: flags of 2 give 2 & 7 = 2, so hidden is read; a null observable still binds
        // both texts as not hidden.
        if ((dirtyFlags & 7) == 0) {
            observableHidden = false;
        } else if (Observable != null) {
            observableHidden = Observable.getHidden();
        } else {
            observableHidden = false;
        }
        if ((dirtyFlags & 7) != 0) {
            CalendarBindingAdapter.bindStrikeThrough(this.firstText, observableHidden);
            CalendarBindingAdapter.bindStrikeThrough(this.secondText, observableHidden);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((ReceiptListObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
