/*
 * Wraps an inflated patient-info row, locating its views by id and handing three of them to the
 * superclass; with no variables or observed fields, each bind pass only clears the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutItemPatientInfoViewBindingImpl extends LayoutItemPatientInfoViewBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout, so the ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.labelTv, 1);
        sViewsWithIds.put(R.id.dotTv, 2);
        sViewsWithIds.put(R.id.detailTv, 3);
        sViewsWithIds.put(R.id.dividerView, 4);
    }

    public LayoutItemPatientInfoViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 5 covers the root plus the four id slots; a smaller size would leave no slot
        // for the highest index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutItemPatientInfoViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
                , (View) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , bindingComponent
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Setting the root tag lets the binding be found again from its root view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so one bind pass runs after construction.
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
            // Stays true from construction until executeBindings resets the flags to zero.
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
        synchronized(this) {
            // Nothing to apply; clearing the flags is what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
