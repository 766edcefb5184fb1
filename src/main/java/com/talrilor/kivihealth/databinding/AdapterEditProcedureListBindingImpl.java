/*
 * Binds a procedure-editing list row that has no data variables: the views reach it only through
 * the constructor, which forwards them unchanged to the parent binding. A bind pass does no view
 * work. executeBindings only clears the dirty flags that invalidateAll sets, so hasPendingBindings
 * is true only between an invalidateAll call and the next pass.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class AdapterEditProcedureListBindingImpl extends AdapterEditProcedureListBinding {

    /**
     * Maps each of eighteen view ids to a slot index, numbered 1 through 18.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending; every read and write of it happens under the lock on this
     * object.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_instruction, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_instruction, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_radio_button, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_before_visit, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_line1, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_after_visit, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioGroup, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioBefore, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.radioAfter, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine1, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_price, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_duration, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_gst, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cl_layout_time, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinner_time, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_remove_instructions, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.label_add_instructions, 18);
    }

    public AdapterEditProcedureListBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout containerLayout, EditText durationEdit, EditText instructionEdit, TextView firstLabel,
            TextView secondLabel, RadioButton radioAfter, RadioButton radioBefore, RadioGroup radioGroup,
            AppCompatSpinner timeSpinner, View lineView, View secondLineView) {
        // Views are passed by position, so this parameter list and the parent's must change
        // together when a view is added or removed.
        super(bindingComponent, root, containerLayout, durationEdit, instructionEdit, firstLabel, secondLabel,
                radioAfter, radioBefore, radioGroup, timeSpinner, lineView, secondLineView);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so there is never a change to handle.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so the pass only resets the flags; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks the binding dirty until the pass scheduled by requestRebind
            // resets it to zero.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and no value is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
