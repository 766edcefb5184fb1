/*
 * Concrete binding for the medicine tooltip layout. It maps the inflated view tree into an indexed
 * array, hands the seven text views and the plain view to the parent constructor, and tracks
 * whether a rebind is pending. The layout declares no variables, so a bind only clears the dirty
 * flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutMedicineTooltipBindingImpl extends LayoutMedicineTooltipBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which the constructor reads as bindings[0].
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_salt_label, 1);
        sViewsWithIds.put(R.id.tv_salt, 2);
        sViewsWithIds.put(R.id.tv_dose_label, 3);
        sViewsWithIds.put(R.id.tv_dose, 4);
        sViewsWithIds.put(R.id.tv_when_label, 5);
        sViewsWithIds.put(R.id.tv_when, 6);
        sViewsWithIds.put(R.id.tv_frequency_label, 7);
        sViewsWithIds.put(R.id.tv_frequency, 8);
        sViewsWithIds.put(R.id.tv_duration_label, 9);
        sViewsWithIds.put(R.id.tv_duration, 10);
        sViewsWithIds.put(R.id.tv_quantity_label, 11);
        sViewsWithIds.put(R.id.tv_quantity, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(R.id.tv_notes, 14);
    }
    /**
     * Starting at -1, with every bit set, makes the binding count as pending until executeBindings
     * first clears it.
     */
    public long mDirtyFlags = -1L;

    public LayoutMedicineTooltipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: the root at 0 plus the 14 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private LayoutMedicineTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked through the id table. For example, slot 4 is tv_dose and becomes
        // doseText, and slot 13 is view and becomes tooltipView. The label views in the odd slots
        // are mapped but not kept.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets flag 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a run only clears the pending state.
            mDirtyFlags = 0;
        }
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
            // Any nonzero value, including the initial -1, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }
}
