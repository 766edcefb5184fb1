/*
 * Joins a fragment to a Dagger Hilt fragment component and substitutes FragmentContextWrapper
 * instances for its context and layout inflater. The first attach builds one wrapper through
 * initContextWrapper. f() lazily makes the FragmentComponentManager, and the component is cast to
 * OtherSettingFragment_GeneratedInjector once per instance, tracked by the injected flag.
 * getContext hands back the stored wrapper; onGetLayoutInflater wraps a new one on every call. The
 * overrides are final.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

public abstract class Hilt_OtherSettingFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel>
        extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Stays false until initContextWrapper sets it; it decides getContext's result whenever the host
   * context is null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so the unsynchronized first check in f() sees a completely initialized manager.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean injected = false;

  public Hilt_OtherSettingFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() on purpose: the overridden getContext invokes initContextWrapper
      // and would recurse while the wrapper is null.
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
    // Example: before the first attach, the flag is false and the host context null, so this
    // returns null. After detach, a true flag returns the wrapper saved at attach.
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
    // The new wrapper is built around the inflater, so views inflated through the clone carry this
    // fragment's wrapper as context.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final void onAttach(android.content.Context context) {
    // AndroidX's Fragment.onAttach(Context) calls onAttach(Activity) for activity hosts, so the
    // overload below usually performs the injection first.
    super.onAttach(context);
    initContextWrapper();
    // Set before the lookup so the block runs only once per instance across both overloads.
    if (!injected) {
      injected = true;
      OtherSettingFragment_GeneratedInjector injector = (OtherSettingFragment_GeneratedInjector) this.f();
      OtherSettingFragment fragment = (OtherSettingFragment) this;
      injector.getClass(); // null check
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Passes on first attach (no wrapper yet) or when FragmentComponentManager.b of the stored
    // wrapper is this same activity. It is checked before initContextWrapper, so the comparison
    // uses the earlier attach.
    dagger.hilt.internal.Preconditions.a(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      OtherSettingFragment_GeneratedInjector injector = (OtherSettingFragment_GeneratedInjector) this.f();
      OtherSettingFragment fragment = (OtherSettingFragment) this;
      injector.getClass(); // null check
    }
  }
}
