/*
 * Base layer that adds Hilt injection to ChatPatientsFragment on top of BaseFragment. On attach it
 * builds a context wrapper around the host context, and on the first attach only it fetches the
 * fragment component and casts it to the fragment's injector type. The component manager is
 * created lazily under a lock and reused by every later generatedComponent call. getContext and
 * onGetLayoutInflater hand out wrappers that tie context lookups and inflated views back to this
 * fragment, and the default ViewModel factory is Hilt's fragment factory wrapped around the
 * superclass default.
 */
package com.talrilor.kivihealth.chat.patient;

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

public abstract class Hilt_ChatPatientsFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set to true before the component is fetched, so a later onAttach through either overload skips
   * that step.
   */
  public boolean injected = false;

  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager that another
   * thread has fully published.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Guards the one-time creation of componentManager.
   */
  public final Object componentManagerLock = new Object();
  /**
   * Built once and kept, because ensureContextWrapper never replaces a wrapper that already
   * exists.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Captured in the same step as the wrapper, and read only by getContext when the base context is
   * null.
   */
  public boolean usesGetContextFix;

  /**
   * Acts only on the first call, pairing the base context from super.getContext() with this
   * fragment; later calls leave both fields unchanged.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      usesGetContextFix = FragmentGetContextFix.isFragmentGetContextFixEnabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking, where the second null test inside the lock stops two threads that
    // both passed the first test from building two managers.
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
    // Before the wrapper is built, or with the fix flag, a detached fragment returns null like a
    // plain fragment. Without the flag, the previously built wrapper is still returned.
    if (super.getContext() == null && (contextWrapper == null || usesGetContextFix)) {
      return null;
    }

    ensureContextWrapper();

    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // View models requested without an explicit factory go through Hilt's fragment factory, which
    // wraps the superclass default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Called when the fragment attaches. Initializes the ContextWrapper and also injects the
   * fragment if necessary.
   */
  @Override
  public final void onAttach(Context context) {
    // super.onAttach runs first so the host context is in place before ensureContextWrapper reads
    // super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChatPatientsFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  /**
   * Called when the fragment attaches. Initializes the ContextWrapper and also injects the
   * fragment if necessary.
   */
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Holds the wrapper from any earlier attach so the check below can compare its activity with
    // the one now attaching; on a first attach it is null and the condition holds.
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.a(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((ChatPatientsFragment_GeneratedInjector) generatedComponent()).getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflater gets a fresh wrapper around its own context, which pairs views inflated
    // through it with this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
