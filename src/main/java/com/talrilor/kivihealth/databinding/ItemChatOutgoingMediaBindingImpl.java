/*
 * Binds an outgoing chat media row whose layout has no data expressions, so the class only tracks
 * whether a rebind is pending. The constructor hands the four views it is given to the parent
 * binding. invalidateAll sets a single dirty bit and asks for a rebind. executeBindings only
 * clears that bit, because there is nothing to apply to the views.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class ItemChatOutgoingMediaBindingImpl extends ItemChatOutgoingMediaBinding {

    /**
     * Gives slots 1 to 4 of the bindings array to the four view ids below, in that order; it is
     * filled once in the static block.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * 0x1 means a full rebind is pending and zero means the row is up to date; this class reads
     * and writes it only while holding this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.message_user_media_view_group_bubble, 1);
        viewIdIndexes.put(R.id.message_user_media_picasso_rounded_image_view_media, 2);
        viewIdIndexes.put(R.id.pdf, 3);
        viewIdIndexes.put(R.id.message_user_media_text_view_timestamp, 4);
    }

    public ItemChatOutgoingMediaBindingImpl(DataBindingComponent bindingComponent, View root, ImageView mediaView, TextView pdfTextView, TextView timestampView) {
        super(bindingComponent, root, mediaView, pdfTextView, timestampView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps hasPendingBindings and executeBindings on other threads consistent with
        // this write.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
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
        // With no expressions to apply, clearing the flag is all that marks the binding as
        // current, so hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and any value, including null, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
