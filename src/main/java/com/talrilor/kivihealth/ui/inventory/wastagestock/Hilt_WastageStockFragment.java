/*
 * Hilt base for the wastage stock fragment: on attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds one FragmentComponentManager, and routes getContext, the
 * layout inflater and the default ViewModel factory through Hilt. Both onAttach overloads call
 * super first, then initContextWrapper, then request the component once behind the injected flag,
 * so the wrapper exists only after an attach.
 */
package com.talrilor.kivihealth.ui.inventory.wastagestock;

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

public abstract class Hilt_WastageStockFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Made from the first attached context and kept after detach, so getContext can still hand it
     * out when contextFixEnabled is false.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before the component is requested, so another onAttach through either overload skips the
     * injection step.
     */
    public boolean injected;

    /**
     * Read when the wrapper is made; when true, a detached fragment reports a null context instead
     * of the kept wrapper.
     */
    public boolean contextFixEnabled;

    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public Hilt_WastageStockFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Depends on super.getContext(), so it runs after super.onAttach; once a wrapper exists,
     * further calls change nothing.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper != null) {
            return;
        }
        this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check keeps racing threads from building two.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns {@code null} while detached unless the get-context fix is enabled; otherwise the
     * Hilt context wrapper of this fragment.
     */
    @Override
    public final Context getContext() {
        // Returns null if the fragment was never attached (no wrapper yet), or once detached with
        // the context fix enabled.
        if (super.getContext() == null && (contextWrapper == null || contextFixEnabled)) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Built from the context super.onAttach just set, and before the component is requested.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            WastageStockFragment_GeneratedInjector injector = (WastageStockFragment_GeneratedInjector) this.generatedComponent();
            WastageStockFragment fragment = (WastageStockFragment) this;
        }
    }

    /**
     * Clones the given {@link LayoutInflater} with a Hilt context wrapper of this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater itself in a new wrapper for this fragment, so inflated views get a
        // context tied to the fragment rather than the bare host.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null wrapper means first attach and passes the check; otherwise the wrapper's activity
        // must equal the one passed in.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            WastageStockFragment_GeneratedInjector injector = (WastageStockFragment_GeneratedInjector) this.generatedComponent();
            WastageStockFragment fragment = (WastageStockFragment) this;
        }
    }
}
