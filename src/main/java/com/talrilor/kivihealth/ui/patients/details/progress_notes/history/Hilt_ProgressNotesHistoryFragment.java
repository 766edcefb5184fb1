/*
 * Extends the fragment base so a Hilt fragment component and a fragment-bound context exist from
 * the first attach. f() builds the component manager lazily, and both onAttach overloads call it
 * once to fetch the injector. Three fields, contextWrapper, disableGetContextFix and injected,
 * carry state across attach calls. getContext and onGetLayoutInflater both return wrappers tied to
 * this fragment.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.history;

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

public abstract class Hilt_ProgressNotesHistoryFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Created once by initContextWrapper and returned by getContext; onAttach(Activity) compares
     * it with the incoming activity to detect reattachment to another host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * When false, getContext yields null after the host context disappears rather than the stale
     * wrapper.
     */
    public boolean disableGetContextFix;

    /**
     * volatile plus componentManagerLock make f() double-checked: concurrent first calls still
     * build one FragmentComponentManager, and later calls avoid the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Shared by both onAttach overloads so the injector is fetched only once, however many attach
     * calls arrive.
     */
    public boolean injected = false;

    @Override
    public final Object f() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // Captured only on first wrapper creation; later host contexts leave it unchanged.
            disableGetContextFix = FragmentGetContextFix.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass's default factory to DefaultViewModelFactories.b and returns its
        // result.
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Requires the component from f() to implement the injector interface; the following
            // cast throws ClassCastException unless this is a ProgressNotesHistoryFragment.
            ProgressNotesHistoryFragment_GeneratedInjector generatedInjector = ((ProgressNotesHistoryFragment_GeneratedInjector) f());
            ProgressNotesHistoryFragment progressNotesHistoryFragment = (ProgressNotesHistoryFragment) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Holds when no wrapper exists yet or FragmentComponentManager.b of the wrapper is the
        // same activity object, by reference.
        Preconditions.a(wrapper == null
                        || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            ProgressNotesHistoryFragment_GeneratedInjector generatedInjector = ((ProgressNotesHistoryFragment_GeneratedInjector) f());
            ProgressNotesHistoryFragment progressNotesHistoryFragment = (ProgressNotesHistoryFragment) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call clones the superclass inflater into a new FragmentContextWrapper, so views
        // inflated by this fragment get the fragment-bound context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
