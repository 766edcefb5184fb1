/*
 * Hilt base class for a data-bound fragment. It creates the fragment's component manager on demand
 * and wraps the host context and the layout inflater so that they carry this fragment. It also
 * routes default view model creation through Hilt's fragment factory. Attachment works in a fixed
 * order: superclass attach, then wrapper creation, then a one-time guarded block. The Activity
 * overload also checks that a repeated attach targets the same activity.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.videocall;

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

public abstract class Hilt_VideoCallFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  /**
   * Built on first generatedComponent call. The unlocked check skips the lock once it is set, and
   * the second check inside the lock stops a racing thread from building another.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
      // Set only together with the first wrapper, from the same host context, so the flag never
      // changes after the first attach.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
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
    if (super.getContext() == null && !hasContextFix) {
      // Returns null only when there is no host context and hasContextFix is false. Otherwise it
      // hands back the single stored wrapper.
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;    VideoCallFragment_GeneratedInjector injector = ((VideoCallFragment_GeneratedInjector) generatedComponent());
      VideoCallFragment fragment = (VideoCallFragment) this;    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the base inflater on every call, so inflated views resolve to this
    // fragment.
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Compares the stored wrapper's activity with the new one. The check is skipped while
    // contextWrapper is still null.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;    VideoCallFragment_GeneratedInjector injector = ((VideoCallFragment_GeneratedInjector) generatedComponent());
      VideoCallFragment fragment = (VideoCallFragment) this;    }
  }

}
