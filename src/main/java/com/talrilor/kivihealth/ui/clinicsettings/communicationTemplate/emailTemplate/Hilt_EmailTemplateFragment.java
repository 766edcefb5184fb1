/*
 * Abstract base placed between BaseFragment and EmailTemplateFragment that links the fragment to
 * Hilt's fragment component. The shared contextWrapper, lazily created componentManager and
 * injected flag are set during attach. initContextWrapper builds the wrapper first; then, on the
 * first attach only, the object from f() is cast to EmailTemplateFragment_GeneratedInjector. Later
 * getContext calls reuse that same wrapper.
 */
package com.talrilor.kivihealth.ui.clinicsettings.communicationTemplate.emailTemplate;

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

public abstract class Hilt_EmailTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.a taken when the wrapper was built. Once
   * super.getContext() is null, getContext reads it to choose between returning null and returning
   * the cached wrapper.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Only the first call builds anything, so contextWrapper and contextFixApplied keep their first
   * values for the rest of the instance's life.
   */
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmailTemplateFragment_GeneratedInjector injector = (EmailTemplateFragment_GeneratedInjector) f();
      EmailTemplateFragment uncheckedFragment = (EmailTemplateFragment) this;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentContextWrapper instead of reusing
    // contextWrapper, and views inflated with the clone see that wrapper as their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper has been built yet, or when FragmentComponentManager.b of the cached
    // wrapper is the same activity object.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      EmailTemplateFragment_GeneratedInjector injector = (EmailTemplateFragment_GeneratedInjector) f();
      EmailTemplateFragment uncheckedFragment = (EmailTemplateFragment) this;
    }
  }
}
