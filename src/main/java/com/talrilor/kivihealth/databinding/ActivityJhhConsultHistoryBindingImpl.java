/*
 * Binds the consult-history layout. The public constructor resolves views from the root with
 * mapBindings, clears their binding tags and creates two click callbacks. It then calls
 * invalidateAll so the first executeBindings attaches those callbacks to the back and filter
 * buttons. A tap is routed into _internalCallbackOnClick, which reads the current view model at
 * tap time and calls its navigator. Because of that, replacing the view model later needs no
 * listener rebinding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryNavigator;
import com.talrilor.kivihealth.ui.jhh.JhhConsultHistoryViewModel;

public class ActivityJhhConsultHistoryBindingImpl extends ActivityJhhConsultHistoryBinding implements OnClickListener.Listener {

    /**
     * Slots 3 to 6 are found by view id. Slots 0 to 2 (the root and the two buttons) are not
     * listed here, so mapBindings fills them from their binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 3);
        sViewsWithIds.put(R.id.swipeContainer, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.noData, 6);
    }
    // bit 0: view model changed, bit 1: click listeners still to be set
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created with index 1, attached to the back button, and routed to goBack.
     */
    public final OnClickListener mCallback2;
    /**
     * Created with index 2, attached to the filter button, and routed to showFilterPage.
     */
    public final OnClickListener mCallback1;

    /**
     * Asks mapBindings for a seven-slot array, indexes 0 to 6. That covers the root, the two
     * tagged buttons and the four ids in sViewsWithIds.
     */
    public ActivityJhhConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Slot 1 becomes backButton and slot 2 becomes filterButton, following the base constructor's
     * parameter order.
     */
    private ActivityJhhConsultHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[4]
            );
        // Clears the binding tags on the mapped views once they have been located.
        this.filterButton.setTag(null);
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback1 = new OnClickListener(this, 2);
        // Must come after the callbacks are created. It sets bit 1, so the first executeBindings
        // finds non-null listeners to attach.
        invalidateAll();
    }

    /**
     * The index comes from the OnClickListener that fired. For example, a back tap uses mCallback2
     * with index 1, so case 1 calls goBack. Any index other than 1 or 2 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int index) {
        switch(index) {
            case 1: {
                // Reads the field once into a local, so the null check and the call use the same
                // model even if setViewModel replaces it meanwhile. With no model, or no navigator
                // from getActivity, the tap is ignored.
                JhhConsultHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    JhhConsultHistoryNavigator viewModelAtual = viewModel.getActivity();
                    if (viewModelAtual != null) {
                        viewModelAtual.goBack();
                    }
                }
                break;
            }
            case 2: {
                JhhConsultHistoryViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    JhhConsultHistoryNavigator viewModelAtual = viewModel.getActivity();
                    if (viewModelAtual != null) {
                        viewModelAtual.showFilterPage();
                    }
                }
                break;
            }
        }
    }

    /**
     * Takes a snapshot of the flags and clears them in one locked step. A change that arrives
     * while binding sets fresh bits and causes another pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 1 is acted on, so listeners are attached once per invalidateAll. A setViewModel
        // call sets just bit 0 and leaves them in place, which works because clicks read
        // mViewModel when they happen.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback2);
            this.filterButton.setOnClickListener(mCallback1);
        }
    }

    /**
     * True while any bit is set, including a bit 0 left by setViewModel.
     */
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
     * Overwrites all bits with bit 1 alone. Any bit 0 still pending is dropped, which is harmless
     * because executeBindings ignores bit 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Always false because no fields are observed.
     */
    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    /**
     * Stores the model before marking bit 0, so a rebind triggered by the flag sees the new value.
     * The notification and the rebind request follow in that order.
     */
    @Override
    public final void setViewModel(JhhConsultHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and is cast to JhhConsultHistoryViewModel. Any other
        // id returns false and changes nothing.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((JhhConsultHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
