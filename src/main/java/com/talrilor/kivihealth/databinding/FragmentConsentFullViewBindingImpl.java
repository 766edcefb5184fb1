/*
 * Concrete binding for the consent detail screen with no variables or bound expressions. The dirty
 * flag only records that a pass was requested, and executeBindings clears it without writing to
 * any view.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentConsentFullViewBindingImpl extends FragmentConsentFullViewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps ten layout ids to view indices 1 through 10; index 0 is not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.issuedByView, 1);
        sViewsWithIds.put(R.id.issuedByTv, 2);
        sViewsWithIds.put(R.id.doctorTv, 3);
        sViewsWithIds.put(R.id.createdDateTv, 4);
        sViewsWithIds.put(R.id.descTv, 5);
        sViewsWithIds.put(R.id.bottomView, 6);
        sViewsWithIds.put(R.id.markDefaultImg, 7);
        sViewsWithIds.put(R.id.markDefaultTv, 8);
        sViewsWithIds.put(R.id.editBtn, 9);
        sViewsWithIds.put(R.id.deleteBtn, 10);
    }
    public long mDirtyFlags;

    /**
     * Passes every view straight to the base constructor, which also looks up createdDateTv from
     * root.
     */
    public FragmentConsentFullViewBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout issuedByView, TextView issuedByTv, ImageView issuedByIcon, WebView descWebView,
            TextView doctorTv, ImageView markDefaultImg, ConstraintLayout bottomLayout, ImageView editIcon,
            TextView markDefaultTv) {
        super(bindingComponent, root, issuedByView, issuedByTv, issuedByIcon, descWebView, doctorTv, markDefaultImg,
                bottomLayout, editIcon, markDefaultTv);
    }

    @Override
    public final void invalidateAll() {
        // Only bit 0x1 is ever used, so invalidation just marks a pass as pending.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so there is nothing to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
