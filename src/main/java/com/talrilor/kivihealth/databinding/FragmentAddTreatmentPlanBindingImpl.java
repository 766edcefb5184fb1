/*
 * Shows the plan's grand total by formatting the observer's total into a string resource and
 * writing the result to the total text view. Dirty bits drive the cycle: 0x1 marks a replaced
 * observer, 0x4 a change of observer property 319, and 0x8 a full invalidation. setObserver, and
 * the observer's callbacks through onFieldChange, set bits and request a rebind. executeBindings
 * later takes and clears the bits under the lock and refreshes the text only when one of them is
 * set.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.treatment.add.AddTreatmentPlanItemObserver;

public class FragmentAddTreatmentPlanBindingImpl extends FragmentAddTreatmentPlanBinding  {

    /**
     * Maps view ids to slot indices for the views found by id; slots 0 and 1, the root and the
     * total text view, are not in this map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.view_add_edit, 2);
        sViewsWithIds.put(R.id.frameLayoutButton, 3);
        sViewsWithIds.put(R.id.textAddTreatmentPlan, 4);
        sViewsWithIds.put(R.id.imageAddTreatmentPlan, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.text_overall_discount_label, 8);
        sViewsWithIds.put(R.id.edit_grand_discount, 9);
        sViewsWithIds.put(R.id.spinner_grand_discount, 10);
        sViewsWithIds.put(R.id.text_grand_total_label, 11);
    }

    public FragmentAddTreatmentPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Scans the view tree into a 12-slot array and places each id-mapped view at its index
        // from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentAddTreatmentPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (EditText) bindings[9]
            , (RecyclerView) bindings[6]
            , (Spinner) bindings[10]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags on the root and the text view removes the binding markers that
        // mapBindings used to locate these two views.
        this.textView.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind writes the total even if no observer is ever
        // set.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AddTreatmentPlanItemObserver observer = mObserver;
        String stringFormatTotal = null;
        // 0xd = 0x1 | 0x4 | 0x8, so any of the three tracked causes refreshes the total. For
        // example, a change of property 319 sets 0x4, and 0x4 & 0xd = 0x4, which is nonzero.
        long totalFlags = dirtyFlags & 0xdL;

        if (totalFlags != 0L) {
            // With no observer the format still runs, with a null argument in place of the total.
            if (observer != null) {
                // read observer.total
                stringFormatTotal = observer.getTotal();
            }
            // read @string/Rs_total
            stringFormatTotal = String.format(textView.getResources().getString(R.string.Rs_total), stringFormatTotal);
        }
        if (totalFlags != 0L) {
            TextViewBindingAdapter.setText(this.textView, stringFormatTotal);
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidation bit, which the 0xd mask in executeBindings includes.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the observer registered in setObserver; any other slot reports no change.
            case 0 :
                return onChangeObserver((AddTreatmentPlanItemObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(AddTreatmentPlanItemObserver Observer, int fieldId) {
        // Field id 0 means every property may have changed and is treated like a replaced
        // observer; 319 maps to bit 0x4; any other id returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 319) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setObserver(AddTreatmentPlanItemObserver Observer) {
        // Moves the slot-0 callbacks to the new object, so changes from a previous observer stop
        // reaching onFieldChange.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 454 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(454);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observer variable is accepted; any other id returns false and leaves the state
        // untouched.
        if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((AddTreatmentPlanItemObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
