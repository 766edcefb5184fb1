/*
 * Binds the education detail row with no binding expressions, so a bind pass only clears the dirty
 * flag. invalidateAll sets the flag and requests a rebind, and hasPendingBindings reports any
 * non-zero value. The constructor hands every view straight to the superclass in order.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutEducationDetailBindingImpl extends LayoutEducationDetailBinding  {

    /**
     * Eleven ids map to indices 1 to 11. Besides the fields of the binding, the table also lists
     * instituteImage, selectDegreeLayout and degreeImage.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eduDetailsView, 1);
        sViewsWithIds.put(R.id.selectInstituteLayout, 2);
        sViewsWithIds.put(R.id.instituteImage, 3);
        sViewsWithIds.put(R.id.instituteSpinner, 4);
        sViewsWithIds.put(R.id.selectDegreeLayout, 5);
        sViewsWithIds.put(R.id.degreeImage, 6);
        sViewsWithIds.put(R.id.degreeSpinner, 7);
        sViewsWithIds.put(R.id.textStartDate, 8);
        sViewsWithIds.put(R.id.textEndDate, 9);
        sViewsWithIds.put(R.id.textAddEduExperience, 10);
        sViewsWithIds.put(R.id.textRemoveEduExperience, 11);
    }
    public long mDirtyFlags;

    /**
     * Arguments are forwarded in the same order as the superclass constructor expects. The two
     * spinners and the four TextViews are matched only by position.
     */
    public LayoutEducationDetailBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatSpinner instituteSpinner, View eduDetailsView, AppCompatSpinner degreeSpinner, ConstraintLayout selectInstituteLayout, TextView textStartDate, TextView textEndDate, TextView textAddEduExperience, TextView textRemoveEduExperience) {
        super(bindingComponent, root, instituteSpinner, eduDetailsView, degreeSpinner, selectInstituteLayout, textStartDate, textEndDate, textAddEduExperience, textRemoveEduExperience);
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // No observable fields exist, so nothing reported here changes the dirty state.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. Because executeBindings clears the whole
                // value without testing bits, storing 4 here behaves the same as 1.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0, which makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is answered with true, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
