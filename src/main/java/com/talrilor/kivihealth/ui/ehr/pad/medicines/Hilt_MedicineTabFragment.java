/*
 * Wraps BaseFragment with Hilt plumbing for MedicineTabFragment: f() lazily creates one
 * FragmentComponentManager, getContext returns one FragmentContextWrapper created on demand,
 * onGetLayoutInflater clones the inflater into a new wrapper on each call, and the default
 * view-model factory is replaced. On the first attach through either onAttach overload the wrapper
 * is built, then the component is fetched and cast; injectionDone stops that from repeating.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines;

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

public abstract class Hilt_MedicineTabFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB,VM> implements GeneratedComponentManagerHolder {
    /**
     * Assigned once by ensureContextWrapper; getContext and the onAttach(Activity) check both read
     * it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixed;
    /**
     * Declared volatile because f() reads it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * If onAttach(Context) and onAttach(Activity) both run, only the first one fetches and casts
     * the component.
     */
    public boolean injectionDone = false;

    // Lazily wraps the host context for this fragment.
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Object f() {
        if (componentManager == null) {
            // Only the first callers contend for the lock; once the manager is set, f() goes
            // straight to componentManager.f().
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Context getContext() {
        // With the stored flag true, a detached fragment still returns its earlier wrapper rather
        // than null.
        if (super.getContext() == null && !contextFixed) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Resolves the component and checks this fragment's type; the entry point declares no injection methods.
            MedicineTabFragment_GeneratedInjector injector = (MedicineTabFragment_GeneratedInjector) f();
            MedicineTabFragment fragment = (MedicineTabFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper built around the base inflater, not to contextWrapper,
        // and a new one is made on each call.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));

    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sampled before the wrapper is created, so the condition can only be false on a repeat
        // attach, where FragmentComponentManager.b of the earlier wrapper must be the same object
        // as the new activity.
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.a(
                contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        ensureContextWrapper();
        if (!injectionDone) {
            injectionDone = true;
            // Resolves the component and checks this fragment's type; the entry point declares no injection methods.
            MedicineTabFragment_GeneratedInjector injector = (MedicineTabFragment_GeneratedInjector) f();
            MedicineTabFragment fragment = (MedicineTabFragment) this;
        }
    }
}
