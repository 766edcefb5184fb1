/*
 * Locates the views of a dental chart item layout and passes them to
 * LayoutDentalChartItemViewBinding. It also keeps the nested tooth number binding in step with
 * this one. No data is bound here: invalidation, pending checks, the lifecycle owner and each
 * binding pass are all passed on to toothNumberBinding, so this binding's role is to drive the
 * inner one.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.dentalchart.add.CircleToothView;

public class LayoutDentalChartItemViewBindingImpl extends LayoutDentalChartItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 14 binding slots. Slot 0, the root, includes layout_tooth_number_view, and
        // that layout's binding lands in slot 1.
        sIncludedLayouts =
                new ViewDataBinding.IncludedLayouts(14);
        sIncludedLayouts.setIncludes(0
                    , new String[]{"layout_tooth_number_view"}
                    , new int[]{1}
                    , new int[]{R.layout.layout_tooth_number_view});
        // Named views take slots 2–13. upperToothHolder (3) and lowerToothHolder (8) are located
        // but not passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upperToothRootView, 2);
        sViewsWithIds.put(R.id.upperToothHolder, 3);
        sViewsWithIds.put(R.id.upperToothView, 4);
        sViewsWithIds.put(R.id.upperCircleToothView, 5);
        sViewsWithIds.put(R.id.leftEqual, 6);
        sViewsWithIds.put(R.id.rightEqual, 7);
        sViewsWithIds.put(R.id.lowerToothHolder, 8);
        sViewsWithIds.put(R.id.lowerToothView, 9);
        sViewsWithIds.put(R.id.lowerCircleToothView, 10);
        sViewsWithIds.put(R.id.lowerLeftEqual, 11);
        sViewsWithIds.put(R.id.lowerRightEqual, 12);
        sViewsWithIds.put(R.id.lowerToothRootView, 13);
    }
    public long mDirtyFlags = -1L;

    public LayoutDentalChartItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludedLayouts, sViewsWithIds));
    }
    private LayoutDentalChartItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (CircleToothView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[9]
            , (LayoutToothNumberViewBinding) bindings[1]
            , (ImageView) bindings[7]
            , (CircleToothView) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the container of toothNumberBinding, so a rebind the inner binding
        // requests runs through this one.
        setContainedBinding(this.toothNumberBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, then invalidates the inner binding too, so both bindings have
                // work pending.
                mDirtyFlags = 0x2L;
        }
        toothNumberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toothNumberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the inner binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toothNumberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToothNumberBinding((LayoutToothNumberViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToothNumberBinding(LayoutToothNumberViewBinding ToothNumberBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags without reading them, then runs the inner binding's pending pass. No
        // view here is set from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toothNumberBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
