/*
 * Concrete binding for the consultation settings card. It keeps one bit in mDirtyFlags for each
 * source of change: 0x1 for the nested days binding, 0x2 for the observable and 0x4 for a full
 * invalidation. setObservable and the field-change callbacks set bits and ask for a rebind.
 * executeBindings takes and clears the flags under the lock, then pushes the observable into the
 * nested binding and runs its bindings. The lifecycle owner, invalidation and pending checks are
 * all forwarded to the nested binding as well.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public class LayoutNetmedsConsultationSettingsBindingImpl extends LayoutNetmedsConsultationSettingsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Describes the included tele-consult days layout over 29 slots in total. Slot 1 is the
        // view that hosts the include, and slot 2 receives the nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, 
            new String[] {"layout_tele_consult_days_view"},
            new int[] {2},
            new int[] {R.layout.layout_tele_consult_days_view});
        // Gives slots 3 to 28 to the remaining views by id. Slots 0 to 2 are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerView, 3);
        sViewsWithIds.put(R.id.text_setting_label, 4);
        sViewsWithIds.put(R.id.clinic_setting_image_down_arrow, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.label_mode_available_tv, 7);
        sViewsWithIds.put(R.id.priceView, 8);
        sViewsWithIds.put(R.id.checkbox_1, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.checkbox_2, 11);
        sViewsWithIds.put(R.id.view2, 12);
        sViewsWithIds.put(R.id.checkbox_3, 13);
        sViewsWithIds.put(R.id.group_view2, 14);
        sViewsWithIds.put(R.id.priceEdt, 15);
        sViewsWithIds.put(R.id.group_view, 16);
        sViewsWithIds.put(R.id.label_date_duration_tv, 17);
        sViewsWithIds.put(R.id.label_duration_tv, 18);
        sViewsWithIds.put(R.id.duration_spinner_view, 19);
        sViewsWithIds.put(R.id.duration_spinner, 20);
        sViewsWithIds.put(R.id.timing_tv, 21);
        sViewsWithIds.put(R.id.from_view, 22);
        sViewsWithIds.put(R.id.to_view, 23);
        sViewsWithIds.put(R.id.from_second_view, 24);
        sViewsWithIds.put(R.id.to_second_view, 25);
        sViewsWithIds.put(R.id.label_max_appointmentTv, 26);
        sViewsWithIds.put(R.id.maxAppointmentEdt, 27);
        sViewsWithIds.put(R.id.removeBtn, 28);
    }
    /**
     * Starts at 0. Bits are set by invalidateAll, setObservable and the change callbacks.
     */
    public long mDirtyFlags;

    public LayoutNetmedsConsultationSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
            CardView cardView, CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3,
            ImageView clinicSettingImageDownArrow, ConstraintLayout clinicSettingsLayout,
            AppCompatSpinner durationSpinner, TextView durationTextView, TextView dynamicLabel, Group groupView,
            Group groupView2, ConstraintLayout modeLayout, EditText priceEdt, EditText priceEdt1,
            TextView timeTextView, TextView timeTextView1, TextView timeTextView2, TextView timeTextView3,
            View viewLine, View viewLine1, LayoutTeleConsultDaysViewBinding vwTeleConsultDays, View viewLine2) {
        // All views come from the caller and pass straight to the parent, which also looks up its
        // extra views by id.
        super(bindingComponent, root, cardView, checkBox1, checkBox2, checkBox3, clinicSettingImageDownArrow,
                clinicSettingsLayout, durationSpinner, durationTextView, dynamicLabel, groupView, groupView2,
                modeLayout, priceEdt, priceEdt1, timeTextView, timeTextView1, timeTextView2, timeTextView3,
                viewLine, viewLine1, vwTeleConsultDays, viewLine2);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationConsultationObservable observable = mObservable;
        // The mask 0x6 covers 0x2 (observable changed) and 0x4 (full invalidation), so only a pure
        // 0x1 nested change skips pushing the observable. After invalidateAll the flags are 0x4,
        // and 0x4 & 0x6 = 4, so the observable is pushed down.
        if ((dirtyFlags & 0x6L) != 0) {
            this.vwTeleConsultDays.setObservable(observable);
        }
        // Runs the nested binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(this.vwTeleConsultDays);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any earlier bits are replaced by the full-rebind bit.
            mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its own state is rebuilt on the next pass.
        this.vwTeleConsultDays.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (vwTeleConsultDays.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int fieldId) {
        // The ids match the local field slots: 0 is the nested binding, and 1 is the observable
        // registered by updateRegistration(1, ...) in setObservable.
        switch(variableId) {
            case 0 :
                return onChildBindingChanged(fieldId);
            case 1 :
                return onChangeObservable((VerificationConsultationObservable) variable, fieldId);
        }
        return false;
    }

    public final boolean onChildBindingChanged(int fieldId) {
        // Only field id 0 marks 0x1. Other field ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeObservable(VerificationConsultationObservable Observable, int fieldId) {
        switch (fieldId) {
            // Only property id 0 on the observable sets 0x2. Other ids leave the flags unchanged
            // and return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both follow the same lifecycle.
        vwTeleConsultDays.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final void setObservable(VerificationConsultationObservable Observable) {
        // Registers the new observable in slot 1 so that its change callbacks reach onFieldChange.
        // This replaces whatever was registered in that slot before.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the observable variable is accepted. Any other id returns false and nothing is
        // stored.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((VerificationConsultationObservable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
