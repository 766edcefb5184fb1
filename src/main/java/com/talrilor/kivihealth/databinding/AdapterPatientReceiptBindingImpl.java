/*
 * Binds a ReceiptListObservable to a receipt row and strikes through the four text views when the
 * observable reports hidden. setReceiptList registers the observable under local id 0, records it
 * and sets dirty bit 0x1; later change events arrive through onFieldChange and set 0x1 or 0x2, and
 * invalidateAll sets 0x4. executeBindings takes a snapshot of the flags and clears them under the
 * lock. If any of the three bits was set, it reads getHidden once and applies the result to all
 * four text views, treating a null observable as not hidden.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.home.calendar.CalendarBindingAdapter;
import com.talrilor.kivihealth.ui.receipt.ReceiptListObservable;

public class AdapterPatientReceiptBindingImpl extends AdapterPatientReceiptBinding {

    /**
     * Maps four layout view ids to indices 5 through 8; the four text views have no entry here.
     */
    public static final SparseIntArray receiptViewIds;
    static {
        receiptViewIds = new SparseIntArray();
        receiptViewIds.put(R.id.ivOption, 5);
        receiptViewIds.put(R.id.view_top_line, 6);
        receiptViewIds.put(R.id.addInvoiceItemsLayout, 7);
        receiptViewIds.put(R.id.view_bottom_line, 8);
    }

    public AdapterPatientReceiptBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout addInvoiceItemsLayout,
            ImageView ivOption, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView, View viewTopLine, View viewBottomLine) {
        super(bindingComponent, root, addInvoiceItemsLayout, ivOption, firstTextView, secondTextView, thirdTextView, fourthTextView, viewTopLine, viewBottomLine);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask tested in executeBindings, so a full invalidate
                // re-applies the strike-through.
                mDirtyFlags = 4;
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
    public final void setReceiptList(ReceiptListObservable ReceiptList) {
        // Registration comes first so that changes raised by the new observable reach
        // onFieldChange with local id 0; passing null drops the listener on the previous
        // observable.
        updateRegistration(0, ReceiptList);
        this.receiptList = ReceiptList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // id of the receipt list variable
        notifyPropertyChanged(453);
        // Schedules executeBindings, which picks up the 0x1 bit set above.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot used by updateRegistration in setReceiptList; any other slot is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReceiptList((ReceiptListObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReceiptList(ReceiptListObservable ReceiptList, int fieldId) {
        // fieldId 0 sets bit 0x1 and 98 sets bit 0x2; any other property id returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means flags set while the views are being
            // updated stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiptListObservable receiptList = this.receiptList;
        // For example, after setReceiptList alone dirtyFlags is 0x1, so changedFlags is 1; after
        // invalidateAll it is 0x4. Both are nonzero, so both lead to the views being updated.
        long changedFlags = dirtyFlags & 0x7L;
        boolean receiptListHidden;
        // getHidden is read only when something changed and an observable is set; otherwise false
        // is passed on.
        if (changedFlags != 0 && receiptList != null) {
            receiptListHidden = receiptList.getHidden();
        } else {
            receiptListHidden = false;
        }
        // All four text views get the same flag, so they are struck through together or not at
        // all.
        if (changedFlags != 0) {
            CalendarBindingAdapter.bindStrikeThrough(this.firstTextView, receiptListHidden);
            CalendarBindingAdapter.bindStrikeThrough(this.secondTextView, receiptListHidden);
            CalendarBindingAdapter.bindStrikeThrough(this.thirdTextView, receiptListHidden);
            CalendarBindingAdapter.bindStrikeThrough(this.fourthTextView, receiptListHidden);
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id reaches setReceiptList; every other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setReceiptList((ReceiptListObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
