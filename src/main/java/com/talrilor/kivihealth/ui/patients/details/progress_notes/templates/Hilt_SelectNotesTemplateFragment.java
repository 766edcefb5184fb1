/*
 * Extends the fragment base so the template fragment has a Hilt fragment component and a
 * fragment-bound context from its first attach. The component manager is created lazily in f(),
 * which both onAttach overloads use once to obtain the injector. Attach state lives in
 * contextWrapper, disableGetContextFix and injected. getContext and onGetLayoutInflater return
 * FragmentContextWrapper instances tied to this fragment.
 */
package com.talrilor.kivihealth.ui.patients.details.progress_notes.templates;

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

public abstract class Hilt_SelectNotesTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Set once by initContextWrapper and returned by getContext; onAttach(Activity) checks it to
     * reject a later attach to a different activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * While false, getContext gives null once the host context is gone instead of the old wrapper.
     */
    public boolean disableGetContextFix;

    /**
     * With componentManagerLock, volatile makes the lazy creation in f() double-checked, so racing
     * first calls share one FragmentComponentManager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Ensures the injector is fetched once per instance across both onAttach overloads.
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
            // Only evaluated when the wrapper is first built, so it reflects the first host
            // context.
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
        // Returns whatever DefaultViewModelFactories.b makes of the superclass's default factory.
        return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Needs the component from f() to implement the injector interface; the cast of this
            // throws ClassCastException for any class but SelectNotesTemplateFragment.
            SelectNotesTemplateFragment_GeneratedInjector generatedInjector = ((SelectNotesTemplateFragment_GeneratedInjector) f());
            SelectNotesTemplateFragment selectNotesTemplateFragment = (SelectNotesTemplateFragment) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Succeeds when there is no wrapper yet or FragmentComponentManager.b of the wrapper is
        // this same activity object.
        Preconditions.a(wrapper == null
                        || FragmentComponentManager.b(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained."
        );
        initContextWrapper();
        if (!injected) {
            injected = true;
            SelectNotesTemplateFragment_GeneratedInjector generatedInjector = ((SelectNotesTemplateFragment_GeneratedInjector) f());
            SelectNotesTemplateFragment selectNotesTemplateFragment = (SelectNotesTemplateFragment) (this);
            // The injector declares no members; only the type checks and the null check remain.
            generatedInjector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass inflater into a new FragmentContextWrapper on each call, binding
        // inflated views to this fragment's context.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
}
