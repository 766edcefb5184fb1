/*
 * Base class for the invoice list fragment that connects it to Hilt. It wraps the fragment's
 * context in a component-aware wrapper, builds a fragment component manager the first time one is
 * needed, and runs a one-time injection step on attach. getContext and onGetLayoutInflater both
 * hand out wrappers built around this fragment. Both onAttach overloads share the injected flag,
 * so whichever runs first does the injection step and the other skips it.
 */
package com.talrilor.kivihealth.ui.invoice.list;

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

public abstract class Hilt_InvoiceListFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    
    /**
     * Created lazily by ensureContextWrapper and then kept. The Activity overload of onAttach
     * checks that it still matches the activity being attached.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    
    /**
     * Result of FragmentGetContextFix.a, recorded together with the wrapper the first time the
     * wrapper is built. getContext reads it when the base context is null.
     */
    public boolean contextFixDisabled;
    
    /**
     * Volatile so that the unlocked null check in f() sees a manager that another thread has fully
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Guards creation of componentManager, so racing calls to f() build at most one manager.
     */
    public final Object componentLock = new Object();
    
    /**
     * Set before the injector is fetched, so a later onAttach of either overload does not repeat
     * the step.
     */
    public boolean injected = false;
    
    /**
     * Builds the wrapper only once. Later calls keep the first wrapper even if super.getContext()
     * has changed since then.
     */
    public final void ensureContextWrapper() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.a(super.getContext());
        }
    }
    
    @Override
    public final Object f() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building a manager.
        if (componentManager == null) {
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
        // When the base context is null, this returns null. The exception is when
        // contextFixDisabled is true: then it returns the kept wrapper, or builds one around the
        // null context.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        ensureContextWrapper();
        return componentContext;
    }
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // A new wrapper is made around the inflater on every call, unlike getContext, which reuses
        // componentContext.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A context wrapper left from an earlier attach must belong to the activity attached now.
        Preconditions.a(
                componentContext == null || FragmentComponentManager.b(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the type and null checks remain.
            InvoiceListFragment_GeneratedInjector injector = (InvoiceListFragment_GeneratedInjector) f();
            InvoiceListFragment fragment = (InvoiceListFragment) this;
            injector.getClass();
        }
    }
    
    /**
     * Same steps as the Activity overload but without the precondition check. The shared injected
     * flag keeps the two overloads from both running the injection step.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The injector declares no members, so only the type and null checks remain.
            InvoiceListFragment_GeneratedInjector injector = (InvoiceListFragment_GeneratedInjector) f();
            InvoiceListFragment fragment = (InvoiceListFragment) this;
            injector.getClass();
        }
    }
    
    /**
     * Passes this fragment and the superclass's default factory to DefaultViewModelFactories.b,
     * and returns that result instead of the plain default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }
}
