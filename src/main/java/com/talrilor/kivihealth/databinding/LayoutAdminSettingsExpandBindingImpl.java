/*
 * Binds an expandable admin-settings layout: ten Group views take their visibility from a
 * ClinicSettingsObservable, and ten text rows each get a click listener that calls the fragment's
 * openAdminSettings with a section index. setObservable registers the observable at local field 0,
 * so its property notifications reach onFieldChange, which turns each field id into a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes a snapshot of those bits, clears them,
 * and writes only the visibilities whose bits are set. Clicks reach _internalCallbackOnClick
 * through the OnClickListener objects, and that method reads the fragment when the click happens.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;

public class LayoutAdminSettingsExpandBindingImpl extends LayoutAdminSettingsExpandBinding implements OnClickListener.Listener {

    /**
     * Maps layout view ids to binding-array slots 21–40, one plain view and one image per feature,
     * so mapBindings can place views it finds by id. Slots 0–20 hold the root, groups and text
     * rows that the constructor below casts.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSmsAndEmails, 21);
        sViewsWithIds.put(R.id.imageSmsAndEmails, 22);
        sViewsWithIds.put(R.id.viewInventory, 23);
        sViewsWithIds.put(R.id.imageInventory, 24);
        sViewsWithIds.put(R.id.viewTreatmentPlan, 25);
        sViewsWithIds.put(R.id.imageTreatmentPlan, 26);
        sViewsWithIds.put(R.id.viewCalendar, 27);
        sViewsWithIds.put(R.id.imageCalendar, 28);
        sViewsWithIds.put(R.id.viewAutoCaseId, 29);
        sViewsWithIds.put(R.id.imageAutoCaseId, 30);
        sViewsWithIds.put(R.id.viewKiviDocApp, 31);
        sViewsWithIds.put(R.id.imageKiviDocApp, 32);
        sViewsWithIds.put(R.id.viewIpd, 33);
        sViewsWithIds.put(R.id.imageIpd, 34);
        sViewsWithIds.put(R.id.viewVideoCall, 35);
        sViewsWithIds.put(R.id.imageVideoCall, 36);
        sViewsWithIds.put(R.id.viewOnlineAppointments, 37);
        sViewsWithIds.put(R.id.imageOnlineAppointments, 38);
        sViewsWithIds.put(R.id.viewConsentFrom, 39);
        sViewsWithIds.put(R.id.imageConsentForm, 40);
    }

    /**
     * Each group is shown or hidden as a unit by one visibility value of the observable. The masks
     * in executeBindings decide which dirty bits refresh which group.
     */
    public final Group groupAutoCaseId;
    public final Group groupKiviDocApp;
    public final Group groupIpd;
    public final Group groupVideoCall;
    public final Group groupOnlineAppointments;
    public final Group groupSmsAndEmails;
    public final Group groupConsentForm;
    public final Group groupInventory;
    public final Group groupTreatmentPlan;
    public final Group groupCalendar;
    /**
     * Listener N forwards a click with source id N to _internalCallbackOnClick. The listeners are
     * built once and attached to the text rows on the initial bind.
     */
    public final OnClickListener clickListener8;
    public final OnClickListener clickListener4;
    public final OnClickListener clickListener1;
    public final OnClickListener clickListener9;
    public final OnClickListener clickListener5;
    public final OnClickListener clickListener2;
    public final OnClickListener clickListener10;
    public final OnClickListener clickListener6;
    public final OnClickListener clickListener3;
    public final OnClickListener clickListener7;

    public LayoutAdminSettingsExpandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Allocates 41 slots, one per view index used below: 0 is the root layout, 1–20 are the
        // groups and text rows, and 21–40 are the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, null, sViewsWithIds));
    }

    private LayoutAdminSettingsExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ten text rows come from the odd slots 1–19 and the ten plain feature views from the
        // odd slots 21–39. The images in the even slots 22–40 are mapped but not passed on here.
        super(bindingComponent, root
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[39]
                , (android.view.View) bindings[23]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[37]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[35]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The groups sit at the even slots 2–20. Each mapped view's tag is cleared once the view
        // has been found, so the tag used to locate it is not left on the view.
        this.groupAutoCaseId = (Group) bindings[10];
        this.groupAutoCaseId.setTag(null);
        this.groupKiviDocApp = (Group) bindings[12];
        this.groupKiviDocApp.setTag(null);
        this.groupIpd = (Group) bindings[14];
        this.groupIpd.setTag(null);
        this.groupVideoCall = (Group) bindings[16];
        this.groupVideoCall.setTag(null);
        this.groupOnlineAppointments = (Group) bindings[18];
        this.groupOnlineAppointments.setTag(null);
        this.groupSmsAndEmails = (Group) bindings[2];
        this.groupSmsAndEmails.setTag(null);
        this.groupConsentForm = (Group) bindings[20];
        this.groupConsentForm.setTag(null);
        this.groupInventory = (Group) bindings[4];
        this.groupInventory.setTag(null);
        this.groupTreatmentPlan = (Group) bindings[6];
        this.groupTreatmentPlan.setTag(null);
        this.groupCalendar = (Group) bindings[8];
        this.groupCalendar.setTag(null);
        this.textAutoCaseId.setTag(null);
        this.textCalendar.setTag(null);
        this.textConsentForm.setTag(null);
        this.textInventory.setTag(null);
        this.textIpd.setTag(null);
        this.textKiviDocApp.setTag(null);
        this.textOnlineAppointments.setTag(null);
        this.textSmsAndEmails.setTag(null);
        this.textTreatmentPlan.setTag(null);
        this.textVideoCall.setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // listeners
        clickListener8 = new OnClickListener(this, 8);
        clickListener4 = new OnClickListener(this, 4);
        clickListener1 = new OnClickListener(this, 1);
        clickListener9 = new OnClickListener(this, 9);
        clickListener5 = new OnClickListener(this, 5);
        clickListener2 = new OnClickListener(this, 2);
        clickListener10 = new OnClickListener(this, 10);
        clickListener6 = new OnClickListener(this, 6);
        clickListener3 = new OnClickListener(this, 3);
        clickListener7 = new OnClickListener(this, 7);
        // By this point the field initializer has set mDirtyFlags to all ones; invalidateAll
        // replaces that with the initial-bind bit alone. The first executeBindings therefore reads
        // every visibility and attaches all listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending work is reported whenever any dirty bit is still set, that is, between a change
        // and the next executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because bit 12 alone is in every mask in
            // executeBindings. It forces a full refresh, which makes any other set bits redundant.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Local field 0 is the only registration, made in setObservable. Any other local field id
        // is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ClinicSettingsObservable) observable, fieldId);
        }
        return false;
    }

    // Each field id marks the dirty bit of the visibility it changes.
    private boolean onChangeObservable(ClinicSettingsObservable Observable, int fieldId) {
        // Field id 0 marks the whole observable as changed by setting bit 0. Bit 0 is in every
        // visibility mask, so all ten groups refresh.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 504) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 618) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 204) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 633) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 456) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Field ids not listed leave mDirtyFlags untouched and report no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another rebind instead of being wiped by a later
        // clear.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals default to 0, which is View.VISIBLE. With a null observable, every group
        // that gets refreshed is made visible.
        int observableIpdVisibility = 0;
        int observableConsentFormVisibility = 0;
        int observableTreatmentPlanVisibility = 0;
        // mObservable is read once, so the whole pass works from one observable reference.
        ClinicSettingsObservable Observable = mObservable;
        int observableOnlineAppointmentsVisibility = 0;
        int observableSmsAndEmailsVisibility = 0;
        int observableAutoCaseIdVisibility = 0;
        int observableVideoCallVisibility = 0;
        int observableCalendarVisibility = 0;
        int observableKiviDocAppVisibility = 0;
        int observableInventoryVisibility = 0;

        // 0x1ffd is every bit from 0 to 12 except bit 1. A fragment change alone therefore skips
        // all reads, since the fragment is only used when a row is clicked.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // Each visibility is read only when its own bit, bit 0 or bit 12 is set. For example,
            // after field id 197 dirtyFlags is 0x100, and 0x100 & 0x1101 is nonzero, so
            // ipdVisibility is read while the other nine masks give zero.
            if (((dirtyFlags & 0x1101L) != 0)
                    && (Observable != null)) {
                    observableIpdVisibility = Observable.ipdVisibility;
            }
            if (((dirtyFlags & 0x1801L) != 0)
                    && (Observable != null)) {
                    observableConsentFormVisibility = Observable.consentFormVisibility;
            }
            if (((dirtyFlags & 0x1011L) != 0)
                    && (Observable != null)) {
                    observableTreatmentPlanVisibility = Observable.treatmentPlanVisibility;
            }
            if (((dirtyFlags & 0x1401L) != 0)
                    && (Observable != null)) {
                    observableOnlineAppointmentsVisibility = Observable.onlineAppointmentsVisibility;
            }
            if (((dirtyFlags & 0x1005L) != 0)
                    && (Observable != null)) {
                    observableSmsAndEmailsVisibility = Observable.smsAndEmailsVisibility;
            }
            if (((dirtyFlags & 0x1041L) != 0)
                    && (Observable != null)) {
                    observableAutoCaseIdVisibility = Observable.autoCaseIdVisibility;
            }
            if (((dirtyFlags & 0x1201L) != 0)
                    && (Observable != null)) {
                    observableVideoCallVisibility = Observable.videoCallVisibility;
            }
            if (((dirtyFlags & 0x1021L) != 0)
                    && (Observable != null)) {
                    observableCalendarVisibility = Observable.calendarVisibility;
            }
            if (((dirtyFlags & 0x1081L) != 0)
                    && (Observable != null)) {
                    observableKiviDocAppVisibility = Observable.kiviDocAppVisibility;
            }
            if (((dirtyFlags & 0x1009L) != 0)
                    && (Observable != null)) {
                    observableInventoryVisibility = Observable.inventoryVisibility;
            }
        }
        // The writes use the same masks as the reads, so a group is touched only when its value
        // was re-read above.
        if ((dirtyFlags & 0x1041L) != 0) {

            this.groupAutoCaseId.setVisibility(observableAutoCaseIdVisibility);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            this.groupKiviDocApp.setVisibility(observableKiviDocAppVisibility);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.groupIpd.setVisibility(observableIpdVisibility);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            this.groupVideoCall.setVisibility(observableVideoCallVisibility);
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            this.groupOnlineAppointments.setVisibility(observableOnlineAppointmentsVisibility);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            this.groupSmsAndEmails.setVisibility(observableSmsAndEmailsVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            this.groupConsentForm.setVisibility(observableConsentFormVisibility);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            this.groupInventory.setVisibility(observableInventoryVisibility);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            this.groupTreatmentPlan.setVisibility(observableTreatmentPlanVisibility);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            this.groupCalendar.setVisibility(observableCalendarVisibility);
        }
        // Listeners are attached only when bit 12 is set (construction or invalidateAll), since
        // they never change. Each row's listener number is one above the index it opens:
        // textSmsAndEmails uses listener 1 and opens index 0, and textConsentForm uses listener 10
        // and opens index 9.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.textAutoCaseId.setOnClickListener(clickListener5);
            this.textCalendar.setOnClickListener(clickListener4);
            this.textConsentForm.setOnClickListener(clickListener10);
            this.textInventory.setOnClickListener(clickListener2);
            this.textIpd.setOnClickListener(clickListener7);
            this.textKiviDocApp.setOnClickListener(clickListener6);
            this.textOnlineAppointments.setOnClickListener(clickListener9);
            this.textSmsAndEmails.setOnClickListener(clickListener1);
            this.textTreatmentPlan.setOnClickListener(clickListener3);
            this.textVideoCall.setOnClickListener(clickListener8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        ClinicSettingsFragment clinicSettingsFragment = mClinicSettingsFragment;
        boolean clinicSettingsFragmentJavaLangObjectNull = false;



        // A click before setClinicSettingsFragment has run, or after the fragment was set to null,
        // does nothing.
        clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
        if (clinicSettingsFragmentJavaLangObjectNull) {








            // Source id N always calls openAdminSettings(N - 1). For example, textVideoCall uses
            // listener 8 and opens index 7. Unknown source ids match no case and make no call.
            switch(sourceId) {
                case 8: {
                    clinicSettingsFragment.openAdminSettings(7);
                    break;
                }
                case 4: {
                    clinicSettingsFragment.openAdminSettings(3);
                    break;
                }
                case 1: {
                    clinicSettingsFragment.openAdminSettings(0);
                    break;
                }
                case 9: {
                    clinicSettingsFragment.openAdminSettings(8);
                    break;
                }
                case 5: {
                    clinicSettingsFragment.openAdminSettings(4);
                    break;
                }
                case 2: {
                    clinicSettingsFragment.openAdminSettings(1);
                    break;
                }
                case 10: {
                    clinicSettingsFragment.openAdminSettings(9);
                    break;
                }
                case 6: {
                    clinicSettingsFragment.openAdminSettings(5);
                    break;
                }
                case 3: {
                    clinicSettingsFragment.openAdminSettings(2);
                    break;
                }
                case 7: {
                    clinicSettingsFragment.openAdminSettings(6);
                    break;
                }
            }
        }
    }
    // bit 0: observable, bit 1: fragment, bits 2-11: visibility fields, bit 12: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final void setObservable(ClinicSettingsObservable Observable) {
        // Registers the new observable at local field 0, so its property changes reach
        // onFieldChange through case 0.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            // Bit 0 is in every visibility mask, so the next pass re-reads all ten values from the
            // new observable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        requestRebind();
    }

    @Override
    public final void setClinicSettingsFragment(ClinicSettingsFragment ClinicSettingsFragment) {
        // The fragment is stored without any registration; it is only looked up when a row is
        // clicked.
        this.mClinicSettingsFragment = ClinicSettingsFragment;
        synchronized (this) {
            // Bit 1 appears in no mask in executeBindings, so this rebind writes nothing to the
            // views. The new fragment takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than observable and fragment are not taken, and the method returns false so
        // the caller can tell.
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((ClinicSettingsObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setClinicSettingsFragment((ClinicSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
