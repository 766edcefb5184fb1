/*
 * Binds the clinic settings layout to a ClinicSettingsObservable and a ClinicSettingsFragment.
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits, reads the observable's visibility fields for the bits
 * that are set, applies them to the matching views and included-layout roots, and passes the
 * observable and fragment down to four included bindings. Click listeners are created once in the
 * constructor and attached on the first full bind. Every click is routed through
 * _internalCallbackOnClick, which either calls a toggle method on the fragment or asks its view
 * model to navigate. The constructor ends in invalidateAll, so the first pass binds everything.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseFragment;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;

public class FragmentClinicSettingsBindingImpl extends FragmentClinicSettingsBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: the parent view index, the slot the included binding takes
     * in the bindings array, and the layout to inflate. For example, the medical template layout
     * sits inside the view at index 7, and its binding lands at index 23, which the constructor
     * casts to LayoutMedicalTemplateExpandBinding.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;
    /**
     * Views found by id rather than by binding, mapped to array slots 27 to 33; slots 29 to 33 end
     * up in the view fields.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener carries a fixed source id and forwards clicks to _internalCallbackOnClick.
     * They are final, so the same instances are reused across every rebind.
     */
    public final OnClickListener imageViewCommunicationListener;
    public final OnClickListener medicalTemplateTitleListener;
    public final OnClickListener imageViewPrintSettingsListener;
    public final OnClickListener consultationSettingsTitleListener;
    public final OnClickListener imageViewAdminSettingsListener;
    public final OnClickListener imageViewMedicalTemplateArrowListener;
    public final OnClickListener partnerConsultationArrowListener;
    public final OnClickListener adminSettingsTitleListener;
    public final OnClickListener layoutPartnerConsultationSettingsListener;
    public final OnClickListener printSettingsIconListener;
    public final OnClickListener imageViewAdminSettingsArrowListener;
    public final OnClickListener textViewMedicalTemplateListener;
    public final OnClickListener imageViewTabListener;
    public final OnClickListener textViewPrintSettingsListener;
    public final OnClickListener medicalTemplatesImageViewListener;
    public final OnClickListener communicationTemplateTitleListener;
    /**
     * Pending-work bits, guarded by synchronized(this). 0x1 means the observable was replaced, 0x2
     * to 0x10 mark the other observed slots, 0x20 means the fragment was replaced, 0x40 to 0x8000
     * are one bit per observable property, and 0x10000 requests a full rebind. The value starts at
     * -1 until the constructor's invalidateAll sets it to 0x10000.
     */
    public long mDirtyFlags = -1L;

    static {
        // 34 is the number of array slots mapBindings fills, indices 0 to 33.
        sIncludes = new IncludedLayouts(34);
        sIncludes
                .setIncludes(7, new String[]{"layout_medical_template_expand"}, new int[]{23},
                        new int[]{R.layout.layout_medical_template_expand});
        sIncludes.setIncludes(11, new String[]{"layout_print_setting_expand"}, new int[]{24},
                new int[]{R.layout.layout_print_setting_expand});
        sIncludes.setIncludes(15, new String[]{"layout_communication_template_expand"}, new int[]{25},
                new int[]{R.layout.layout_communication_template_expand});
        sIncludes.setIncludes(19, new String[]{"layout_admin_settings_expand"}, new int[]{26},
                new int[]{R.layout.layout_admin_settings_expand});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 27);
        sViewsWithIds.put(R.id.icon_jhh_settings, 28);
        sViewsWithIds.put(R.id.view_netmeds_consultation_settings, 29);
        sViewsWithIds.put(R.id.view_medical_template, 30);
        sViewsWithIds.put(R.id.view_print_settings, 31);
        sViewsWithIds.put(R.id.view_communication_template, 32);
        sViewsWithIds.put(R.id.view_admin_settings, 33);
    }

    /**
     * mapBindings walks the inflated root once and returns a 34-entry array laid out as sIncludes
     * and sViewsWithIds describe; the private constructor then unpacks it.
     */
    public FragmentClinicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private FragmentClinicSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, @Nullable Object[] bindings) {
        // Each cast takes a fixed array index, e.g. index 1 is layoutConsultationSettings and
        // index 23 the medical template include. An index that disagrees with the position
        // mapBindings assigned fails the cast at run time.
        super(bindingComponent, root
                , (ImageView) bindings[22]
                , (ImageView) bindings[18]
                , (ImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[19]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[20]
                , (ImageView) bindings[16]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (ImageView) bindings[12]
                , (LayoutAdminSettingsExpandBinding) bindings[26]
                , (LayoutCommunicationTemplateExpandBinding) bindings[25]
                , (LayoutMedicalTemplateExpandBinding) bindings[23]
                , (LayoutPrintSettingExpandBinding) bindings[24]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[13]
                , (View) bindings[33]
                , (View) bindings[32]
                , (View) bindings[3]
                , (View) bindings[30]
                , (View) bindings[29]
                , (View) bindings[31]
        );
        // Clears the tag on each view that carries a listener or a bound value; the id-only views
        // in slots 29 to 33 are left untouched.
        this.imageViewAdminSettingsArrow.setTag(null);
        this.imageViewAdminSettings.setTag(null);
        this.imageViewMedicalTemplateArrow.setTag(null);
        this.imageViewCommunication.setTag(null);
        this.layoutAdminSettingsExpand.setTag(null);
        this.layoutCommunicationExpand.setTag(null);
        this.layoutConsultationSettings.setTag(null);
        this.layoutMedicalTemplateExpand.setTag(null);
        this.layoutPrintSettingsExpand.setTag(null);
        this.imageViewPrintSettings.setTag(null);
        this.imageViewTab.setTag(null);
        this.medicalTemplatesImageView.setTag(null);
        this.partnerConsultationArrow.setTag(null);
        this.printSettingsIcon.setTag(null);
        // Links each included binding to this one, so that a rebind request from an included
        // binding is scheduled through this binding.
        setContainedBinding(this.adminSettingsBinding);
        setContainedBinding(this.communicationTemplateBinding);
        setContainedBinding(this.medicalTemplateBinding);
        setContainedBinding(this.printSettingBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.layoutPartnerConsultationSettings.setTag(null);
        this.adminSettingsTitle.setTag(null);
        this.communicationTemplateTitle.setTag(null);
        this.consultationSettingsTitle.setTag(null);
        this.medicalTemplateTitle.setTag(null);
        this.textViewMedicalTemplate.setTag(null);
        this.textViewPrintSettings.setTag(null);
        this.viewConsultationSettings.setTag(null);
        // Stores this binding as the root's tag, so the root view can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        imageViewCommunicationListener = new OnClickListener(this, 10);
        medicalTemplateTitleListener = new OnClickListener(this, 6);
        imageViewPrintSettingsListener = new OnClickListener(this, 14);
        consultationSettingsTitleListener = new OnClickListener(this, 1);
        imageViewAdminSettingsListener = new OnClickListener(this, 13);
        imageViewMedicalTemplateArrowListener = new OnClickListener(this, 7);
        partnerConsultationArrowListener = new OnClickListener(this, 3);
        adminSettingsTitleListener = new OnClickListener(this, 15);
        layoutPartnerConsultationSettingsListener = new OnClickListener(this, 2);
        printSettingsIconListener = new OnClickListener(this, 8);
        imageViewAdminSettingsArrowListener = new OnClickListener(this, 16);
        textViewMedicalTemplateListener = new OnClickListener(this, 4);
        imageViewTabListener = new OnClickListener(this, 11);
        textViewPrintSettingsListener = new OnClickListener(this, 9);
        medicalTemplatesImageViewListener = new OnClickListener(this, 5);
        communicationTemplateTitleListener = new OnClickListener(this, 12);
        // Sets the full-rebind bit and schedules the first executeBindings, which is the pass that
        // attaches these listeners.
        invalidateAll();
    }

    @Override
    public final void setObservable(@Nullable ClinicSettingsObservable Observable) {
        // Registering in slot 0 means a later property change on this observable arrives as
        // onFieldChange(0, ..., fieldId). Passing null drops the previous registration.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            // Bit 0x1 is part of all ten visibility masks in executeBindings and of the pass-down
            // mask 0x10001. Replacing the observable therefore re-reads every visibility field and
            // hands the new object to the included bindings.
            mDirtyFlags |= 0x1L;
        }
        // The binding is itself observable, so listeners on it are told the variable changed
        // before the rebind is scheduled.
        notifyPropertyChanged(453);
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four included bindings has dirty
        // state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (medicalTemplateBinding.hasPendingBindings()) {
            return true;
        }
        if (printSettingBinding.hasPendingBindings()) {
            return true;
        }
        if (communicationTemplateBinding.hasPendingBindings()) {
            return true;
        }
        if (adminSettingsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of OR-ing into them. 0x10000 alone matches every mask in
            // executeBindings, so any finer bits would be redundant in a full pass.
            mDirtyFlags = 0x10000L;
        }
        // The included bindings are invalidated too, so their next executeBindingsOn rebinds them
        // fully.
        medicalTemplateBinding.invalidateAll();
        printSettingBinding.invalidateAll();
        communicationTemplateBinding.invalidateAll();
        adminSettingsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Slots 1 to 3 react only to a whole-object change (field id 0), setting one bit each. Any
     * other field id returns false, which means no rebind is requested.
     */
    public final boolean onChangeAdminSettings(int LocalFieldId) {
        switch (LocalFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCommunicationTemplate(int LocalFieldId) {
        switch (LocalFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeMedicalTemplate(int LocalFieldId) {
        switch (LocalFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    // the cases other than 0 are ids of the observable's bindable properties
    public final boolean onChangeObservable(int LocalFieldId) {
        switch (LocalFieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Example: a change to property 203 sets 0x40. In executeBindings, only mask 0x10041
            // tests that bit, so only consultationSettingsVisibility is re-read and applied to
            // layoutConsultationSettings.
            case 203: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 475: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case 447: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case 433: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case 252: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case 254: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case 76: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 246: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            case 244: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Snapshotting and zeroing the flags under the lock means a change arriving while views
        // are being updated sets fresh bits and triggers another pass, rather than being lost.
        long DirtyFlags;
        synchronized (this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fragment and observable are read once into locals, so every step of this pass uses
        // the same pair even if a setter runs meanwhile.
        ClinicSettingsFragment _Fragment = this.mFragment;
        // Each local defaults to 0, which is View.VISIBLE, so a null observable leaves the
        // affected views visible.
        int viewGoneWhileMedicalTemplate = 0;
        int viewGoneWhileAdminSettings = 0;
        int viewGoneWhilePrintSetting = 0;
        int viewGoneWhileCommunicationTemplate = 0;
        int viewGoneWhilePrintSettingOpenInverse = 0;
        int viewGoneWhileMedicalTemplateOpenInverse = 0;
        int viewGoneWhileAdminSettingsOpenInverse = 0;
        int medicalTemplateLayoutVisibility = 0;
        int communicationTemplateRootVisibility = 0;
        ClinicSettingsObservable Observable = this.mObservable;
        int viewGoneWhileCommunicationTemplateOpenInverse = 0;
        // 0x1FFC1 is the union of every bit that leads to reading an observable field (0x1, 0x40
        // through 0x8000, and 0x10000); if none is set, all reads are skipped.
        if ((DirtyFlags & 0x1FFC1L) != 0) {

            // Each inner mask pairs one property bit with 0x1 and 0x10000. For example, 0x10201
            // re-reads medicalTemplateVisibility when property 433 changed, the observable was
            // replaced, or everything was invalidated.
            if ((DirtyFlags & 0x10201L) != 0) {

                if (Observable != null) {
                    medicalTemplateLayoutVisibility = Observable.medicalTemplateVisibility;
                }
            }
            if ((DirtyFlags & 0x10041L) != 0) {

                if (Observable != null) {
                    viewGoneWhilePrintSetting = Observable.consultationSettingsVisibility;
                }


            }
            // adminSettingsExpandVisibility is later applied to the admin settings include's root
            // view.
            if ((DirtyFlags & 0x18001L) != 0) {

                if (Observable != null) {
                    viewGoneWhileAdminSettings = Observable.adminSettingsExpandVisibility;
                }


            }
            // adminSettingsVisibility is later applied to layoutAdminSettingsExpand.
            if ((DirtyFlags & 0x14001L) != 0) {

                if (Observable != null) {
                    viewGoneWhileCommunicationTemplate = Observable.adminSettingsVisibility;
                }


            }
            // communicationTemplateVisibility is later applied to layoutCommunicationExpand.
            if ((DirtyFlags & 0x11001L) != 0) {

                if (Observable != null) {
                    viewGoneWhileMedicalTemplate = Observable.communicationTemplateVisibility;
                }


            }
            // printSettingVisibility feeds two views below: layoutPrintSettingsExpand and
            // viewConsultationSettings.
            if ((DirtyFlags & 0x10081L) != 0) {

                if (Observable != null) {
                    viewGoneWhilePrintSettingOpenInverse = Observable.printSettingVisibility;
                }


            }
            if ((DirtyFlags & 0x10801L) != 0) {

                if (Observable != null) {
                    viewGoneWhileMedicalTemplateOpenInverse = Observable.printSettingExpandVisibility;
                }


            }
            if ((DirtyFlags & 0x10401L) != 0) {

                if (Observable != null) {
                    viewGoneWhileAdminSettingsOpenInverse = Observable.medicalTemplateExpandVisibility;
                }


            }
            if ((DirtyFlags & 0x10101L) != 0) {

                if (Observable != null) {
                    viewGoneWhileCommunicationTemplateOpenInverse = Observable.partnerConsultationVisibility;
                }


            }
            if ((DirtyFlags & 0x12001L) != 0) {

                if (Observable != null) {
                    communicationTemplateRootVisibility = Observable.communicationTemplateExpandVisibility;
                }


            }


        }
        // Listeners are attached only on a full rebind. The listener objects are final and read
        // mFragment at click time, so a fragment change needs no reattachment.
        if ((DirtyFlags & 0x10000L) != 0) {

            this.imageViewAdminSettingsArrow.setOnClickListener(imageViewAdminSettingsArrowListener);
            this.imageViewAdminSettings.setOnClickListener(imageViewAdminSettingsListener);
            this.imageViewMedicalTemplateArrow.setOnClickListener(imageViewMedicalTemplateArrowListener);
            this.imageViewCommunication.setOnClickListener(imageViewCommunicationListener);
            this.imageViewPrintSettings.setOnClickListener(imageViewPrintSettingsListener);
            this.imageViewTab.setOnClickListener(imageViewTabListener);
            this.medicalTemplatesImageView.setOnClickListener(medicalTemplatesImageViewListener);
            this.partnerConsultationArrow.setOnClickListener(partnerConsultationArrowListener);
            this.printSettingsIcon.setOnClickListener(printSettingsIconListener);
            this.layoutPartnerConsultationSettings.setOnClickListener(layoutPartnerConsultationSettingsListener);
            this.adminSettingsTitle.setOnClickListener(adminSettingsTitleListener);
            this.communicationTemplateTitle.setOnClickListener(communicationTemplateTitleListener);
            this.consultationSettingsTitle.setOnClickListener(consultationSettingsTitleListener);
            this.medicalTemplateTitle.setOnClickListener(medicalTemplateTitleListener);
            this.textViewMedicalTemplate.setOnClickListener(textViewMedicalTemplateListener);
            this.textViewPrintSettings.setOnClickListener(textViewPrintSettingsListener);
        }
        // The mask that guarded the read also guards the write. A view's visibility is only
        // touched when its source was just re-read; otherwise the local still holds its default of
        // 0.
        if ((DirtyFlags & 0x14001L) != 0) {

            this.layoutAdminSettingsExpand.setVisibility(viewGoneWhileCommunicationTemplate);
        }
        if ((DirtyFlags & 0x11001L) != 0) {

            this.layoutCommunicationExpand.setVisibility(viewGoneWhileMedicalTemplate);
        }
        if ((DirtyFlags & 0x10041L) != 0) {

            this.layoutConsultationSettings.setVisibility(viewGoneWhilePrintSetting);
        }
        if ((DirtyFlags & 0x10201L) != 0) {

            this.layoutMedicalTemplateExpand.setVisibility(medicalTemplateLayoutVisibility);
        }
        if ((DirtyFlags & 0x10081L) != 0) {

            this.layoutPrintSettingsExpand.setVisibility(viewGoneWhilePrintSettingOpenInverse);
            this.viewConsultationSettings.setVisibility(viewGoneWhilePrintSettingOpenInverse);
        }
        if ((DirtyFlags & 0x18001L) != 0) {

            // Visibility of an included layout is set on its binding's root view.
            this.adminSettingsBinding.getRoot().setVisibility(viewGoneWhileAdminSettings);
        }
        // 0x10020 covers a fragment change or a full rebind. The fragment goes to all four
        // included bindings, two of which use differently named setters.
        if ((DirtyFlags & 0x10020L) != 0) {

            this.adminSettingsBinding.setClinicSettingsFragment(_Fragment);
            this.communicationTemplateBinding.setFragment(_Fragment);
            this.medicalTemplateBinding.setFragment(_Fragment);
            this.printSettingBinding.setClinicSettingsFragment(_Fragment);
        }
        // 0x10001 means the observable object is passed down on replacement or full rebind, but
        // not on a single property change.
        if ((DirtyFlags & 0x10001L) != 0) {

            this.adminSettingsBinding.setObservable(Observable);
            this.communicationTemplateBinding.setObservable(Observable);
            this.medicalTemplateBinding.setObservable(Observable);
            this.printSettingBinding.setClinicSettingsObservable(Observable);
        }
        if ((DirtyFlags & 0x12001L) != 0) {

            this.communicationTemplateBinding.getRoot().setVisibility(communicationTemplateRootVisibility);
        }
        if ((DirtyFlags & 0x10401L) != 0) {

            this.medicalTemplateBinding.getRoot().setVisibility(viewGoneWhileAdminSettingsOpenInverse);
        }
        if ((DirtyFlags & 0x10801L) != 0) {

            this.printSettingBinding.getRoot().setVisibility(viewGoneWhileMedicalTemplateOpenInverse);
        }
        if ((DirtyFlags & 0x10101L) != 0) {

            this.layoutPartnerConsultationSettings.setVisibility(viewGoneWhileCommunicationTemplateOpenInverse);
        }
        // The included bindings run after this binding has pushed the new variables into them, so
        // they bind against the current fragment and observable in the same pass.
        executeBindingsOn(medicalTemplateBinding);
        executeBindingsOn(printSettingBinding);
        executeBindingsOn(communicationTemplateBinding);
        executeBindingsOn(adminSettingsBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Propagated to the included bindings, so that they observe with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        medicalTemplateBinding.setLifecycleOwner(lifecycleOwner);
        printSettingBinding.setLifecycleOwner(lifecycleOwner);
        communicationTemplateBinding.setLifecycleOwner(lifecycleOwner);
        adminSettingsBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int LocalFieldId, Object object, int fieldId) {
        switch (LocalFieldId) {
            case 0:
                return onChangeObservable(fieldId);
            case 1:
                return onChangeAdminSettings(fieldId);
            case 2:
                return onChangeCommunicationTemplate(fieldId);
            case 3:
                return onChangeMedicalTemplate(fieldId);
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setFragment(@Nullable ClinicSettingsFragment Fragment) {
        // Unlike setObservable, there is no registration, so nothing inside the fragment is
        // observed; only replacing the fragment sets bit 0x20.
        this.mFragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Looked up once per click and shared by sources 2, 3 and 4, which all navigate to this
        // same destination.
        RouteDestination.ClinicSettingsFlow.NetmedsConsultationFragment partnerConsultationDestination =
                RouteDestination.ClinicSettingsFlow.NetmedsConsultationFragment.INSTANCE;
        // Source ids map to actions as follows: 14, 15 and 16 toggle admin settings; 11, 12 and 13
        // toggle communication templates; 8, 9 and 10 toggle print settings; 5, 6 and 7 toggle
        // medical templates; 1 to 4 navigate through the fragment's view model. For example, a tap
        // on imageViewAdminSettings (id 13) calls toggleCommunicationTemplates.
        switch (sourceId) {
            case 16: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                // With no fragment set, the click is dropped silently; every case below follows
                // the same pattern, so clicks before setFragment do nothing.
                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleAdminSettings();
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleCommunicationTemplates();
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;

                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {

                    Fragment.toggleAdminSettings();
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleAdminSettings();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;


                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleCommunicationTemplates();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleCommunicationTemplates();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.togglePrintSettings();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.togglePrintSettings();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleMedicalTemplates();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.togglePrintSettings();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleMedicalTemplates();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Fragment
                ClinicSettingsFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.toggleMedicalTemplates();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment
                BaseFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.getViewModel().navigate(partnerConsultationDestination);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // Fragment
                BaseFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    // Source 1 is the only id routed to this destination; the other navigation ids
                    // share partnerConsultationDestination.
                    Fragment.getViewModel().navigate(RouteDestination.ClinicSettingsFlow.JhhConsultationSettingsFragment.INSTANCE);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment
                BaseFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.getViewModel().navigate(partnerConsultationDestination);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment
                BaseFragment Fragment = this.mFragment;
                // Fragment != null
                boolean FragmentJavaLangObjectNull = false;


                FragmentJavaLangObjectNull = (Fragment) != (null);
                if (FragmentJavaLangObjectNull) {


                    Fragment.getViewModel().navigate(partnerConsultationDestination);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two known variable ids. A value of the wrong type fails at the
        // cast with ClassCastException, and null is passed straight through to the setter.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setObservable((ClinicSettingsObservable) variable);
        }
        else if (com.talrilor.kividoctors.BR.fragment == variableId) {
            setFragment((ClinicSettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
