/*
 * Writes two values from the after-login observable into the views: getMessage goes to the text,
 * and getVisibility goes to the progress bar's progress. Bits record why a rebind is due: 0x1 a
 * new observable, 0x4 property 339, 0x8 property 340 and 0x10 a full invalidation. Each view has
 * its own mask, so a single property change updates only the view that depends on it.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.login.afterlogin.AfterLoginObservable;

public class FragmentAfterLoginBindingImpl extends FragmentAfterLoginBinding  {

    /**
     * Slots 4 to 7 hold views found by id; slots 0 to 3 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    static {
        sViewsWithIds.put(R.id.headerLogo, 4);
        sViewsWithIds.put(R.id.guideLine, 5);
        sViewsWithIds.put(R.id.text_category, 6);
        sViewsWithIds.put(R.id.text_downloaded, 7);
    }

    public FragmentAfterLoginBindingImpl(DataBindingComponent bindingComponent, View root, ProgressBar progressBar, TextView textView) {
        super(bindingComponent, root, progressBar, textView);
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // These defaults stand when the observable is null: no message and a value of 0.
        String vmMessage = null;
        int vmVisibility = 0;
        AfterLoginObservable vm = mObservable;

        // 0x1d = 0x19 | 0x15, so nothing is read unless one of the two view masks is hit.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1. For example, a change of property 340 sets 0x8; 0x8 & 0x19
            // = 0x8, so the message is read, while 0x8 & 0x15 = 0, so the progress bar is left
            // alone.
            if ((dirtyFlags & 0x19L) != 0 && vm != null) {
                // read vm.message
                vmMessage = vm.getMessage();
            }
            // 0x15 = 0x10 | 0x4 | 0x1, so a change of property 339 reaches only the progress bar.
            if ((dirtyFlags & 0x15L) != 0 && vm != null) {
                // read vm.visibility
                vmVisibility = vm.getVisibility();
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.progressBar.setProgress(vmVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.textView, vmMessage);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 falls in both view masks, so a full invalidation refreshes both views.
            mDirtyFlags = 0x10L;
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
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((AfterLoginObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(AfterLoginObservable Observable, int fieldId) {
        // Id 0 means any property may have changed; it acts like a new observable and refreshes
        // both views. Unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObservable(AfterLoginObservable Observable) {
        // Registers the new observable in slot 0, replacing callbacks from any previous one.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable id is accepted; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((AfterLoginObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
