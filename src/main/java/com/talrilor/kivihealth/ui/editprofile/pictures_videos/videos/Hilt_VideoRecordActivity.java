/*
 * Hilt base for VideoRecordActivity. The constructor passes a Hilt_VideoRecordActivity$1 listener
 * to z, and that listener sets injected and fetches the component. generatedComponent builds one
 * ActivityComponentManager per activity through double-checked locking. The default ViewModel
 * factory comes from DefaultViewModelFactories.a, given this activity and the superclass factory.
 */
package com.talrilor.kivihealth.ui.editprofile.pictures_videos.videos;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VideoRecordActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
  /**
   * Read and set by Hilt_VideoRecordActivity$1, and false until that listener first runs.
   */
  public boolean injected = false;

  /**
   * The field is volatile so the unlocked null check in generatedComponent sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public Hilt_VideoRecordActivity() {
    // Registers the listener that injects once a context is available.
    z(new Hilt_VideoRecordActivity$1((VideoRecordActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The inner check stops two threads that both passed the outer null check from each
        // building a manager.
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
  }
}
