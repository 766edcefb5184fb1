/*
 * Hilt base class for a data-bound fragment. It lazily creates one FragmentComponentManager and
 * wraps both the host context and the layout inflater so that they carry this fragment. It also
 * replaces the default view model factory with Hilt's fragment factory. Each onAttach overload
 * calls the superclass first, then ensureContextWrapper, then a guarded one-time block. The
 * Activity overload first checks that any existing wrapper points at the same activity.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.treatmentplan;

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

public abstract class Hilt_TreatmentPlanFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  /**
   * Read without the lock on the fast path. The volatile keyword keeps that read from seeing a
   * half-built manager, and componentManagerLock serialises the one creation.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * The wrapper is set once and never reset here, so the context from the first attach stays in
   * use. hasContextFix is read from that same host context.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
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
    // Example: after detach, super.getContext() is null. If hasContextFix is false the result is
    // null; if it is true the earlier wrapper is returned.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is handed to Hilt's factory, which uses it for view models that Hilt
    // does not create itself.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;    TreatmentPlanFragment_GeneratedInjector injector = ((TreatmentPlanFragment_GeneratedInjector) generatedComponent());
      TreatmentPlanFragment fragment = (TreatmentPlanFragment) this;    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the base inflater into a new wrapper, so views inflated through it see a
    // context that carries this fragment.
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Gets true on the first attach, when the wrapper is null, or when the wrapper's activity
    // matches the one passed in.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;    TreatmentPlanFragment_GeneratedInjector injector = ((TreatmentPlanFragment_GeneratedInjector) generatedComponent());
      TreatmentPlanFragment fragment = (TreatmentPlanFragment) this;    }
  }

}
