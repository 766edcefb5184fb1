/*
 * Hilt base class for AutoCaseIdFragment that sits on top of BaseFragment and hands out
 * Hilt-wrapped contexts, inflaters and ViewModel factories. The first onAttach builds a single
 * context wrapper from the base context. It then casts the lazily created fragment component to
 * the entry-point interface, a step guarded so it runs once. Since the wrapper is kept for the
 * instance's whole life, the Activity overload of onAttach checks that the wrapper still belongs
 * to the activity now attaching.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.autocaseid;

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

public abstract class Hilt_AutoCaseIdFragment<VDB extends ViewDataBinding,VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Flipped to true before the lookup, so a second onAttach call on the same instance skips it.
   */
  public boolean componentInjected = false;

  /**
   * Volatile so a manager assigned inside the lock is seen fully built by threads that skip the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // Null comes back only when the base context is null and contextFixApplied is false; otherwise
    // the cached wrapper is returned, even after detach.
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
    // Must precede initContextWrapper, which builds the wrapper from super.getContext().
    super.onAttach(context);
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      // The entry point declares nothing to inject, so only the casts and the null check remain
      AutoCaseIdFragment_GeneratedInjector injector = (AutoCaseIdFragment_GeneratedInjector) generatedComponent();
      AutoCaseIdFragment fragment = (AutoCaseIdFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call instead of reusing contextWrapper, binding inflated
    // views to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Holds when no wrapper exists yet or its activity matches: a wrapper built under activity A
    // makes an attach to activity B fail this check.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      AutoCaseIdFragment_GeneratedInjector injector = (AutoCaseIdFragment_GeneratedInjector) generatedComponent();
      AutoCaseIdFragment fragment = (AutoCaseIdFragment) this;
      injector.getClass();
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Computed once, together with the wrapper, and never recomputed afterwards.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
}
