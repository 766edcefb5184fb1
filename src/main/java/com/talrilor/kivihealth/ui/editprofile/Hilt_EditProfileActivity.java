/*
 * Gives an activity a lazily built ActivityComponentManager and a view model factory that goes
 * through that component. The constructor passes z a listener whose a method fetches the component
 * and casts it to EditProfileActivity_GeneratedInjector. The injected flag limits that to once per
 * instance.
 */
package com.talrilor.kivihealth.ui.editprofile;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_EditProfileActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_EditProfileActivity() {
    // The cast requires every instance to be an EditProfileActivity; otherwise construction fails
    // with ClassCastException.
    final EditProfileActivity activity = (EditProfileActivity) this;
    z(new OnContextAvailableListener() {
      @Override
      public final void a(ComponentActivity componentActivity) {
        if (!activity.injected) {
          activity.injected = true;
          // The entry point declares no members; only its presence is verified.
          ((EditProfileActivity_GeneratedInjector) activity.generatedComponent()).getClass();
        }
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field skips the lock once set, and the second check
    // inside the lock stops two threads from each building a manager.
    if (this.componentManager == null) {
      synchronized (this.componentManagerLock) {
        if (this.componentManager == null) {
          this.componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return this.componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
