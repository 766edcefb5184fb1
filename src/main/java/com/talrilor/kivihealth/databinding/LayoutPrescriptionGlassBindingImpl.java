/*
 * Concrete binding for the glass prescription layout. Two ids map to slots 1 and 2, and
 * mapBindings fills a 3-slot array with the ConstraintLayout root at 0. The constructor hands both
 * views to the base fields. The dirty flag goes from -1 to 1 on construction and to 0 after
 * executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPrescriptionGlassBindingImpl extends LayoutPrescriptionGlassBinding{

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.addGlassLayout, 2);
    }



    public long mDirtyFlags = -1L;



    public LayoutPrescriptionGlassBindingImpl(DataBindingComponent bindingComponent, View root) {

        // 3 is the root plus tv_title and addGlassLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));

    }

    private LayoutPrescriptionGlassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // addGlassLayout sits in slot 2 but is the first argument; tv_title, in slot 1, is the
        // second.
        super(bindingComponent, root, (LinearLayout)object[2], (TextView)object[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout)object[0]).setTag(null);
        this.setRootTag((View)root);
        // Sets the flag to 1 and schedules a pass through requestRebind.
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

        this.requestRebind();

    }



    @Override
    public final boolean onFieldChange(int index, Object object, int dirt) {
        return false;
    }

    @Override
    public final void executeBindings() {

        synchronized(this) {

            // Clears the flag with nothing to write to the views, since the binding has no
            // variables.
            this.mDirtyFlags = 0L;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
