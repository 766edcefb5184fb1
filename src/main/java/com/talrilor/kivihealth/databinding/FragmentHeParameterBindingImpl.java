/*
 * Drives a card and a fallback label from one CheckRecyclerviewVisibility object. When the
 * object's count is above zero the card is shown and the label hidden; otherwise the label is
 * shown with the object's message. Setting the object, directly or through setVariable, and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the object's lock and pushes the computed values to the views.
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

public class FragmentHeParameterBindingImpl extends FragmentHeParameterBinding {

    /**
     * Maps a layout view id to its slot index for view lookup; this layout registers a single id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerview_hne_parameter, 3);
    }

    /**
     * Bit 0x1 means the visibility object was replaced and bit 0x2 means a full rebind was
     * requested. It is read and written only inside synchronized(this).
     */
    public long mDirtyFlags;

    public FragmentHeParameterBindingImpl(View root, TextView registerLastCardHLabel, CardView registerLastViewHCard,
            DataBindingComponent bindingComponent, RecyclerView recyclerView) {
        super(root, registerLastCardHLabel, registerLastViewHCard, bindingComponent, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because executeBindings treats either low
                // bit as a reason to recompute everything.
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

    /**
     * The object is stored before bit 0x1 is raised, so the next executeBindings reads the new
     * value. A null argument is accepted: it hides the card and shows the label with a null
     * message.
     */
    @Override
    public final void setVisibility(CheckRecyclerviewVisibility Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are copied and cleared under the lock. A setter that runs during binding
     * therefore sets fresh bits and schedules another pass rather than being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String visibilityMessage = null;
        int visibilityCount = 0;
        CheckRecyclerviewVisibility visibility = mVisibility;
        boolean visibilityRecyclerviewVisibility = false;
        int cardHLabelcardHRecyclerViewVISIBLEGONE = 0;
        int cardHRecyclerViewVISIBLEGONE = 0;

        // Worked case: a count of 3 gives the card VISIBLE and the label GONE. A count of 0, a
        // negative count or a null object gives the card GONE and the label VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (visibility != null) {
                    visibilityMessage = visibility.getMessage();
                    visibilityCount = visibility.getCount();
                }

                // the list is shown only when it has entries
                visibilityRecyclerviewVisibility = (visibilityCount) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(visibilityRecyclerviewVisibility) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                cardHRecyclerViewVISIBLEGONE = ((visibilityRecyclerviewVisibility) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                cardHLabelcardHRecyclerViewVISIBLEGONE = ((visibilityRecyclerviewVisibility) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The same 0x3 test guards the view writes, so a pass with neither bit set leaves every
        // view untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.cardView.setVisibility(cardHRecyclerViewVISIBLEGONE);
            TextViewBindingAdapter.setText(this.label, visibilityMessage);
            this.label.setVisibility(cardHLabelcardHRecyclerViewVISIBLEGONE);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the BR.data id is accepted. A non-null value of another type makes the cast throw
        // ClassCastException, and any other id returns false with no side effect.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.data == variableId) {
            setVisibility((CheckRecyclerviewVisibility) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
