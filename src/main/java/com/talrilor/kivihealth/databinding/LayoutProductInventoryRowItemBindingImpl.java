/*
 * Implements the inventory row binding by passing all data work to six included statistics
 * bindings. The constructor registers each included binding as contained. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each fan out to all six, so the row is
 * pending while any child is, and rebinding the row rebinds every child. The row's own dirty bits
 * record which child reported a change, but executeBindings runs all six whichever bits are set.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrilor.kividoctors.R;

public class LayoutProductInventoryRowItemBindingImpl extends LayoutProductInventoryRowItemBinding  {

    /**
     * Slot 1, the ConstraintLayout inside the card, holds six copies of
     * layout_inventory_statistics, placed in slots 2 through 7 in that order.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
                    sIncludes.setIncludes(
                        1,
                        new String[]{"layout_inventory_statistics", "layout_inventory_statistics", "layout_inventory_statistics", "layout_inventory_statistics", "layout_inventory_statistics", "layout_inventory_statistics"},
                        new int[]{2, 3, 4, 5, 6, 7},
                        new int[]{R.layout.layout_inventory_statistics, R.layout.layout_inventory_statistics, R.layout.layout_inventory_statistics, R.layout.layout_inventory_statistics, R.layout.layout_inventory_statistics, R.layout.layout_inventory_statistics});
        // Views with ids but no expressions take slots 8 to 12, giving 13 slots with the card at
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerVeiw, 8);
                sViewsWithIds.put(R.id.medicineNameTV, 9);
                sViewsWithIds.put(R.id.imgInfoBtn, 10);
                sViewsWithIds.put(R.id.imgMenuBtn, 11);
                sViewsWithIds.put(R.id.view, 12);
    }
    public long mDirtyFlags = -1L;

    public LayoutProductInventoryRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutProductInventoryRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and field order differ: statisticsOne to statisticsFour come from slots 2 to
        // 5, statisticsFive from 6, and headerStatistics from 7, the last include.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[2]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[3]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[4]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[5]
            , (android.view.View) bindings[12]
            , (com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) bindings[6]
            );
        this.cardView.setTag(null);
        // Makes this binding the container of each child, so a rebind a child requests is
        // forwarded to this binding.
        setContainedBinding(this.headerStatistics);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.statisticsOne);
        setContainedBinding(this.statisticsTwo);
        setContainedBinding(this.statisticsThree);
        setContainedBinding(this.statisticsFour);
        setContainedBinding(this.statisticsFive);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 sits above the six child bits 0x1 to 0x20 and marks a full refresh; each
                // child is invalidated too, so none keeps old values.
                mDirtyFlags = 0x40L;
        }
        statisticsOne.invalidateAll();
        statisticsTwo.invalidateAll();
        statisticsThree.invalidateAll();
        statisticsFour.invalidateAll();
        statisticsFive.invalidateAll();
        headerStatistics.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The row is pending if its own flags are set or any of the six children has pending work;
        // the first true ends the checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statisticsOne.hasPendingBindings()) {
            return true;
        }
        if (statisticsTwo.hasPendingBindings()) {
            return true;
        }
        if (statisticsThree.hasPendingBindings()) {
            return true;
        }
        if (statisticsFour.hasPendingBindings()) {
            return true;
        }
        if (statisticsFive.hasPendingBindings()) {
            return true;
        }
        if (headerStatistics.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        statisticsOne.setLifecycleOwner(lifecycleOwner);
        statisticsTwo.setLifecycleOwner(lifecycleOwner);
        statisticsThree.setLifecycleOwner(lifecycleOwner);
        statisticsFour.setLifecycleOwner(lifecycleOwner);
        statisticsFive.setLifecycleOwner(lifecycleOwner);
        headerStatistics.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 5 follow the order One, Two, Three, Four, Five, header. For example, a
        // whole-object change (fieldId 0) from statisticsThree arrives as local id 2 and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeStatisticsOne(fieldId);
            case 1 :
                return onChangeStatisticsTwo(fieldId);
            case 2 :
                return onChangeStatisticsThree(fieldId);
            case 3 :
                return onChangeStatisticsFour(fieldId);
            case 4 :
                return onChangeStatisticsFive(fieldId);
            case 5 :
                return onChangeHeaderStatistics((com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeStatisticsOne(int fieldId) {
        // Each child handler reacts only to fieldId 0; property-level changes return false and set
        // no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatisticsTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatisticsThree(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatisticsFour(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStatisticsFive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderStatistics(com.talrilor.kivihealth.databinding.LayoutInventoryStatisticsBinding HeaderStatistics, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared but not tested, so every pass runs all six children, including
            // ones that reported nothing.
            mDirtyFlags = 0;
        }
        executeBindingsOn(statisticsOne);
        executeBindingsOn(statisticsTwo);
        executeBindingsOn(statisticsThree);
        executeBindingsOn(statisticsFour);
        executeBindingsOn(statisticsFive);
        executeBindingsOn(headerStatistics);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row has no variable ids; the value passed in is not stored.
        boolean variableSet = true;
        return variableSet;
    }
}
