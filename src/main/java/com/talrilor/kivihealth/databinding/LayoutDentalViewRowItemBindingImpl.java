/*
 * Concrete binding for the dental view row, which nests the tooth number layout and keeps it in
 * step with the row. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * handle this row and also forward to the nested binding. A static include table places the nested
 * layout at slot 1 under the root, and the id table maps the other twelve views to slots 2 to 13.
 * A change reported by the nested binding on field 0 sets bit 1 of the dirty flags, while
 * invalidateAll sets bit 2.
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

public class LayoutDentalViewRowItemBindingImpl extends LayoutDentalViewRowItemBinding {

    /**
     * Tells mapBindings that slot 1 is an include inside the root at slot 0, so that slot receives
     * a child binding rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Sized for 14 slots: the root, the include and the twelve mapped views.
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        // Index 0 is the parent slot; the include's name, its slot 1 and its layout resource are
        // given as parallel arrays with one entry each.
        includedLayouts.setIncludes(0, new String[]{"layout_tooth_number_view"}, new int[]{1}, new int[]{R.layout.layout_tooth_number_view});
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

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending nested binding also counts, so the row reports work even when its own flags
        // are clear.
        if (this.toothNumberInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Invalidates the nested binding too, so both redraw on the next pass.
        this.toothNumberInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object data, int variableId) {
        // Only field 0, the nested binding, is observed; changes on any other field id are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        return onChangeToothNumberInclude((LayoutToothNumberViewBinding) data, variableId);
    }

    private boolean onChangeToothNumberInclude(LayoutToothNumberViewBinding data, int variableId) {
        // Id 0 stands for a change to all properties of the nested binding; it sets bit 1 and
        // returns true so a rebind is scheduled.
        if (variableId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its lifecycle-aware data is observed on the
        // row's lifecycle.
        this.toothNumberInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this row's flags are cleared.
        executeBindingsOn(this.toothNumberInclude);
    }

    /**
     * Takes views that are already found and passes them to the superclass unchanged.
     */
    public LayoutDentalViewRowItemBindingImpl(DataBindingComponent bindingComponent, View root, ImageView leftEqual2, CircleToothView upperCircleToothView2, ImageView upperToothView2, ImageView rightEqual2, ImageView lowerLeftEqual2, ImageView lowerRightEqual2, LayoutToothNumberViewBinding toothNumberInclude2, ImageView lowerToothView2, CircleToothView lowerCircleToothView2, ConstraintLayout upperToothHolder2, ImageView upperToothRootView2, ImageView lowerToothRootView2) {
        super(bindingComponent, root, leftEqual2, upperCircleToothView2, upperToothView2, rightEqual2, lowerLeftEqual2, lowerRightEqual2, toothNumberInclude2, lowerToothView2, lowerCircleToothView2, upperToothHolder2, upperToothRootView2, lowerToothRootView2);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every id, though the row holds no variable to set.
        boolean variableSet = true;
        return variableSet;
    }
}
