/*
 * Abstract base between BaseFragment and AddEmailTemplateFragment that hooks the fragment into
 * Hilt's fragment component. Attach callbacks build and cache a FragmentContextWrapper. On the
 * first attach only, they cast the object returned by f() to
 * AddEmailTemplateFragment_GeneratedInjector. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory route the fragment's context and view-model factory through
 * Hilt classes.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate.add;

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

public abstract class Hilt_AddEmailTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until initContextWrapper first runs; afterwards every getContext call that passes the
   * null check returns this same object.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so a manager written inside the lock in f() is read fully built by callers that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object f() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context getContext() {
    // Returns null only when the base context is gone and contextFixApplied is false; otherwise
    // the cached wrapper comes back, even after detach.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment, plus the factory BaseFragment would return, to
    // DefaultViewModelFactories.b and returns that call's result unchanged.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // The flag is flipped before the cast, so a second attach skips this block. A component object
    // that does not implement the injector interface would fail here with ClassCastException.
    if (!injected) {
      injected = true;
      AddEmailTemplateFragment_GeneratedInjector injector = (AddEmailTemplateFragment_GeneratedInjector) f();
      AddEmailTemplateFragment uncheckedFragment = (AddEmailTemplateFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The condition is true when no wrapper has been built yet, or when FragmentComponentManager.b
    // of the cached one is this activity, compared by reference.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      AddEmailTemplateFragment_GeneratedInjector injector = (AddEmailTemplateFragment_GeneratedInjector) f();
      AddEmailTemplateFragment uncheckedFragment = (AddEmailTemplateFragment) this;
    }
  }
}
