/*
 * Concrete binding for the single-tooth layout. A static table maps ten view ids to array slots,
 * mapBindings fills that array from the inflated tree, and the constructor passes eight of those
 * views to the superclass. The layout has no variables, so the dirty flag only records that a bind
 * is due, and executeBindings just clears it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;

public class LayoutDentalToothViewBindingImpl extends LayoutDentalToothViewBinding {

    /**
     * Slot 0 is the root; slots 1 to 10 follow this table.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.upperToothRootView, 1);
        sViewsWithIds.put(R.id.upperToothHolder, 2);
        sViewsWithIds.put(R.id.upperToothView, 3);
        sViewsWithIds.put(R.id.upperCircleToothView, 4);
        sViewsWithIds.put(R.id.upperToothGroupView, 5);
        sViewsWithIds.put(R.id.lowerToothHolder, 6);
        sViewsWithIds.put(R.id.lowerToothView, 7);
        sViewsWithIds.put(R.id.lowerCircleToothView, 8);
        sViewsWithIds.put(R.id.lowerToothRootView, 9);
        sViewsWithIds.put(R.id.lowerToothGroupView, 10);
    }

    public LayoutDentalToothViewBindingImpl(DataBindingComponent POINTER, View container) {
        // Asks for 11 slots: the root plus the ten mapped ids.
        this(POINTER, container, ViewDataBinding.mapBindings(POINTER, container, 11, null, sViewsWithIds));
    }

    private LayoutDentalToothViewBindingImpl(DataBindingComponent POINTER, View container, Object[] objs) {
        // The holder slots 2 and 6 are mapped but not passed on, since the superclass has no
        // fields for them.
        super(POINTER, container, (CircleToothView) objs[8], (Group) objs[10], (ImageView) objs[9], (ImageView) objs[7], (CircleToothView) objs[4], (Group) objs[5], (ImageView) objs[1], (ImageView) objs[3]);
        // Starts with every bit set, so the binding reads as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(container);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int variableId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so clearing the flags is the whole bind.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, since there is no variable field to store it
        // in.
        boolean variableSet = true;
        return variableSet;
    }
}
