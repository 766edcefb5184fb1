/*
 * Binding for the add-supplier layout, which has no variables. The constructor lets mapBindings
 * locate the header, title, labels, name, contact and email fields and the two buttons through
 * sViewsWithIds. It keeps none of them in fields. It then clears the root container's tag, tags
 * the root with this binding and requests one bind. Each later bind only resets the dirty flag.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutAddSupplierBindingImpl extends LayoutAddSupplierBinding  {

    /**
     * Covers slots 1 to 10. Slot 0, the root ConstraintLayout, is not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 1);
        sViewsWithIds.put(R.id.titleTv, 2);
        sViewsWithIds.put(R.id.label_name, 3);
        sViewsWithIds.put(R.id.nameEdt, 4);
        sViewsWithIds.put(R.id.label_contact, 5);
        sViewsWithIds.put(R.id.contactEdt, 6);
        sViewsWithIds.put(R.id.label_email, 7);
        sViewsWithIds.put(R.id.emailEdt, 8);
        sViewsWithIds.put(R.id.negativeBtn, 9);
        sViewsWithIds.put(R.id.positiveBtn, 10);
    }

    public LayoutAddSupplierBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, covering slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutAddSupplierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the base constructor's last parameter.
        super(bindingComponent, root, 0);
        // these views have no fields; the casts only check their types
        EditText contactEdt = (EditText) bindings[6];
        EditText emailEdt = (EditText) bindings[8];
        ConstraintLayout headerView = (ConstraintLayout) bindings[1];
        TextView labelContact = (TextView) bindings[5];
        TextView labelEmail = (TextView) bindings[7];
        TextView labelName = (TextView) bindings[3];
        EditText nameEdt = (EditText) bindings[4];
        TextView negativeBtn = (TextView) bindings[9];
        TextView positiveBtn = (TextView) bindings[10];
        TextView titleTv = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets 0x1 and schedules a bind; executeBindings then clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the bind consists only of clearing the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }
}
