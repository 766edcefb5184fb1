/*
 * Connects the expandable print-settings layout to a ClinicSettingsObservable and a
 * ClinicSettingsFragment. Setters store a variable, raise a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits, copies the observable's visibility onto four
 * Group views and, on a full invalidation, attaches click listeners to six text views. Each
 * listener carries a numeric id that comes back through _internalCallbackOnClick, where a switch
 * turns it into a fragment call: openPrintSettings with an index, or, for id 6, navigation built
 * from the fragment's view model. Changes the observable reports arrive through onFieldChange and
 * only set bits, so views change only inside executeBindings.
 */
package com.talrilor.kivihealth.databinding;

import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;

import com.talrilor.kivihealth.base.BaseFragment;
import com.talrilor.kivihealth.base.BaseViewModel;
import com.talrilor.kivihealth.model.response.AvailableModuleResponse;
import com.talrilor.kivihealth.model.response.Modules;
import com.talrilor.kivihealth.model.response.PrintSetting;
import com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsViewModel;
import com.talrilor.kivihealth.utils.navigation.RouteDestination;

import kotlin.Pair;

public class LayoutPrintSettingExpandBindingImpl extends LayoutPrintSettingExpandBinding implements com.talrilor.kivihealth.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that have no binding expression to slots 11 through 23 of the bindings
     * array; slots 0 to 10 hold the root and the views that do have expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewTopParent, 11);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageCommon, 12);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAboveInvoice, 13);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageInvoice, 14);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAboveReceipt, 15);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageReceipt, 16);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAboveEHR, 17);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageEHR, 18);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAboveReports, 19);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageReports, 20);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.textComingSoonReport, 21);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.viewAboveIPD, 22);
        sViewsWithIds.put(com.talrilor.kividoctors.R.id.imageIPD, 23);
    }
    /**
     * Pending-change bits: 0x1 means the observable was replaced or reported a whole change, 0x2
     * the fragment was replaced, 0x4 the observable's property 470 changed, and 0x8 a full
     * invalidation. Starting at -1 sets every bit until the constructor's invalidateAll overwrites
     * it with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.Group firstGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group secondGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group thirdGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group fourthGroup;
    // listeners
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener6;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener4;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener2;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener5;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener3;
    public final com.talrilor.kivihealth.generated.callback.OnClickListener tabListener1;

    public LayoutPrintSettingExpandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns 24 slots; the private constructor then
        // casts fixed slots to widget types, so a layout whose views change type at those
        // positions fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private LayoutPrintSettingExpandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six text views come from slots 1, 7, 10, 3, 5 and 9 and the six plain views from 17,
        // 22, 13, 15, 19 and 11; slot numbers, not argument names, tie each field to a layout
        // view.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The four groups sit at slots 2, 4, 6 and 8; clearing their tags, like those of the root
        // and text views, removes the binding tags the layout placed on them.
        this.firstGroup = (androidx.constraintlayout.widget.Group) bindings[2];
        this.firstGroup.setTag(null);
        this.secondGroup = (androidx.constraintlayout.widget.Group) bindings[4];
        this.secondGroup.setTag(null);
        this.thirdGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.thirdGroup.setTag(null);
        this.fourthGroup = (androidx.constraintlayout.widget.Group) bindings[8];
        this.fourthGroup.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.fourthTextView.setTag(null);
        this.fifthTextView.setTag(null);
        this.sixthTextView.setTag(null);
        setRootTag(root);
        // listeners
        tabListener6 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 6);
        tabListener4 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 4);
        tabListener2 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 2);
        tabListener5 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 5);
        tabListener3 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 3);
        tabListener1 = new com.talrilor.kivihealth.generated.callback.OnClickListener(this, 1);
        // Sets 0x8 so the first pass both applies visibility (0x8 is inside the 0xd mask) and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x8 alone drives both blocks of executeBindings, since 0x8 &
        // 0xd and 0x8 & 0x8 are both non-zero.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClinicSettingsObservable(@Nullable com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable ClinicSettingsObservable) {
        // Slot 0 replaces whatever listener it held with one on the new observable, which is why
        // onFieldChange treats local id 0 as this observable.
        updateRegistration(0, ClinicSettingsObservable);
        this.mClinicSettingsObservable = ClinicSettingsObservable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable change under BR id 453 before asking for a rebind.
        notifyPropertyChanged(453);
        super.requestRebind();
    }
    @Override
    public void setClinicSettingsFragment(@Nullable com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment ClinicSettingsFragment) {
        // The fragment is only stored and flagged with 0x2; executeBindings tests 0xd and 0x8,
        // neither containing 0x2, so setting it alone changes no view. Click handlers read the
        // field at click time.
        this.mClinicSettingsFragment = ClinicSettingsFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClinicSettingsObservable((com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClinicSettingsObservable(com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable ClinicSettingsObservable, int fieldId) {
        // fieldId 0 is a change of the whole observable and marks 0x1; property 470 marks 0x4; any
        // other property returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 470) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0 is View.VISIBLE, so with a null observable all four groups are shown.
        int clinicSettingsObservableVisibility = 0;
        com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsObservable clinicSettingsObservable = this.mClinicSettingsObservable;

        // 0xd is 0x1 | 0x4 | 0x8. After setClinicSettingsObservable the flags are 0x1, and 0x1 &
        // 0xd is 0x1, so visibility is read and applied; after setClinicSettingsFragment alone
        // they are 0x2, 0x2 & 0xd is 0, and no group is touched.
        if ((dirtyFlags & 0xdL) != 0) {



                if (clinicSettingsObservable != null) {
                    // read clinicSettingsObservable.visibility
                    clinicSettingsObservableVisibility = clinicSettingsObservable.visibility;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // One value goes to all four groups, so they always show or hide together.
            this.firstGroup.setVisibility(clinicSettingsObservableVisibility);
            this.secondGroup.setVisibility(clinicSettingsObservableVisibility);
            this.thirdGroup.setVisibility(clinicSettingsObservableVisibility);
            this.fourthGroup.setVisibility(clinicSettingsObservableVisibility);
        }
        // Only a full invalidation attaches listeners. Pairing: first text view gets id 1, second
        // id 4, third id 6, fourth id 2, fifth id 3, sixth id 5.
        if ((dirtyFlags & 0x8L) != 0) {

            this.firstTextView.setOnClickListener(tabListener1);
            this.secondTextView.setOnClickListener(tabListener4);
            this.thirdTextView.setOnClickListener(tabListener6);
            this.fourthTextView.setOnClickListener(tabListener2);
            this.fifthTextView.setOnClickListener(tabListener3);
            this.sixthTextView.setOnClickListener(tabListener5);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0) {

        // callbackArg_0 is the id a listener was built with, so the text view clicked picks the
        // case; for example fourthTextView holds tabListener2, which gives case 2 and
        // openPrintSettings(1).
        switch(callbackArg_0) {
            case 1 : {
                // localize variables for thread safety
                // clinicSettingsFragment
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment clinicSettingsFragment = this.mClinicSettingsFragment;
                // clinicSettingsFragment != null
                boolean clinicSettingsFragmentJavaLangObjectNull = false;



                // A click before the fragment is set, or after it is set to null, does nothing.
                clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
                if (clinicSettingsFragmentJavaLangObjectNull) {




                    // Ids 1 to 4 open indexes 0 to 3 in order; because secondTextView carries id
                    // 4, it opens index 3.
                    clinicSettingsFragment.openPrintSettings(0);
                }
                break;
            }
            case 2 : {
                // localize variables for thread safety
                // clinicSettingsFragment
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment clinicSettingsFragment = this.mClinicSettingsFragment;
                // clinicSettingsFragment != null
                boolean clinicSettingsFragmentJavaLangObjectNull = false;



                clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
                if (clinicSettingsFragmentJavaLangObjectNull) {




                    clinicSettingsFragment.openPrintSettings(1);
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                // clinicSettingsFragment
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment clinicSettingsFragment = this.mClinicSettingsFragment;
                // clinicSettingsFragment != null
                boolean clinicSettingsFragmentJavaLangObjectNull = false;



                clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
                if (clinicSettingsFragmentJavaLangObjectNull) {




                    clinicSettingsFragment.openPrintSettings(2);
                }
                break;
            }
            case 4 : {
                // localize variables for thread safety
                // clinicSettingsFragment
                com.talrilor.kivihealth.ui.clinicsettings.ClinicSettingsFragment clinicSettingsFragment = this.mClinicSettingsFragment;
                // clinicSettingsFragment != null
                boolean clinicSettingsFragmentJavaLangObjectNull = false;



                clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
                if (clinicSettingsFragmentJavaLangObjectNull) {




                    clinicSettingsFragment.openPrintSettings(3);
                }
                break;
            }
            case 6 : {
                // localize variables for thread safety
                // clinicSettingsFragment
                BaseFragment clinicSettingsFragment = this.mClinicSettingsFragment;
                // clinicSettingsFragment != null
                boolean clinicSettingsFragmentJavaLangObjectNull = false;



                clinicSettingsFragmentJavaLangObjectNull = (clinicSettingsFragment) != (null);
                if (clinicSettingsFragmentJavaLangObjectNull) {




                    // The cast on the next lines requires the fragment's view model to be a
                    // ClinicSettingsViewModel; otherwise this click throws a ClassCastException.
                    BaseViewModel viewModel = clinicSettingsFragment.getViewModel();
                    RouteDestination.ClinicSettingsFlow.PrintSettingTabFragment printSettingTabFragment = RouteDestination.ClinicSettingsFlow.PrintSettingTabFragment.INSTANCE;
                    // Case 6 always asks for tab position 4.
                    Pair pair = new Pair<>("tabPos", 4);
                    AvailableModuleResponse availableModules = ((ClinicSettingsViewModel) clinicSettingsFragment.getViewModel()).getAvailableModules();
                    Modules module = null;
                    PrintSetting printSetting = null;
                    // Stops at the first null: with no module response or no modules, printSetting
                    // stays null and is still put in the bundle under module_visibility.
                    if (availableModules != null && (module = availableModules.getModules()) != null) {
                        printSetting = module.getPrintSetting();
                    }
                    Pair pair1 = new Pair<>("module_visibility", printSetting);
                    Bundle bundle = BundleKt.bundleOf(pair, pair1);
                    // replace keeps its default
                    viewModel.navigate(printSettingTabFragment, bundle);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variables are routed by BR id to their setters, which cast the argument, so a wrong type
        // for a known id throws ClassCastException; any other id returns false and stores nothing.
        boolean variableSet = true;
        if (com.talrilor.kividoctors.BR.observable == variableId) {
            setClinicSettingsObservable((ClinicSettingsObservable) variable);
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
