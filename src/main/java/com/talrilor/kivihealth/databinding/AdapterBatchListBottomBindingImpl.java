/*
 * Shows an AutoSuggestionAdapterBaseObserver's batch number in one text view. Every tracked
 * change, whether a full rebind, a new observer or a batch-number update, leads to the same single
 * read and write.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionAdapterBaseObserver;

public class AdapterBatchListBottomBindingImpl extends AdapterBatchListBottomBinding {

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets the flags to 0x4.
     */
    public long mDirtyFlags = -1L;

    public AdapterBatchListBottomBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 2 covers the root at index 0 and the text at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private AdapterBatchListBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, next to 0x1 for a new observer and 0x2 for field
                // 535.
                mDirtyFlags = 0x4L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AutoSuggestionAdapterBaseObserver observer = (AutoSuggestionAdapterBaseObserver) object;
        // Field id 0 means the whole observer changed. It and 535 both lead to one rewrite of the
        // text, because 0x7 covers every bit.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 535) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public final void setObserver(AutoSuggestionAdapterBaseObserver observer) {
        // Moves the slot-0 listener to the new observer, so only its changes reach onFieldChange.
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoSuggestionAdapterBaseObserver observer = mObserver;
        String observerBatchNo = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null observer leaves the value null, so the text is cleared.
            if (observer != null) {
                // read observer.batchNo, the value notified as 535 (BR.textBatchNo)
                observerBatchNo = observer.getBatchNo();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.text, observerBatchNo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.observable is accepted, and any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((AutoSuggestionAdapterBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
