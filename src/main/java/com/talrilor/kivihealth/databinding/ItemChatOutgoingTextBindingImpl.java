/*
 * Concrete binding for the outgoing chat text row; its layout binds no expressions, so the class
 * only records whether a rebind is pending. A single dirty bit is the whole state: invalidateAll
 * sets it, executeBindings clears it, and hasPendingBindings reports it under the same lock.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ItemChatOutgoingTextBindingImpl extends ItemChatOutgoingTextBinding {

    /**
     * Gives slots 1 to 4 to the caret, bubble, text and timestamp view ids below, filled once when
     * the class loads.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Zero when up to date, and invalidateAll sets it to 0x1; every access in this class holds the
     * object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.message_user_text_image_view_carrot, 1);
        viewIdIndexes.put(R.id.message_user_text_view_group_bubble, 2);
        viewIdIndexes.put(R.id.message_user_text_text_view_text, 3);
        viewIdIndexes.put(R.id.message_user_text_text_view_timestamp, 4);
    }

    public ItemChatOutgoingTextBindingImpl(DataBindingComponent bindingComponent, View root, ImageView carrotView, TextView textView, TextView timestampView) {
        super(bindingComponent, root, carrotView, textView, timestampView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs because 0x1 is the only bit this binding uses.
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings; without it the bit stays set until something else triggers a
        // rebind.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing is the whole rebind, since no view depends on a variable.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and value without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
