/*
 * Drives the online payment screen from an OnlinePaymentObservable. It toggles the visibility of
 * the SMS checkbox and debit label and of the email checkbox and convenience-charges container,
 * and it applies a disabled state to the credit label. Changes from the observable and from the
 * included add-payment binding arrive through onFieldChange and become bits in mDirtyFlags.
 * executeBindings consumes those bits, recomputes only the affected values and then runs the
 * included binding's own pass. Invalidation, pending-binding checks and the lifecycle owner are
 * all forwarded to the included binding so the two stay in step.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;
import com.talrilor.kivihealth.ui.payment.online.OnlinePaymentObservable;

public class ActivityOnlinePaymentBindingImpl extends ActivityOnlinePaymentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included layout for view mapping: the container in slot 1 holds
        // layout_select_invoice_add_payment, whose binding goes in slot 7, out of 59 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        sIncludes.setIncludes(1, 
            new String[] {"layout_select_invoice_add_payment"},
            new int[] {7},
            new int[] {com.talrilor.kividoctors.R.layout.layout_select_invoice_add_payment});
        // Slots 8 to 58 hold views found by id rather than by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.toolbar, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pageHeaderText, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardView, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textLabel1, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_amount, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textAmountSuggestion, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_amount, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textRequestVia, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.clRequestVia, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.checkboxSms, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.view1, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.checkboxEmail, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.clTable, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLine, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewVertical, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDebitLabel, 23);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLine1, 24);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textNetBankingLabel, 25);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLine2, 26);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textCreditLabel, 27);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textDebitAmount, 28);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textNetBankingAmount, 29);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textCreditAmount, 30);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.switch1, 31);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.switchConvienceCharges, 32);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.clTableTax, 33);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideLineTax, 34);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewVerticalTax, 35);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTransactionFeesLabel, 36);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLineTax1, 37);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textCardFeesLabel, 38);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLineTax2, 39);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textGstLabel, 40);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLineTax3, 41);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTransferFeesLabel, 42);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewLineTax4, 43);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textFinalAmountLabel, 44);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTransactionFeesAmount, 45);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textCardFeesAmount, 46);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textGstAmount, 47);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textTransferFeesAmount, 48);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textFinalAmount, 49);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.cardView_new, 50);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textLabelNew1, 51);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewNew1, 52);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textLabelNew2, 53);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.edit_amount_new, 54);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imgInfo, 55);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textInfo, 56);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textUpiEmailInfo, 57);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.ViewTemporary, 58);
    }

    /**
     * Receives views that are already resolved and hands them straight to the base class; it
     * performs no view lookup itself and sets no dirty bits, so the first pass waits for
     * invalidateAll or a setter.
     */
    public ActivityOnlinePaymentBindingImpl(DataBindingComponent bindingComponent, View root, View contentView,
            LayoutSelectInvoiceAddPaymentBinding includedAddPayment, EditText editAmount, CheckBox checkboxSms,
            TextView textDebitLabel, TextView textCreditLabel, TextView textNetBankingLabel, Toolbar toolbar,
            CheckBox checkboxEmail, FrameLayout convenienceChargesLayout, View dividerOne, View dividerTwo,
            View dividerThree, View dividerFour, View dividerFive, View dividerSix, View dividerSeven,
            View dividerEight, View dividerNine, View dividerTen) {
        super(bindingComponent, root, contentView, includedAddPayment, editAmount, checkboxSms, textDebitLabel,
                textCreditLabel, textNetBankingLabel, toolbar, checkboxEmail, convenienceChargesLayout, dividerOne,
                dividerTwo, dividerThree, dividerFour, dividerFive, dividerSix, dividerSeven, dividerEight,
                dividerNine, dividerTen);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit; every mask tested in executeBindings contains it,
                // so the next pass recomputes all three groups of views.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, because its pass runs inside this one through
        // executeBindingsOn.
        includedAddPayment.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here as well.
        if (includedAddPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setObservable(OnlinePaymentObservable Observable) {
        // Slot 1 matches the onFieldChange case that routes to onChangeObservable; the previous
        // observable, if any, stops reporting here.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // 0x2 is in every display mask, so a new observable refreshes all of the views derived
            // from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on so the included binding observes with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedAddPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 belongs to the included binding and slot 1 to the observable; a true result means
        // the change requires a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedAddPayment(fieldId);
            case 1 :
                return onChangeObservable((OnlinePaymentObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedAddPayment(int fieldId) {
        // Only field id 0 from the included binding is acted on, and it sets bit 0x1; any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(OnlinePaymentObservable Observable, int fieldId) {
        // Field id 0 means the whole observable changed and sets the bit shared by all masks; ids
        // 289, 342 and 407 mark the credit, net-banking and UPI groups. Example: a change with id
        // 407 sets 0x10, which matches 0x32 but neither 0x26 nor 0x2a, so only the email checkbox
        // and the charges container are updated.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 289) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 342) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 407) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copied and zeroed under the lock, so a change during the pass sets new bits and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnlinePaymentObservable observable = mObservable;
        boolean observableCreditCharges = false;
        int observableUpiVisibilityViewVISIBLEViewGONE = 0;
        int observableNetAmountVisibilityViewVISIBLEViewGONE = 0;

        // 0x3e is the union of the observable bit, the three property bits and the full-rebind
        // bit; if only the included binding's 0x1 is set, every read is skipped.
        if ((dirtyFlags & 0x3eL) != 0) {


            if (((dirtyFlags & 0x26L) != 0)) {
                    // Without an observable, the value stays false.
                    if (observable != null) {
                        // read observable.creditCharges
                        observableCreditCharges = observable.isProcessing();
                    }
            }
            // safeUnbox turns a null Boolean, including the one used when there is no observable,
            // into false, so the views fall back to View.GONE. Example: isUpiChecked() returning
            // true gives View.VISIBLE for the email checkbox and the charges container.
            if (((dirtyFlags & 0x32L) != 0)) {

                    // read observable.upiVisibility
                    boolean observableUpiVisibility = ViewDataBinding.safeUnbox(observable != null ? observable.isUpiChecked() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= observableUpiVisibility ? 0x200L : 0x100L;
                }

                    // read (observable.upiVisibility) ? (View.VISIBLE) : (View.GONE)
                    observableUpiVisibilityViewVISIBLEViewGONE = observableUpiVisibility ? View.VISIBLE : View.GONE;
            }
            // Same pattern for isNetBankingChecked(): true gives View.VISIBLE, while false or null
            // gives View.GONE, applied to the SMS checkbox and the debit label.
            if (((dirtyFlags & 0x2aL) != 0)) {

                    // read observable.netAmountVisibility
                    boolean observableNetAmountVisibility = ViewDataBinding.safeUnbox(observable != null ? observable.isNetBankingChecked() : null);
                if ((dirtyFlags & 0x2aL) != 0) {
                    dirtyFlags |= observableNetAmountVisibility ? 0x80L : 0x40L;
                }

                    // read (observable.netAmountVisibility) ? (View.VISIBLE) : (View.GONE)
                    observableNetAmountVisibilityViewVISIBLEViewGONE = observableNetAmountVisibility ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            this.checkboxSms.setVisibility(observableNetAmountVisibilityViewVISIBLEViewGONE);
            this.textDebitLabel.setVisibility(observableNetAmountVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Hands the isProcessing() result to CalendarBindingAdapter.bindDisabledState for the
            // credit label instead of setting a view property directly.
            CalendarBindingAdapter.bindDisabledState(this.textCreditLabel, observableCreditCharges);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.checkboxEmail.setVisibility(observableUpiVisibilityViewVISIBLEViewGONE);
            this.convenienceChargesLayout.setVisibility(observableUpiVisibilityViewVISIBLEViewGONE);
        }
        // Runs the included binding's pending work after this binding's own updates, on every
        // pass.
        executeBindingsOn(includedAddPayment);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): includedAddPayment
        flag 1 (0x2L): observable
        flag 2 (0x4L): observable.creditCharges
        flag 3 (0x8L): observable.netAmountVisibility
        flag 4 (0x10L): observable.upiVisibility
        flag 5 (0x20L): null
        flag 6 (0x40L): observable.netAmountVisibility false
        flag 7 (0x80L): observable.netAmountVisibility true
        flag 8 (0x100L): observable.upiVisibility false
        flag 9 (0x200L): observable.upiVisibility true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable is accepted; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((OnlinePaymentObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
