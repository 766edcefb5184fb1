/*
 * Abstract base that connects a BaseActivity to Hilt. The constructor registers a
 * context-available listener that fetches the activity component once. generatedComponent builds
 * the ActivityComponentManager lazily under componentManagerLock.
 * getDefaultViewModelProviderFactory passes the activity's own default factory to
 * DefaultViewModelFactories.a.
 */
package com.talrilor.kivihealth.ui.patients.select;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SelectPatientActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in generatedComponent publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SelectPatientActivity() {
    super();
    // The listener runs when the activity's context becomes available, so the component is looked
    // up then rather than inside the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void a(ComponentActivity activity) {
        if (!injected) {
          // Set before the lookup, so any later callback skips it.
          injected = true;
          // Nothing to inject; only checks that the component is present.
          ((SelectPatientActivity_GeneratedInjector) generatedComponent()).getClass();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock keeps two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
