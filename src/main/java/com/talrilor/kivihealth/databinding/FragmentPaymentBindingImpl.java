/*
 * Concrete payment screen binding: the constructor forwards six ready views to the parent. The
 * class keeps a single pending-rebind flag, which invalidateAll sets and executeBindings clears.
 * No variables are stored and no values are written to the views.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.view.NoMenuEditText;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding  {

    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps seventeen layout view ids to slots 1 through 17, more views than the parent exposes
        // as fields.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.scrollView, 1);
        VIEWS_WITH_IDS.put(R.id.cardView, 2);
        VIEWS_WITH_IDS.put(R.id.textHeader1, 3);
        VIEWS_WITH_IDS.put(R.id.view1, 4);
        VIEWS_WITH_IDS.put(R.id.textHeader2, 5);
        VIEWS_WITH_IDS.put(R.id.editTextRazorpayDetails, 6);
        VIEWS_WITH_IDS.put(R.id.layoutSignUp, 7);
        VIEWS_WITH_IDS.put(R.id.textHeader3, 8);
        VIEWS_WITH_IDS.put(R.id.textHeader4, 9);
        VIEWS_WITH_IDS.put(R.id.textHeader5, 10);
        VIEWS_WITH_IDS.put(R.id.textHeader6, 11);
        VIEWS_WITH_IDS.put(R.id.editTextUPIDetails, 12);
        VIEWS_WITH_IDS.put(R.id.imgInfo, 13);
        VIEWS_WITH_IDS.put(R.id.textHeader7, 14);
        VIEWS_WITH_IDS.put(R.id.imgInfo_email, 15);
        VIEWS_WITH_IDS.put(R.id.textScreenInfo, 16);
        VIEWS_WITH_IDS.put(R.id.textUpdate, 17);
    }

    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until something invalidates.
     */
    public long mDirtyFlags;

    public FragmentPaymentBindingImpl(DataBindingComponent bindingComponent, View root, NoMenuEditText razorpayDetailsEdit,
            NoMenuEditText upiDetailsEdit, ConstraintLayout signUpLayout, TextView headerText, TextView updateText,
            View cardDivider) {
        super(bindingComponent, root, razorpayDetailsEdit, upiDetailsEdit, signUpLayout, headerText, updateText,
                cardDivider);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag, under the instance lock it shares with
            // hasPendingBindings and invalidateAll.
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
                // Any nonzero value means pending; this class writes only 1.
                mDirtyFlags = 1;
        }
        // Schedules the pass that will clear the flag.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
