/*
 * Binds the mark-treatment list layout: it locates its views, then wires the invoice-alert and
 * mark-complete text views to click callbacks that call into a MarkTreatmentListActivity. The
 * constructor's invalidateAll sets the one flag that executeBindings tests, so the listeners
 * attach on the first pass. setActivity only stores the activity, which is read each time a button
 * is tapped.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.timeline.marktreatment.MarkTreatmentListActivity;

public class ActivityMarkTreatmentListBindingImpl extends ActivityMarkTreatmentListBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps views reached only by id to slots 3 to 13; slots 0 to 2 are the root and the two tagged
     * buttons.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.toolbar, 3);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDate, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardViewCustomParam, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.recyclerView, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view_bottom, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTotalPriceHeader, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTotalPrice, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDiscountPriceHeader, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDiscountPrice, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textGrandTotalHeader, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textGrandTotal, 13);
    }
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback2;

    public ActivityMarkTreatmentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots cover indices 0 through 13, which are used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityMarkTreatmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (Toolbar) bindings[3]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags that were used to locate these views.
        this.invoiceAlertButton.setTag(null);
        this.markCompleteButton.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the branch in _internalCallbackOnClick: 1 for the invoice alert and 2
        // for mark complete.
        mCallback3 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and is the only bit executeBindings checks.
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
    public final void setActivity(MarkTreatmentListActivity Activity) {
        // The activity is stored without being observed, because clicks read mActivity at the
        // moment they happen.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered here, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made during the pass sets new
        // bits rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full rebind; once attached, they stay in place and never
        // need rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.invoiceAlertButton.setOnClickListener(mCallback3);
            this.markCompleteButton.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // The activity is read into a local once, so a concurrent setActivity cannot swap it
        // mid-dispatch. With no activity set, taps are ignored, and an unknown source id matches
        // neither case.
        MarkTreatmentListActivity activity = mActivity;
        if (activity != null) {
            switch(sourceId) {
                case 1: {
                    activity.showInvoiceAlert();
                    break;
                }
                case 2: {
                    activity.markComplete();
                    break;
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false.
        if (com.talrilor.kividoctors.BR.activity == variableId) {
            setActivity((MarkTreatmentListActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
