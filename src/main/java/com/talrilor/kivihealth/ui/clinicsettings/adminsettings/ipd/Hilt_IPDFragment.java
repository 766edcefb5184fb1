/*
 * Connects a BaseFragment subclass to Hilt's fragment component. Attaching wraps the host context
 * once, creates the component manager on first demand and performs injection only once. getContext
 * and the layout inflater then return wrappers bound to this fragment, and the view model factory
 * is routed through Hilt's defaults.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.ipd;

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

public abstract class Hilt_IPDFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM>
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned from the flag's disabled check when the wrapper is created; when true, getContext
   * keeps handing out the wrapper after the framework context is gone.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures injection happens once per instance, even if both onAttach overloads run or the
   * fragment is attached again.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Unlocked test skips the lock once the manager exists; the repeat test inside the lock
    // prevents two threads from both creating one.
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
    // Until the first attach the flag is false, so a missing framework context yields null here.
    if (super.getContext() == null && !contextFixApplied) {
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
      // the entry point has nothing to inject; only the casts and the null check remain
      IPDFragment_GeneratedInjector injector = (IPDFragment_GeneratedInjector) generatedComponent();
      IPDFragment fragment = (IPDFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater's context each time, separate from the
    // contextWrapper field.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
    // True on a first attach with no wrapper, or when the existing wrapper resolves to this same
    // activity; a retained fragment reattached to a different activity makes it false.
    Preconditions.a(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // the entry point has nothing to inject; only the casts and the null check remain
      IPDFragment_GeneratedInjector injector = (IPDFragment_GeneratedInjector) generatedComponent();
      IPDFragment fragment = (IPDFragment) this;
      injector.getClass();
    }
  }
}
