/*
 * Wires the consult filter screen's clickable views to a view model, so each tap calls a
 * navigation or filter action on whatever navigator the view model currently returns. The
 * constructor resolves every view into one 40-slot array and keeps the five clickable ones. It
 * builds one click listener per action, each tagged with a small id, and then marks everything
 * dirty. On the first executeBindings pass the listeners are attached. A later tap routes through
 * _internalCallbackOnClick, which reads the view model at that moment and picks the action by
 * listener id.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterNavigator;
import com.talrilor.kivihealth.ui.jhh.filter.JhhConsultFilterViewModel;

public class ActivityConsultFilterBindingImpl extends ActivityConsultFilterBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to their slots in the bindings array, covering slots 6 to 39. Slots 0
     * to 5 are left out; those hold the root scroll view and the five clickable views that the
     * constructor reads and retags directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.toolbar, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterAppoint, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.appointment_type, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterAll, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allText, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allCheckBox, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allView, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterInClinic, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.inClinicText, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.inClinicCheckBox, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.inClinicView, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterpremium, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.premiumText, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.premiumCheckBox, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterStatus, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.status, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterAllStatus, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allStatusText, 23);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allStatusCheckBox, 24);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.allStatusView, 25);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterPending, 26);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pendingText, 27);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pendingCheckBox, 28);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.pendingView, 29);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterCompleted, 30);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.completedText, 31);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.completedCheckBox, 32);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.filterByDateLabel, 33);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvStartDate, 34);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.byDateImg, 35);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.tvEndDate, 36);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.ivEndDate, 37);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.space, 38);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.bottom_layout, 39);
    }
    // variables
    public final OnClickListener mCallback9;
    /**
     * Each listener carries a fixed id that _internalCallbackOnClick switches on. The field suffix
     * is always five above the id, so mCallback9 carries 4 and mCallback6 carries 1.
     */
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback6;

    public ActivityConsultFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 40 must exceed the highest index used, 39 (bottom_layout); a smaller
        // size would make those lookups fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }
    private ActivityConsultFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[11]
            , (AppCompatCheckBox) bindings[24]
            , (View) bindings[25]
            , (View) bindings[12]
            , (ImageView) bindings[1]
            , (AppCompatCheckBox) bindings[32]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (AppCompatCheckBox) bindings[15]
            , (View) bindings[16]
            , (AppCompatCheckBox) bindings[28]
            , (View) bindings[29]
            , (AppCompatCheckBox) bindings[19]
            , (View) bindings[38]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[36]
            , (TextView) bindings[34]
            );
        // Resets the tags of the views in slots 0 to 5 before setRootTag records this binding on
        // the root view.
        this.imageView.setTag(null);
        this.constraintLayout1.setTag(null);
        this.constraintLayout2.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 4);
        mCallback7 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 5);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // This runs last so the first executeBindings pass already finds all five listener fields
        // assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones initial value with just
                // flag 0x2, the only flag executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This reports pending work while any flag is set, including 0x1 from setViewModel
            // even though no binding reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(JhhConsultFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 0x1 never triggers listener work in executeBindings. A new view model still
            // takes effect, because each click reads this.viewModel when it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a flag set by another thread after
            // this point survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation (0x2), which happens once from the
        // constructor and again on any later invalidateAll call.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageView.setOnClickListener(mCallback6);
            this.constraintLayout1.setOnClickListener(mCallback7);
            this.constraintLayout2.setOnClickListener(mCallback8);
            this.textView1.setOnClickListener(mCallback10);
            this.textView2.setOnClickListener(mCallback9);
        }
    }

    // dispatches a click by the id given to its listener above
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // A local copy keeps both null checks and the dispatch on the same view model, even if
        // setViewModel runs during the click.
        JhhConsultFilterViewModel viewModel = this.viewModel;
        // Taps that arrive before a view model is set, or while getActivity returns null, are
        // dropped without any action.
        if (viewModel == null) {
            return;
        }
        JhhConsultFilterNavigator viewModelActivity = viewModel.getActivity();
        if (viewModelActivity == null) {
            return;
        }
        // Routing: id 1 on imageView goes back, ids 2 and 3 on the two constraint layouts open the
        // start and end date pickers, id 4 on textView2 clears the filter, and id 5 on textView1
        // applies it. Any other id does nothing.
        switch (sourceId) {
            case 1:
                viewModelActivity.goBack();
                break;
            case 2:
                viewModelActivity.openStartDatePickerDialog();
                break;
            case 3:
                viewModelActivity.openEndDatePickerDialog();
                break;
            case 4:
                viewModelActivity.onClearFilter();
                break;
            case 5:
                viewModelActivity.onFilter();
                break;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false without changing state. An
        // object of the wrong type for this id fails the cast with a ClassCastException.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((JhhConsultFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
