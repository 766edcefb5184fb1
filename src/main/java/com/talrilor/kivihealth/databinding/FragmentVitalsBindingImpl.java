/*
 * Binds a CheckRecyclerviewVisibility to the vitals layout and shows either the card holding the
 * list or a no-data message, depending on its count. setVisibility, reached directly or through
 * setVariable with BR.data, stores the object, sets dirty bit 0x1 and schedules a rebind;
 * invalidateAll sets bit 0x2 instead. When either bit is set, executeBindings reads the message
 * and count and writes the card visibility, the text and the text visibility.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.model.CheckRecyclerviewVisibility;

public class FragmentVitalsBindingImpl extends FragmentVitalsBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list and the no-data text have entries, at indices 3 and 4.
        sViewsWithIds.put(R.id.recyclerview_vitals, 3);
        sViewsWithIds.put(R.id.tvNodata, 4);
    }

    public FragmentVitalsBindingImpl(View root, TextView noDataText, CardView cardView,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, noDataText, cardView, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and is kept apart from bit 0x1, which setVisibility
                // sets.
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
    public final void setVisibility(CheckRecyclerviewVisibility Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding are told of the new value before the rebind is
        // scheduled.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    // No observable fields are bound in this layout.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under one lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and none are lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String visibilityMessage = null;
        int visibilityCount = 0;
        boolean visibilityCountGreaterThan0 = false;
        int visibilityCountGreaterThan0ViewGONEViewVISIBLE = 0;
        int cardViewVisibility = 0;
        CheckRecyclerviewVisibility visibility = mVisibility;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object the count stays 0 and the message stays null, so the views
                // fall into the no-data state with a null text.
                if (visibility != null) {
                    // read visibility.message
                    visibilityMessage = visibility.getMessage();
                    // read visibility.count
                    visibilityCount = visibility.getCount();
                }


                // read visibility.count > 0
                visibilityCountGreaterThan0 = (visibilityCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibilityCountGreaterThan0) {
                        // These extra bits record only which branch was taken, in the local copy;
                        // the view writes below are gated by the 0x3 bits alone.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read visibility.count > 0 ? View.GONE : View.VISIBLE
                visibilityCountGreaterThan0ViewGONEViewVISIBLE = ((visibilityCountGreaterThan0) ? (View.GONE) : (View.VISIBLE));
                // read visibility.count > 0 ? View.VISIBLE : View.GONE
                cardViewVisibility = ((visibilityCountGreaterThan0) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a count of 3 makes the card VISIBLE and the no-data text GONE, while a count of
        // 0 or below makes the card GONE and the text VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(cardViewVisibility);
            // The message is set on every pass, even when the count hides the text.
            TextViewBindingAdapter.setText(this.noDataText, visibilityMessage);
            this.noDataText.setVisibility(visibilityCountGreaterThan0ViewGONEViewVISIBLE);
        }
    }
    public long mDirtyFlags;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted. A value of the wrong type makes the cast throw
        // ClassCastException, and any other ID returns false.
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
