/*
 * Connects a fragment to a Dagger Hilt fragment component and replaces its context and layout
 * inflater with FragmentContextWrapper instances. When the fragment attaches, initContextWrapper
 * builds one wrapper from the host context. f() creates the FragmentComponentManager on first use,
 * and its component is cast to NativeLanguageSettingFragment_GeneratedInjector only once, as the
 * injected flag records. getContext returns the stored wrapper; onGetLayoutInflater builds a fresh
 * one each call. All overrides are final, preventing subclasses from changing this wiring.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

public abstract class Hilt_NativeLanguageSettingFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel>
        extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Defaults to false and changes only in initContextWrapper, so an unattached fragment with a
   * null host context yields null from getContext.
   */
  public boolean contextFixNeeded;

  /**
   * Declared volatile so a thread passing f()'s unlocked null check sees the manager fully
   * constructed.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean injected = false;

  public Hilt_NativeLanguageSettingFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Takes super.getContext() because this class's getContext calls initContextWrapper, so
      // calling it here would recurse without end while no wrapper exists.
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
    // Example: once detached, the host context is null; a false flag returns null, while a true
    // flag returns the wrapper saved at attach time, which initContextWrapper never replaces.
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
    // Each call wraps the given inflater anew, so views inflated through the clone get this
    // fragment's wrapper as their context.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final void onAttach(android.content.Context context) {
    // For activity hosts, AndroidX's Fragment.onAttach(Context) calls onAttach(Activity), so the
    // overload below normally runs the injection first.
    super.onAttach(context);
    initContextWrapper();
    // The flag is set before looking up the component, so the cast runs once per instance even
    // when both overloads run.
    if (!injected) {
      injected = true;
      NativeLanguageSettingFragment_GeneratedInjector injector = (NativeLanguageSettingFragment_GeneratedInjector) this.f();
      NativeLanguageSettingFragment fragment = (NativeLanguageSettingFragment) this;
      injector.getClass(); // null check
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // True on first attach, when contextWrapper is still null, or when FragmentComponentManager.b
    // of the stored wrapper is exactly this activity. It is checked before initContextWrapper,
    // against the prior attach.
    dagger.hilt.internal.Preconditions.a(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      NativeLanguageSettingFragment_GeneratedInjector injector = (NativeLanguageSettingFragment_GeneratedInjector) this.f();
      NativeLanguageSettingFragment fragment = (NativeLanguageSettingFragment) this;
      injector.getClass(); // null check
    }
  }
}
