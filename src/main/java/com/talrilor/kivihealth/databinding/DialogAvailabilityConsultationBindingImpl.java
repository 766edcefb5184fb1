/*
 * Binds the consultation availability dialog and drives its included days layout. The observable
 * given to setObservable is forwarded to daysView, and invalidation and the lifecycle owner are
 * passed down too. hasPendingBindings also counts the child's pending work. Each executeBindings
 * pass pushes the observable to the child when it changed or on a full rebind, fills three labels
 * from HTML string resources only on a full rebind, and always ends by running the child's pending
 * bindings.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

import unnamed.MiscHelpers;

public class DialogAvailabilityConsultationBindingImpl extends DialogAvailabilityConsultationBinding  {

    /**
     * Sized 24, the highest slot 23 plus one. setIncludes records that the view group in slot 1
     * hosts layout_days_view, whose binding goes in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, new String[]{"layout_days_view"}, new int[]{5}, new int[]{com.talrilor.kividoctors.R.layout.layout_days_view});
    }
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 23 are plain views found by id; slots 1 to 5 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_header_availability, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_session1_from, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinnerSession1From, 8);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.guideline, 9);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_session1_to, 10);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinnerSession1To, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_session2_from, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinnerSession2From, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_session2_to, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinnerSession2To, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_slot_duration, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_slot_duration, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinner_slot_duration, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.text_appointment, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.frame_appointment, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.spinner_appointment, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.button_cancel, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.button_add, 23);
    }
    /**
     * Starts at 0, so only the child's state can make hasPendingBindings true until invalidateAll
     * runs.
     */
    public long mDirtyFlags;

    public DialogAvailabilityConsultationBindingImpl(DataBindingComponent bindingComponent, View root, TextView buttonAdd,
            TextView buttonCancel, AppCompatSpinner spinnerAppointment, TextView spinnerSession1From,
            TextView spinnerSession1To, TextView spinnerSession2From, TextView spinnerSession2To,
            AppCompatSpinner spinnerSlotDuration, TextView textSession1, TextView textSession1From,
            TextView textSession1To, LayoutDaysViewBinding daysView) {
        super(bindingComponent, root, buttonAdd, buttonCancel, spinnerAppointment, spinnerSession1From,
                spinnerSession1To, spinnerSession2From, spinnerSession2To, spinnerSlotDuration, textSession1,
                textSession1From, textSession1To, daysView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full bit 0x4, then invalidates daysView as well, so parent and
                // child both rebind everything.
                mDirtyFlags = 0x4L;
        }
        daysView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change inside daysView alone still makes this binding report pending work.
        if (daysView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setObservable(VerificationConsultationObservable Observable) {
        // Uses slot 1 because slot 0 belongs to daysView, as the case 0 branch of onFieldChange
        // shows.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Without this, only the parent would get the owner; the included layout would have none.
        daysView.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Marks bit 0x1, which neither mask in executeBindings tests (0x1 & 0x6 and 0x1 &
                // 0x4 are both 0). The scheduled pass therefore only reaches
                // executeBindingsOn(daysView).
                return onChangeDaysView(fieldId);
            case 1 :
                return onChangeObservable(fieldId);
        }
        return false;
    }
    public final boolean onChangeDaysView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObservable(int fieldId) {
        // Only the whole-object id 0 is handled; any specific property id returns false and
        // schedules no pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationConsultationObservable observable = mObservable;
        // For example, setObservable sets 0x2 and 0x2 & 0x6 is nonzero, so the child receives the
        // observable; a full rebind (0x4) also forwards it, while a daysView-only change (0x1)
        // does not.
        if ((dirtyFlags & 0x6L) != 0) {
            daysView.setObservable(observable);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // These labels depend on no variable, so they are filled only on a full rebind.
            MiscHelpers.setHtmlStringResource(this.textSession1, com.talrilor.kividoctors.R.string.available_days_html,this.textSession1);
            MiscHelpers.setHtmlStringResource(this.textSession1From, com.talrilor.kividoctors.R.string.session1_html,this.textSession1From);
            MiscHelpers.setHtmlStringResource(this.textSession1To, com.talrilor.kividoctors.R.string.session2_html,this.textSession1To);
        }
        // Runs last, so the child binds after it has received the current observable in this same
        // pass.
        executeBindingsOn(daysView);
    }
/* flag mapping
    flag 0 (0x1L): daysView
    flag 1 (0x2L): observable
    flag 2 (0x4L): null
flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable id is accepted; any other id returns false.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((VerificationConsultationObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
