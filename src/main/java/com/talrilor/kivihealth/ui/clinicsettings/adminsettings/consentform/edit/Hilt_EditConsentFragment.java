/*
 * Hilt base layer for the edit consent fragment. It wraps the fragment's context, builds the Hilt
 * component lazily and installs Hilt's view model factory. Both onAttach overloads build the
 * context wrapper first, then look up the component once, guarded by the injected flag. getContext
 * and the layout inflater return FragmentContextWrapper objects tied to this fragment. A lock
 * guards the lazy creation of the component manager, since generatedComponent may be called from
 * several threads.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.consentform.edit;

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

public abstract class Hilt_EditConsentFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once by initContextWrapper and never cleared here, so every later getContext returns
   * this same wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds whether FragmentGetContextFix was enabled at wrapper creation; getContext uses it to
   * decide whether a detached fragment yields null.
   */
  public boolean contextFixApplied;

  /**
   * Volatile so a thread passing the unlocked null check sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Shared by both onAttach overloads so the component lookup runs only once, whichever is called
   * first.
   */
  public boolean injected = false;

  /**
   * Returns at once if the wrapper exists; otherwise it wraps whatever super.getContext returns
   * now and reads the fix flag from that same context.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // Before the wrapper is built, or with FragmentGetContextFix enabled, a detached fragment
    // returns null.
    if (super.getContext() == null && (contextWrapper == null || contextFixApplied)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made per call rather than reusing contextWrapper, giving inflated views a
    // context bound to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is created before generatedComponent so the manager is built for an attached
    // fragment.
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the casts remain.
      EditConsentFragment_GeneratedInjector injector = (EditConsentFragment_GeneratedInjector) generatedComponent();
      EditConsentFragment fragment = (EditConsentFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);

    ViewComponentManager.FragmentContextWrapper wrappedActivity = contextWrapper;
    // True when no wrapper exists yet or the wrapper's activity equals this one; a second attach
    // to a different activity after the wrapper exists fails the check.
    Preconditions.a(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The injector has no members to inject; only the casts remain.
      EditConsentFragment_GeneratedInjector injector = (EditConsentFragment_GeneratedInjector) generatedComponent();
      EditConsentFragment fragment = (EditConsentFragment) this;
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check avoids locking once built, and the locked check
    // stops two threads from each creating a manager.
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
    // The superclass default factory is handed to Hilt's factory as the delegate for view models
    // it does not build itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
