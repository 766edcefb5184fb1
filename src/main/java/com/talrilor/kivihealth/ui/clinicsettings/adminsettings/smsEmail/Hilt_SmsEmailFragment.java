/*
 * Connects a fragment to a Dagger Hilt fragment component and substitutes FragmentContextWrapper
 * instances for its context and layout inflater. The first attach builds a single wrapper from the
 * host context. f() creates the FragmentComponentManager on demand, and the component is cast to
 * SmsEmailFragment_GeneratedInjector only once, tracked by the injected flag. getContext returns
 * the stored wrapper; onGetLayoutInflater wraps a new one per call. Every override is final.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail;

public abstract class Hilt_SmsEmailFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel>
        extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM>
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Default false; only initContextWrapper assigns it, so it decides what getContext returns once
   * the host context has gone null.
   */
  public boolean contextFixNeeded;

  /**
   * Volatile so f()'s check outside the lock never observes a partly constructed manager from
   * another thread.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  public boolean injected = false;

  public Hilt_SmsEmailFragment() {
    super();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() since the overridden getContext below calls back into this method
      // and would recurse while contextWrapper is null.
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
    // Example: before any attach both values are null/false, so this returns null. After detach it
    // returns either null or the wrapper kept from the attach, depending on the flag computed
    // then.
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
    // The wrapper is built around the inflater, so views inflated through the clone see this
    // fragment's wrapper as their context.
    return baseInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final void onAttach(android.content.Context context) {
    // AndroidX's Fragment.onAttach(Context) invokes onAttach(Activity) for activity hosts, so the
    // overload below typically injects before control returns here.
    super.onAttach(context);
    initContextWrapper();
    // Flipping the flag before the lookup keeps this block to one run per instance across both
    // overloads and repeated attaches.
    if (!injected) {
      injected = true;
      SmsEmailFragment_GeneratedInjector injector = (SmsEmailFragment_GeneratedInjector) this.f();
      SmsEmailFragment fragment = (SmsEmailFragment) this;
      injector.getClass(); // null check
    }
  }

  @Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet (first attach) or when FragmentComponentManager.b of the
    // existing wrapper is identical to this activity. It is checked before initContextWrapper, so
    // it compares against the previous attach.
    dagger.hilt.internal.Preconditions.a(
        contextWrapper == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      SmsEmailFragment_GeneratedInjector injector = (SmsEmailFragment_GeneratedInjector) this.f();
      SmsEmailFragment fragment = (SmsEmailFragment) this;
      injector.getClass(); // null check
    }
  }
}
