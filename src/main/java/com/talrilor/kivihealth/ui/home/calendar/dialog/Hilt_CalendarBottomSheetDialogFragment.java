/*
 * Gives the calendar bottom sheet fragment Hilt's wiring while keeping BaseBottomSheetFragment's
 * binding and view model type parameters. On attach it wraps the host context, then injects once:
 * it lazily builds a fragment component manager and casts that manager's f() result to the
 * fragment's generated injector. getContext, the layout inflater and the default view model
 * factory are all routed through Hilt-wrapped objects tied to this fragment. Subclasses cannot
 * change this behaviour, because every override here is final.
 */
package com.talrilor.kivihealth.ui.home.calendar.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseBottomSheetFragment;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CalendarBottomSheetDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<T, V> implements GeneratedComponentManagerHolder {
  /**
   * Null until ensureContextWrapper first runs, then reused for the fragment's life, so getContext
   * can keep returning it after the base context is gone.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Captured together with the wrapper. When the base context is null, this flag decides whether
   * getContext returns the wrapper or null.
   */
  public boolean contextFixEnabled;

  /**
   * Makes injection run once, even when both onAttach overloads or repeated attaches reach it.
   */
  public boolean injected = false;

  /**
   * Volatile, so the double-checked creation in f() publishes a fully built manager to other
   * threads.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object f() {
    // The first null check skips the lock once the manager exists. The second check, made under
    // the lock, stops two threads from each creating a manager.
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
    // With the fix flag false, a null base context yields null. With it true, the wrapper built
    // earlier is returned instead.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands this fragment and the superclass's default factory to DefaultViewModelFactories.b and
    // returns the factory it builds.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // super runs first so that super.getContext() is set before ensureContextWrapper captures it.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      // The cast requires the component object to implement this fragment's injector interface, or
      // attaching throws ClassCastException.
      CalendarBottomSheetDialogFragment_GeneratedInjector injector = (CalendarBottomSheetDialogFragment_GeneratedInjector) f();
      CalendarBottomSheetDialogFragment fragment = (CalendarBottomSheetDialogFragment) this;
      // the entry point has no members to inject; only its presence is checked
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the activity it resolves to must be this activity. Attaching to
    // a different one fails this check.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      CalendarBottomSheetDialogFragment_GeneratedInjector injector = (CalendarBottomSheetDialogFragment_GeneratedInjector) f();
      CalendarBottomSheetDialogFragment fragment = (CalendarBottomSheetDialogFragment) this;
      // the entry point has no members to inject; only its presence is checked
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater on each call, separate from contextWrapper, so
    // views it inflates see a context tied to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
