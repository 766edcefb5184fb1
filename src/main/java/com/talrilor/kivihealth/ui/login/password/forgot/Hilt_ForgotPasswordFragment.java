/*
 * Base class for ForgotPasswordFragment that extends BaseFragment and attaches it to Hilt. On
 * attach it builds one FragmentContextWrapper, lazily creates a FragmentComponentManager under a
 * lock through f(), and casts the result to ForgotPasswordFragment_GeneratedInjector at most once
 * per instance. getContext and onGetLayoutInflater hand out wrapped contexts, and the default
 * ViewModel factory comes from DefaultViewModelFactories.b.
 */
package com.talrilor.kivihealth.ui.login.password.forgot;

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

/**
 * Hilt base class that sets up injection for {@code ForgotPasswordFragment}.
 */
public abstract class Hilt_ForgotPasswordFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Assigned once under componentLock in f(); volatile so the unlocked null check there sees a
   * fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object f() {
    // Create the component manager lazily, once.
    if (componentManager == null) {
      // The second null check inside the lock stops two threads that both saw null from each
      // creating a manager.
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
    // Without a base context and without the flag, null is returned rather than a wrapper around
    // an absent context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Within super.onAttach the framework can call the Activity overload below, which may already
   * build the wrapper and do the cast; both steps here are guarded.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Inject only once per fragment instance.
    if (!injected) {
      injected = true;
      ForgotPasswordFragment_GeneratedInjector injector = ((ForgotPasswordFragment_GeneratedInjector) f());
      ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
      injector.getClass();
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
    // Passes when no wrapper exists yet or FragmentComponentManager.b of the wrapper is this
    // activity; otherwise Preconditions.a receives false with the retained-fragment message.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    // Inject only once per fragment instance.
    if (!injected) {
      injected = true;
      ForgotPasswordFragment_GeneratedInjector injector = ((ForgotPasswordFragment_GeneratedInjector) f());
      ForgotPasswordFragment fragment = (ForgotPasswordFragment) this;
      injector.getClass();
    }
  }
}
