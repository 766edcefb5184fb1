/*
 * Binds the add-stock card so that its inner container and a plain View both follow the visibility
 * of a CommonStockObservable. setObservable registers the observable at local field 0 and sets bit
 * 0. Through onFieldChange, a notification with field id 0 sets bit 0 and one with field id 43
 * sets bit 1. executeBindings snapshots and clears the flags; when any of bits 0–2 is set, it
 * reads getVisibility once and applies the same value to both views.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.inventory.common.CommonStockObservable;

public class LayoutCommonAddStockBindingImpl extends LayoutCommonAddStockBinding {

    /**
     * Slots 3–8 are filled from these ids. Slot 0 is the CardView root, slot 1 the plain view and
     * slot 2 the container.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelTv, 3);
        sViewsWithIds.put(R.id.image_down_arrow, 4);
        sViewsWithIds.put(R.id.nameLabelTv, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.criticalStockLabelTv, 7);
        sViewsWithIds.put(R.id.criticalStockTv, 8);
    }

    public final ConstraintLayout container;

    public LayoutCommonAddStockBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots, 0 through 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private LayoutCommonAddStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The plain view, arrow, critical-stock, label and name views go to the base class. The
        // slot 5 and 7 label views are mapped but not passed on.
        super(root, (View) bindings[1]
                , (ImageView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        // The container is kept here because, besides the base's view, it is the only view whose
        // visibility is set.
        this.container = (ConstraintLayout) bindings[2];
        this.container.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the initial-bind bit. It lies inside the 0x7 mask, so the first pass
            // applies the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeObservable((CommonStockObservable) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeObservable(CommonStockObservable Observable, int fieldId) {
        // Field id 0 sets bit 0 and field id 43 sets bit 1; both lead to the same single read in
        // executeBindings.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other field id is ignored and reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null observable the value stays 0 (View.VISIBLE), so both views are shown.
        int observableVisibility = 0;
        CommonStockObservable Observable = mObservable;

        // 0x7 covers all three bits, so any change re-reads getVisibility. For example, after
        // field 43 dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


            if (((dirtyFlags & 0x7L) != 0)
                    && (Observable != null)) {
                    observableVisibility = Observable.getVisibility();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The container and the view always receive the same value.
            this.container.setVisibility(observableVisibility);
            this.view.setVisibility(observableVisibility);
        }
    }
    // bit 0: observable, bit 1: visibility, bit 2: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void setObservable(CommonStockObservable Observable) {
        // Registering at local field 0 routes the observable's notifications to case 0 of
        // onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((CommonStockObservable) variable);
        }
        else {
            // Other ids are not taken, and the method returns false so the caller can tell.
            variableSet = false;
        }
        return variableSet;
    }
}
