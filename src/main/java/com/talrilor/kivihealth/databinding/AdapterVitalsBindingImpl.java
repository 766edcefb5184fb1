/*
 * Copies subtitle, hint and text from a PrescriptionSelectBaseObserver into the label and value
 * input, redoing only what changed. setObserver and the observer's property notifications set bits
 * in mDirtyFlags. executeBindings snapshots and clears those bits, reads the public fields whose
 * masks match and writes them to the views. Bit 0x1 is the observer itself, 0x2, 0x4 and 0x8 are
 * subtitle, hint and text, and 0x10 is a full refresh.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kivihealth.ui.ehr.pad.PrescriptionSelectBaseObserver;

public class AdapterVitalsBindingImpl extends AdapterVitalsBinding  {

    public AdapterVitalsBindingImpl(DataBindingComponent bindingComponent, View root, EditText valueInput,
            TextView labelText) {
        // The constructor sets no flag, so nothing is written until setObserver or invalidateAll
        // runs.
        super(bindingComponent, root, valueInput, labelText);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionSelectBaseObserver viewModel = observer;
        String viewModelSubtitle = null;
        String viewModelText = null;
        String viewModelHint = null;
        // For example, fieldId 396 sets 0x4, so only the 0x15 test passes: just the hint is
        // re-read and set on valueInput, and the label and value text stay as they are. A null
        // observer leaves all three values null.
        if ((dirtyFlags & 0x1fL) != 0) {
                if ((dirtyFlags & 0x13L) != 0 && viewModel != null) {
                    viewModelSubtitle = viewModel.subtitle;
                }
                if ((dirtyFlags & 0x15L) != 0 && viewModel != null) {
                    viewModelHint = viewModel.hint;
                }
                if ((dirtyFlags & 0x19L) != 0 && viewModel != null) {
                    viewModelText = viewModel.text;
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.valueInput.setHint(viewModelHint);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.valueInput, viewModelText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.labelText, viewModelSubtitle);
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((PrescriptionSelectBaseObserver) object, fieldId);
        }
        return false;
    }
    // maps a changed observer property id to its dirty flag
    private boolean onChangeObserver(PrescriptionSelectBaseObserver Observer, int fieldId) {
        // fieldId 0 sets 0x1, which every mask includes, so all three values are re-read; unknown
        // ids return false.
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
        else if (fieldId == 396) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registers the observer in slot 0, stores it, marks 0x1 dirty and requests a rebind.
     */
    @Override
    public final void setObserver(PrescriptionSelectBaseObserver Observer) {
        updateRegistration(0, Observer);
        this.observer = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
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
        // Replaces any pending bits with 0x10, which all three masks include.
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    // dirty flag
    public long mDirtyFlags;

    /**
     * Only BR.observable is accepted; any other id returns false.
     */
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
