/*
 * Base class that gives MedicalEHRFragment its Hilt wiring: it wraps the fragment's context,
 * lazily builds one component manager, routes view models through Hilt's factory and runs a
 * one-time injector check on attach. getContext and both onAttach overloads share componentContext
 * through initializeComponentContext, which builds the wrapper only once. onGetLayoutInflater
 * clones the inflater so inflated views get a wrapper tied to this fragment.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr;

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

public abstract class Hilt_MedicalEHRFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB,VM> implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the base context, built on the first attach or successful getContext call and
     * then reused, so it always wraps the first context seen.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Holds what isFragmentGetContextFixDisabled returned; while false, getContext returns null
     * whenever the base context is gone.
     */
    public boolean isContextFixed;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager created
     * on another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the injector check so it runs at most once, even when both onAttach overloads run for
     * the same attach.
     */
    public boolean injected = false;

    public final void initializeComponentContext() {
        // Only the first call builds anything; attach followed by three getContext calls still
        // yields a single wrapper.
        if (componentContext == null) {
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.isContextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Trace: before attach the base context is null and the flag starts false, so null is
        // returned and no wrapper is built; after detach with the flag true, the earlier wrapper
        // is still returned.
        if (super.getContext() == null && !isContextFixed) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, the
        // inner one keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt's fragment factory as the delegate it wraps.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The flag is set before the check, so a failing cast below is not retried on a later
        // attach.
        if (!injected) {
            injected = true;
            // No members to inject; the component is only type- and null-checked.
            MedicalEHRFragment_GeneratedInjector injector = (MedicalEHRFragment_GeneratedInjector) generatedComponent();
            MedicalEHRFragment fragment = (MedicalEHRFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Read before initializeComponentContext so a wrapper left from an earlier attach is
        // compared with the new activity; on a first attach it is null and the condition holds.
        ViewComponentManager.FragmentContextWrapper wrappedActivities = componentContext;

        // The condition is true only when no wrapper exists yet or the existing wrapper unwraps to
        // this same activity.
        Preconditions.a(wrappedActivities == null || FragmentComponentManager.findActivity(wrappedActivities) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();

        if (!injected) {
            injected = true;
            // No members to inject; the component is only type- and null-checked.
            MedicalEHRFragment_GeneratedInjector injector = (MedicalEHRFragment_GeneratedInjector) generatedComponent();
            MedicalEHRFragment fragment = (MedicalEHRFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a fresh wrapper around the inflater tied to this fragment, so views
        // inflated through the clone get a context linked to it instead of the bare activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
