/*
 * Implements the inventory menu binding for a layout with no binding expressions. The constructor
 * maps the inflated tree into seven slots and hands six views to the superclass; the dirty-flag
 * methods follow the usual protocol, but executeBindings only clears the flags because nothing is
 * bound.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrilor.kividoctors.R;

public class LayoutProductInventoryMenuBindingImpl extends LayoutProductInventoryMenuBinding  {

    /**
     * Text views take odd slots 1, 3 and 5 and dividers even slots 2, 4 and 6, which is the order
     * the constructor passes them up.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.addStockView, 1);
        sViewsWithIds.put(R.id.view1, 2);
        sViewsWithIds.put(R.id.consumeStockView, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.wastageStockView, 5);
        sViewsWithIds.put(R.id.view3, 6);
    }
    /**
     * -1 marks everything pending until invalidateAll in the constructor sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutProductInventoryMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private LayoutProductInventoryMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root comes first here because this superclass constructor takes bindingComponent last.
        super(root
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , bindingComponent
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The layout has no variable ids; the value passed in is not stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
