/*
 * Base fragment that wraps its host context, builds its component manager lazily and looks up its
 * injector component once when attached. Either onAttach overload calls super first, then
 * initContextWrapper (which reads super.getContext()), then, guarded by the injected flag, casts
 * the result of f() to the injector interface. getContext hands out the stored wrapper, and
 * onGetLayoutInflater clones the inflater into a fresh wrapper so inflated views get a
 * fragment-bound context too. The wrapper, fix flag and injected flag are per-instance state first
 * set during attach.
 */
package com.talrilor.kivihealth.ui.home.more;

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

public abstract class Hilt_MoreFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach and then reused, so getContext returns this wrapper instead of the raw
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.a for the first context seen; when true,
     * getContext keeps returning the wrapper even after the host context becomes null.
     */
    public boolean usesContextFix;
    /**
     * volatile so a thread that sees it non-null without taking the lock also sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final and set in the constructor, so every caller of f() locks on the same object.
     */
    public final Object componentManagerLock;
    /**
     * Shared by both onAttach overloads so the injector lookup runs once per instance, even when
     * both are called for one attach.
     */
    public boolean injected;

    public Hilt_MoreFragment() {
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later attaches keep the original, which the
        // check in onAttach(Activity) compares against.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.usesContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Object f() {
        // Lazily create the component manager, double-checked under the lock
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final Context getContext() {
        // Example: before the first attach super.getContext() is null and usesContextFix is still
        // false, so null is returned rather than a wrapper around null.
        if (super.getContext() == null && !this.usesContextFix) {
            return null;
        }
        // Builds the wrapper here if getContext is called before onAttach has done so.
        this.initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this fragment and the parent's factory to DefaultViewModelFactories.b and returns
        // its result unchanged.
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        if(!this.injected) {
            // Set before f() runs, so a lookup that throws is not retried on the next attach.
            this.injected = true;
            // The cast throws ClassCastException if the component does not implement the injector
            // interface.
            MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector)this.f();
            MoreFragment fragment = (MoreFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater in a new context wrapper, so views inflated for this
        // fragment see that wrapper rather than the plain host context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The condition is true on first attach, or when FragmentComponentManager.b of the
        // existing wrapper is this same activity; re-attaching a kept instance to a new activity
        // makes it false.
        Preconditions.a(this.contextWrapper == null || FragmentComponentManager.b(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        if(!this.injected) {
            this.injected = true;
            MoreFragment_GeneratedInjector injector = (MoreFragment_GeneratedInjector)this.f();
            MoreFragment fragment = (MoreFragment) this;
            injector.getClass();
        }
    }
}
