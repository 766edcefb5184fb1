/*
 * Gives the video-call activity a lazily created Hilt activity component and a Hilt-aware default
 * view-model factory that wraps the inherited factory. The constructor hands z a listener that
 * reads and sets the shared injected flag. generatedComponent builds its component manager only
 * once, using double-checked locking on componentManagerLock.
 */
package com.talrilor.kivihealth.ui.jhh.lorlania;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Hilt base class for LorlaNiaVideoCallActivity. Creates the activity component lazily and
 * triggers injection once a context is available.
 */
public abstract class Hilt_LorlaNiaVideoCallActivity<T extends ViewDataBinding,
        VM extends BaseViewModel>
        extends BaseActivity<T, VM>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in generatedComponent sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_LorlaNiaVideoCallActivity() {
    super();
    // The cast requires the concrete instance to be a LorlaNiaVideoCallActivity; otherwise
    // construction fails with ClassCastException.
    z(new Hilt_LorlaNiaVideoCallActivity$1((LorlaNiaVideoCallActivity) this));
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
