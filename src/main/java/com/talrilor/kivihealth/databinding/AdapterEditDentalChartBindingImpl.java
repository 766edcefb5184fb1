/*
 * Implements the dental chart row binding, which only looks up views. Of the 23 id-mapped views,
 * just the four divider lines are handed to the base class. Dirty bits record a requested rebind,
 * and executeBindings clears them without updating any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class AdapterEditDentalChartBindingImpl extends AdapterEditDentalChartBinding {
    /**
     * Slot numbers here must stay in step with the casts in the private constructor, which reads
     * slots 15, 17, 21 and 23.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.clHeaderView, 2);
        sViewsWithIds.put(R.id.txtExerciseDate, 3);
        sViewsWithIds.put(R.id.imgEdit, 4);
        sViewsWithIds.put(R.id.imgDelete, 5);
        sViewsWithIds.put(R.id.clPrint, 6);
        sViewsWithIds.put(R.id.txtPrint, 7);
        sViewsWithIds.put(R.id.imgPrint, 8);
        sViewsWithIds.put(R.id.clMail, 9);
        sViewsWithIds.put(R.id.txtEmail, 10);
        sViewsWithIds.put(R.id.imgEmail, 11);
        sViewsWithIds.put(R.id.clHide, 12);
        sViewsWithIds.put(R.id.txtHeaderTitle, 13);
        sViewsWithIds.put(R.id.imageArraow, 14);
        sViewsWithIds.put(R.id.viewLineCurrent, 15);
        sViewsWithIds.put(R.id.imgCurrentCondition, 16);
        sViewsWithIds.put(R.id.viewLine, 17);
        sViewsWithIds.put(R.id.clTreatmentPlan, 18);
        sViewsWithIds.put(R.id.txtHeaderTitleTreatmentPlan, 19);
        sViewsWithIds.put(R.id.imageArraowTreatmentPlan, 20);
        sViewsWithIds.put(R.id.viewLineTP1, 21);
        sViewsWithIds.put(R.id.imgTP, 22);
        sViewsWithIds.put(R.id.viewLineTP2, 23);
    }

    public AdapterEditDentalChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 24 slots cover the 23 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private AdapterEditDentalChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor order viewLine, viewLineCurrent, viewLineTp1,
        // viewLineTp2, which is why the slots appear as 17, 15, 21, 23.
        super(bindingComponent, root
            , (View) bindings[17]
            , (View) bindings[15]
            , (View) bindings[21]
            , (View) bindings[23]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found from the view later.
        setRootTag(root);
        // Leaves bit 0 set, so a pending bind is reported until executeBindings runs.
        invalidateAll();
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
        // Nothing is observed, so every change callback reports no change.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores no variable but reports every id as set.
        boolean variableSet = true;
        return variableSet;
    }
}
