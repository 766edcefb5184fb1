/*
 * Plugs a fragment into a Dagger Hilt fragment component and replaces its context and layout
 * inflater with FragmentContextWrapper instances. On attach, initContextWrapper builds one wrapper
 * from the host context. f() then lazily creates the FragmentComponentManager, and its result is
 * cast to OnlineAppointmentsFragment_GeneratedInjector once per instance, guarded by the injected
 * flag. getContext hands back that stored wrapper, while onGetLayoutInflater makes a fresh wrapper
 * on every call. All overrides are final, so subclasses cannot bypass this wiring.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.onlineappointments;

public abstract class Hilt_OnlineAppointmentsFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel>
        extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Starts false and is set only inside initContextWrapper, so before the first attach a null host
   * context makes getContext return null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so that the unlocked first read in f() sees a fully built manager published by
   * another thread, which double-checked locking needs.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean injected = false;

  public Hilt_OnlineAppointmentsFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Must call super.getContext(), because this class's own getContext calls initContextWrapper
      // and would recurse endlessly while the wrapper is still null.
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
    // Example: after detach the host context is null. If the flag is false this returns null. If
    // it is true, it returns the wrapper kept from the earlier attach, because initContextWrapper
    // does nothing once a wrapper exists.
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
    // Wraps the inflater rather than the host context, so views inflated through the clone receive
    // a wrapper tied to this fragment.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final void onAttach(android.content.Context context) {
    // On AndroidX, Fragment.onAttach(Context) calls onAttach(Activity) when the host is an
    // activity, so the overload below usually injects first. The steps after this call then find
    // the wrapper built and injected already true.
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before the lookup, so the block runs at most once per instance even when
    // both onAttach overloads fire.
    if (!injected) {
      injected = true;
      OnlineAppointmentsFragment_GeneratedInjector injector = (OnlineAppointmentsFragment_GeneratedInjector) this.f();
      OnlineAppointmentsFragment fragment = (OnlineAppointmentsFragment) this;
      injector.getClass(); // null check
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // The condition holds on the first attach, when no wrapper exists yet. It also holds when
    // FragmentComponentManager.b of the stored wrapper is this very activity object. It runs
    // before initContextWrapper so it compares against the earlier attach.
    dagger.hilt.internal.Preconditions.a(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      OnlineAppointmentsFragment_GeneratedInjector injector = (OnlineAppointmentsFragment_GeneratedInjector) this.f();
      OnlineAppointmentsFragment fragment = (OnlineAppointmentsFragment) this;
      injector.getClass(); // null check
    }
  }
}
