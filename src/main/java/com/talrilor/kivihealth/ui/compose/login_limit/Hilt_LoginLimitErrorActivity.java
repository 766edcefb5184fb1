/*
 * Abstract base for the login-limit error activity. Its constructor registers the injection
 * listener, which calls generatedComponent during creation. generatedComponent builds the
 * component manager lazily, on first use. Default view model creation is routed through Hilt's
 * activity factory.
 */
package com.talrilor.kivihealth.ui.compose.login_limit;

import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_LoginLimitErrorActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked null test in generatedComponent never sees a manager that is
   * only partly built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set by the context-available listener so injection happens only once.
   */
  public boolean injected = false;

  public Hilt_LoginLimitErrorActivity() {
    super();
    // The cast means every instance must really be a LoginLimitErrorActivity, or construction
    // throws ClassCastException.
    addOnContextAvailableListener(new Hilt_LoginLimitErrorActivity$1((LoginLimitErrorActivity) this));
  }

  @Override
  public final Object generatedComponent() {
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
    // Hilt's factory handles view models it knows about and passes the rest to the factory from
    // the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
