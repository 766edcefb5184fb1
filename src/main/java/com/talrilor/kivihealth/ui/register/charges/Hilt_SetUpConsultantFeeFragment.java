/*
 * Hooks the consultant fee setup fragment into a Hilt fragment component on top of BaseFragment.
 * The component manager is built lazily under a lock, and the host context is wrapped once during
 * attach. Both onAttach overloads share the injected flag so the entry-point step happens only
 * once. getContext, the layout inflater and the default ViewModel factory all pass through that
 * wrapper or Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.register.charges;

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

public abstract class Hilt_SetUpConsultantFeeFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Volatile so that the double-checked locking in generatedComponent publishes a completely built
   * manager to other threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      // Checking null again inside the lock keeps two racing threads that both saw null from each
      // creating a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // This is assigned only while the field is null, so the first attach picks the wrapper and
      // all later calls reuse it.
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Once detached, the base context is null and this returns null. If the flag read at first
    // attach disables the fix, the cached wrapper comes back instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the default factory through Hilt's fragment factory so that ViewModels are created
    // through it.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads can fire for a single attach, so this flag keeps the cast and
    // entry-point step to one pass.
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      SetUpConsultantFeeFragment_GeneratedInjector injector = (SetUpConsultantFeeFragment_GeneratedInjector) this.generatedComponent();
      SetUpConsultantFeeFragment fragment = (SetUpConsultantFeeFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated with the cloned inflater receive a FragmentContextWrapper as their context
    // instead of the plain host context.
    return superLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the fragment was wrapped earlier for another activity,
    // because the cached wrapper would still point at that old host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      SetUpConsultantFeeFragment_GeneratedInjector injector = (SetUpConsultantFeeFragment_GeneratedInjector) this.generatedComponent();
      SetUpConsultantFeeFragment fragment = (SetUpConsultantFeeFragment) this;
      injector.getClass();
    }
  }
}
