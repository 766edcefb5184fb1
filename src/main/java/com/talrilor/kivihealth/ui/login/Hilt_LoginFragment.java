/*
 * Gives the login fragment a Hilt-wrapped context, a lazily created fragment component and a
 * Hilt-aware default view-model factory. initContext creates one FragmentContextWrapper and stores
 * the context-fix flag, and getContext and both onAttach overloads rely on it. The injected flag
 * limits the attach-time component resolution to one run. generatedComponent makes its manager
 * once through double-checked locking.
 */
package com.talrilor.kivihealth.ui.login;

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
 * Hilt base class for LoginFragment. Wraps the fragment context, creates the fragment
 * component lazily and triggers injection on attach.
 */
public abstract class Hilt_LoginFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseFragment<VDB, VM>
        implements GeneratedComponentManagerHolder {
  /**
   * Assigned only by initContext, and only while it is still null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * True when FragmentGetContextFix reports the fix disabled; getContext then returns the wrapper
   * even when the base context is null.
   */
  public boolean contextFixed;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public final void initContext() {
    // Runs only while contextWrapper is null, so the wrapper and the flag keep the values from the
    // first call.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // A detached fragment has a null base context, so this returns null unless contextFixed is
    // set; with it set, the wrapper is built around a null base context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Make sure that the cloned instance uses the correct context.
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper around the inflater on each call rather than reusing contextWrapper.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so the base context exists before initContext wraps it.
    super.onAttach(context);
    initContext();
    if (!injected) {
      injected = true;
      LoginFragment_GeneratedInjector injector = ((LoginFragment_GeneratedInjector) generatedComponent());
      LoginFragment fragment = (LoginFragment) this;
      // The entry point has nothing to inject; only the component is resolved.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition given to Preconditions.a holds when no wrapper exists yet or the wrapper
    // resolves to this same activity; attaching again to another activity makes it false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    // This flag is shared with the Context overload, so only the first overload to run resolves
    // the component.
    if (!injected) {
      injected = true;
      LoginFragment_GeneratedInjector injector = ((LoginFragment_GeneratedInjector) generatedComponent());
      LoginFragment fragment = (LoginFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
