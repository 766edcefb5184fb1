/*
 * Abstract activity over BaseActivity that supplies a lazily built Hilt activity component and
 * Hilt's view model factory. The constructor registers a listener that, on the first
 * context-available callback, fetches the component and casts it to
 * OnlinePaymentActivity_GeneratedInjector. getDefaultViewModelProviderFactory wraps the superclass
 * factory in Hilt's activity factory.
 */
package com.talrilor.kivihealth.ui.payment.online;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_OnlinePaymentActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_OnlinePaymentActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        // The flag is set before the cast, so even if the cast throws ClassCastException, later
        // callbacks skip this step.
        if (!injected) {
          injected = true;
          ((OnlinePaymentActivity_GeneratedInjector) generatedComponent()).getClass();
        }
      }
    });
  }

  // Lazily creates the component manager using double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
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
