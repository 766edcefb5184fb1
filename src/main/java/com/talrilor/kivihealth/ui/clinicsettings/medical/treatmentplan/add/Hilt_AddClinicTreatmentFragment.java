/*
 * Base class that ties the add-treatment fragment to Hilt. It lazily builds one fragment
 * component, wraps the host context so lookups resolve through that component, and routes default
 * view-model creation through Hilt's factory. Both onAttach overloads call ensureContextWrapper
 * first and then run a one-time injection step guarded by injectionDone, so a repeated attach does
 * not inject again. getContext and onGetLayoutInflater hand out wrapped contexts, and
 * generatedComponent is the one place the component is created.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.treatmentplan.add;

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

public abstract class Hilt_AddClinicTreatmentFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Built by ensureContextWrapper and then reused by getContext; it stays null until
   * ensureContextWrapper first runs.
   */
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  public boolean contextFixApplied;

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager; the lock
   * object guards the second check so at most one manager is made.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Builds the wrapper at most once and records the context-fix flag at the same moment, so later
   * calls change nothing even if the base context changes.
   */
  public final void ensureContextWrapper() {
    if (fragmentContextWrapper == null) {
      fragmentContextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // With no base context, null is returned unless the recorded flag is true, in which case the
    // wrapper built earlier is returned.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory is tried for view models, with the base fragment's own default factory passed
    // in as the fallback.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      // The entry point has nothing to inject; the casts only check the types.
      AddClinicTreatmentFragment_GeneratedInjector injector = (AddClinicTreatmentFragment_GeneratedInjector) generatedComponent();
      AddClinicTreatmentFragment fragment = (AddClinicTreatmentFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call clones the inflater with a fresh wrapper, so views inflated from it resolve
    // through this fragment's component.
    return localInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(localInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = this.fragmentContextWrapper;
    // Fails when a wrapper from an earlier attach exists and the activity it wraps differs from
    // the one now passed in.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      AddClinicTreatmentFragment_GeneratedInjector injector = (AddClinicTreatmentFragment_GeneratedInjector) generatedComponent();
      AddClinicTreatmentFragment fragment = (AddClinicTreatmentFragment) this;
      injector.getClass();
    }
  }
}
