/*
 * Concrete binding for the incoming chat media item that forwards its image, message and timestamp
 * views to the base class and binds no data. invalidateAll sets one dirty bit and schedules a
 * rebind, hasPendingBindings reports that bit, and executeBindings clears it without writing to
 * any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ItemChatIncomingMediaBindingImpl extends ItemChatIncomingMediaBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four view IDs are paired with the indices 1 to 4, and the root has no entry.
        sViewsWithIds.put(R.id.message_scout_media_view_group_media, 1);
        sViewsWithIds.put(R.id.message_scout_media_picasso_rounded_image_view_media, 2);
        sViewsWithIds.put(R.id.pdf, 3);
        sViewsWithIds.put(R.id.message_scout_media_text_view_timestamp, 4);
    }

    public ItemChatIncomingMediaBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView imageView, TextView messageText, TextView timestampText) {
        super(bindingComponent, root, imageView, messageText, timestampText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten, not merged, with the single bit this class uses.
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
            // Clearing the bit ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
