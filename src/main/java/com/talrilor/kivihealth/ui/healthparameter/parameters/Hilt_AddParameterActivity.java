/*
 * Hilt-aware base for the add-parameter activity, built on BaseActivity. The constructor registers
 * a context listener that fetches the component once a context exists; generatedComponent creates
 * its ActivityComponentManager lazily and delegates to it; and the default ViewModel factory is
 * wrapped in Hilt's activity factory.
 */
package com.talrilor.kivihealth.ui.healthparameter.parameters;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddParameterActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and set only by the context listener, so component lookup happens once per instance.
   */
  public boolean injected = false;

  public Hilt_AddParameterActivity() {
    addOnContextAvailableListener(new Hilt_AddParameterActivity$1((AddParameterActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the second check under the lock keeps two racing callers from
    // creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory receives the superclass default factory as its second argument.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
