/*
 * Joins FullBodyFragment to Hilt: it builds a FragmentComponentManager when first asked, wraps the
 * host context in a FragmentContextWrapper, and looks up the component once on the first attach.
 * Both onAttach overloads share the injected flag and the wrapper, so only the first performs the
 * lookup. Wrapped contexts flow out through getContext and onGetLayoutInflater, and the default
 * ViewModel factory goes through Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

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

public abstract class Hilt_FullBodyFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Built lazily by ensureContextWrapper and kept for the fragment's lifetime.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Assigned alongside the wrapper; getContext checks it when there is no host context.
     */
    public boolean contextFixEnabled;
    /**
     * Double-checked creation with componentManagerLock: the second null check inside the lock
     * prevents two managers when threads race.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context fragContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(fragContext, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
    public final Context getContext() {
        // Trace: called while detached, super.getContext() is null and the flag is false, so null
        // comes back without building a wrapper; once attached, the cached wrapper is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate inside Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Setting the flag first means a second attach, or the other overload, skips the lookup.
        if (!injected) {
            injected = true;
            // The generated injector declares no members to inject.
            FullBodyFragment_GeneratedInjector generatedInjector = (FullBodyFragment_GeneratedInjector) generatedComponent();
            // Throws ClassCastException if the runtime type is not FullBodyFragment.
            FullBodyFragment fragment = (FullBodyFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater in a fresh FragmentContextWrapper, separate from the cached one, so
        // inflated views resolve through this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True only if no wrapper exists yet or the existing one resolves to the activity now
        // attaching.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            FullBodyFragment_GeneratedInjector generatedInjector = (FullBodyFragment_GeneratedInjector) generatedComponent();
            FullBodyFragment fragment = (FullBodyFragment) this;
        }
    }
}
