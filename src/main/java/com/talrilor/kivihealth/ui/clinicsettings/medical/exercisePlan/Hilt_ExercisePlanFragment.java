/*
 * Base class that connects the exercise-plan fragment to a Hilt fragment component. On attach it
 * wraps the host context, builds the component lazily behind a double-checked lock, and casts it
 * to the fragment's entry point once, guarded by injectionDone. getContext and onGetLayoutInflater
 * hand out wrappers tied to this fragment, so lookups made through them resolve against it. The
 * default ViewModel factory is routed through Hilt's fragment factory helper.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.exercisePlan;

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

public abstract class Hilt_ExercisePlanFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach or the first getContext call with a live base context; after that
   * the same wrapper is reused.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set with the wrapper; when true, getContext keeps returning the wrapper even after the base
   * context has gone null.
   */
  public boolean contextFixed;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
   * published by another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes the component cast run once, even when both onAttach overloads are called for the same
   * attach.
   */
  public boolean injectionDone = false;

  /**
   * Only the first call builds the wrapper and reads the flag; later calls leave both unchanged.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: at most one FragmentComponentManager is created even if several
    // threads ask for the component at once.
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
    // After detach the base context is null; unless the flag was set, callers get null instead of
    // the old wrapper.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater onto a wrapper around it, so views inflated for this fragment see the
    // fragment through their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      // The entry point declares no members, so only the component's type is checked.
      ExercisePlanFragment_GeneratedInjector injector = (ExercisePlanFragment_GeneratedInjector) generatedComponent();
      ExercisePlanFragment fragment = (ExercisePlanFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The condition passed here holds on the first attach, when no wrapper exists yet, or when the
    // wrapper's activity is the activity now attaching.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      ExercisePlanFragment_GeneratedInjector injector = (ExercisePlanFragment_GeneratedInjector) generatedComponent();
      ExercisePlanFragment fragment = (ExercisePlanFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to Hilt's fragment factory helper, which decides how ViewModels
    // requested without an explicit factory are built.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
