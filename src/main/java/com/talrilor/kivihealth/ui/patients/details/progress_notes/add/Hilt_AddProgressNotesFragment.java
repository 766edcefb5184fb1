/*
 * Base fragment that connects AddProgressNotesFragment to Hilt. On attach it wraps the host
 * context in a FragmentContextWrapper, then, once per instance, casts generatedComponent() to
 * AddProgressNotesFragment_GeneratedInjector. That component comes from a single
 * FragmentComponentManager created lazily under a lock. getContext returns the wrapper in place of
 * the raw context, and onGetLayoutInflater clones the inflater into a new wrapper.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.add;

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

public abstract class Hilt_AddProgressNotesFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by ensureContextWrapper and kept afterwards; onAttach compares its activity
     * with the newly passed one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled for the first
     * context seen; getContext reads it when the superclass has no context.
     */
    public boolean contextFixApplied;
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public final Object componentManagerLock = new Object();

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        boolean attachedToSameActivity = true;
        super.onAttach(activity);
        // On the first attach the wrapper is still null, so the flag stays true. On a later attach
        // it turns false if the wrapper's activity differs from the one passed now.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            attachedToSameActivity = false;
        }
        Preconditions.a(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both onAttach overloads share this flag, so the lookup happens in whichever runs first
        // and never again on this instance.
        if (!this.injected) {
            this.injected = true;
            AddProgressNotesFragment_GeneratedInjector injector = (AddProgressNotesFragment_GeneratedInjector) generatedComponent();
            AddProgressNotesFragment fragment = (AddProgressNotesFragment) this;
            // Resolves the component; the injector declares no members to inject.
            injector.getClass();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AddProgressNotesFragment_GeneratedInjector injector = (AddProgressNotesFragment_GeneratedInjector) generatedComponent();
            AddProgressNotesFragment fragment = (AddProgressNotesFragment) this;
            // Resolves the component; the injector declares no members to inject.
            injector.getClass();
        }
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // After the first call, the volatile read skips the lock; the recheck inside the lock
        // stops concurrent callers from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new wrapper around the inflater, so views inflated through it get a
        // context tied to this fragment.
        return onGetLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // With no superclass context and contextFixApplied false, for example before attach, the
        // result is null. Otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextFixApplied) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
