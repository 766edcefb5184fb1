/*
 * Hilt base for the conversation fragment, layered over the app's binding-and-view-model base
 * fragment. Both onAttach overloads first make sure a context wrapper exists, then request the
 * fragment component; the shared injected flag limits this to one request across both overloads.
 * getContext returns that wrapper, which ties the host context to this fragment.
 * onGetLayoutInflater clones the inflater onto a fresh wrapper on each call. The default view
 * model factory is wrapped with Hilt's fragment factory. The component manager is built lazily
 * with the same double-checked locking as the activity base.
 */
package com.talrilor.kivihealth.chat.conversation;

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

public abstract class Hilt_ConversationFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
    /**
     * Built on first attach or first getContext call and then reused, unlike the wrapper made anew
     * in each onGetLayoutInflater call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public boolean needsContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            // The flag is read only once, at the moment the wrapper is first created.
            needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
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
        // With no underlying context and the fix flag off, null is returned. Otherwise the
        // existing or newly built wrapper is returned, so with the flag set a detached fragment
        // still yields its old wrapper.
        if (super.getContext() == null && !needsContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the component type is checked here.
            ConversationFragment_GeneratedInjector injector = (ConversationFragment_GeneratedInjector) generatedComponent();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // The condition holds when no wrapper exists yet or when the wrapper resolves to the
        // activity now attaching. A second attach to a different activity makes it false and
        // supplies the message about retained fragments.
        Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the component type is checked here.
            ConversationFragment_GeneratedInjector injector = (ConversationFragment_GeneratedInjector) generatedComponent();
        }
    }
}
