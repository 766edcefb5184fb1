/*
 * Abstract fragment over BaseFragment that supplies a Hilt fragment component and wraps the
 * fragment's context and layout inflater in FragmentContextWrapper. Either onAttach overload first
 * builds the wrapper once from the host context. It then fetches the component and casts it to
 * CashFragment_GeneratedInjector, guarded by the injected flag so the step runs once. getContext
 * hands out that wrapper, and getDefaultViewModelProviderFactory wraps the superclass factory in
 * Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.payment.add;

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

public abstract class Hilt_CashFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM>
    implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean externalContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    // Built only on the first call; later calls keep the first wrapper and flag, which is why
    // onAttach(Activity) checks that a repeat attach comes from the same activity.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read once, at the same moment the wrapper is built, so it stays false until the first
      // attach.
      externalContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Before any attach, externalContextFix is still false, so this returns null. After detach, it
    // returns null unless the flag recorded at attach was true, in which case the old wrapper
    // keeps being returned.
    if (super.getContext() == null && !externalContextFix) {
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
    // Both onAttach overloads share this flag, so whichever runs first does the single injection
    // step. The flag is set before the cast, so a throwing cast is not retried.
    if (!injected) {
      injected = true;
      ((CashFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentContextWrapper and clones the inflater onto
    // it, so inflated views get a context linked to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper already exists but its activity differs from
    // this one, for example a fragment attached again to a recreated activity. On the first
    // attach, wrapper is null and the check passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((CashFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }
}
