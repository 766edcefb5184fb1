/*
 * Connects a BaseDialogFragment subclass to Hilt's fragment component. On attach it wraps the host
 * context in a FragmentContextWrapper that getContext returns from then on. The component manager
 * is built lazily in f, guarded by componentLock. The injected flag limits the injection step to
 * the first attach, whichever overload arrives. The default ViewModel factory is Hilt's fragment
 * factory, with the superclass factory as its delegate.
 */
package com.talrilor.kivihealth.ui.ehr;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseDialogFragment;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PrescriptionSaveDialog<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseDialogFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Null until initContextWrapper first runs with a context available. After that it is never
     * replaced, even on a later attach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from FragmentGetContextFix when the wrapper is built. When true, getContext still
     * returns the wrapper after the dialog's own context is gone.
     */
    public boolean contextFixed;
    /**
     * Volatile so the first null check in f, made without the lock, sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so that injection happens only once per dialog instance.
     */
    public boolean injected = false;

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper =
                new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object f() {
        // The manager is created at most once. The second null check inside the lock covers two
        // threads that both passed the first check.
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
        // Without an underlying context, and with contextFixed false, this returns null rather
        // than a wrapper around nothing.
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
        if (!injected) {
            injected = true;
            // The cast on this line fails with ClassCastException if the component lacks the
            // injector interface.
            PrescriptionSaveDialog_GeneratedInjector injector = (PrescriptionSaveDialog_GeneratedInjector) f();
            PrescriptionSaveDialog dialog = (PrescriptionSaveDialog) this;
            // the generated injector has nothing to inject
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater is a clone whose context is a new FragmentContextWrapper bound to
        // this dialog fragment.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Reattaching to the activity the wrapper already belongs to passes. Any other activity
        // fails the check with the retained-fragment message.
        Preconditions.a(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            PrescriptionSaveDialog_GeneratedInjector injector = (PrescriptionSaveDialog_GeneratedInjector) f();
            PrescriptionSaveDialog dialog = (PrescriptionSaveDialog) this;
            // the generated injector has nothing to inject
            injector.getClass();
        }
    }
}
