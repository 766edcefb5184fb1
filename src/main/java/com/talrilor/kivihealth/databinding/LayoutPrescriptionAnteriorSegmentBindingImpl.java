/*
 * Concrete anterior segment binding. Seven ids get slots 1 to 7, and mapBindings fills an 8-slot
 * array with the ConstraintLayout root at 0. The constructor passes all seven slots to the base
 * fields. A dirty flag under this instance's lock marks whether a pass is pending; with no
 * variables, the pass only clears it.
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

public class LayoutPrescriptionAnteriorSegmentBindingImpl extends LayoutPrescriptionAnteriorSegmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order of this table, not the base parameter order, so the
        // constructor reorders them.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.righteyeLabel, 2);
        sViewsWithIds.put(R.id.viewline1, 3);
        sViewsWithIds.put(R.id.addRightAnteriorLayout, 4);
        sViewsWithIds.put(R.id.lefteyeLabel, 5);
        sViewsWithIds.put(R.id.viewline2, 6);
        sViewsWithIds.put(R.id.addleftAnteriorLayout, 7);
    }



    public long mDirtyFlags = -1L;



    public LayoutPrescriptionAnteriorSegmentBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts)null, sViewsWithIds));

    }

    private LayoutPrescriptionAnteriorSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] object) {
        // Example: addRightAnteriorLayout is put at 4, so object[4] comes first; tv_title, at 1,
        // lands fifth as tvTitle.
        super(bindingComponent, root, (LinearLayout)object[4], (LinearLayout)object[7], (TextView)object[5], (TextView)object[2], (TextView)object[1], (View)object[3], (View)object[6]);
        // -1 keeps every bit set until invalidateAll below sets the flag to 1.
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

        this.requestRebind();

    }



    @Override
    public final boolean onFieldChange(int index, Object object, int dirt) {
        // There are no observable fields, so any reported change is ignored and false is returned.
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
        // Any id and value are accepted without being stored, and true is returned each time.
        boolean variableSet = true;
        return variableSet;
    }
}
