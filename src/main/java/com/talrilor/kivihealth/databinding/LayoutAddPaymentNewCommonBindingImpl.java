/*
 * Concrete binding for the payment form that binds no variables. Its dirty flag only records that
 * a bind was requested, and executeBindings just clears that flag. The constructor takes the views
 * already resolved and forwards them unchanged to the superclass. sViewsWithIds assigns the
 * layout's 36 listed view ids to slots 1 through 36, including labels and containers that have no
 * field in the binding.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;

public class LayoutAddPaymentNewCommonBindingImpl extends LayoutAddPaymentNewCommonBinding  {

    /**
     * Slot numbers start at 1 and rise in the order the ids are put into the map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_amount, 1);
        sViewsWithIds.put(R.id.textAmountSuggestion, 2);
        sViewsWithIds.put(R.id.edit_amount, 3);
        sViewsWithIds.put(R.id.text_received_on, 4);
        sViewsWithIds.put(R.id.clReceivedOn, 5);
        sViewsWithIds.put(R.id.receivedOnDate, 6);
        sViewsWithIds.put(R.id.textCardNumber, 7);
        sViewsWithIds.put(R.id.editCardNumber, 8);
        sViewsWithIds.put(R.id.textBankName, 9);
        sViewsWithIds.put(R.id.editBankName, 10);
        sViewsWithIds.put(R.id.textChequeNumber, 11);
        sViewsWithIds.put(R.id.editChequeNumber, 12);
        sViewsWithIds.put(R.id.textPaidBy, 13);
        sViewsWithIds.put(R.id.clPaidBy, 14);
        sViewsWithIds.put(R.id.spinnerPaidBy, 15);
        sViewsWithIds.put(R.id.textTransactionId, 16);
        sViewsWithIds.put(R.id.editTransactionId, 17);
        sViewsWithIds.put(R.id.textMediclaimCardNumber, 18);
        sViewsWithIds.put(R.id.editMediclaimCardNumber, 19);
        sViewsWithIds.put(R.id.textInsuranceCompany, 20);
        sViewsWithIds.put(R.id.clInsuranceCompany, 21);
        sViewsWithIds.put(R.id.spinnerInsuranceCompany, 22);
        sViewsWithIds.put(R.id.textClaimNumber, 23);
        sViewsWithIds.put(R.id.editClaimNumber, 24);
        sViewsWithIds.put(R.id.textCarLoanNumber, 25);
        sViewsWithIds.put(R.id.editCarLoanNumber, 26);
        sViewsWithIds.put(R.id.textLoanEmiDetails, 27);
        sViewsWithIds.put(R.id.editLoanEmiDetails, 28);
        sViewsWithIds.put(R.id.textMonths, 29);
        sViewsWithIds.put(R.id.clMonths, 30);
        sViewsWithIds.put(R.id.spinnerMonths, 31);
        sViewsWithIds.put(R.id.clCreditSwitchButton, 32);
        sViewsWithIds.put(R.id.creditSwitchButtonImage, 33);
        sViewsWithIds.put(R.id.textCreditAmount, 34);
        sViewsWithIds.put(R.id.groupItem, 35);
        sViewsWithIds.put(R.id.visibleGroupItem, 36);
    }

    /**
     * mDirtyFlags starts at 0 and this constructor does not call invalidateAll. hasPendingBindings
     * therefore reports false until something invalidates the binding.
     */
    public LayoutAddPaymentNewCommonBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, ConstraintLayout clCreditSwitchButton, ImageView creditSwitchButtonImage,
            EditText editAmount, EditText editBankName, EditText editCardNumber, EditText editChequeNumber,
            EditText editClaimNumber, EditText editLoanEmiDetails, EditText editMediclaimCardNumber,
            EditText editTransactionId, EditText editCarLoanNumber, TextView textCreditAmount,
            AppCompatSpinner spinnerInsuranceCompany, AppCompatSpinner spinnerMonths,
            AppCompatSpinner spinnerPaidBy, TextView textPaidBy, Group groupItem) {
        super(bindingComponent, root, cardView, clCreditSwitchButton, creditSwitchButtonImage, editAmount,
                editBankName, editCardNumber, editChequeNumber, editClaimNumber, editLoanEmiDetails,
                editMediclaimCardNumber, editTransactionId, editCarLoanNumber, textCreditAmount,
                spinnerInsuranceCompany, spinnerMonths, spinnerPaidBy, textPaidBy, groupItem);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any nonzero value means a bind is pending.
                mDirtyFlags = 0x1L;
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
        // No observable is registered, so every change notification is rejected and none schedules
        // a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so binding only clears the flag. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and ignores the value. Callers see any variable as accepted,
        // although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
