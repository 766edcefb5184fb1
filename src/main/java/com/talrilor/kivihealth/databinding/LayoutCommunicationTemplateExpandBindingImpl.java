/*
 * Binds the communication-template layout. Two constraint Groups follow the observable's email and
 * SMS visibility fields, and taps on the email and SMS texts open templates through the fragment.
 * Setters and observable callbacks set bits in mDirtyFlags, and executeBindings re-applies only
 * the views whose bits are set. Click handling goes through _internalCallbackOnClick, which reads
 * the fragment only at the moment of the tap. mDirtyFlags is shared state, and each access to it
 * synchronizes on the binding.
 */
package com.talrilor.kivihealth.databinding;

import android.view.View;

public class LayoutCommunicationTemplateExpandBindingImpl extends LayoutCommunicationTemplateExpandBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives four view ids slots 5 to 8; slot 0 is the root, slots 1 and 2 are the two Groups,
        // and slots 3 and 4 are the SMS and email texts.
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewSms, 5);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageSms, 6);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewEmail, 7);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageEmail, 8);
    }
    public final androidx.constraintlayout.widget.Group mboundView1;
    public final androidx.constraintlayout.widget.Group mboundView2;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener mCallback6;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener mCallback5;

    public LayoutCommunicationTemplateExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutCommunicationTemplateExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes emailText and slot 3 becomes smsText; emailContainer is viewEmail at slot
        // 7, and smsContainer is viewSms at slot 5.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.emailText.setTag(null);
        this.smsText.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.Group) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 2 routes email-text taps and source id 1 routes SMS-text taps into
        // _internalCallbackOnClick.
        mCallback6 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        // The first pass sets bit 4, which is the only bit that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 4 is part of all three masks in executeBindings, so a full invalidation
                // re-applies both visibilities and the listeners.
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 152 is the fragment and id 453 the observable; any other id returns false.
        if (152 == variableId) {
            setFragment((com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment) variable);
        }
        else if (453 == variableId) {
            setObservable((com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFragment(com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment Fragment) {
        // The fragment bit 0x2 appears in no mask in executeBindings, because the fragment is read
        // only when a click arrives, so no view needs updating.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }
    @Override
    public final void setObservable(com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable Observable) {
        // Registers this binding as a listener in local slot 0 and replaces any earlier
        // registration, so the observable's later property changes arrive in onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(453);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObservable(com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable Observable, int fieldId) {
        // Field id 0 reports that the whole object changed and sets bit 0, which refreshes both
        // Groups; id 505 sets bit 2 and id 137 sets bit 3, which refresh only the email Group or
        // only the SMS Group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 505) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        int observableEmailSentByOtherPlanVisibility = 0;
        int observableSmsSentByOtherPlanVisibility = 0;
        com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable observable = mObservable;

        // 0x1d covers bits 0, 2, 3 and 4, that is, every bit except the fragment bit.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x15L) != 0) {

                    // With no observable, both values stay 0, which equals View.VISIBLE, so both
                    // Groups are shown.
                    if (observable != null) {
                        observableEmailSentByOtherPlanVisibility = observable.emailSentByOtherPlanVisibility;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (observable != null) {
                        observableSmsSentByOtherPlanVisibility = observable.smsSentByOtherPlanVisibility;
                    }
            }
        }
        // 0x15 covers bits 0, 2 and 4: a change to id 505 alone updates only mboundView1, and a
        // change to id 137 (bit 3, mask 0x19) updates only mboundView2.
        if ((dirtyFlags & 0x15L) != 0) {
            this.mboundView1.setVisibility(observableEmailSentByOtherPlanVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.mboundView2.setVisibility(observableSmsSentByOtherPlanVisibility);
        }
        // Listeners are attached only on a full invalidation; later passes leave them in place.
        if ((dirtyFlags & 0x10L) != 0) {
            this.emailText.setOnClickListener(mCallback6);
            this.smsText.setOnClickListener(mCallback5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        switch(sourceId) {
            case 2: {
                // Reads the fragment at tap time, so a tap with no fragment set is ignored rather
                // than failing; email passes 1 and SMS passes 0.
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openCommunicationTemplates(1);
                }
                break;
            }
            case 1: {
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment fragment = mFragment;
                if (fragment != null) {
                    fragment.openCommunicationTemplates(0);
                }
                break;
            }
            default: {
            }
        }
    }

    // bit 0: observable, bit 1: fragment, bits 2 and 3: observable properties, bit 4: rebind everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
