/*
 * Base for the business card activity that creates one activity component on first request and
 * fetches it through a listener added in the constructor, once a context exists. View model
 * creation defaults to Hilt's activity factory, which wraps the inherited one.
 */
package com.talrilor.kivihealth.ui.compose.businesscard;

import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseComposeActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BusinessCardActivity extends BaseComposeActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a reader outside the lock sees the manager once it is assigned.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_BusinessCardActivity() {
    // Adding the listener in the constructor means it is in place before a context is first
    // available.
    addOnContextAvailableListener(new Hilt_BusinessCardActivity$1((BusinessCardActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
        // The second null check inside the lock keeps two threads from each creating a manager.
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
