/*
 * Gives the login-setup fragment its Hilt wiring on top of BaseFragment. A fragment component
 * manager is built lazily under a lock, and a context wrapper tied to this fragment is what
 * getContext hands out. Injection happens once, from whichever onAttach overload runs first. The
 * wrapper is kept across attaches, so the fragment must come back to the same activity.
 */
package com.talrilor.kivihealth.ui.register.loginid;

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

public abstract class Hilt_SetUpLoginFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean contextFixEnabled;
    /**
     * Volatile so that the double-checked null test in generatedComponent sees a fully built
     * manager from any thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the injector cast, so each fragment instance is injected at most once even if
     * both onAttach overloads run.
     */
    public boolean injected = false;

    public Hilt_SetUpLoginFragment() {
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    // Built only once per fragment, and the lock stops two threads that both saw
                    // null from each creating one.
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final Context getContext() {
        // While detached this returns null unless contextFixEnabled is true. That flag is only set
        // together with the wrapper, so that path returns the wrapper from an earlier attach.
        if (super.getContext() == null && !this.contextFixEnabled) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }

    public final void ensureContextWrapper() {
        // The wrapper is built only once, so later attaches keep the first base context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach whose activity differs from the new one means a
        // reattach to another activity. That is the case the message passed to Preconditions.a
        // describes.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SetUpLoginFragment_GeneratedInjector)this.generatedComponent()).getClass();
        }

    }

    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((SetUpLoginFragment_GeneratedInjector)this.generatedComponent()).getClass();
        }

    }

    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones with a fresh wrapper around the parent inflater, so views inflated here
        // see this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited default factory with Hilt's fragment factory and passes super's
        // factory along to it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
