/*
 * Gives a fragment a dependency-injection component, a wrapped Context and a view model factory
 * backed by that component. Both onAttach overloads call the superclass, build the context
 * wrapper, then fetch the component through generatedComponent and cast it to
 * VerificationCertificateFragment_GeneratedInjector. The injected flag makes that happen at most
 * once. getContext and onGetLayoutInflater hand out FragmentContextWrapper instances tied to this
 * fragment.
 */
package com.talrilor.kivihealth.ui.docVerification.fragment.verifiaction;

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

public abstract class Hilt_VerificationCertificateFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {

  /**
   * Built once by initContextWrapper from the context present at that moment and never reset here,
   * so a later attach keeps wrapping the first context.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Stores isFragmentGetContextFixDisabled; while false, getContext returns null whenever the
   * superclass context is null.
   */
  public boolean contextFixed;
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  /**
   * Set before the injector lookup, so whichever onAttach overload runs first does the work and
   * later calls skip it.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (this.contextWrapper == null) {
      this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      this.contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Example: before the first attach the superclass context is null and contextFixed is still
    // false, so null comes back; after a detach with contextFixed true, the old wrapper is
    // returned instead.
    if (super.getContext() == null && !this.contextFixed) {
      return null;
    }
    initContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    // The superclass runs first so super.getContext() is non-null when initContextWrapper builds
    // the wrapper.
    super.onAttach(context);
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      // Either cast fails with ClassCastException if the component lacks this interface or the
      // instance is not a VerificationCertificateFragment.
      VerificationCertificateFragment_GeneratedInjector injector = (VerificationCertificateFragment_GeneratedInjector) generatedComponent();
      VerificationCertificateFragment fragment = (VerificationCertificateFragment) this;
      // The entry point declares no members; only its presence is verified.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater in a new FragmentContextWrapper, so views inflated through it
    // get a context bound to this fragment.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    boolean sameActivity = false;
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
    // True on a first attach, when no wrapper exists yet, or when the wrapper's activity is the
    // one passed now; reattaching to a different activity leaves it false.
    if (fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity) {
      sameActivity = true;
    }
    Preconditions.a(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!this.injected) {
      this.injected = true;
      VerificationCertificateFragment_GeneratedInjector injector = (VerificationCertificateFragment_GeneratedInjector) generatedComponent();
      VerificationCertificateFragment fragment = (VerificationCertificateFragment) this;
      // The entry point declares no members; only its presence is verified.
      injector.getClass();
    }
  }
}
