/*
 * Concrete binding for the chat patient list layout. It has no includes and no observable fields,
 * and it stores no variables, so its binding cycle only sets and clears one dirty-flag word.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kividoctors.R;

public class FragmentChatPatientsBindingImpl extends FragmentChatPatientsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the five id-bearing views to slots 1 to 5 of the bound view array, starting with
        // the search input at slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputsearch, 1);
        sViewsWithIds.put(R.id.swipeContainer, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.cvPlaceholder, 4);
        sViewsWithIds.put(R.id.tvPlaceholder, 5);
    }

    public FragmentChatPatientsBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout,
            EditText editText, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView) {
        super(bindingComponent, root, relativeLayout, editText, recyclerView, swipeRefreshLayout, textView);
    }

    @Override
    public final void executeBindings() {
        // Only clears the flag; no view is written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // Value 2 is bit 1 and the only flag this class sets. A nonzero value means
                // invalidateAll ran since the last executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so changes are ignored and no rebind is requested.
        return false;
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
