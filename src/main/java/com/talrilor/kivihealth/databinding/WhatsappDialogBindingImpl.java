/*
 * Implements the dialog binding with nothing to bind. invalidateAll marks bit 0x1 and schedules a
 * rebind, hasPendingBindings reports whether that bit is set, and executeBindings only clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class WhatsappDialogBindingImpl extends WhatsappDialogBinding  {

    /**
     * Pairs the three row ids with slot numbers 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.ll_chat, 1);
        sViewsWithIds.put(R.id.ll_voice_call, 2);
        sViewsWithIds.put(R.id.ll_video_call, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the bits under the lock is the whole pass.
            dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Makes hasPendingBindings true until the scheduled pass resets the bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is declined.
        return false;
    }

    public WhatsappDialogBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout chatLayout,
            LinearLayout voiceCallLayout, LinearLayout videoCallLayout, ConstraintLayout rootLayout) {
        super(bindingComponent, root, chatLayout, voiceCallLayout, videoCallLayout, rootLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }
}
