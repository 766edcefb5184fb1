/*
 * Supplies the binding logic for the conversation screen. The views come in through the
 * constructor and are stored as they are. The dirty-flag methods track only a whole invalidation;
 * no view is ever written during binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kividoctors.R;

public class FragmentConversationBindingImpl extends FragmentConversationBinding  {

    /**
     * Maps layout view ids to binding-array slots 1 to 3, with slot 0 left free for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversationRecyclerview, 1);
        sViewsWithIds.put(R.id.cvPlaceholder, 2);
        sViewsWithIds.put(R.id.tvPlaceholder, 3);
    }

    public FragmentConversationBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView,
            RelativeLayout relativeLayout, SwipeRefreshLayout swipeRefreshLayout, TextView placeholderText) {
        super(bindingComponent, root, recyclerView, relativeLayout, swipeRefreshLayout, placeholderText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag ever set here. Assigning it instead of OR-ing leaves
                // exactly one pending bit.
                mDirtyFlags = 0x2L;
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
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Binding consists only of clearing the flags; after this, hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
