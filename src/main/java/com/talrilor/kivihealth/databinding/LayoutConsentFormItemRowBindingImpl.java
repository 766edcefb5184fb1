/*
 * Finds the consent-form row's views by id and passes ten of them to the base binding. The row
 * binds no variables or expressions, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear a single dirty bit.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

public class LayoutConsentFormItemRowBindingImpl extends LayoutConsentFormItemRowBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the casts below: the rootLayout field gets slot 0 (the row's
        // root), headerView gets slot 1, and titleText gets slot 2.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.headerView, 1);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.titleTv, 2);
        // Slots 3 to 12 hold the remaining views, and the casts below pick from them: for example,
        // doctorTv at slot 5 becomes doctorText and deleteBtn at slot 12 becomes deleteButton.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.issuedByView, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.issuedByTv, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.doctorTv, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.createdDateTv, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.descTv, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.bottomView, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.markDefaultImg, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.markDefaultTv, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.editBtn, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.deleteBtn, 12);
    }

    public LayoutConsentFormItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots are needed because the highest slot in the map is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutConsentFormItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the root once it is held in rootLayout.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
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

    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as set, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No expressions are bound, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
