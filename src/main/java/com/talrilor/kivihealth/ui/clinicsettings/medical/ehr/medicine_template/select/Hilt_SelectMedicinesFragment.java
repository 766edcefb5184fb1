/*
 * Abstract BaseFragment subclass that hooks Hilt into the lifecycle of SelectMedicinesFragment. On
 * attach it creates one context wrapper. The first attach builds a FragmentComponentManager and
 * casts its component to SelectMedicinesFragment_GeneratedInjector. The wrapper, the component
 * manager and the injectionDone flag are shared state that getContext, onGetLayoutInflater and
 * generatedComponent rely on, so getContext yields null until attach has run.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.select;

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

public abstract class Hilt_SelectMedicinesFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Records the FragmentGetContextFix.a result for the first context. If it is true, getContext
   * still returns the wrapper after the fragment loses its host.
   */
  public boolean contextFixApplied;

  /**
   * volatile, paired with componentManagerLock, so that a manager created on one thread is seen in
   * full by the unlocked read on another.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Builds the wrapper only when none exists. Repeated calls keep the first wrapper and the first
   * recorded context-fix result.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking creates exactly one FragmentComponentManager even when several
    // threads call this method at once.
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
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The first attach passes because no wrapper exists yet. A re-attach passes only if the
    // wrapper's base context is this same activity.
    Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    // The injection step runs only once, since both overloads set and check the same flag.
    if (!injectionDone) {
      injectionDone = true;
      SelectMedicinesFragment_GeneratedInjector injector = (SelectMedicinesFragment_GeneratedInjector) generatedComponent();
      SelectMedicinesFragment fragment = (SelectMedicinesFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentContextWrapper rather than reusing
    // fragmentContextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      SelectMedicinesFragment_GeneratedInjector injector = (SelectMedicinesFragment_GeneratedInjector) generatedComponent();
      SelectMedicinesFragment fragment = (SelectMedicinesFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }
}
