/*
 * Base layer that adds Hilt injection to ChatTabsActivity on top of BaseActivity. The constructor
 * registers a listener that performs the one-time injection, and generatedComponent creates the
 * activity component manager lazily under a lock. The default ViewModel factory is Hilt's activity
 * factory wrapped around the superclass default.
 */
package com.talrilor.kivihealth.chat.tabs;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatTabsActivity<T extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
  /**
   * Shared with the context listener, which reads it and sets it to true once injection starts.
   */
  public boolean injected = false;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_ChatTabsActivity() {
    // Injects the activity once its context becomes available
    z(new Hilt_ChatTabsActivity$1((ChatTabsActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // The second null check inside the lock keeps concurrent first calls from building two
    // managers.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
