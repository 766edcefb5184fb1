/*
 * Adds Hilt wiring to the case-complete reasons dialog on top of BaseDialogFragment and its
 * generic binding and view model types. On attach it wraps the host context, then on the first
 * attach only it lazily creates a fragment component manager and casts that manager's f() result
 * to the dialog's generated injector. getContext, onGetLayoutInflater and the default view model
 * factory each return Hilt-wrapped objects bound to this fragment. All of these overrides are
 * final.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseDialogFragment;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CaseCompleteReasonsDialog<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseDialogFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Stays null until the first ensureContextWrapper call and is never cleared, so getContext may
   * return it after detach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set once alongside the wrapper. It decides what getContext returns when the base context is
   * null.
   */
  public boolean contextFixEnabled;

  /**
   * Prevents injection from running again on a later attach or through the other onAttach
   * overload.
   */
  public boolean injected = false;

  /**
   * Volatile, which the unlocked first check in f() depends on to see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    // Guarded by the null check, so the wrapper and flag are computed only from the context
    // present at first attach.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object f() {
    // Double-checked locking creates the manager at most once. Later calls read the volatile field
    // without taking the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context getContext() {
    // Example: after detach with the flag false this returns null, but with the flag true it
    // returns the wrapper captured at first attach.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Returns the factory built by DefaultViewModelFactories.b from this fragment and the
    // superclass default.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Called after super.onAttach so that the wrapper captures the newly attached base context.
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // Casting the object from f() to the injector interface throws ClassCastException if that
      // object does not implement it.
      CaseCompleteReasonsDialog_GeneratedInjector injector = (CaseCompleteReasonsDialog_GeneratedInjector) f();
      CaseCompleteReasonsDialog dialog = (CaseCompleteReasonsDialog) this;
      // the entry point has no members to inject; only its presence is checked
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Requires any existing wrapper to resolve to this same activity. Otherwise the check fails
    // with the message about retained fragments.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CaseCompleteReasonsDialog_GeneratedInjector injector = (CaseCompleteReasonsDialog_GeneratedInjector) f();
      CaseCompleteReasonsDialog dialog = (CaseCompleteReasonsDialog) this;
      // the entry point has no members to inject; only its presence is checked
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the superclass inflater into a fresh fragment-bound wrapper on each call, without
    // touching the stored contextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
