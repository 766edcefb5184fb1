/*
 * Concrete binding for the editable exercise-plan row that holds a view-id index table and a
 * dirty-flag word but binds no data. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it. hasPendingBindings reports whether that clearing pass is still due.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class AdapterPatientUpdateExercisePlanBindingImpl extends AdapterPatientUpdateExercisePlanBinding {

    /**
     * Maps nine layout ids to 1 through 9, including guideLine, label_item and textExercise, which
     * have no field in the base binding.
     */
    public static final SparseIntArray updateExercisePlanViewIds;
    static {
        updateExercisePlanViewIds = new SparseIntArray();
        updateExercisePlanViewIds.put(R.id.clHide, 1);
        updateExercisePlanViewIds.put(R.id.textExercise, 2);
        updateExercisePlanViewIds.put(R.id.text_template_title, 3);
        updateExercisePlanViewIds.put(R.id.image_arrow, 4);
        updateExercisePlanViewIds.put(R.id.constraintExpandCollapse, 5);
        updateExercisePlanViewIds.put(R.id.guideLine, 6);
        updateExercisePlanViewIds.put(R.id.view_line, 7);
        updateExercisePlanViewIds.put(R.id.label_item, 8);
        updateExercisePlanViewIds.put(R.id.edit_comments, 9);
    }

    public AdapterPatientUpdateExercisePlanBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clHide,
            ConstraintLayout constraintExpandCollapse, EditText editComments, ImageView imageArrow,
            TextView textTemplateTitle, View viewLine) {
        super(bindingComponent, root, clHide, constraintExpandCollapse, editComments, imageArrow, textTemplateTitle, viewLine);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 1 under the lock; requestRebind then schedules the pass
                // that resets them.
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so false is returned for every change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; the EditText keeps whatever text it holds.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports the variable as set for any id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
