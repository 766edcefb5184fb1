/*
 * Connects the retina segment layout's views to the fields of
 * LayoutPrescriptionRetinaSegmentBinding. mapBindings walks the root into an 8-slot array using
 * sViewsWithIds, and the private constructor casts slots 1 to 7 into the base fields. Slot 0 is
 * the ConstraintLayout root. mDirtyFlags tracks whether a rebind is pending.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutPrescriptionRetinaSegmentBindingImpl extends LayoutPrescriptionRetinaSegmentBinding  {

    /**
     * Seven ids take slots 1 to 7, and slot 0 is the root, which is why mapBindings below is asked
     * for 8 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.righteyeSegmentOneLabel, 2);
        sViewsWithIds.put(R.id.viewlineSegmentOne1, 3);
        sViewsWithIds.put(R.id.addRightSegmentOneLayout, 4);
        sViewsWithIds.put(R.id.lefteyeSegmentOneLabel, 5);
        sViewsWithIds.put(R.id.viewlineSegmentOne2, 6);
        sViewsWithIds.put(R.id.addleftSegmentOneLayout, 7);
    }

    public LayoutPrescriptionRetinaSegmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private LayoutPrescriptionRetinaSegmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order. For example, slot 5
        // (lefteyeSegmentOneLabel) goes third and slot 2 (righteyeSegmentOneLabel) goes fourth.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the line above has cleared the root's tag.
        setRootTag(root);
        // Moves mDirtyFlags from its all-ones initial value to 0x1 and schedules a rebind.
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
            // True from construction until executeBindings clears the flag.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The only work a rebind does is reset the flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }
}
