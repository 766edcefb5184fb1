/*
 * Binds a fragment to a Dagger Hilt fragment component and routes its context and inflated views
 * through FragmentContextWrapper instances. initContextWrapper builds one wrapper when the
 * fragment first attaches. f() lazily creates the FragmentComponentManager, whose result is cast
 * to DoctorSettingFragment_GeneratedInjector once per instance under the injected flag. getContext
 * returns the stored wrapper, and onGetLayoutInflater creates a new one per call. The overrides
 * are final, so subclasses inherit this behaviour unchanged.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

public abstract class Hilt_DoctorSettingFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel>
        extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * False until initContextWrapper runs; afterwards it fixes whether getContext returns null or
   * the kept wrapper when the host context is null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the double-checked read in f() outside the lock is correct across threads.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean injected = false;

  public Hilt_DoctorSettingFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used because the overriding getContext calls initContextWrapper,
      // which would loop forever while contextWrapper is null.
      contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      contextFixNeeded = dagger.hilt.android.flags.FragmentGetContextFix.a(super.getContext());
    }
  }

  /**
   * Lazily creates the component manager (double-checked under the lock) and returns its component.
   */
  @Override
  public final java.lang.Object f() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final android.content.Context getContext() {
    // Example: on a detached fragment with the flag false, this returns null; with the flag true,
    // it returns the wrapper created at the last attach, since the wrapper is never rebuilt once
    // set.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    // A separate wrapper from contextWrapper, built around the inflater so inflated views get a
    // fragment-bound context.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final void onAttach(android.content.Context context) {
    // On AndroidX this super call itself calls onAttach(Activity) for activity hosts, which
    // usually performs the injection before the lines below run.
    super.onAttach(context);
    initContextWrapper();
    // Set ahead of the component lookup, so repeated or doubled onAttach calls never repeat this
    // block.
    if (!injected) {
      injected = true;
      DoctorSettingFragment_GeneratedInjector injector = (DoctorSettingFragment_GeneratedInjector) this.f();
      DoctorSettingFragment fragment = (DoctorSettingFragment) this;
      injector.getClass(); // null check
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Satisfied on the first attach (no wrapper yet) or when FragmentComponentManager.b of the
    // stored wrapper is the same activity object. It runs before initContextWrapper, so it checks
    // the earlier attach.
    dagger.hilt.internal.Preconditions.a(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      DoctorSettingFragment_GeneratedInjector injector = (DoctorSettingFragment_GeneratedInjector) this.f();
      DoctorSettingFragment fragment = (DoctorSettingFragment) this;
      injector.getClass(); // null check
    }
  }
}
