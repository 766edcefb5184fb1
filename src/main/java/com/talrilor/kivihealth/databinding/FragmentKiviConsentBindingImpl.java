/*
 * Binds nothing: invalidateAll sets bit 0x1 and requests a rebind, executeBindings only clears the
 * bits, and hasPendingBindings is true only between the two, so a rebind leaves every view as it
 * was.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentKiviConsentBindingImpl extends FragmentKiviConsentBinding  {

    /**
     * Built once when the class loads; it pairs four layout view ids with slot indexes 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 1);
        sViewsWithIds.put(R.id.bottom_view, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.confirmBtn, 4);
    }

    public FragmentKiviConsentBindingImpl(DataBindingComponent bindingComponent, View root
        , TextView subtitleText
        , TextView titleText
        , ConstraintLayout container
        , WebView webView
        ) {
        super(bindingComponent, root, subtitleText, titleText, container, webView);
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

    /**
     * No fields are observed, so no change event asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing under the lock keeps this step in step with invalidateAll and hasPendingBindings.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;

    /**
     * Reports every id as accepted while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
