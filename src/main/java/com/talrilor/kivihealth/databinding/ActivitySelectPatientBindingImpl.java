/*
 * Binds the patient selection layout to its activity by routing taps on three header icons and
 * four filter labels through one numbered click dispatcher. Two dirty bits exist: 0x1 when the
 * activity is set and 0x2 for full invalidation, and only 0x2 makes executeBindings attach
 * listeners. Handlers read mActivity when a view is tapped, so setting the activity after the
 * first bind needs no listener change.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.patients.select.SelectPatientActivity;
import com.talrilor.kivihealth.view.InterceptEditText;

public class ActivitySelectPatientBindingImpl extends ActivitySelectPatientBinding implements OnClickListener.Listener {

    /**
     * Slots 8 to 12 come from ids, and slots 0 to 7 are the root and the seven clickable views;
     * the array size 13 is one past the largest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_patients, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.et_search_patient, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * assigns 0x2.
     */
    public long mDirtyFlags = -1L;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    public ActivitySelectPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The include table is null because this layout has no nested binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivitySelectPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 10 is the search field and slot 12 the list; slots 1 to 7 are the clickable views
        // whose tags are cleared below.
        super(bindingComponent, root
            , (InterceptEditText) bindings[10]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.hivStringHeaderTicker.setTag(null);
        this.hivStringHeaderTicker2.setTag(null);
        this.hivStringHeaderTicker3.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvAll.setTag(null);
        this.tvBenefitClaimed.setTag(null);
        this.tvBenefitNotClaimed.setTag(null);
        this.tvSubscribed.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Sets 0x2 so the first executeBindings attaches all seven listeners.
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
    public final void setActivity(SelectPatientActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so the rebind requested here changes no
            // view; the stored activity matters only when a tap reads it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity property changed.
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so bits set during the pass wait for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x2, so listeners are attached. After only
        // setActivity they are 0x1, and 0x1 & 0x2 = 0, so nothing happens.
        if ((dirtyFlags & 0x2L) != 0) {
            // Callback numbers: the three header icons get 1, 2 and 3; All gets 4, Subscribed 5,
            // Benefit Claimed 6, Benefit Not Claimed 7.
            this.hivStringHeaderTicker.setOnClickListener(mCallback1);
            this.hivStringHeaderTicker2.setOnClickListener(mCallback2);
            this.hivStringHeaderTicker3.setOnClickListener(mCallback3);
            this.tvAll.setOnClickListener(mCallback4);
            this.tvBenefitClaimed.setOnClickListener(mCallback6);
            this.tvBenefitNotClaimed.setOnClickListener(mCallback7);
            this.tvSubscribed.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Each case reads mActivity and skips the call when it is null, so taps before setActivity
        // do nothing.
        switch(sourceId) {
            case 1: {
                // Typed as ComponentActivity, where onBackPressed is declared; it is the same
                // object that the other cases use.
                ComponentActivity activity = mActivity;
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    activity.onAddPatient();
                }
                break;
            }
            case 3: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    activity.onCloseSearchClick();
                }
                break;
            }
            case 4: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    // The label passed in lets onFilterClick tell which of the four filters was
                    // tapped, since all four share this one method.
                    activity.onFilterClick(tvAll);
                }
                break;
            }
            case 5: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    activity.onFilterClick(tvSubscribed);
                }
                break;
            }
            case 6: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    activity.onFilterClick(tvBenefitClaimed);
                }
                break;
            }
            case 7: {
                SelectPatientActivity activity = mActivity;
                if (activity != null) {
                    activity.onFilterClick(tvBenefitNotClaimed);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the id compared here routes to setActivity; any other id leaves the binding
        // unchanged and returns false.
        if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setActivity((SelectPatientActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
