/*
 * Gives the description fragment an injection layer over BaseFragment. A lazily created
 * FragmentComponentManager supplies the component, and a FragmentContextWrapper takes the place of
 * the fragment's context. Attach first builds the wrapper, then makes one component lookup guarded
 * by the injected flag. getContext, the layout inflater and the default ViewModel factory all
 * route through these, so inflated views and ViewModels get the wrapped context and Hilt's
 * factory.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.description;

/**
 * Left abstract and generic over binding and ViewModel types, so the subclass chooses them and
 * inherits these final overrides.
 */
public abstract class Hilt_VerificationDescriptionFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel> extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile, so a manager assigned inside the lock is visible fully constructed to readers that
   * skip the lock.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  /**
   * A single final monitor that every thread locks while creating the manager.
   */
  public final java.lang.Object componentLock = new java.lang.Object();

  /**
   * Both onAttach overloads check and set this flag, so the component lookup happens at most once
   * per instance.
   */
  public boolean injected = false;

  @java.lang.Override
  public final java.lang.Object generatedComponent() {
    // The outer test avoids locking once the manager exists; the inner test, under the lock, keeps
    // two racing threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /**
   * Created once in initComponentContext and then handed out by getContext instead of the base
   * context.
   */
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext;

  /**
   * Stores what isFragmentGetContextFixDisabled gave for the first base context; getContext
   * consults it after that base context is gone.
   */
  public boolean contextFixEnabled;

  @java.lang.Override
  public final android.content.Context getContext() {
    // Example: once detached, super.getContext() is null; with the flag false this returns null,
    // with it true the earlier wrapper is returned.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @java.lang.Override
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory(
      ) {
    // Hands the superclass factory to DefaultViewModelFactories.getFragmentFactory, so ViewModels
    // requested by default go through Hilt's factory.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initComponentContext() {
    // Only the first call creates the wrapper and reads the flag; later calls leave both as they
    // are, even for a changed base context.
    if (componentContext == null) {
      this.componentContext = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // Read from the same base context as the wrapper at the same moment, so a later detach
      // leaves it unchanged.
      contextFixEnabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @java.lang.Override
  public final void onAttach(android.app.Activity activity) {
    super.onAttach(activity);
    dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper componentContext = this.componentContext;
    // True when no wrapper exists yet or the wrapper's activity equals this activity; false when a
    // wrapper remains from attaching to another activity.
    dagger.hilt.internal.Preconditions.a(componentContext == null
        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The base context is available during attach, so the wrapper created here wraps the host
    // context rather than null.
    initComponentContext();
    if (!injected) {
      // Set ahead of the lookup, so a later attach on this instance skips the block.
      injected = true;
      // Entry point lookup only; this fragment has no members to inject.
      com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment_GeneratedInjector injector = (com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment_GeneratedInjector) generatedComponent();
      com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment fragment = (com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment) this;
    }
  }

  @java.lang.Override
  public final void onAttach(android.content.Context context) {
    super.onAttach(context);
    // The same setup as the Activity overload, without the same-activity check.
    initComponentContext();
    if (!injected) {
      injected = true;
      // Entry point lookup only; this fragment has no members to inject.
      com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment_GeneratedInjector injector = (com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment_GeneratedInjector) generatedComponent();
      com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment fragment = (com.talrilor.kivihealth.ui.docVerification.fragment.description.VerificationDescriptionFragment) this;
    }
  }

  @java.lang.Override
  public final android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a FragmentContextWrapper, so views inflated for this fragment
    // receive the wrapped context.
    return layoutInflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }
}
