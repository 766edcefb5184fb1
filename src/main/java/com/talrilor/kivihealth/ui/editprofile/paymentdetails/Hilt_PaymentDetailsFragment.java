/*
 * Base class that connects PaymentDetailsFragment to Hilt's fragment component. generatedComponent
 * lazily builds one FragmentComponentManager. Each onAttach overload sets up a
 * FragmentContextWrapper around the host context and, on the first attach only, fetches that
 * component as the fragment's injector. getContext and onGetLayoutInflater hand out the wrapper,
 * so views inflated by the fragment see it as their context.
 */
package com.talrilor.kivihealth.ui.editprofile.paymentdetails;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class Hilt_PaymentDetailsFragment<VDB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseFragment<VDB, VM>
    implements GeneratedComponentManagerHolder {

  public ViewComponentManager.FragmentContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Declared volatile so a thread that reads it as non-null also sees a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  // Generated methods
  @NonNull
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test skips the lock once the manager exists, and the
    // locked retest stops two racing threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void ensureContextWrapper() {
    // Runs only once; the wrapper and the flag are fixed from the host context present at that
    // moment.
    if (componentContext == null) {
      componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Context getContext() {
    // With no host context and the flag unset, null is returned as for a detached fragment; with
    // the flag set, an existing wrapper keeps being returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  @Nullable
  public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater around a wrapper makes every view it inflates see the wrapper as its
    // context.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    // super.onAttach must come first because ensureContextWrapper reads super.getContext(), which
    // has no host until then.
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PaymentDetailsFragment_GeneratedInjector injector = (PaymentDetailsFragment_GeneratedInjector) generatedComponent();
      PaymentDetailsFragment fragment = (PaymentDetailsFragment) this;
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.a(
        componentContext == null || FragmentComponentManager.b(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      PaymentDetailsFragment_GeneratedInjector injector = (PaymentDetailsFragment_GeneratedInjector) generatedComponent();
      PaymentDetailsFragment fragment = (PaymentDetailsFragment) this;
    }
  }

  @Nullable
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories
        .b(this, super.getDefaultViewModelProviderFactory());
  }
}
