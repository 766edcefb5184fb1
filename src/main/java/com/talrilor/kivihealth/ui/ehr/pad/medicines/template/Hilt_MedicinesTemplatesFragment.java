/*
 * Gives MedicinesTemplatesFragment its Hilt wiring on top of BaseFragment. Either onAttach
 * overload first wraps the host context in a FragmentContextWrapper, then, on the first attach
 * only, asks generatedComponent for the fragment component, which is built lazily under a lock.
 * getContext and onGetLayoutInflater hand out wrappers tied to this fragment instead of the raw
 * host context. Both attach paths share the wrapper and the injected flag, so whichever runs first
 * does the setup.
 */
package com.talrilor.kivihealth.ui.ehr.pad.medicines.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_MedicinesTemplatesFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager published inside the lock in generatedComponent is seen fully
     * built by threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Created once by ensureContextWrapper and never reset, so it keeps wrapping the first host
     * context this fragment saw.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of isFragmentGetContextFixDisabled; when true, getContext keeps returning
     * the wrapper after the base context has gone null.
     */
    public boolean needsContextFix;
    /**
     * Set on the first attach, so the component lookup in either overload runs only once per
     * instance.
     */
    public boolean injected;

    public Hilt_MedicinesTemplatesFragment() {
        injected = false;
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // The condition holds when no wrapper exists yet or the wrapper traces back to this same
        // activity; re-attaching to a different activity breaks it.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MedicinesTemplatesFragment_GeneratedInjector injector = (MedicinesTemplatesFragment_GeneratedInjector) generatedComponent();
            MedicinesTemplatesFragment this_ = (MedicinesTemplatesFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            MedicinesTemplatesFragment_GeneratedInjector injector = (MedicinesTemplatesFragment_GeneratedInjector) generatedComponent();
            MedicinesTemplatesFragment this_ = (MedicinesTemplatesFragment) this;
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Nullable
    @Override
    public final Context getContext() {
        // Example: after detach super.getContext() is null, so this returns null when the flag is
        // false and the existing wrapper when it is true.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call, so views inflated through this inflater get a context that
        // leads back to this fragment, not just to the activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @NonNull
    @Override
    public final Object generatedComponent() {
        // The unlocked test skips the lock once a manager exists; the second test inside the lock
        // stops two threads that both saw null from each building one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
