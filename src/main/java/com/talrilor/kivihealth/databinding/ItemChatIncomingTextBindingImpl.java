/*
 * Concrete binding for the incoming chat text item that passes its carrot image, text and
 * timestamp views to the base class and binds no data. Its one dirty bit is set by invalidateAll,
 * which then requests a rebind, is reported by hasPendingBindings, and is cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ItemChatIncomingTextBindingImpl extends ItemChatIncomingTextBinding  {

    /**
     * View IDs are paired with the indices 1 to 4; the root is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.message_scout_text_image_view_carrot, 1);
        sViewsWithIds.put(R.id.message_scout_text_view_group_bubble, 2);
        sViewsWithIds.put(R.id.message_scout_text_text_view_text, 3);
        sViewsWithIds.put(R.id.message_scout_text_text_view_timestamp, 4);
    }

    public ItemChatIncomingTextBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView carrotImage, TextView textView, TextView timestampText) {
        super(bindingComponent, root, carrotImage, textView, timestampText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier flags with the single full-rebind bit.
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

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Binding here consists only of clearing the bit.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every ID is reported as set, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
