/*
 * Concrete binding for the consultation settings screen that forwards two observables into two
 * instances of an included settings layout. Setting either observable registers a change listener,
 * raises that observable's dirty bit and schedules a rebind. executeBindings then hands each
 * changed observable to its own include and runs both includes' pending bindings. Pending state is
 * the sum of this binding's flags and each include's own pending state.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.ui.docVerification.fragment.consultation.VerificationConsultationObservable;

public class FragmentNetmedsConsultationBindingImpl extends FragmentNetmedsConsultationBinding  {

    /**
     * Describes the included layouts: a table of 34 view slots, where parent slot 1 holds two
     * copies of the same settings layout at slots 2 and 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Both include names and layout ids are identical; only the slot indexes 2 and 3 tell the
        // on-request copy from the in-clinic copy.
        sIncludes.setIncludes(1, 
            new String[] {"layout_netmeds_consultation_settings", "layout_netmeds_consultation_settings"},
            new int[] {2, 3},
            new int[] {R.layout.layout_netmeds_consultation_settings,
                R.layout.layout_netmeds_consultation_settings});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 33 pair the remaining view ids, including those of the included layouts' date
        // and time rows, with their indexes.
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.switchInClinic, 5);
        sViewsWithIds.put(R.id.switchOnRequest, 6);
        sViewsWithIds.put(R.id.printSettingCardView, 7);
        sViewsWithIds.put(R.id.nonAvailabilityHeaderView, 8);
        sViewsWithIds.put(R.id.text_print_setting_label, 9);
        sViewsWithIds.put(R.id.image_down_arrow, 10);
        sViewsWithIds.put(R.id.contentView, 11);
        sViewsWithIds.put(R.id.subContentView, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.after_marking_tv, 14);
        sViewsWithIds.put(R.id.label_non_available_tv, 15);
        sViewsWithIds.put(R.id.startDateView, 16);
        sViewsWithIds.put(R.id.guideLine_top_margin, 17);
        sViewsWithIds.put(R.id.startDateTv, 18);
        sViewsWithIds.put(R.id.fromTimeTv, 19);
        sViewsWithIds.put(R.id.toDateView, 20);
        sViewsWithIds.put(R.id.to_date_top_margin, 21);
        sViewsWithIds.put(R.id.toDateTv, 22);
        sViewsWithIds.put(R.id.toTimeTv, 23);
        sViewsWithIds.put(R.id.addBtn, 24);
        sViewsWithIds.put(R.id.dateView, 25);
        sViewsWithIds.put(R.id.fromLabelTv, 26);
        sViewsWithIds.put(R.id.toLabelTv, 27);
        sViewsWithIds.put(R.id.deleteTv, 28);
        sViewsWithIds.put(R.id.nonAvailableTimingRecyclerview, 29);
        sViewsWithIds.put(R.id.label_netmeds_consultation_tv, 30);
        sViewsWithIds.put(R.id.netmeds_consultation_desc_tv, 31);
        sViewsWithIds.put(R.id.label_in_clinic_appointment_tv, 32);
        sViewsWithIds.put(R.id.label_ondemand_tv, 33);
    }
    // Dirty bits: 0x1 in-clinic observable, 0x2 and 0x8 included settings layouts,
    // 0x4 on-request observable, 0x10 full rebind.
    public long mDirtyFlags;

    public FragmentNetmedsConsultationBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView textView, LayoutNetmedsConsultationSettingsBinding onRequestSettings,
            ConstraintLayout constraintLayout, ImageView imageView, TextView textView12,
            TextView textView4, ConstraintLayout constraintLayout2, RecyclerView recyclerView,
            LayoutNetmedsConsultationSettingsBinding inClinicSettings, TextView textView5,
            SwitchCompat switch1, SwitchCompat switch2, TextView textView6, View viewDivider) {
        super(bindingComponent, root, textView, onRequestSettings, constraintLayout, imageView, textView12,
                textView4, constraintLayout2, recyclerView, inClinicSettings, textView5, switch1, switch2,
                textView6, viewDivider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-rebind bit alone. That bit is
                // in both masks executeBindings tests, so both observables are pushed again.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, because its own views are bound by its own
        // executeBindings and this binding's flags do not cover them.
        onRequestSettings.invalidateAll();
        inClinicSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released. A clean parent still reports pending work if either
        // include has unbound changes.
        if (onRequestSettings.hasPendingBindings()) {
            return true;
        }
        if (inClinicSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 455 goes to the in-clinic setter and id 182 to the on-request setter. Any other
            // id returns false so the caller knows the variable was not taken, and a value of the
            // wrong type throws ClassCastException at the cast.
            if (455 == variableId) {
                setObservableInClinic((VerificationConsultationObservable) variable);
            }
            else if (182 == variableId) {
                setObservableOnRequest((VerificationConsultationObservable) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setObservableOnRequest(VerificationConsultationObservable observableOnRequest) {
        // Moves the listener in slot 2 onto this observable, so its later changes arrive in
        // onFieldChange as localFieldId 2 and set bit 0x4.
        updateRegistration(2, observableOnRequest);
        this.mObservableOnRequest = observableOnRequest;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that property 182 changed, the same id setVariable
        // routes here.
        notifyPropertyChanged(182);
        super.requestRebind();
    }
    @Override
    public final void setObservableInClinic(VerificationConsultationObservable observableInClinic) {
        // Uses slot 0, matching case 0 in onFieldChange and dirty bit 0x1.
        updateRegistration(0, observableInClinic);
        this.mObservableInClinic = observableInClinic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(455);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so both included layouts follow the same lifecycle owner as this binding.
        onRequestSettings.setLifecycleOwner(lifecycleOwner);
        inClinicSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by listener slot: 0 sets bit 0x1, 1 sets 0x2, 2 sets 0x4 and 3 sets 0x8.
        // An unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeObservableInClinic(fieldId);
            case 1 :
                return onChangeSettings(fieldId);
            case 2 :
                return onChangeObservableOnRequest(fieldId);
            case 3 :
                // Only fieldId 0 marks the slot dirty; any other field id is ignored and reported
                // as unhandled.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeObservableInClinic(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which neither mask in executeBindings includes, so it leads to a rebind pass
     * without pushing either observable.
     */
    public final boolean onChangeSettings(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableOnRequest(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerificationConsultationObservable observableInClinic = mObservableInClinic;
        VerificationConsultationObservable observableOnRequest = mObservableOnRequest;
        // Mask 0x14 is the on-request bit 0x4 plus the full bit 0x10, and 0x11 is the in-clinic
        // bit 0x1 plus 0x10. For example, flags 0x1 after setObservableInClinic give 0x1 & 0x14 =
        // 0, so on-request is skipped, and 0x1 & 0x11 = 1, so in-clinic is updated.
        if ((dirtyFlags & 0x14L) != 0) {
            this.onRequestSettings.setObservable(observableOnRequest);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.inClinicSettings.setObservable(observableInClinic);
        }
        // Both includes run their pending bindings on every pass, even when neither observable was
        // handed to them this time.
        executeBindingsOn(onRequestSettings);
        executeBindingsOn(inClinicSettings);
    }
}
