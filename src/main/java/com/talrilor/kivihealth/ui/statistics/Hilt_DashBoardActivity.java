/*
 * Base class that ties DashBoardActivity into Hilt: the constructor registers a context listener
 * that triggers injection, generatedComponent lazily builds one ActivityComponentManager per
 * activity, and the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.talrilor.kivihealth.ui.statistics;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_DashBoardActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_DashBoardActivity() {
    super();
    // The cast means every concrete subclass must be DashBoardActivity; any other subclass fails
    // with ClassCastException during construction.
    addOnContextAvailableListener(new Hilt_DashBoardActivity$1((DashBoardActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
