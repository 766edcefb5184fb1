/*
 * Abstract BaseFragment subclass that hooks Hilt into the lifecycle of
 * EHRMedicineTemplateFragment. Each onAttach overload wraps the host context once through
 * ensureContextWrapper. The first attach also builds a FragmentComponentManager and casts its
 * component to the fragment's entry point. Afterwards getContext, onGetLayoutInflater and the
 * default ViewModel factory all return Hilt-aware versions, and getContext returns null until an
 * attach has run.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.ehr.medicine_template;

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

public abstract class Hilt_EHRMedicineTemplateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper fragmentContextWrapper;

  /**
   * Set from FragmentGetContextFix.a the first time the wrapper is built. When it is true,
   * getContext keeps returning the wrapper even after super.getContext becomes null.
   */
  public boolean contextFixApplied;

  /**
   * Declared volatile so that the unlocked null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads share this flag, so only the first attach reaches the entry-point
   * cast.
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
    // Double-checked locking: the inner check stops two threads that both saw null from each
    // creating a manager.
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
    // The check passes on the first attach, when no wrapper exists yet, or on a re-attach to the
    // same activity. Attaching to a different activity fails with this message.
    Preconditions.a(fragmentContextWrapper == null || FragmentComponentManager.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    // Runs after super.onAttach so that super.getContext already returns the host and the wrapper
    // wraps a real context.
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      EHRMedicineTemplateFragment_GeneratedInjector injector = (EHRMedicineTemplateFragment_GeneratedInjector) generatedComponent();
      EHRMedicineTemplateFragment fragment = (EHRMedicineTemplateFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new FragmentContextWrapper around the inflater on every call. This wrapper is
    // separate from fragmentContextWrapper.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;
      EHRMedicineTemplateFragment_GeneratedInjector injector = (EHRMedicineTemplateFragment_GeneratedInjector) generatedComponent();
      EHRMedicineTemplateFragment fragment = (EHRMedicineTemplateFragment) this;
      // the entry point declares no inject method, only a null check remains
      injector.getClass();
    }
  }
}
