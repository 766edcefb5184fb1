/*
 * Binds the email template row with no binding expressions, so a bind pass only clears the dirty
 * flag. invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports any
 * non-zero value. The constructor forwards the seven views unchanged to the superclass.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutEmailTemplateItemRowBindingImpl extends LayoutEmailTemplateItemRowBinding {

    /**
     * Maps eight ids to indices 1 to 8. headerView sits at 1 and has no constructor parameter; the
     * other seven ids match the parameter names of the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.emailTitleTv, 2);
        sViewsWithIds.put(R.id.editBtn, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
        sViewsWithIds.put(R.id.emailSubjectTv, 5);
        sViewsWithIds.put(R.id.emailDescriptionTv, 6);
        sViewsWithIds.put(R.id.horizontalScrollView, 7);
        sViewsWithIds.put(R.id.attachmentHolder, 8);
    }
    /**
     * A non-zero value means a rebind is pending; this class reads and writes it only inside
     * synchronized(this).
     */
    public long mDirtyFlags;

    /**
     * Keeps the superclass order: attachment layout, edit, delete, title, subject, description,
     * scroll view. The three TextViews share a type, so only their position tells them apart.
     */
    public LayoutEmailTemplateItemRowBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat attachmentLayout, ImageView editIcon, ImageView deleteIcon, TextView emailTitleText, TextView emailSubjectText, TextView emailDescriptionText, HorizontalScrollView attachmentScrollView) {
        super(bindingComponent, root, attachmentLayout, editIcon, deleteIcon, emailTitleText, emailSubjectText, emailDescriptionText, attachmentScrollView);
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // No field observation exists, so this never causes a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets 1 under the lock, then requests the rebind once the lock is released.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: it returns true between invalidateAll storing 1 and executeBindings storing
            // 0.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; a bind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and discards the value.
        boolean variableSet = true;
        return variableSet;
    }
}
