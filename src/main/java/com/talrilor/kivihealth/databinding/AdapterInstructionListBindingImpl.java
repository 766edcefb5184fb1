/*
 * Shows an InstructionListObservable's summary in the title view and its notes in the detail view,
 * refreshing each when the observable reports a change. The setter registers the observable in
 * slot 0 and flags a rebind, onFieldChange maps field ids to dirty bits, and executeBindings takes
 * and clears the bits under the lock and reads the two public fields only when their mask matches.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.clinicsettings.medical.procedure.dialog.InstructionListObservable;

public class AdapterInstructionListBindingImpl extends AdapterInstructionListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag bits: 0x1 observable, 0x2 summary, 0x4 notes, 0x8 full rebind
    public long mDirtyFlags;

    static {
        // The only listed id, at slot 3.
        sViewsWithIds.put(R.id.textTimeHeader, 3);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing in one lock keeps a change flagged mid-pass for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        InstructionListObservable instructionListObservable = mInstructionListObservable;
        String instructionListObservableNotes = null;
        String instructionListObservableSummary;
        // 0xb joins the summary bit 0x2 with 0x1 and 0x8, and 0xd does the same for notes bit 0x4.
        // Example: flags 0x4 match 0xd but not 0xb, so only the detail view is reset; a null
        // observable writes null to whichever view matches.
        if ((dirtyFlags & 0xfL) != 0L) {
            instructionListObservableSummary = (dirtyFlags & 0xbL) != 0L && instructionListObservable != null
                    ? instructionListObservable.summary : null;
            if ((dirtyFlags & 0xdL) != 0L && instructionListObservable != null) {
                instructionListObservableNotes = instructionListObservable.notes;
            }
        } else {
            instructionListObservableSummary = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, instructionListObservableNotes);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, instructionListObservableSummary);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, in both masks, so both views are rewritten.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        if (localFieldId != 0) {
            return false;
        }
        InstructionListObservable instructionListObservable = (InstructionListObservable) object;
        // Id 0 sets 0x1, which both masks contain; 617 flags the summary and 186 the notes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 617) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
        } else {
            // Any other id is dropped and returns false, so no rebind follows.
            if (fieldId != 186) {
                return handled;
            }
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
        }
        return true;
    }

    @Override
    public final void setInstructionListObservable(InstructionListObservable instructionListObservable) {
        // Registers the change listener on the new observable before storing it, so its later
        // field changes reach onFieldChange.
        updateRegistration(0, instructionListObservable);
        this.mInstructionListObservable = instructionListObservable;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    public AdapterInstructionListBindingImpl(DataBindingComponent bindingComponent, View root, TextView detailText,
            TextView titleText) {
        super(bindingComponent, root, detailText, titleText);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted; other ids return false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setInstructionListObservable((InstructionListObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
