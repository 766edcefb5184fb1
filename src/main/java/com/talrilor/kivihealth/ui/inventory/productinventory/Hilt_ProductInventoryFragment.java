/*
 * Hilt base for the product inventory fragment: on attach it wraps the host context in a
 * FragmentContextWrapper, lazily builds one FragmentComponentManager, and routes getContext, the
 * layout inflater and the default ViewModel factory through Hilt. Both onAttach overloads call
 * super first, then initContextWrapper, then request the component once behind the injected flag,
 * so the wrapper exists only after an attach.
 */
package com.talrilor.kivihealth.ui.inventory.productinventory;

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

public abstract class Hilt_ProductInventoryFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once from the first attached context and kept after detach, so getContext can still
     * return it when contextFixEnabled is false.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set before the component is requested, so a second onAttach through either overload skips
     * the injection step.
     */
    public boolean injected;

    /**
     * Read when the wrapper is made; when true, getContext returns null after detach rather than
     * the kept wrapper.
     */
    public boolean contextFixEnabled;

    /**
     * volatile so the unlocked first check in generatedComponent sees a fully built manager set by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock;

    public Hilt_ProductInventoryFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Reads super.getContext(), so it belongs after super.onAttach; once a wrapper exists, later
     * calls leave it and the flag unchanged.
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
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from creating two managers.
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
        // A fragment that was never attached returns null, because no wrapper exists yet; a
        // detached one returns null too while the context fix is enabled.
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
        // The wrapper is built from the context that super.onAttach just set, and before the
        // component is requested.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            ProductInventoryFragment_GeneratedInjector injector = (ProductInventoryFragment_GeneratedInjector) this.generatedComponent();
            ProductInventoryFragment fragment = (ProductInventoryFragment) this;
        }
    }

    /**
     * Clones the given {@link LayoutInflater} with a Hilt context wrapper of this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the inflater is used instead of contextWrapper, so views inflated
        // from the clone get a context tied to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is null and the check passes; on a later attach its
        // activity must be the one passed in.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so nothing is injected.
            ProductInventoryFragment_GeneratedInjector injector = (ProductInventoryFragment_GeneratedInjector) this.generatedComponent();
            ProductInventoryFragment fragment = (ProductInventoryFragment) this;
        }
    }
}
