/*
 * Hilt base class for CommonPrintSettingsFragment that ties the fragment to Hilt's fragment
 * component. Attaching builds a context wrapper once, and the injected latch limits the injection
 * step to one run across both onAttach overloads. Afterwards, getContext returns that wrapper and
 * onGetLayoutInflater returns inflaters cloned into fresh wrappers. generatedComponent lazily
 * creates one FragmentComponentManager that threads share, and ViewModel creation defaults to
 * Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.common;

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

public abstract class Hilt_CommonPrintSettingsFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created the first time initContextWrapper runs; later attaches reuse it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set once together with the wrapper; getContext reads it when the fragment has no host
     * context.
     */
    public boolean needsContextFix;

    /**
     * Volatile so the unlocked read in generatedComponent sees a manager published under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Stays true after the first attach, so repeated or overlapping onAttach calls skip injection.
     */
    public boolean injected = false;

    /**
     * Idempotent: the null check means the first attach's host context decides both the wrapper
     * and the flag.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on the common path; the second check inside the lock
        // keeps concurrent callers from creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // After detach the host context is null; unless the flag is set, callers get null instead
        // of a wrapper around an old context.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        // This only builds the wrapper if no attach has done so yet.
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default ViewModel factory through DefaultViewModelFactories, which
        // picks the factory used for ViewModel lookups.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // The latch is set first, so the other onAttach overload does not repeat this block.
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject.
            CommonPrintSettingsFragment_GeneratedInjector injector = ((CommonPrintSettingsFragment_GeneratedInjector) generatedComponent());
            CommonPrintSettingsFragment fragment = (CommonPrintSettingsFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater is wrapped anew, so views inflated here can reach this fragment's
        // component through their context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before initContextWrapper, so a wrapper from an earlier attach is compared with
        // the new activity; a null wrapper means a first attach, which always passes.
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A retained fragment would come back attached to a different activity.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members to inject.
            CommonPrintSettingsFragment_GeneratedInjector injector = ((CommonPrintSettingsFragment_GeneratedInjector) generatedComponent());
            CommonPrintSettingsFragment fragment = (CommonPrintSettingsFragment) this;
        }
    }

}
