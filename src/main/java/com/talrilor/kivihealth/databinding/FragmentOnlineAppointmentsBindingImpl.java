/*
 * Holds the views of an appointment payment settings screen, with prepaid, postpaid and both radio
 * choices plus a convenience fee switch, and tracks only whether a rebind is pending. The views
 * arrive ready-made through the constructor and go straight to the parent class. This class never
 * writes values into them, so a binding pass does nothing but clear the single dirty bit that
 * invalidateAll sets.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class FragmentOnlineAppointmentsBindingImpl extends FragmentOnlineAppointmentsBinding  {

    /**
     * Maps each layout view id to a binding slot index, 1 through 12, following the layout order.
     */
    public static final  SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.selectPaymentLabelTv, 1);
        VIEWS_WITH_IDS.put(R.id.paymentView, 2);
        VIEWS_WITH_IDS.put(R.id.prepaidPaymentTv, 3);
        VIEWS_WITH_IDS.put(R.id.radioPrepaid, 4);
        VIEWS_WITH_IDS.put(R.id.viewPostpaid, 5);
        VIEWS_WITH_IDS.put(R.id.postpaidPaymentTv, 6);
        VIEWS_WITH_IDS.put(R.id.radioPostpaid, 7);
        VIEWS_WITH_IDS.put(R.id.viewPaymentBoth, 8);
        VIEWS_WITH_IDS.put(R.id.bothTv, 9);
        VIEWS_WITH_IDS.put(R.id.radioBoth, 10);
        VIEWS_WITH_IDS.put(R.id.takeConvenienceLabelTv, 11);
        VIEWS_WITH_IDS.put(R.id.convenience_fees_switch, 12);
    }

    /**
     * This class writes only 0 and 1 here: invalidateAll sets it and executeBindings clears it. It
     * starts at 0 because the constructor never invalidates.
     */
    public long mDirtyFlags;

    public FragmentOnlineAppointmentsBindingImpl(DataBindingComponent bindingComponent, View root, TextView bothText,
            SwitchCompat convenienceFeesSwitch, TextView postpaidPaymentText, TextView prepaidPaymentText,
            RadioButton radioBoth, RadioButton radioPostpaid, RadioButton radioPrepaid, TextView labelText,
            View viewPaymentBoth, View viewPostpaid) {
        super(bindingComponent, root, bothText, convenienceFeesSwitch, postpaidPaymentText, prepaidPaymentText,
                radioBoth, radioPostpaid, radioPrepaid, labelText, viewPaymentBoth, viewPostpaid);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so the pass only clears the pending flag, under the same
            // lock the other methods use.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
