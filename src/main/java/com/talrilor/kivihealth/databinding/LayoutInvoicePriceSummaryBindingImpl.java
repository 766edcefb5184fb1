/*
 * Builds the price summary binding by mapping seven slots from the inflated root and handing the
 * three price text views to the superclass. It then tags the root and invalidates once, and
 * afterwards only tracks a single pending bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;

public class LayoutInvoicePriceSummaryBindingImpl extends LayoutInvoicePriceSummaryBinding {

    /**
     * Six ids go to slots 1 to 6: headers take the odd slots and prices the even ones. Only the
     * price views become fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTotalPriceHeader, 1);
        sViewsWithIds.put(R.id.textTotalPrice, 2);
        sViewsWithIds.put(R.id.textDiscountPriceHeader, 3);
        sViewsWithIds.put(R.id.textDiscountPrice, 4);
        sViewsWithIds.put(R.id.textGSTPriceHeader, 5);
        sViewsWithIds.put(R.id.textGSTPrice, 6);
    }

    public LayoutInvoicePriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutInvoicePriceSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: discount is slot 4, GST
        // is slot 6 and total is slot 2. Swapping them would send each amount to the wrong view.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves one pending pass (flags 0x1) after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    /**
     * Replaced by 0x1 through invalidateAll in the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
