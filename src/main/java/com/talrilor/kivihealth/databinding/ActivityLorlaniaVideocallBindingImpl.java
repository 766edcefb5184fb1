/*
 * Concrete binding for the video-call layout. It binds no variables, so its only state is a flag
 * word recording whether a rebind requested through invalidateAll is still waiting for
 * executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ActivityLorlaniaVideocallBindingImpl extends ActivityLorlaniaVideocallBinding  {

    /**
     * Eleven layout ids take slots 1 to 11. Some of them, such as ivPipMode and
     * tv_write_prescription, have no like-named field in the base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ongoing_call_view, 1);
        sViewsWithIds.put(R.id.compose_view, 2);
        sViewsWithIds.put(R.id.ivPipMode, 3);
        sViewsWithIds.put(R.id.ivOption, 4);
        sViewsWithIds.put(R.id.tv_write_prescription, 5);
        sViewsWithIds.put(R.id.incoming_layout, 6);
        sViewsWithIds.put(R.id.tv_caller_name, 7);
        sViewsWithIds.put(R.id.iv_caller_image, 8);
        sViewsWithIds.put(R.id.tv_call_status, 9);
        sViewsWithIds.put(R.id.declineButton, 10);
        sViewsWithIds.put(R.id.answerButton, 11);
    }
    /**
     * Nonzero means a rebind is pending, and zero means the binding is up to date.
     */
    public long mDirtyFlags;

    /**
     * Only clears the flags under the lock.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses 2 as the pending value. hasPendingBindings tests only for nonzero, so it returns true
     * until executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No observed fields, so this always returns false.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        boolean variableSet = true;
        {
            variableSet= false;
        }
        return variableSet;
    }

    /**
     * Takes all nine views already resolved and forwards them unchanged in the base class's
     * parameter order.
     */
    public ActivityLorlaniaVideocallBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageButton declineButton, ComposeView composeView, ImageButton answerButton,
            ConstraintLayout ongoingCallLayout, ImageView callerImage, ImageView optionImage,
            ConstraintLayout incomingLayout, TextView callerNameText, TextView callStatusText) {
        super(bindingComponent, root, declineButton, composeView, answerButton, ongoingCallLayout, callerImage,
                optionImage, incomingLayout, callerNameText, callStatusText);
    }

    /**
     * Accepts any variable id by returning true and keeps no value.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
