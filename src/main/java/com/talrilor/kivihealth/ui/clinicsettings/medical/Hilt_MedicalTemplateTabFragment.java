/*
 * Adds Hilt fragment wiring on top of BaseFragment for MedicalTemplateTabFragment, which must
 * extend this class because both onAttach overloads cast this to it. A FragmentContextWrapper is
 * built once, after attach, and handed out by getContext. f lazily builds a single
 * FragmentComponentManager and returns its f result. Attach runs the entry point cast once per
 * instance, and onGetLayoutInflater wraps each inflater in a fresh FragmentContextWrapper.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseFragment;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_MedicalTemplateTabFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set on the first attach so the cast runs once; super.onAttach(context) can itself call
     * onAttach(Activity), which would otherwise repeat it.
     */
    public boolean injected;

    /**
     * Volatile so a thread that reads it outside componentLock sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean needsContextFix;

    /**
     * Only the first call, while contextWrapper is null, builds the wrapper and stores the
     * FragmentGetContextFix.a result, so both values stay fixed even if the base context later
     * changes or becomes null.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, or once the base context is null with needsContextFix false,
        // there is no context to offer; with needsContextFix true, the stored wrapper is returned
        // even though the base context is null.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }

        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            // The second null check, made under the lock, stops two threads that both passed the
            // first check from building two managers.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper();

        if (injected) {
            return;
        }

        injected = true;
        // The entry point has no members to inject; only the component and fragment types are checked.
        MedicalTemplateTabFragment_GeneratedInjector injector = (MedicalTemplateTabFragment_GeneratedInjector) f();
        MedicalTemplateTabFragment fragment = (MedicalTemplateTabFragment) this;
        injector.getClass();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Holds on the first attach, when contextWrapper is still null, or when
        // FragmentComponentManager.b of the stored wrapper is this same activity.
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.b(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        initContextWrapper();

        if (injected) {
            return;
        }

        injected = true;
        // The entry point has no members to inject; only the component and fragment types are checked.
        MedicalTemplateTabFragment_GeneratedInjector injector = (MedicalTemplateTabFragment_GeneratedInjector) f();
        MedicalTemplateTabFragment fragment = (MedicalTemplateTabFragment) this;
        injector.getClass();
    }
}
