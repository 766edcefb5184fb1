/*
 * Hilt base for the consume-stock fragment. Attaching creates a FragmentContextWrapper around the
 * host context and casts a lazily created fragment component to the injector, once per instance.
 * Afterwards getContext returns that wrapper, and onGetLayoutInflater clones the inflater into a
 * fresh wrapper. Because the wrapper is made only once, super.onAttach has to come first so that
 * the base context already exists when the wrapper is built.
 */
package com.talrilor.kivihealth.ui.inventory.consumestock;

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

public abstract class Hilt_ConsumeStockFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned only alongside the wrapper, from
   * FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true, the stale wrapper is
   * still returned after detach.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returning null here, rather than calling initializeComponentContext, keeps a pre-attach call
    // from fixing a wrapper around a null base context.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // True on the first attach, when the wrapper is still null, or when the wrapper's activity is
    // the one passed in. It is false if the fragment is attached again to another activity.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    if (!injected) {
      injected = true;
      // The injector declares no members, so the component and fragment are only cast.
      ConsumeStockFragment_GeneratedInjector injector = (ConsumeStockFragment_GeneratedInjector) generatedComponent();
      ConsumeStockFragment consumeStockFragment = (ConsumeStockFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Guards against a second cast when both onAttach overloads fire for the same attach.
    if (!injected) {
      injected = true;
      ConsumeStockFragment_GeneratedInjector injector = (ConsumeStockFragment_GeneratedInjector) generatedComponent();
      ConsumeStockFragment consumeStockFragment = (ConsumeStockFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones with a new wrapper on every call, giving inflated views a context tied to this
    // fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  public final void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The first null test avoids locking after setup; the second, inside the lock, ensures only
    // one manager is ever assigned.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
