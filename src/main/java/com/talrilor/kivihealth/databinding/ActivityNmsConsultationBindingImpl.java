/*
 * Binds the NmsConsultation layout: it locates the views, clears their binding tags and attaches
 * one click listener to the back button, which calls goBack on the stored NmsConsultationActivity.
 * Setters only set dirty bits and request a rebind. executeBindings consumes the bits and attaches
 * the listener on a full rebind.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.nms.NmsConsultationActivity;

public class ActivityNmsConsultationBindingImpl extends ActivityNmsConsultationBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps id-only views to slots 2 to 5; slot 0 is the root LinearLayout and slot 1 is the tagged
     * back button.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.swipeContainer, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.noData, 5);
    }
    public final OnClickListener mCallback10;

    public ActivityNmsConsultationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityNmsConsultationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[3]
            );
        this.backButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Source id 1 is passed to _internalCallbackOnClick, which does not inspect it because
        // this layout has a single clickable view.
        mCallback10 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only one that executeBindings tests.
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
    public final void setActivity(NmsConsultationActivity Activity) {
        // The activity is not observed; the back handler reads mActivity at click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock, so updates arriving during the
        // pass are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback10);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A tap before setActivity, or after the activity is set to null, does nothing.
        NmsConsultationActivity activity = mActivity;
        if (activity != null) {
            activity.goBack();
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
        // Any id other than the activity variable returns false and leaves the state unchanged.
        if (com.talrilor.kividoctors.BR.activity == variableId) {
            setActivity((NmsConsultationActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
