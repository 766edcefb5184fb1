/*
 * Hooks SelectInvoiceProceduresFragment into Hilt on top of BaseFragment. Both onAttach overloads
 * attach through the superclass first, create a single context wrapper, and fetch the fragment
 * component only once from a FragmentComponentManager that is built lazily under a lock. Context
 * and layout-inflater requests are answered with Hilt context wrappers instead of the bare host
 * context.
 */
package com.talrilor.kivihealth.ui.invoice.add.procedures;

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

public abstract class Hilt_SelectInvoiceProceduresFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Holds the result of isFragmentGetContextFixDisabled for the host context; when true,
     * getContext keeps returning the wrapper after detach.
     */
    public boolean contextFixApplied;

    /**
     * Volatile so a manager assigned inside the lock is visible to threads that take the unlocked
     * null check.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The repeated null test inside the lock stops two threads that both passed the first test
        // from building separate managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only while the host context is null and the flag is false, which includes
        // every call before the first attach, since the flag starts false.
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
        // super.onAttach must come first, because initContextWrapper wraps whatever
        // super.getContext() returns at that moment.
        super.onAttach(context);
        initContextWrapper();
        // Because injected flips before the component fetch, the overload reached second during
        // one attach finds it true and does nothing.
        if (!injected) {
            injected = true;
            SelectInvoiceProceduresFragment_GeneratedInjector injector = (SelectInvoiceProceduresFragment_GeneratedInjector) generatedComponent();
            SelectInvoiceProceduresFragment fragment = (SelectInvoiceProceduresFragment) this;
            // nothing to inject; only the component type and non-null are checked
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper around the inflater is made on each call, so views inflated here resolve a
        // context bound to this fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when this is the first attach, with no wrapper yet, or when the existing
        // wrapper's activity equals the activity now given.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            SelectInvoiceProceduresFragment_GeneratedInjector injector = (SelectInvoiceProceduresFragment_GeneratedInjector) generatedComponent();
            SelectInvoiceProceduresFragment fragment = (SelectInvoiceProceduresFragment) this;
            // nothing to inject; only the component type and non-null are checked
            injector.getClass();
        }
    }
}
