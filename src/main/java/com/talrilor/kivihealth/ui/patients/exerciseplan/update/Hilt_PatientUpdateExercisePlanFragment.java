/*
 * Connects PatientUpdateExercisePlanFragment to Hilt by creating a FragmentComponentManager on
 * demand, wrapping the fragment's context in a FragmentContextWrapper, and doing a one-time
 * component lookup on first attach. The two onAttach overloads share the injected flag and the
 * wrapper, so whichever runs first does the lookup and the other skips it. getContext and
 * onGetLayoutInflater return wrapped contexts, and the default ViewModel factory goes through
 * Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.patients.exerciseplan.update;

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

public abstract class Hilt_PatientUpdateExercisePlanFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {

    /**
     * Null until ensureContextWrapper first runs, on attach or in getContext; after that it is
     * reused, never rebuilt.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set together with the wrapper from FragmentGetContextFix and read by getContext when the
     * host context is null.
     */
    public boolean contextFixEnabled;
    /**
     * volatile plus the lock below gives double-checked creation: readers that see a manager skip
     * the lock, and the second null check inside stops two threads from each building one.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context fragContext = super.getContext();
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(fragContext, this);
            this.contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Trace: before attach, super.getContext() is null and the flag is still false, so the
        // result is null and no wrapper is built around a null context; after onAttach the wrapper
        // exists and is returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Checked and set before the lookup, so a repeat attach or the other overload does not
        // repeat it.
        if (!injected) {
            injected = true;
            // The generated injector declares no members to inject.
            PatientUpdateExercisePlanFragment_GeneratedInjector generatedInjector = (PatientUpdateExercisePlanFragment_GeneratedInjector) generatedComponent();
            // The cast throws ClassCastException if this instance is not a
            // PatientUpdateExercisePlanFragment.
            PatientUpdateExercisePlanFragment fragment = (PatientUpdateExercisePlanFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper built around the inflater rather than the cached contextWrapper, so
        // inflated views resolve through this fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // True when no wrapper exists yet, or when the existing wrapper resolves to the same
        // activity now attaching; re-attaching to a different activity makes it false.
        Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            PatientUpdateExercisePlanFragment_GeneratedInjector generatedInjector = (PatientUpdateExercisePlanFragment_GeneratedInjector) generatedComponent();
            PatientUpdateExercisePlanFragment fragment = (PatientUpdateExercisePlanFragment) this;
        }
    }
}
