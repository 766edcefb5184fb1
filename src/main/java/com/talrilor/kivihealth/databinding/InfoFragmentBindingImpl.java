/*
 * Binds a PatientInfoObservable and an InfoFragment to the patient info layout. The observable
 * decides the save button's disabled state, and the fragment receives clicks on the upload button,
 * the save button and the card. Setters and observable callbacks record changed inputs as bits in
 * mDirtyFlags, which executeBindings consumes. Click listeners carry source IDs 1 to 3, which
 * _internalCallbackOnClick maps back to a view for the fragment current at click time.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;

import patientInfo.InfoFragment;
import patientInfo.PatientInfoObservable;

public class InfoFragmentBindingImpl extends InfoFragmentBinding implements OnClickListener.Listener {

    /**
     * Each view ID maps to its slot in the bindings array; for example creditTv is slot 8 and
     * dueTv is slot 7, matching the casts in the private constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.uploadRx, 4);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.rxVertLine, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.headerView, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.dueTv, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.creditTv, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardView, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.patientInfoRecyclerView, 10);
    }
    // listeners
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback1;

    public InfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 11-slot array from the inflated root, and slot 0 holds the root
        // itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private InfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (RecyclerView) bindings[10]
            , (CardView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the root and the three views wired below are cleared after mapping.
        this.cardView.setTag(null);
        this.uploadButton.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // This runs after the field initializer has set every bit, and it replaces them with 0x8,
        // so the first pass attaches the listeners and applies the disabled state.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    public final void setObservable(PatientInfoObservable Observable) {
        // Registering at local field 0 before storing the field moves the change listener to the
        // new observable, so its property changes arrive in onFieldChange.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }
    @Override
    public final void setFragment(InfoFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is outside both masks that executeBindings tests, so setting only the
            // fragment changes no view; clicks still reach the new fragment because the handler
            // reads mFragment when it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    // Local field 0 is the observable; field 0 means any property, 109 the rx list flag.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        PatientInfoObservable Observable = (PatientInfoObservable) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    // Example: a change to field 109 alone sets 0x4, which lies within 0xd, so the
                    // next pass recomputes the disabled state but does not reattach the listeners.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientInfoObservable observable = mObservable;
        boolean observableDisableWriteRx = false;

        // The mask 0xd joins 0x1, 0x4 and 0x8. With a null observable the value stays false.
        if ((dirtyFlags & 0xdL) != 0) {
                if (observable != null) {
                    // read observable.disableWriteRx
                    observableDisableWriteRx = observable.getDisableWriteRx();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listeners are attached only on a full rebind; they need nothing more because
            // they look up the fragment at click time.
            this.cardView.setOnClickListener(mCallback3);
            this.uploadButton.setOnClickListener(mCallback1);
            this.saveButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            CalendarBindingAdapter.bindDisabledState(this.saveButton, observableDisableWriteRx);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        InfoFragment fragment = mFragment;

        // Each case passes its own view to the fragment; a null fragment or an unknown ID does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (fragment != null) {
                    fragment.onClick(uploadButton);
                }
                break;
            }
            case 2: {
                if (fragment != null) {
                    fragment.onClick(saveButton);
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.onClick(cardView);
                }
                break;
            }
        }
    }
    /**
     * Bits: 0x1 the observable, 0x2 the fragment, 0x4 the observable's field 109, 0x8 a full
     * rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.observer selects the observable. A value of the wrong type makes the cast throw, and
        // any other ID returns false.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObservable((PatientInfoObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((InfoFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
