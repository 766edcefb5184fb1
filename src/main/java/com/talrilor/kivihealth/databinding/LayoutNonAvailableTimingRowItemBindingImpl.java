/*
 * Concrete binding for the timing row. Its static table maps four view ids to array slots, and the
 * constructor fills the base fields from those slots and tags the root. A single long records
 * whether a binding pass is owed. No variables exist, so executeBindings only resets that flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutNonAvailableTimingRowItemBindingImpl extends LayoutNonAvailableTimingRowItemBinding{

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the ConstraintLayout root, so the four ids take slots 1 to 4.
        sViewsWithIds.put(R.id.fromTv, 1);
        sViewsWithIds.put(R.id.totv, 2);
        sViewsWithIds.put(R.id.deleteBtn, 3);
        sViewsWithIds.put(R.id.view, 4);
    }



    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports a pending pass until the
     * constructor's invalidateAll narrows the flag to 1.
     */
    public long mDirtyFlags = -1L;



    public LayoutNonAvailableTimingRowItemBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));

    }

    private LayoutNonAvailableTimingRowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // The order follows the base constructor: deleteBtn from slot 3, fromTv from 1, totv from
        // 2 and view from 4.
        super(bindingComponent, root, (ImageView)object[3], (TextView)object[1], (TextView)object[2], (View)object[4]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout)object[0]).setTag(null);
        this.setRootTag((View)root);
        this.invalidateAll();
    }



    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {

            return this.mDirtyFlags != 0L;

        }

    }

    @Override
    public final void invalidateAll() {

        synchronized(this) {

            this.mDirtyFlags = 1L;

        }

        // The flag is set to 1 under the lock; requestRebind then runs outside it and asks the
        // library to schedule executeBindings.
        this.requestRebind();

    }



    @Override
    public final boolean onFieldChange(int index, Object object, int dirt) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {

            this.mDirtyFlags = 0L;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
