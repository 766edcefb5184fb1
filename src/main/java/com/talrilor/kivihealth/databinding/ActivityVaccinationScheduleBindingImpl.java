/*
 * Implements the vaccination-schedule binding. The public constructor maps the inflated layout
 * into a 13-slot array, assigns the views by slot, creates two click callbacks and starts with a
 * full invalidation. An observable observer registered in slot 0 reports property changes through
 * onFieldChange, and each change sets its own dirty bit. executeBindings snapshots and clears the
 * bits, re-reads only the observer getters whose bits are set, and pushes the results into texts
 * and visibilities. Clicks go through _internalCallbackOnClick to whatever navigator the current
 * view model returns.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleActivityObserver;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleNavigator;
import com.talrilor.kivihealth.ui.vaccination.VaccinationScheduleViewModel;

public class ActivityVaccinationScheduleBindingImpl extends ActivityVaccinationScheduleBinding implements OnClickListener.Listener {

    /**
     * Views found by resource id go into slots 8 to 12. The lower slots are filled by mapBindings
     * from the layout's own binding tags, with slot 0 being the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.toolbar, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.llRecyclerview, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.llFrameBlue, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.saveWorkTextView, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinnerJivikaCategory, 12);
    }
    /**
     * Title text from slot 1. It has no field in the base class and is written only from
     * observer.getTitle().
     */
    public final TextView mboundView1;
    // click source 1: save
    public final OnClickListener mCallback5;
    // click source 2: date picker
    public final OnClickListener mCallback4;

    public ActivityVaccinationScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the highest slot index, 12, plus one, so every mapped view fits in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityVaccinationScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the save button is slot 2, the
        // footer is slot 7, and the spinner and toolbar come from the id table at slots 12 and 8.
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[6]
            , (Spinner) bindings[12]
            , (Toolbar) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // Clears the tags of the tag-mapped views once they sit in their slots; the spinner and
        // toolbar were found by id and are left untouched.
        this.dateText.setTag(null);
        this.blueFrame.setTag(null);
        this.recyclerContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.saveButton.setTag(null);
        this.footerText.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both final
        // callbacks exist before invalidateAll, whose pass attaches them.
        mCallback5 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        // The field initializer has already set mDirtyFlags to all ones, since it runs right after
        // super returns. invalidateAll narrows that to bit 9, so the first pass reads every
        // observer value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 9 alone triggers a full pass because every mask in executeBindings includes
                // 0x200, and 0x200 also gates the listener setup.
                mDirtyFlags = 0x200L;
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
    public final void setObserver(VaccinationScheduleActivityObserver Observer) {
        // Moves the slot-0 registration to the new observer so its later property changes reach
        // onFieldChange; the previous observer stops reporting.
        updateRegistration(0, Observer);
        this.mObserver = Observer;
        synchronized(this) {
            // Bit 0 is in every getter mask, so a new observer makes the next pass re-read all
            // seven values while leaving the click listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(454);
        super.requestRebind();
    }

    @Override
    public final void setViewModel(VaccinationScheduleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is outside mask 0x3fd, so setting only a view model changes no view on the
            // next pass. It takes effect at the next click, which reads mViewModel afresh.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(640);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local slot 0 is registered, since the base reserved one, so any other id falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeObserver((VaccinationScheduleActivityObserver) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObserver(VaccinationScheduleActivityObserver ObserverItemCount, int fieldId) {
        // fieldId 0 means the whole observer changed and dirties bit 0, as setObserver does. Each
        // other listed id sets one bit tied to one getter. For example, 608 sets 0x4, which only
        // the title mask 0x205 contains, so just the title text is rewritten. An unlisted id
        // returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 608) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 531) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 483) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 622) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String observerTitle = null;
        String observerSelectedDate = null;
        int observerSpinnerVisibility = 0;
        int observerFooterVisibility = 0;
        int observerNoDoseVisibility = 0;
        int observerContainerVisibility = 0;
        int observerListVisibility = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a change that arrives during the
            // pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works from one observer reference.
        VaccinationScheduleActivityObserver observer = mObserver;

        // 0x3fd is bits 0 and 2 to 9, everything except the view-model bit. When only bit 1 is
        // set, all locals keep their defaults and every later view update is skipped too, since
        // none of their masks contain bit 1.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x205L) != 0) {
                    // With a null observer the values stay null or 0, and 0 is View.VISIBLE. A
                    // pass without an observer therefore shows every governed view and sets null
                    // texts.
                    if (observer != null) {
                        observerTitle = observer.getTitle();
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (observer != null) {
                        observerSelectedDate = observer.getSelectedDate();
                    }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                    if (observer != null) {
                        observerSpinnerVisibility = observer.getSpinnerVisibility();
                    }
            }
            // Footer visibility is taken from getLastItemCount(), and that int goes straight to
            // setVisibility on footerText.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (observer != null) {
                        observerFooterVisibility = observer.getLastItemCount();
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (observer != null) {
                        observerNoDoseVisibility = observer.getNoDoseVisibility();
                    }
            }
            // Container visibility is taken from getItemCount(), and that int is handed directly
            // to recyclerContainer.setVisibility.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (observer != null) {
                        observerContainerVisibility = observer.getItemCount();
                    }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                    if (observer != null) {
                        observerListVisibility = observer.getListVisibility();
                    }
            }
        }
        // Listeners are attached only on a full invalidation. They keep working for later view
        // models because each callback looks up mViewModel at click time.
        if ((dirtyFlags & 0x200L) != 0) {
            this.dateText.setOnClickListener(mCallback4);
            this.saveButton.setOnClickListener(mCallback5);
        }
        // Each update uses the same mask as the getter that produced its value, so a view is
        // written only when its value was re-read. For example, a dirty word of 0x40 reaches only
        // blueFrame.
        if ((dirtyFlags & 0x221L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, observerSelectedDate);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            this.blueFrame.setVisibility(observerSpinnerVisibility);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            this.recyclerContainer.setVisibility(observerContainerVisibility);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, observerTitle);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.recyclerView.setVisibility(observerListVisibility);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            this.saveButton.setVisibility(observerNoDoseVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.footerText.setVisibility(observerFooterVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 1: {
                // Looks up the view model and its navigator when the click arrives; if either is
                // null, the click is dropped.
                VaccinationScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VaccinationScheduleNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.saveClick();
                    }
                }
                break;
            }
            case 2: {
                // Same lookup as case 1, but it opens the date dialog; source 2 is the listener
                // attached to dateText.
                VaccinationScheduleViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    VaccinationScheduleNavigator viewModelActivity = viewModel.getActivity();
                    if (viewModelActivity != null) {
                        viewModelActivity.openDateDialog();
                    }
                }
                break;
            }
        }
    }
    // dirty flags: bit 0 observer, bit 1 viewModel, bits 2-8 observer properties, bit 9 initial binding
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Known ids go through the setters so that dirty bits and rebind requests happen. Any
        // other id leaves variableSet false, telling the caller this layout has no such variable.
        if (com.talrilor.kividoctors.BR.viewModel == variableId) {
            setViewModel((VaccinationScheduleViewModel) variable);
        }
        else if (com.talrilor.kividoctors.BR.observer == variableId) {
            setObserver((VaccinationScheduleActivityObserver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
