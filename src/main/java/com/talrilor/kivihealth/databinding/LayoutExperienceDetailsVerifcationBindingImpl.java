/*
 * Concrete binding for the experience verification layout; its only bound work is filling the
 * duration text. invalidateAll sets bit 0x1 and schedules a rebind. executeBindings snapshots and
 * clears the flags under the lock, and when bit 0x1 was set it hands the duration view and
 * R.string.duration_html to MiscHelpers.setHtmlStringResource. Within this class only
 * invalidateAll sets that bit, so the text is filled on the first bind after each invalidateAll.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

import unnamed.MiscHelpers;

public class LayoutExperienceDetailsVerifcationBindingImpl extends LayoutExperienceDetailsVerifcationBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Uses slots 2 to 9; textDuration and layoutExpDetails have no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.textPracticeDescription, 3);
        sViewsWithIds.put(R.id.edtExpDetail, 4);
        sViewsWithIds.put(R.id.textStartDate, 5);
        sViewsWithIds.put(R.id.textEndDate, 6);
        sViewsWithIds.put(R.id.presentCheckbox, 7);
        sViewsWithIds.put(R.id.textAddExperience, 8);
        sViewsWithIds.put(R.id.textRemoveExperience, 9);
    }

    public LayoutExperienceDetailsVerifcationBindingImpl(DataBindingComponent bindingComponent, View root,
            EditText edtExpDetail, ConstraintLayout layoutExpDetails, CheckBox presentCheckbox,
            TextView addExperienceText, TextView textDuration, TextView textEndDate,
            TextView textPracticeDescription, TextView textStartDate, View view) {
        super(bindingComponent, root, edtExpDetail, layoutExpDetails, presentCheckbox, addExperienceText,
                textDuration, textEndDate, textPracticeDescription, textStartDate, view);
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a bit set by another thread after this
            // point survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextView durationView = this.textDuration;
            // The same view goes in as the first and third argument, with the string resource id
            // between them.
            MiscHelpers.setHtmlStringResource(durationView, R.string.duration_html, durationView);
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
