/*
 * Implements the progress note binding for a layout without binding expressions. mapBindings
 * splits the tree into 13 slots, the ConstraintLayout root at 0 and twelve views with ids at 1 to
 * 12. Seven of them are passed up, and the dirty flags only track invalidation because
 * executeBindings has nothing to apply.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrilor.kividoctors.R;

public class LayoutProgressnoteBindingImpl extends LayoutProgressnoteBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 1);
        sViewsWithIds.put(R.id.image_doc_type, 2);
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.barr_line1, 4);
        sViewsWithIds.put(R.id.card_cbMain, 5);
        sViewsWithIds.put(R.id.text_doctor_name, 6);
        sViewsWithIds.put(R.id.image_option_icon, 7);
        sViewsWithIds.put(R.id.barr_line2, 8);
        sViewsWithIds.put(R.id.view_text, 9);
        sViewsWithIds.put(R.id.main, 10);
        sViewsWithIds.put(R.id.progressnoteDescription, 11);
        sViewsWithIds.put(R.id.text_upload_time, 12);
    }
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public LayoutProgressnoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private LayoutProgressnoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Fields follow slot numbers, not names: docTypeImage gets slot 7 (id image_option_icon),
        // lineView slot 3 (id view), textContainerView slot 9 (id view_text) and topView slot 1
        // (id view_top); slot 2 (id image_doc_type) is not passed up.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Flags are taken and cleared so hasPendingBindings then reports false; no view is
        // touched.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
