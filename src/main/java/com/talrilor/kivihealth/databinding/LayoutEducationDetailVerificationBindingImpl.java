/*
 * Binds the education verification layout; its only bind step fills three text views from string
 * resources. invalidateAll sets dirty bit 0x1 and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock, and if bit 0x1 was set it passes degreeText,
 * instituteText and yearText, each with its own string resource, to
 * MiscHelpers.setHtmlStringResource.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

import unnamed.MiscHelpers;

public class LayoutEducationDetailVerificationBindingImpl extends LayoutEducationDetailVerificationBinding  {

    /**
     * Indices here run from 4 to 12; no id is mapped to 1, 2 or 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eduDetailsView, 4);
        sViewsWithIds.put(R.id.selectInstituteLayout, 5);
        sViewsWithIds.put(R.id.institute, 6);
        sViewsWithIds.put(R.id.selectDegreeLayout, 7);
        sViewsWithIds.put(R.id.degree, 8);
        sViewsWithIds.put(R.id.textStartDate, 9);
        sViewsWithIds.put(R.id.textEndDate, 10);
        sViewsWithIds.put(R.id.textAddEduExperience, 11);
        sViewsWithIds.put(R.id.textRemoveEduExperience, 12);
    }
    public long mDirtyFlags;

    /**
     * Forwards the component, the root and the eleven views in the positional order the superclass
     * constructor uses.
     */
    public LayoutEducationDetailVerificationBindingImpl(DataBindingComponent bindingComponent, View root, TextView eduTitle, View eduDetailsView, TextView degree, ConstraintLayout selectInstituteLayout, TextView institute, TextView degreeText, TextView textStartDate, TextView instituteText, TextView textEndDate, TextView textAddEduExperience, TextView yearText) {
        super(bindingComponent, root, eduTitle, eduDetailsView, degree, selectInstituteLayout, institute, degreeText, textStartDate, instituteText, textEndDate, textAddEduExperience, yearText);
    }
    @Override
    public final boolean onFieldChange(int fieldId, Object localFieldObject, int localFieldId) {
        // Returns false because no observable fields are tracked.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x1, the only bit executeBindings tests.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value reports pending work, whichever bits are set.
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying the flags and clearing them inside the lock lets the views be set outside it. An
        // invalidateAll arriving after the copy sets the bit again and leads to another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // Example: after invalidateAll, dirtyFlags is 1 and 1 & 0x1 is 1, so all three views
            // are set. A second executeBindings with no invalidateAll in between sees 0 and sets
            // nothing.
            if ((dirtyFlags & 0x1) != 0) {
                    // this.degreeText and degreeText name the same inherited field, so each view
                    // is passed as both the first and the third argument.
                    MiscHelpers.setHtmlStringResource(this.degreeText, R.string.degree_html, degreeText);
                    MiscHelpers.setHtmlStringResource(this.instituteText, R.string.institute_html, instituteText);
                    MiscHelpers.setHtmlStringResource(this.yearText, R.string.year_html, yearText);
            }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
