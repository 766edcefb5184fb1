/*
 * Connects SetUpClinicLocationFragment, which it casts itself to, with a Hilt
 * FragmentComponentManager. Attaching builds one FragmentContextWrapper over the host context and
 * runs the entry point lookup only once, guarded by the injected flag. getContext and
 * onGetLayoutInflater return wrapped contexts, and the default ViewModel factory is passed through
 * DefaultViewModelFactories.b.
 */
package com.talrilor.kivihealth.ui.register.location;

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

public abstract class Hilt_SetUpClinicLocationFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread reading it without the lock in f never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Assigned from FragmentGetContextFix.a only when the wrapper is built; false before that.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

  @Override
  public final Object f() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  /**
   * Calls super.getContext because this class's getContext calls here and would recurse.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  /**
   * Gives null when there is no host and the flag is false; when the flag is true the stored
   * wrapper comes back even after the host is gone.
   */
  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      initContextWrapper();
      return contextWrapper;
    }
  }

  /**
   * With an activity host, super.onAttach also runs onAttach(Activity) below, which may already
   * have built the wrapper and set injected.
   */
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      SetUpClinicLocationFragment_GeneratedInjector injector = (SetUpClinicLocationFragment_GeneratedInjector) f();
      SetUpClinicLocationFragment fragment = (SetUpClinicLocationFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on first attach, when no wrapper exists, or when FragmentComponentManager.b of the
    // wrapper is this same activity.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SetUpClinicLocationFragment_GeneratedInjector injector = (SetUpClinicLocationFragment_GeneratedInjector) f();
      SetUpClinicLocationFragment fragment = (SetUpClinicLocationFragment) this;
    }
  }

  /**
   * A fresh wrapper per call, kept apart from contextWrapper, so inflated views get a context tied
   * to this fragment.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
