/*
 * Concrete binding for the cash payment layout, which embeds two included layouts inside the view
 * at slot 1. Its binding cycle forwards to those two child bindings. executeBindings runs both,
 * hasPendingBindings asks both, invalidateAll invalidates both, setLifecycleOwner passes its owner
 * to both, and onFieldChange turns a change reported by either into its own dirty bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;

public class FragmentCashBindingImpl extends FragmentCashBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 7 slots in all: 2 and 3 hold the includes, and 4 to 6 hold the id-bearing views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include names, slot numbers and layout resources are paired by position. Reordering
        // one array without the others mismatches them.
        sIncludes.setIncludes(
            1, new String[] {"layout_add_payment_new_common", "layout_select_invoice_add_payment"},
            new int[] {2, 3},
            new int[] {R.layout.layout_add_payment_new_common, R.layout.layout_select_invoice_add_payment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clTotalPayment, 4);
        sViewsWithIds.put(R.id.textTotalPayment, 5);
        sViewsWithIds.put(R.id.ViewTemporary, 6);
    }

    public FragmentCashBindingImpl(DataBindingComponent bindingComponent, View root, View viewTemporary,
            ConstraintLayout clTotalPayment, LayoutAddPaymentNewCommonBinding addPaymentNewCommon,
            LayoutSelectInvoiceAddPaymentBinding selectInvoiceAddPayment, TextView textTotalPayment) {
        super(bindingComponent, root, viewTemporary, clTotalPayment, addPaymentNewCommon, selectInvoiceAddPayment,
                textTotalPayment);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change arriving
            // meanwhile sets a fresh bit and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.addPaymentNewCommon);
        executeBindingsOn(this.selectInvoiceAddPayment);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this binding pending. addPaymentNewCommon is asked
        // first, and the check stops at the first true.
        if (addPaymentNewCommon.hasPendingBindings()) {
            return true;
        }
        if (selectInvoiceAddPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 4 is bit 2 (0x4), above the two child bits 0x1 and 0x2. A later
                // addPaymentNewCommon change makes it 4 | 2 = 6.
                mDirtyFlags = 4;
        }
        addPaymentNewCommon.invalidateAll();
        selectInvoiceAddPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 is selectInvoiceAddPayment, handled by a helper, while slot 1 below is
                // handled inline. In both cases only fieldId 0 counts as a change.
                com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBinding binding = (com.talrilor.kivihealth.databinding.LayoutSelectInvoiceAddPaymentBinding) object;
                return onChangeSelectInvoiceAddPayment(fieldId);
            }
            case 1 : {
                com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBinding binding = (com.talrilor.kivihealth.databinding.LayoutAddPaymentNewCommonBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    public final boolean onChangeSelectInvoiceAddPayment(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children get the same owner as the parent, so their lifecycle-aware observers follow
        // it.
        super.setLifecycleOwner(lifecycleOwner);
        addPaymentNewCommon.setLifecycleOwner(lifecycleOwner);
        selectInvoiceAddPayment.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): selectInvoiceAddPayment
        flag 1 (0x2L): addPaymentNewCommon
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
