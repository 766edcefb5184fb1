/*
 * Connects a BaseFragment subclass to Hilt's fragment component. Attaching builds a
 * FragmentContextWrapper around the host context, which getContext then returns in place of the
 * raw context. The component manager is created lazily in f under a lock. The injection step runs
 * once per instance, guarded by the injected flag, so any later attach skips it. The default
 * ViewModel factory is wrapped by Hilt's fragment factory, with the superclass factory as its
 * delegate.
 */
package com.talrilor.kivihealth.ui.editprofile.verify;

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

public abstract class Hilt_VerificationBaseFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and reused afterwards. It stays null until the first attach
     * or getContext call made while a context exists.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set when the wrapper is built. When true, getContext keeps returning the wrapper even after
     * super.getContext() becomes null.
     */
    public boolean contextFixed;
    /**
     * Volatile so that the unlocked null check in f sees a manager that another thread has fully
     * published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes the injection step in either onAttach overload run at most once per instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        // Only the first call builds the wrapper. Later attaches keep the original wrapper, which
        // is why the Activity overload of onAttach compares activities.
        if (contextWrapper == null) {
            contextWrapper =
                new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object f() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two racing threads from creating two managers.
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
        // Returns null before attach, and after detach while contextFixed is false, instead of
        // wrapping a missing context.
        if (super.getContext() == null && !contextFixed) {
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
        // The cast on the next line throws ClassCastException at once if the component does not
        // implement the injector interface.
        if (!injected) {
            injected = true;
            VerificationBaseFragment_GeneratedInjector injector = (VerificationBaseFragment_GeneratedInjector) f();
            VerificationBaseFragment fragment = (VerificationBaseFragment) this;
            // the generated injector has nothing to inject
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views through a fresh FragmentContextWrapper tied to this fragment,
        // rather than through the bare inflater context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The check passes on the first attach, or on a reattach to the same activity the existing
        // wrapper came from. A different activity fails it with the message given.
        Preconditions.a(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            VerificationBaseFragment_GeneratedInjector injector = (VerificationBaseFragment_GeneratedInjector) f();
            VerificationBaseFragment fragment = (VerificationBaseFragment) this;
            // the generated injector has nothing to inject
            injector.getClass();
        }
    }
}
