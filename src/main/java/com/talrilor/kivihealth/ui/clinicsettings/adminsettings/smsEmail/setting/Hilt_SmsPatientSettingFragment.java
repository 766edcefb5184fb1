/*
 * Base class that ties a data-bound fragment into Hilt. It builds the fragment's component on
 * first request, wraps the host context and the layout inflater in FragmentContextWrapper objects,
 * and sends default view model creation through Hilt's fragment factory. Both onAttach overloads
 * build the context wrapper right after the superclass attach, when a host context exists, and
 * both pass through a one-time injection guard. The Activity overload also checks that a repeat
 * attach uses the same activity as the stored wrapper.
 */
package com.talrilor.kivihealth.ui.clinicsettings.adminsettings.smsEmail.setting;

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

public abstract class Hilt_SmsPatientSettingFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean hasContextFix;

  /**
   * Created lazily by generatedComponent with double-checked locking. It is volatile so that a
   * thread seeing it non-null also sees it fully built, and componentManagerLock makes two racing
   * callers share one manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injectionDone = false;

  /**
   * Builds the wrapper only once, so later calls keep the first host context. Call it after
   * super.onAttach, because before that super.getContext() has no host to return.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context superContext = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(superContext, this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // With no host context and hasContextFix false, this returns null. With hasContextFix true, a
    // detached fragment still returns the wrapper built during attach.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag lets this block run at most once per instance, even when both onAttach overloads
    // run or the fragment attaches again.
    if (!injectionDone) {
      injectionDone = true;    SmsPatientSettingFragment_GeneratedInjector injector = ((SmsPatientSettingFragment_GeneratedInjector) generatedComponent());
      SmsPatientSettingFragment fragment = (SmsPatientSettingFragment) this;    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseLayoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Gets true when no wrapper exists yet or the wrapper's activity is the one passed in. A
    // repeat attach to another activity gets false.
    Preconditions.a(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    if (!injectionDone) {
      injectionDone = true;    SmsPatientSettingFragment_GeneratedInjector injector = ((SmsPatientSettingFragment_GeneratedInjector) generatedComponent());
      SmsPatientSettingFragment fragment = (SmsPatientSettingFragment) this;    }
  }

}
