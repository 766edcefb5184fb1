/*
 * Hilt base for OtpFragment, extending BaseFragment, that replaces the fragment's context and
 * layout inflater with wrappers bound to this fragment. It creates one FragmentComponentManager on
 * demand and resolves the fragment component once, on first attach. initContextWrapper is shared
 * by getContext and both onAttach overloads, so whichever runs first builds the wrapper and the
 * rest reuse it. The default ViewModel factory comes from Hilt's DefaultViewModelFactories, given
 * the superclass default.
 */
package com.talrilor.kivihealth.ui.login.otp;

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

public abstract class Hilt_OtpFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set lazily by initContextWrapper around the superclass context and kept for the fragment's
   * lifetime.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean componentInjected = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The volatile read avoids locking after the manager exists. The re-check inside the
    // synchronized block ensures only one manager is ever assigned under contention.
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
    // Before the first initContextWrapper call, needsContextFix is false, so an unattached
    // fragment yields null here. Once detached, null is returned unless the flag is true, in which
    // case the stored wrapper comes back.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    // Guards against resolving the component twice when both onAttach overloads fire for the same
    // attach.
    if (!componentInjected) {
      componentInjected = true;
      // The entry point declares no injection method; the component is only resolved.
      OtpFragment_GeneratedInjector injector = (OtpFragment_GeneratedInjector) generatedComponent();
      // Throws ClassCastException unless this object is an OtpFragment, so only OtpFragment or its
      // subclasses may extend this base.
      OtpFragment fragment = (OtpFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built per call around the inflater, not the contextWrapper field, so
    // inflated views get a fragment-bound context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // True when there is no wrapper yet, or when the value obtained from the existing wrapper is
    // this same activity; otherwise the message about attaching with a different context applies.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!componentInjected) {
      componentInjected = true;
      OtpFragment_GeneratedInjector injector = (OtpFragment_GeneratedInjector) generatedComponent();
      OtpFragment fragment = (OtpFragment) this;
      injector.getClass();
    }
  }

  public boolean needsContextFix;
}
