/*
 * Binds the investigation list header, a layout with no data expressions. The constructor maps
 * three views, clears the root layout's tag, stores this binding on the root and requests one
 * rebind. That rebind only resets the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class ItemInvestigationTopHeaderBindingImpl extends ItemInvestigationTopHeaderBinding {

    /**
     * Gives the guideline slot 1 and the heading text slot 2; the constructor reads slot 0 as the
     * root layout.
     */
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts at -1 and is replaced by 0x1 in invalidateAll, which the constructor calls.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.guideLine, 1);
        viewIdIndexes.put(R.id.textInvestigation, 2);
    }

    public ItemInvestigationTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }

    private ItemInvestigationTopHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields; nothing is registered for change callbacks.
        super(bindingComponent, root, 0);
        Guideline guideLine = (Guideline) bindings[1];
        TextView textInvestigation = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag so it can be looked up from the view.
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings returns true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions to apply, so the rebind is just the reset.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
