/*
 * Binding implementation for an exercise plan list item: it pairs layout view ids with slot
 * numbers, tracks pending work in one dirty-flag word, and accepts an ExercisePlanRes.
 * invalidateAll sets bit 0x2 and asks for a rebind, and hasPendingBindings reports any set bit.
 * executeBindings clears the word without touching any view, so the views keep what the layout
 * gave them.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.response.ExercisePlanRes;

public class LayoutExercisePlanItemBindingImpl extends LayoutExercisePlanItemBinding  {

    /**
     * Pairs each of seven view ids with a slot number from 1 through 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_half_curve, 1);
        sViewsWithIds.put(R.id.text_exercise_plan_header, 2);
        sViewsWithIds.put(R.id.editBtn, 3);
        sViewsWithIds.put(R.id.deleteBtn, 4);
        sViewsWithIds.put(R.id.text_exercise_plan_desc, 5);
        sViewsWithIds.put(R.id.image_item_view, 6);
        sViewsWithIds.put(R.id.viewImageTv, 7);
    }

    public LayoutExercisePlanItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView firstImage,
            ImageView secondImage, ConstraintLayout layout, TextView firstText, TextView secondText, TextView thirdText) {
        super(bindingComponent, root, firstImage, secondImage, layout, firstText, secondText, thirdText);
    }

    @Override
    public final void invalidateAll() {
        // The lock makes this write visible to hasPendingBindings and executeBindings, which read
        // and clear the same word under the same monitor.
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
    public final void setExercisePlan(ExercisePlanRes ExercisePlan) {
        // Only stores the reference. It sets no dirty bit, requests no rebind, and executeBindings
        // does not read it.
        this.exercisePlan = ExercisePlan;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every variable id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
}
