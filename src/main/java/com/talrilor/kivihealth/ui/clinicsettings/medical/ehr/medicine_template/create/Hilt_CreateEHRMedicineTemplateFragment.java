/*
 * Abstract BaseFragment subclass that hooks Hilt into the lifecycle of
 * CreateEHRMedicineTemplateFragment. Both onAttach overloads create the context wrapper once. The
 * first attach also lazily creates a FragmentComponentManager and casts the resulting component to
 * CreateEHRMedicineTemplateFragment_GeneratedInjector. After that, getContext returns the shared
 * wrapper, onGetLayoutInflater clones the inflater with a fresh wrapper, and the default ViewModel
 * factory comes from DefaultViewModelFactories.b. Before any attach, getContext returns null.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template.create;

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

public abstract class Hilt_CreateEHRMedicineTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built only once, so a later attach keeps the first wrapper. That is why onAttach(Activity)
   * compares its wrapped base with the incoming activity.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * When this is false and super.getContext is null, as before the first attach, getContext
   * returns null instead of the wrapper.
   */
  public boolean contextFixApplied;

  public volatile FragmentComponentManager componentManager;

  /**
   * A dedicated lock object that guards only the creation of componentManager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * The flag is set before the cast, so a second attach through either overload skips the
   * entry-point step.
   */
  public boolean injectionDone = false;

  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // The fast path avoids the lock once the manager exists. The inner check keeps a single
    // manager when two threads race past the first null check.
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
    // Hands the fragment's own default factory to DefaultViewModelFactories.b and returns whatever
    // factory that call produces.
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails only if a wrapper already exists and its base context is not this activity, meaning
    // the fragment was re-attached to a different host.
    Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      CreateEHRMedicineTemplateFragment_GeneratedInjector injector = (CreateEHRMedicineTemplateFragment_GeneratedInjector) generatedComponent();
      CreateEHRMedicineTemplateFragment fragment = (CreateEHRMedicineTemplateFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // This overload skips the same-host check made in onAttach(Activity), but it still runs after
    // super.onAttach so the wrapper gets a non-null base.
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      CreateEHRMedicineTemplateFragment_GeneratedInjector injector = (CreateEHRMedicineTemplateFragment_GeneratedInjector) generatedComponent();
      CreateEHRMedicineTemplateFragment fragment = (CreateEHRMedicineTemplateFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }
}
