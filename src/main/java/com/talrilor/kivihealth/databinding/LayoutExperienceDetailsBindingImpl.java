/*
 * Concrete binding for the experience-details layout: it passes the ten views straight to the
 * abstract parent and adds dirty-flag bookkeeping. invalidateAll sets bit 0x2 and schedules a
 * rebind, and hasPendingBindings is true while any bit is set. executeBindings only clears the
 * word, so binding never changes a view. No variables are declared, yet setVariable accepts any
 * id.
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

public class LayoutExperienceDetailsBindingImpl extends LayoutExperienceDetailsBinding  {

    /**
     * Gives eight view ids slot numbers 1 to 8; the add and remove entries use
     * R.id.textAddExperience and R.id.textRemoveExperience.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.layoutExpDetails, 2);
        sViewsWithIds.put(R.id.edtExpDetail, 3);
        sViewsWithIds.put(R.id.textStartDate, 4);
        sViewsWithIds.put(R.id.textEndDate, 5);
        sViewsWithIds.put(R.id.presentCheckbox, 6);
        sViewsWithIds.put(R.id.textAddExperience, 7);
        sViewsWithIds.put(R.id.textRemoveExperience, 8);
    }

    public LayoutExperienceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, EditText edtExpDetail,
            ConstraintLayout layoutExpDetails, CheckBox presentCheckbox, TextView addExperienceText,
            TextView textEndDate, TextView removeExperienceText, TextView textStartDate, View view) {
        super(bindingComponent, root, edtExpDetail, layoutExpDetails, presentCheckbox, addExperienceText,
                textEndDate, removeExperienceText, textStartDate, view);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Clearing under the lock pairs with hasPendingBindings, so once this runs it reports
        // false until invalidateAll sets a bit again.
        synchronized(this) {
            mDirtyFlags = 0;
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
