/*
 * Hilt-aware base for the calendar fragment, built on BaseFragment. Each attach builds a context
 * wrapper if none exists; the first attach then fetches the fragment component from a lazily
 * created FragmentComponentManager and casts it to the injector interface. getContext returns the
 * cached wrapper and the layout inflater is cloned onto a fresh wrapper, while the default
 * ViewModel factory is wrapped in Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.home.calendar;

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

public abstract class Hilt_CalendarFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Cached alongside the wrapper; getContext reads it to decide what a fragment without a base
   * context returns.
   */
  public boolean getContextFixDisabled;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injection, so getContext already returns it when the component is
    // fetched.
    initializeComponentContext();
    // The flag makes injection happen once per instance, even though both onAttach overloads run
    // this step.
    if (!injected) {
      injected = true;
      CalendarFragment_GeneratedInjector injector = (CalendarFragment_GeneratedInjector)generatedComponent();
      CalendarFragment fragment = (CalendarFragment) this;
      injector.getClass();
    }
  }

  @Override
  @Deprecated
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach, with no wrapper yet, always passes; a later attach must resolve to the same
    // activity the existing wrapper came from.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      CalendarFragment_GeneratedInjector injector = (CalendarFragment_GeneratedInjector)generatedComponent();
      CalendarFragment fragment = (CalendarFragment) this;
      injector.getClass();
    }
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the fix flag; later calls keep both
    // unchanged.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a fresh clone of the inflater, so views inflated for this fragment get a
    // context linked to the fragment rather than only to its activity.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Context getContext() {
    // With no base context the method returns null unless the fix is disabled; then it falls
    // through and returns the wrapper, building one from the null context if none was cached.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field: the second check under the lock keeps racing
    // callers from creating two managers.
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
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the superclass default factory as its second argument.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
