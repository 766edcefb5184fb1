/*
 * Base fragment that wires SlidesShowFragment into Hilt on top of BaseFragment. A
 * FragmentComponentManager is created lazily and once, the host context is wrapped in a
 * FragmentContextWrapper tied to this fragment, and that wrapper is what getContext returns and
 * what layout inflation uses. View models are built through Hilt's default fragment factory over
 * the inherited one. Whichever onAttach overload runs first fetches the injector entry point; the
 * shared injected flag makes the other skip it.
 */
package com.talrilor.kivihealth.ui.files;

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

public abstract class Hilt_SlidesShowFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Taken from the context-fix flag when the wrapper is first created and never recomputed; it
     * decides whether getContext still returns the wrapper once the fragment has no host context.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Idempotent: a wrapper built once is reused across later attaches, which is why
     * onAttach(Activity) checks that the activity has not changed.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(baseContext, this);
            contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object f() {
        // The outer null check avoids locking on every call; the inner one, under the lock, keeps
        // two threads from both creating a manager, and volatile makes the finished object
        // visible.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and contextFixApplied is still
        // false, so this returns null; after detach the same branch returns null unless the flag
        // came out true.
        if (super.getContext() == null && !contextFixApplied) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SlidesShowFragment_GeneratedInjector injector = (SlidesShowFragment_GeneratedInjector) f();
            SlidesShowFragment slidesShowFragment = (SlidesShowFragment) this;
            // Only null-checks the injector; it has no members to inject.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is made per call around the inflater, so inflated views resolve their
        // context through this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // True when no wrapper exists yet or the wrapper's activity is the one now passed in; a
        // retained fragment re-attached to a new activity would make it false.
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SlidesShowFragment_GeneratedInjector injector = (SlidesShowFragment_GeneratedInjector) f();
            SlidesShowFragment slidesShowFragment = (SlidesShowFragment) this;
            // Only null-checks the injector; it has no members to inject.
            injector.getClass();
        }
    }
}
