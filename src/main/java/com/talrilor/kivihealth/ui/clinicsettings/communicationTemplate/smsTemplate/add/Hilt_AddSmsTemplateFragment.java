/*
 * Attaches the add-SMS-template fragment to Hilt's fragment component. It lazily creates a
 * FragmentComponentManager, wraps the host context and each layout inflater in Hilt context
 * wrappers, and hands default view model creation to Hilt's factory. Both onAttach overloads
 * ensure the context wrapper exists. On the first attach only, they fetch the generated component
 * through the fragment's entry point, and the injected flag stops that fetch from repeating.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.smsTemplate.add;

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

public abstract class Hilt_AddSmsTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends
        BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a thread passing the unlocked null check in generatedComponent never sees a
   * partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the entry-point fetch happen once, even when both onAttach overloads run for the same
   * attach.
   */
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // The first null test avoids locking after setup; the second, inside the lock, makes sure only
    // one of two racing threads creates the manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  // Lazily wraps the fragment's base context in a Hilt context wrapper.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // The flag is read at the moment the wrapper is built, so it reflects the base context of
      // the first attach.
      contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public boolean contextFixRequired;

  @Override
  public final Context getContext() {
    // After detach, with the flag false, this returns null as a plain fragment would; otherwise it
    // returns the single cached wrapper.
    if (super.getContext() == null && !contextFixRequired) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // Calling the superclass first gives initContextWrapper a non-null super.getContext() to wrap.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      AddSmsTemplateFragment_GeneratedInjector injector = (AddSmsTemplateFragment_GeneratedInjector) generatedComponent();
      AddSmsTemplateFragment fragment = (AddSmsTemplateFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps the returned inflater in a fresh wrapper, so views inflated through it see
    // the fragment's Hilt context.
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Create a new wrapper to wrap the layout inflater.
    return result.cloneInContext(new ViewComponentManager.FragmentContextWrapper(result, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // True on the first attach, when no wrapper has been built, or when the wrapper's activity
    // matches the activity now attaching.
    Preconditions.a(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject.
      AddSmsTemplateFragment_GeneratedInjector injector = (AddSmsTemplateFragment_GeneratedInjector) generatedComponent();
      AddSmsTemplateFragment fragment = (AddSmsTemplateFragment) this;
    }
  }
}
