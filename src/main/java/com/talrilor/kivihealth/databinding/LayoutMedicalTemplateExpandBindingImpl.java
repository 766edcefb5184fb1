/*
 * Drives the expandable medical-template section of clinic settings. Visibilities of four view
 * groups and of the leading icon come from a ClinicSettingsObservable, and four labels each open
 * the medical template tab screen on their own tab. Setters and observable change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits
 * under the lock and updates just the views whose bits are set. Click listeners are built once in
 * the constructor and attached on a bind where invalidateAll has set the full-refresh bit.
 */
package com.talrilor.kivihealth.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.os.BundleKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrilor.kividoctors.R;
import com.talrilor.kivihealth.base.BaseFragment;
import com.talrilor.kivihealth.base.BaseViewModel;
import com.talrilor.kivihealth.generated.callback.OnClickListener;
import com.talrilor.kivihealth.model.response.MedicalTemplates;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsViewModel;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;

import kotlin.Pair;

public class LayoutMedicalTemplateExpandBindingImpl extends LayoutMedicalTemplateExpandBinding implements OnClickListener.Listener {

    /**
     * Id slots 11 to 28 hold views found by id; slots 1 to 10 are tagged views, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Group groupPrimary;
    public final Group groupSecondary;
    public final Group groupTertiary;
    public final Group groupQuaternary;
    /**
     * Each listener carries the source id its clicks pass to _internalCallbackOnClick; the name
     * suffix is not that id, for example mcallback104 sends 4.
     */
    public final OnClickListener mcallback104;
    public final OnClickListener mcallback106;
    public final OnClickListener mcallback107;
    public final OnClickListener mcallback105;

    /**
     * Bits: 0x1 observable replaced or all its properties changed, 0x2 fragment, 0x4 to 0x40 one
     * observable property each, 0x80 full refresh; -1 starts with every bit set.
     */
    public long mDirtyFlags = -1L;


    static {
        sViewsWithIds.put(R.id.viewTopParent, 11);
        sViewsWithIds.put(R.id.imageProcedure, 12);
        sViewsWithIds.put(R.id.viewAboveTreatmentPlan, 13);
        sViewsWithIds.put(R.id.imageTreatmentPlan, 14);
        sViewsWithIds.put(R.id.viewAboveEHR, 15);
        sViewsWithIds.put(R.id.imageEHR, 16);
        sViewsWithIds.put(R.id.viewAboveDischarge, 17);
        sViewsWithIds.put(R.id.imageDischarge, 18);
        sViewsWithIds.put(R.id.textDischarge, 19);
        sViewsWithIds.put(R.id.textComingSoonDischarge, 20);
        sViewsWithIds.put(R.id.viewAboveIpdNotes, 21);
        sViewsWithIds.put(R.id.imageIpdNotes, 22);
        sViewsWithIds.put(R.id.textIpdNotes, 23);
        sViewsWithIds.put(R.id.textComingSoonIpdNotes, 24);
        sViewsWithIds.put(R.id.viewAboveCareProgram, 25);
        sViewsWithIds.put(R.id.imageCareProgram, 26);
        sViewsWithIds.put(R.id.textCareProgram, 27);
        sViewsWithIds.put(R.id.textComingSoonCareProgram, 28);
    }

    public LayoutMedicalTemplateExpandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 covers the root, ten tagged slots and eighteen id slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private LayoutMedicalTemplateExpandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so primaryLabel is slot 5, secondaryLabel
        // 9, tertiaryLabel 1, quaternaryLabel 3 and dividerView4 slot 7; a type mismatch at any
        // slot throws ClassCastException.
        super(bindingComponent, root
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[9]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (View) bindings[25]
                , (View) bindings[17]
                , (View) bindings[15]
                , (View) bindings[7]
                , (View) bindings[21]
                , (View) bindings[13]
                , (View) bindings[11]
                );
        // Clearing these tags removes the binding markers that mapBindings read, for every tagged
        // slot 1 to 10.
        this.leadingIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.groupPrimary = (Group) bindings[10];
        this.groupPrimary.setTag(null);
        this.groupSecondary = (Group) bindings[2];
        this.groupSecondary.setTag(null);
        this.groupTertiary = (Group) bindings[4];
        this.groupTertiary.setTag(null);
        this.groupQuaternary = (Group) bindings[6];
        this.groupQuaternary.setTag(null);
        this.primaryLabel.setTag(null);
        this.secondaryLabel.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.quaternaryLabel.setTag(null);
        this.dividerView4.setTag(null);
        setRootTag(root);
        // listeners
        mcallback104 = new OnClickListener(this, 4);
        mcallback106 = new OnClickListener(this, 2);
        mcallback107 = new OnClickListener(this, 3);
        mcallback105 = new OnClickListener(this, 1);
        // Runs after the listeners are created, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; every mask in executeBindings includes it, so all views are
                // updated.
                mDirtyFlags = 0x80L;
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
    public final void setObservable(ClinicSettingsObservable Observable) {
        // Registers the observable as local field 0, so its property changes arrive through
        // onFieldChange with localFieldId 0; any earlier observable in that slot is replaced.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            // Bit 0x1 is in every visibility mask, so a new observable recomputes all five
            // visibilities.
            mDirtyFlags |= 0x1L;
         }
        notifyPropertyChanged(453);
        requestRebind();
    }
    @Override
    public final void setFragment(ClinicSettingsFragment Fragment) {
        // The fragment is not observed; it is only read at click time, and bit 0x2 is in no mask
        // that updates views.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other slot is ignored.
                return onChangeObservable((ClinicSettingsObservable) object, fieldId);
        }
        return false;
    }
    // Field ids are the generated binding resource ids of the observable's properties
    private boolean onChangeObservable(ClinicSettingsObservable Observable, int fieldId) {
        // Field id 0 signals that every property may have changed, so it sets the same bit as
        // replacing the observable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 476) {
            // Each property id here sets its own bit; executeBindings pairs 0x4 with the secondary
            // group, 0x8 tertiary, 0x10 quaternary, 0x20 leading icon and 0x40 primary group.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 434) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 429) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 430) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 143) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Returning false tells the framework this change needs no rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving mid-bind sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works on the same observable.
        ClinicSettingsObservable observable = mObservable;
        int quaternaryVisibility;
        int leadingVisibility;
        int primaryVisibility;
        int tertiaryVisibility;
        int secondaryVisibility;
        // 0xfd is every bit except 0x2, so a fragment-only change skips this work.
        if ((0xfdL & dirtyFlags) != 0L) {
            // Each mask is the property's own bit plus 0x1 and 0x80; with a null observable the
            // result is 0, View.VISIBLE. Example: a change to property id 434 gives dirtyFlags
            // 0x8, which matches only 0x89, so only the tertiary group is updated.
            quaternaryVisibility = (dirtyFlags & 0x91L) != 0L && observable != null ? observable.quaternaryGroupVisibility : 0;
            if ((dirtyFlags & 0xa1L) != 0L && observable != null) {
                leadingVisibility = observable.leadingIconVisibility;
            } else {
                leadingVisibility = 0;
            }
            primaryVisibility = (dirtyFlags & 0xc1L) != 0L && observable != null ? observable.primaryGroupVisibility : 0;
            tertiaryVisibility = (dirtyFlags & 0x89L) != 0L && observable != null ? observable.tertiaryGroupVisibility : 0;
            secondaryVisibility = (dirtyFlags & 0x85L) != 0L && observable != null ? observable.secondaryGroupVisibility : 0;
        } else {
            secondaryVisibility = 0;
            quaternaryVisibility = 0;
            leadingVisibility = 0;
            primaryVisibility = 0;
            tertiaryVisibility = 0;
        }
        if ((0xa1L & dirtyFlags) != 0L) {
            // The leading-icon visibility also drives secondaryLabel and dividerView4.
            this.leadingIcon.setVisibility(leadingVisibility);
            this.secondaryLabel.setVisibility(leadingVisibility);
            this.dividerView4.setVisibility(leadingVisibility);
        }
        if ((0xc1L & dirtyFlags) != 0L) {
            this.groupPrimary.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0x85L) != 0L) {
            this.groupSecondary.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            this.groupTertiary.setVisibility(tertiaryVisibility);
        }
        if ((dirtyFlags & 0x91L) != 0L) {
            this.groupQuaternary.setVisibility(quaternaryVisibility);
        }
        // 0x80 is set only by invalidateAll, so listeners are attached on full refreshes, not on
        // each property change.
        if ((dirtyFlags & 0x80L) != 0L) {
            // Resulting tabs: the primary label opens tab 2, secondary tab 3, tertiary tab 0 and
            // quaternary tab 1.
            this.primaryLabel.setOnClickListener(mcallback107);
            this.secondaryLabel.setOnClickListener(mcallback104);
            this.tertiaryLabel.setOnClickListener(mcallback105);
            this.quaternaryLabel.setOnClickListener(mcallback106);
        }
    }

    // Each source id opens the medical template screen on the matching tab
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Source id n maps to tab position n - 1, for example id 3 navigates with tabPos 2.
        RouteDestination.ClinicSettingsFlow.MedicalTemplateTabFragment destination = RouteDestination.ClinicSettingsFlow.MedicalTemplateTabFragment.INSTANCE;

        switch(sourceId) {
            case 1: {
                // A click before setFragment has been called does nothing.
                BaseFragment fragment = mFragment;
                if (fragment != null) {
                    BaseViewModel model = fragment.getViewModel();
                    Pair pair = new Pair<>("tabPos", 0);
                    // The fragment's view model must be a ClinicSettingsViewModel or this cast
                    // throws ClassCastException; the bundle carries the tab under "tabPos" and the
                    // templates under "module_visibility".
                    MedicalTemplates templates = ((ClinicSettingsViewModel) fragment.getViewModel()).getMedicalTemplates();
                    model.navigate(destination, BundleKt.bundleOf(pair, new Pair<>("module_visibility", templates)));
                }
                break;
            }
            case 2: {
                BaseFragment fragment = mFragment;
                if (fragment != null) {
                    BaseViewModel model = fragment.getViewModel();
                    Pair pair = new Pair<>("tabPos", 1);
                    MedicalTemplates templates = ((ClinicSettingsViewModel) fragment.getViewModel()).getMedicalTemplates();
                    model.navigate(destination, BundleKt.bundleOf(pair, new Pair<>("module_visibility", templates)));
                }
                break;
            }
            case 3: {
                BaseFragment fragment = mFragment;
                if (fragment != null) {
                    BaseViewModel model = fragment.getViewModel();
                    Pair pair = new Pair<>("tabPos", 2);
                    MedicalTemplates templates = ((ClinicSettingsViewModel) fragment.getViewModel()).getMedicalTemplates();
                    model.navigate(destination, BundleKt.bundleOf(pair, new Pair<>("module_visibility", templates)));
                }
                break;
            }
            case 4: {
                BaseFragment fragment = mFragment;
                if (fragment != null) {
                    BaseViewModel model = fragment.getViewModel();
                    Pair pair = new Pair<>("tabPos", 3);
                    MedicalTemplates templates = ((ClinicSettingsViewModel) fragment.getViewModel()).getMedicalTemplates();
                    model.navigate(destination, BundleKt.bundleOf(pair, new Pair<>("module_visibility", templates)));
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows this binding does not hold that variable.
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
