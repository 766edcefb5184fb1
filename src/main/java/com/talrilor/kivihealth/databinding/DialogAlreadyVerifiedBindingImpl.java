/*
 * Copies an observer's title, message, docText and docVisibility onto the dialog's three text
 * views. setObserver registers the observer in observed slot 0, so its property changes reach
 * onFieldChange, which turns each known property id into one dirty bit. executeBindings then reads
 * all four fields once and updates only the views whose property bit, the observer bit or the
 * full-rebind bit is set. Every read and write of mDirtyFlags happens under the object's lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.editprofile.verify.AlreadyVerifiedDialogObserver;

public class DialogAlreadyVerifiedBindingImpl extends DialogAlreadyVerifiedBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnYes, 5);
        sViewsWithIds.put(R.id.guideline, 6);
    }
    /**
     * Starts at 0, so no pass is pending until invalidateAll or setObserver sets a bit.
     */
    public long mDirtyFlags;

    public DialogAlreadyVerifiedBindingImpl(DataBindingComponent bindingComponent, View root, Button btnCancel,
            Button btnYes, ConstraintLayout dialog, TextView txtContent1, TextView txtContent2, TextView txtTitle) {
        super(bindingComponent, root, btnCancel, btnYes, dialog, txtContent1, txtContent2, txtTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // four view updates run.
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
    public final void setObserver(AlreadyVerifiedDialogObserver Observer) {
        // Registers before storing, so later property changes on this observer arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registration, so any other slot returns false.
                return onChangeObserver((AlreadyVerifiedDialogObserver) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(AlreadyVerifiedDialogObserver Observer, int fieldId) {
        // Id 0 sets the same bit as assigning a new observer, and every mask in executeBindings
        // includes that bit, so all three views refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 609) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 602) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 552) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // A property id not listed above returns false and schedules nothing.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a concurrent setObserver cannot switch objects halfway
        // through this pass.
        AlreadyVerifiedDialogObserver observer = mObserver;
        String observerTitle = null;
        int observerDocVisibility = 0;
        String observerMessage = null;
        String observerDocText = null;

        // 0x3f covers all six bits, so any pending change reads all four fields. With a null
        // observer they stay null and 0, so the texts are cleared and txtContent1 gets visibility
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3fL) != 0) {
                if (observer != null) {
                    // read observer.title
                    observerTitle = observer.title;
                    // read observer.docVisibility
                    observerDocVisibility = observer.docVisibility;
                    // read observer.message
                    observerMessage = observer.message;
                    // read observer.docText
                    observerDocText = observer.docText;
                }
        }
        // 0x29 is the full, docText and observer bits. For example, a docText change (0x8) passes
        // this test, but 0x8 & 0x31 is 0, so the visibility line below is skipped.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.txtContent1, observerDocText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.txtContent1.setVisibility(observerDocVisibility);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.txtContent2, observerMessage);
        }
        // 0x23 is the full, title and observer bits, so a message or docText change alone leaves
        // the title untouched.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, observerTitle);
        }
    }
/* flag mapping
    flag 0 (0x1L): observer
    flag 1 (0x2L): observer.title
    flag 2 (0x4L): observer.message
    flag 3 (0x8L): observer.docText
    flag 4 (0x10L): observer.docVisibility
    flag 5 (0x20L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observer variable id is accepted; any other id returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((AlreadyVerifiedDialogObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
