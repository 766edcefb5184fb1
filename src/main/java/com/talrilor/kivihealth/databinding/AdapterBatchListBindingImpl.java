/*
 * Shows an AutoSuggestionAdapterBaseObserver's quantity text and batch number in two text views.
 * setObserver or a property change sets a bit in mDirtyFlags, and requestRebind schedules
 * executeBindings. That pass reads and writes only the values whose bits are set. Bit 0x1 means a
 * new or wholly changed observer, 0x2 and 0x4 mean single fields, and 0x8 means a full rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.vaccination.AutoSuggestionAdapterBaseObserver;

public class AdapterBatchListBindingImpl extends AdapterBatchListBinding {

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets the flags to 0x8.
     */
    public long mDirtyFlags = -1L;

    public AdapterBatchListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // With no id table, mapBindings collects the tagged views: the root at index 0 and the two
        // texts at 1 and 2, hence a size of 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private AdapterBatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the views are mapped, their binding tags are cleared.
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Only slot 0 is registered, so changes reported for other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        AutoSuggestionAdapterBaseObserver observer = (AutoSuggestionAdapterBaseObserver) object;
        // For example, a change to field 535 sets 0x4. In executeBindings, 0x4 & 0xb is 0, so
        // firstText is untouched, while 0x4 & 0xd is 0x4, so secondText gets the new batch number.
        if (fieldId == 0) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
        }
        else if (fieldId == 601) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
        }
        else if (fieldId == 535) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
        }
        else {
            // Unknown ids set no bit and return false, so nothing is rebound.
            return false;
        }
        return true;
    }

    @Override
    public final void setObserver(AutoSuggestionAdapterBaseObserver observer) {
        // Moves the slot-0 listener to the new observer before storing it, so later field changes
        // come only from the current observer.
        updateRegistration(0, observer);
        this.mObserver = observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Bit 0x1 is in both text masks, so after this notification and rebind request both texts
        // refresh.
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps changes that arrive mid-pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoSuggestionAdapterBaseObserver observer = mObserver;
        String observerBatchNo = null;
        String observerQuantityText = null;

        // 0xf covers all four bits, so the reads are skipped when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, so quantityText is read on a full rebind, a new observer or
            // field 601 (textQuantity).
            if (((dirtyFlags & 0xbL) != 0) && (observer != null)) {
                // read observer.quantityText
                observerQuantityText = observer.getQuantityText();
            }
            // 0xd = 0x8 | 0x4 | 0x1, so batchNo is read on a full rebind, a new observer or field
            // 535 (textBatchNo). A null observer leaves both null and clears the texts.
            if (((dirtyFlags & 0xdL) != 0) && (observer != null)) {
                // read observer.batchNo
                observerBatchNo = observer.getBatchNo();
            }
        }
        // The write masks match the read masks, so a text is only set right after its value was
        // read.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.firstText, observerQuantityText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.secondText, observerBatchNo);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.observable is accepted. The unchecked cast throws ClassCastException on a wrong
        // type, and any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObserver((AutoSuggestionAdapterBaseObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
