/*
 * Sits between BaseFragment and the concrete procedure fragment, keeping the VDB and VM type
 * parameters. It gives the fragment a wrapped context, a default view model factory built by
 * DefaultViewModelFactories.b and a component reached through f(). Both onAttach overloads build
 * the context wrapper once. On the first attach only, they look up the component and cast it to
 * the fragment's injector interface. getContext() and onGetLayoutInflater() hand out
 * FragmentContextWrapper instances in place of the raw host context, so views inflated through
 * this fragment get the wrapper.
 */
package com.talrilor.kivihealth.ui.clinicsettings.medical.procedure;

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

public abstract class Hilt_MedicalProcedureFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in f() sees the manager only after its construction has
   * finished; it stays null until f() first runs.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Monitor for the second null check in f(), so two threads racing on first use still build a
   * single manager.
   */
  public final Object componentManagerLock = new Object();

  /**
   * One-shot flag shared by both onAttach overloads: whichever runs first sets it, and later
   * attaches skip the component lookup.
   */
  public boolean injected = false;

  /**
   * Built once by initContextWrapper() and never cleared here, so a later attach keeps the first
   * wrapper.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Holds what FragmentGetContextFix.a returned for the host context when the wrapper was built;
   * false until then.
   */
  public boolean contextFixApplied;

  @Override
  public final Context getContext() {
    // Yields null only when the host context is null and the flag is false. For example, after
    // detach super.getContext() is null: with the flag false the caller gets null, and with it
    // true the wrapper from the first attach comes back.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  public final void initContextWrapper() {
    // Guarded so the wrapper and the flag are set at most once; later calls keep the first host
    // context even if super.getContext() now differs.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.a(super.getContext());
    }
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
      // The entry point declares no members, so only the component lookup remains.
      MedicalProcedureFragment_GeneratedInjector injector = (MedicalProcedureFragment_GeneratedInjector) f();
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Checks by identity that any wrapper already built maps through FragmentComponentManager.b to
    // this same activity, and hands that result and the retained-fragment message to
    // Preconditions.a before the wrapper is reused.
    Preconditions.a(
        contextWrapper == null || FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members, so only the component lookup remains.
      MedicalProcedureFragment_GeneratedInjector injector = (MedicalProcedureFragment_GeneratedInjector) f();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the base inflater in a new FragmentContextWrapper and clones it, so inflated
    // views take that wrapper as their context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object f() {
    // The component manager is created lazily with double-checked locking.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked under the lock because another thread may have built the manager between the
        // outer check and entering the block.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }
}
