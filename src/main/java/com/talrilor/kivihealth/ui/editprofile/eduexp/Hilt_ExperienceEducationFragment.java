/*
 * Lies between BaseFragment and ExperienceEducationFragment and supplies a wrapped context plus a
 * FragmentComponentManager created on demand. Either onAttach overload makes the context wrapper
 * once and stores the context-fix flag. getContext then uses that flag to decide between returning
 * null and returning the wrapper. Only the first attach casts the component from f() to the
 * entry-point interface. Inflated views and the default view-model factory are routed through
 * Hilt's managers as well.
 */
package com.talrilor.kivihealth.ui.editprofile.eduexp;

public abstract class Hilt_ExperienceEducationFragment<VDB extends androidx.databinding.ViewDataBinding, VM extends com.talrilor.kivihealth.base.BaseViewModel> extends com.talrilor.kivihealth.base.BaseFragment<VDB, VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  public dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * Volatile so that the unlocked null test in f() never sees a manager that is only partly
   * constructed.
   */
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  public final java.lang.Object componentManagerLock = new java.lang.Object();

  /**
   * Flipped before the casts and shared by both attach overloads, so the block runs once per
   * instance.
   */
  public boolean injected = false;

  @java.lang.Override()
  @androidx.annotation.CallSuper()
  public final android.content.Context getContext() {
    // Example: before any attach, super.getContext() is null and contextFixed is false, so null
    // comes back and no wrapper is built.
    if (super.getContext() == null && !contextFixed) {
        return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @java.lang.Override()
  @androidx.annotation.CallSuper()
  public final void onAttach(@androidx.annotation.NonNull()
  android.content.Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject; only the types are checked.
      com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment_GeneratedInjector injector = (com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment_GeneratedInjector) f();
      com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment fragment = (com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment) this;
    }
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
        // Must read super.getContext(), since this class's getContext calls initContextWrapper and
        // would loop back here.
        contextWrapper = new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        contextFixed = dagger.hilt.android.flags.FragmentGetContextFix.a(super.getContext());
    }
  }

  @java.lang.Override()
  @androidx.annotation.CallSuper()
  public final void onAttach(@androidx.annotation.NonNull()
  android.app.Activity activity) {
    super.onAttach(activity);
    // Passes on the first attach, when there is no wrapper, and afterwards only if
    // FragmentComponentManager.b on the stored wrapper returns this same activity.
    dagger.hilt.internal.Preconditions.a(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      // The entry point declares no members to inject; only the types are checked.
      com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment_GeneratedInjector injector = (com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment_GeneratedInjector) f();
      com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment fragment = (com.talrilor.kivihealth.ui.editprofile.eduexp.ExperienceEducationFragment) this;
    }
  }

  @android.annotation.SuppressLint(value = {"MissingSuperCall"})
  @java.lang.Override()
  @androidx.annotation.CallSuper()
  public final android.view.LayoutInflater onGetLayoutInflater(@androidx.annotation.Nullable()
  android.os.Bundle savedInstanceState) {
    android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a new FragmentContextWrapper, separate from contextWrapper,
    // and returns a clone of it bound to that wrapper.
    return inflater.cloneInContext(new dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @java.lang.Override()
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

  @java.lang.Override()
  public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }
}
