/*
 * Concrete binding for an exercise-plan row. It keeps a table from layout view ids to small
 * indices, stores the row's PatientExerciseDataItem when one is set, and tracks pending work in
 * one dirty-flag word. invalidateAll marks the binding dirty and asks for a rebind.
 * executeBindings later clears the flags without touching any view, so hasPendingBindings turns
 * false again. setVariable is the generic entry point and routes the item variable to setItem.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;
import com.talrilor.kivihealth.model.response.PatientExerciseDataItem;

public class AdapterPatientExercisePlanInnerBindingImpl extends AdapterPatientExercisePlanInnerBinding {

    /**
     * Maps eleven layout view ids to positions 1 through 11; the static block fills it once, when
     * the class loads.
     */
    public static final SparseIntArray exercisePlanViewIds;
    static {
        exercisePlanViewIds = new SparseIntArray();
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.clHide, 1);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.txtHeaderTitle, 2);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.imageArraow, 3);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.clMid, 4);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.txtExerciseDescription, 5);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.clImage, 6);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.imgUploadImage, 7);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.clNotes, 8);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.txtDateTime, 9);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.txtNotes, 10);
        exercisePlanViewIds.put(com.talrilor.kividoctors.R.id.viewLine, 11);
    }

    /**
     * Hands every view straight to the superclass constructor. The parameter names differ from the
     * base class, so only the argument order decides where each view goes.
     */
    public AdapterPatientExercisePlanInnerBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout clContentPlan,
            ConstraintLayout clMid, ConstraintLayout clImages, ConstraintLayout clNotes, ImageView imageArraow,
            ShapeableImageView imgUploadImage, TextView txtExerciseCat, TextView txtDateSent, TextView txtExerciseName,
            View viewLine) {
        super(bindingComponent, root, clContentPlan, clMid, clImages, clNotes, imageArraow, imgUploadImage, txtExerciseCat, txtDateSent, txtExerciseName, viewLine);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright instead of OR-ing it in, so any bits already set are
                // replaced; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 2;
        }
        // requestRebind schedules executeBindings, so the flags are reset only after that pass
        // runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so the check sees either the value
        // before invalidateAll or executeBindings or the value after, never a half-written one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(PatientExerciseDataItem Item) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mItem = Item;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change notification is reported as not handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears all dirty bits in one write; no view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable id is accepted. For example, setVariable(BR.item, x) stores x and
        // returns true, while any other id returns false and stores nothing.
        if (com.talrilor.kividoctors.BR.item == variableId) {
            setItem((PatientExerciseDataItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
