/*
 * Connects VideoCaptureFragment to Hilt by building its fragment component lazily, wrapping its
 * context and running a one-time injection step on attach. Both onAttach overloads call
 * initContextWrapper after the superclass attach, then, guarded by the shared injected flag, cast
 * generatedComponent() to VideoCaptureFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out FragmentContextWrapper instances. getContext returns null when no
 * host context exists and contextFixApplied is false.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos.fragments;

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

public abstract class Hilt_VideoCaptureFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Set on the first attach and never cleared, so a later call to either onAttach overload skips
   * the injection step.
   */
  public boolean injected = false;

  /**
   * The field is volatile so that the unlocked null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.a for the host context when the wrapper is built,
   * and getContext reads it when no host context exists.
   */
  public boolean contextFixApplied;

  public final void initContextWrapper() {
    // Only the first call builds the wrapper, so getContext and both onAttach overloads share one
    // wrapper and one flag value.
    if (this.contextWrapper == null) {
      Context superContext = super.getContext();
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
      this.contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !contextFixApplied) {
      // Without a host context, return null unless the context fix flag is set.
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater's own context in a new wrapper rather than reusing contextWrapper, so
    // views this fragment inflates get a Hilt context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The superclass attach runs first, so super.getContext() already returns the new host when
    // the wrapper is built.
    initContextWrapper();
    // Inject only once per instance.
    if (!injected) {
      injected = true;
      VideoCaptureFragment_GeneratedInjector injector = (VideoCaptureFragment_GeneratedInjector) generatedComponent();
      // This cast makes VideoCaptureFragment the only subclass that can attach, because any other
      // subclass throws ClassCastException here.
      VideoCaptureFragment fragment = (VideoCaptureFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes true when no wrapper exists yet or when FragmentComponentManager.b of the wrapper is
    // this same activity object by identity.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      VideoCaptureFragment_GeneratedInjector injector = (VideoCaptureFragment_GeneratedInjector) generatedComponent();
      VideoCaptureFragment fragment = (VideoCaptureFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
