/*
 * Builds the history screen binding from an inflated root. It maps the view tree into slots, wires
 * one click callback and requests a full rebind. A click on the action icon reads the current
 * fragment at click time and, when one is present, triggers the activity's back navigation.
 * Because of this, setting the fragment needs no rebind of the listener.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.details.progress_notes.history.ProgressNotesHistoryFragment;

public class FragmentProgressNotesHistoryBindingImpl extends FragmentProgressNotesHistoryBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvNodata, 2);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.historyRecyclerView, 3);
    }
    public final OnClickListener mCallback1;

    public FragmentProgressNotesHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root layout, 1 the action icon, 2 the no-data label
        // and 3 the list. The last two are found through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FragmentProgressNotesHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            , (RecyclerView) bindings[3]
            );
        // Tags are cleared once their views have been mapped.
        this.actionImageView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick on each click.
        mCallback1 = new OnClickListener(this, 1);
        // The field initializer set all bits after super returned, and this call overwrites them
        // with the full-rebind bit 0x2.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    public final void setHistoryFragment(ProgressNotesHistoryFragment HistoryFragment) {
        this.mHistoryFragment = HistoryFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full rebind attaches the listener. A fragment change sets 0x1 alone and needs
            // no reattach.
            this.actionImageView.setOnClickListener(mCallback1);
        }
    }
    // Handles clicks on actionImageView
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        ProgressNotesHistoryFragment historyFragment = mHistoryFragment;
        boolean historyFragmentNotNull = false;

        // A null fragment makes the click do nothing.
        historyFragmentNotNull = (historyFragment) != (null);
        if (historyFragmentNotNull) {
            // requireActivity throws IllegalStateException if the fragment is not attached.
            historyFragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
        }
    }
    // bit 0: historyFragment changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted, and any other id returns false.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setHistoryFragment((ProgressNotesHistoryFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
