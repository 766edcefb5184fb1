/*
 * Concrete binding for the review dialog, with no variables. invalidateAll sets the single 0x1
 * flag, hasPendingBindings reports any nonzero flags, and executeBindings only clears them, so a
 * binding pass changes no view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class DialogAskReviewBindingImpl extends DialogAskReviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the three radio buttons and the send button to slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rbGoogle, 1);
        sViewsWithIds.put(R.id.rbJustDial, 2);
        sViewsWithIds.put(R.id.rbKivi, 3);
        sViewsWithIds.put(R.id.btnSendSms,4);
    }
    /**
     * Starts at 0, so no work is pending until invalidateAll runs.
     */
    public long mDirtyFlags;

    public DialogAskReviewBindingImpl(DataBindingComponent bindingComponent, View root, Button btnSendSms,
            FrameLayout rootLayout, RadioButton rbGoogle, RadioButton rbJustDial, RadioButton rbKivi) {
        super(bindingComponent, root, btnSendSms, rootLayout, rbGoogle, rbJustDial, rbKivi);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        // Nothing is observed, so this returns false for every input.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears under the same lock invalidateAll uses, so a flag set concurrently is either
        // cleared by this pass or seen by the next one.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
/* flag mapping
    flag 0 (0x1L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
