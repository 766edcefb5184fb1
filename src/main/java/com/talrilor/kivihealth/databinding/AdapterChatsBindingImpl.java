/*
 * Concrete chat row binding. The constructor resolves the root and five id'd views into a six-slot
 * array and schedules a first pass. Because no expressions are bound, executeBindings only clears
 * the flags.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kividoctors.R;

public class AdapterChatsBindingImpl extends AdapterChatsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.civAvatar, 1);
        sViewsWithIds.put(R.id.llMain, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvMessage, 5);
    }

    /**
     * All bits are set at first, so hasPendingBindings reports work until the constructor's
     * invalidateAll sets 0x1 and the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public AdapterChatsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private AdapterChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots come from sViewsWithIds (llMain 2, tvMessage 5, tvName 3, tvTime 4) and are
        // passed in the superclass's order: mainLayout, messageText, nameText, timeText.
        super(bindingComponent, root
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ShapeableImageView avatarImage = (ShapeableImageView) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view once the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
