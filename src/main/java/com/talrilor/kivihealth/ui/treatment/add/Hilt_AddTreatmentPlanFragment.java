/*
 * Base fragment that gives AddTreatmentPlanFragment a Hilt fragment component and a context
 * wrapper. On attach it builds the wrapper once. Guarded by the injected flag, it then fetches the
 * lazily created component and casts it to the fragment's entry-point interface. Both getContext
 * and the layout inflater hand out contexts wrapped around this fragment, and view models go
 * through DefaultViewModelFactories.
 */
package com.talrilor.kivihealth.ui.treatment.add;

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

public abstract class Hilt_AddTreatmentPlanFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureComponentContext and reused from then on, including after a later
     * detach or attach.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Set only when the wrapper is first created and false until then, so getContext returns null
     * whenever the base context is null before that point.
     */
    public boolean contextFixEnabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * The wrapper wraps whatever super.getContext() returns on the first call and is never
     * rebuilt, so this belongs after a base context exists.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: the lock is taken only while no manager
        // exists, and the inner check keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Example: before attach, with a null base context and the flag still false, the result is
        // null; once attached, the wrapper is built and returned; after detach with the flag true,
        // the earlier wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition holds on the first attach, when no wrapper exists, or when the wrapper's
        // activity is the same activity now attaching.
        Preconditions.a(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Both onAttach overloads share this flag, so whichever runs first injects and the other
        // skips.
        if (!injected) {
            injected = true;
            // The cast throws ClassCastException if the component does not implement this
            // fragment's entry-point interface.
            AddTreatmentPlanFragment_GeneratedInjector injector = (AddTreatmentPlanFragment_GeneratedInjector) generatedComponent();
            AddTreatmentPlanFragment fragment = (AddTreatmentPlanFragment) this;
            // The injector has no members to inject; only its presence is checked.
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same order as the Activity overload, with the wrapper built before the component is
        // requested, but without the attach-context condition.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            AddTreatmentPlanFragment_GeneratedInjector injector = (AddTreatmentPlanFragment_GeneratedInjector) generatedComponent();
            AddTreatmentPlanFragment fragment = (AddTreatmentPlanFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is made on every call, so views inflated through the
        // result get a context tied to this fragment instead of the bare host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        // The superclass default is passed to DefaultViewModelFactories, whose result becomes this
        // fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, superFactory);
    }
}
