/*
 * Abstract base that connects a BaseFragment for writing notes to Hilt. The context wrapper and
 * FragmentComponentManager are created lazily, and the first attach fetches the fragment component
 * once. Both onAttach overloads share the contextWrapper, contextFixed and injected fields with
 * getContext. Each overload calls super.onAttach first and then initContextWrapper.
 * getDefaultViewModelProviderFactory hands the fragment's own default factory to
 * DefaultViewModelFactories.b, and onGetLayoutInflater returns an inflater cloned around a fresh
 * wrapper.
 */
package com.talrilor.kivihealth.ui.patients.fullbody.note;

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

public abstract class Hilt_FullBodyWriteNoteFragment<VDB extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<VDB, VM> implements GeneratedComponentManagerHolder {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean contextFixed;

  /**
   * Volatile so that a manager created inside the synchronized block in generatedComponent is seen
   * fully built by threads that skip the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Flipped to true before the component lookup, so repeated attaches through either overload look
   * the component up only once.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    // Guarded by the null check, so the first context seen is kept. Later calls do not rewrap a
    // new super.getContext.
    if (contextWrapper == null) {
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      // contextFixed is computed from the same base context and is later used by getContext when
      // that context is null.
      contextFixed = FragmentGetContextFix.a(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked check avoids the lock once the manager exists, and the
    // second check stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final Context getContext() {
    // Example: before attach, super.getContext is null and contextFixed is false, so null is
    // returned. When contextFixed is true, a wrapper is returned even without a base context.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.b(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      FullBodyWriteNoteFragment_GeneratedInjector injector = ((FullBodyWriteNoteFragment_GeneratedInjector) generatedComponent());
      final FullBodyWriteNoteFragment fullBodyWriteNoteFragment = ((FullBodyWriteNoteFragment) this);
      // Nothing to inject; only checks that the component is present.
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created on every call rather than reusing contextWrapper, and the inflater
    // from super is cloned, not modified.
    return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The old wrapper is captured before initContextWrapper runs, so a second attach to a
    // different activity is compared with the first. A null wrapper on the first attach satisfies
    // the condition.
    Preconditions.a(wrapper == null || FragmentComponentManager.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      FullBodyWriteNoteFragment_GeneratedInjector injector = ((FullBodyWriteNoteFragment_GeneratedInjector) generatedComponent());
      final FullBodyWriteNoteFragment fullBodyWriteNoteFragment = ((FullBodyWriteNoteFragment) this);
      injector.getClass();
    }
  }
}
