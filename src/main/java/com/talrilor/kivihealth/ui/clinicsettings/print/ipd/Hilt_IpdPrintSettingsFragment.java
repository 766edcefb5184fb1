/*
 * Base for IpdPrintSettingsFragment that connects it to Hilt's fragment component. On attach it
 * wraps the host context and runs a one-time injection step. That wrapper is what getContext
 * returns and what cloned layout inflaters carry. A lazily built, lock-guarded component manager
 * supplies the component, and view models come through Hilt's fragment factory.
 */
package com.talrilor.kivihealth.ui.clinicsettings.print.ipd;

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

public abstract class Hilt_IpdPrintSettingsFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Created on first need and kept across detach, since nothing here resets it; the activity check
   * on re-attach relies on that.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read from the library flag together with the wrapper; when true, getContext still returns the
   * wrapper once the fragment's own context is null.
   */
  public boolean hasContextFix;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked null check is cheap on later calls; the second check inside the lock stops two
    // threads from each building a manager.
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
    // Without the flag, a fragment lacking its own context reports null rather than handing out
    // the stale wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void inject() {
    if (!injectionDone) {
      // Marked before fetching the component, so whichever attach overload runs second does
      // nothing.
      injectionDone = true;
      IpdPrintSettingsFragment_GeneratedInjector injector =
          (IpdPrintSettingsFragment_GeneratedInjector) generatedComponent();
      IpdPrintSettingsFragment fragment = (IpdPrintSettingsFragment) this;
      // The injector declares no members, so only its presence is checked.
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper per call around the inflater ties views inflated from it to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // True if nothing was attached before, or if the kept wrapper's activity matches the one
    // passed in now.
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
