/*
 * Abstract activity base that arranges Hilt injection for the prescription file screen. The
 * constructor registers a one-shot injection callback, and the component manager is created lazily
 * on first use. View models come from Hilt's factory, which wraps the default one.
 */
package com.talrilor.kivihealth.ui.addfile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddPrescriptionFileActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM>
    implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked first check in generatedComponent sees a manager fully built by
   * another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AddPrescriptionFileActivity() {
    addOnContextAvailableListener(new Hilt_AddPrescriptionFileActivity$1((AddPrescriptionFileActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while no manager exists, and the second check
    // stops two threads from each creating one.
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
    // Hilt's activity factory gets the superclass factory as its fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
