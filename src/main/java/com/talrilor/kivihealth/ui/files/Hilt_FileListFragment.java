/*
 * Base fragment that wires FileListFragment into Hilt on top of BaseFragment. It lazily creates
 * one FragmentComponentManager per fragment, wraps the host context in a FragmentContextWrapper
 * bound to this fragment, and returns that wrapper from getContext and to inflated views. View
 * models come from Hilt's default fragment factory layered over the inherited one. Both onAttach
 * overloads build the wrapper and, sharing the injected flag, fetch the injector entry point only
 * once.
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

public abstract class Hilt_FileListFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set once, when the wrapper is first built; if true, getContext keeps returning the wrapper
     * after the host context is gone, if false it returns null then.
     */
    public boolean contextFixApplied;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    /**
     * Builds the wrapper only on the first call; both onAttach overloads run it after
     * super.onAttach, so the base context is already set.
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
        // Double-checked locking on the volatile field: the outer read skips the lock once the
        // manager exists, and the locked re-read stops two racing threads from each creating one.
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
        // Before the first attach the wrapper and flag are both unset, so this returns null
        // instead of wrapping a null context; after detach it returns null unless the flag was
        // set.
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
            FileListFragment_GeneratedInjector injector = (FileListFragment_GeneratedInjector) f();
            FileListFragment fileListFragment = (FileListFragment) this;
            // Only null-checks the injector; it has no members to inject.
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a fresh FragmentContextWrapper around the inflater, so views inflated
        // through it see a context tied to this fragment rather than the bare activity.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds on a first attach, when no wrapper exists yet, or when the existing
        // wrapper resolves to the same activity; re-attaching to a different activity makes it
        // false.
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            FileListFragment_GeneratedInjector injector = (FileListFragment_GeneratedInjector) f();
            FileListFragment fileListFragment = (FileListFragment) this;
            // Only null-checks the injector; it has no members to inject.
            injector.getClass();
        }
    }
}
