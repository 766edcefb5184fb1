/*
 * Extends the dialog fragment base so a Hilt fragment component and a fragment-bound context are
 * in place from the first attach. The component manager is built lazily in f(), and both onAttach
 * overloads use f() once to fetch the injector. The contextWrapper, disableGetContextFix and
 * injected fields are shared state across attach calls. getContext and onGetLayoutInflater both
 * hand out FragmentContextWrapper instances tied to this fragment.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.dialog;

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

/**
 * A fragment that extends {@link BaseDialogFragment} and implements the interface {@link GeneratedComponentManagerHolder}.
 */
public abstract class Hilt_AddProgressNotesDialog<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built once by initContextWrapper and returned by getContext; onAttach(Activity) checks it
     * against the incoming activity to catch a second attach to a different host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * While false, getContext returns null once the host context is gone instead of handing back
     * the old wrapper.
     */
    public boolean disableGetContextFix;

    /**
     * volatile together with componentManagerLock gives double-checked creation in f(): threads
     * racing on the first call build a single FragmentComponentManager, and later calls skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards the injection block in both onAttach overloads, so attaching twice, or through both
     * overloads, fetches the injector only once per instance.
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
            // Read only when the wrapper is first built, so later host contexts never change this
            // flag.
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
        // Hands the superclass's default factory to DefaultViewModelFactories.b and returns
        // whatever that call yields.
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The cast requires the component returned by f() to implement the injector interface;
            // the next cast fails with ClassCastException for any subclass other than
            // AddProgressNotesDialog.
            AddProgressNotesDialog_GeneratedInjector generatedInjector = ((AddProgressNotesDialog_GeneratedInjector) f());
            AddProgressNotesDialog addProgressNotesDialog = (AddProgressNotesDialog) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Passes when no wrapper exists yet or FragmentComponentManager.b of the wrapper is this
        // exact activity instance, compared by reference.
        Preconditions.a(wrapper == null
                        || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            AddProgressNotesDialog_GeneratedInjector generatedInjector = ((AddProgressNotesDialog_GeneratedInjector) f());
            AddProgressNotesDialog addProgressNotesDialog = (AddProgressNotesDialog) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the superclass inflater in a fresh FragmentContextWrapper and clones it,
        // so views inflated here see the fragment-bound context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
