/*
 * Base class for the consultation activity that builds one Hilt ActivityComponentManager per
 * instance, lazily, and sends view model creation through Hilt's activity factory. Its constructor
 * registers a context-available listener, and that listener calls generatedComponent, so the
 * manager is usually first built then. The injected flag declared here is read and set only by
 * that listener.
 */
package com.talrilor.kivihealth.ui.nms;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_NmsConsultationActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
   /**
    * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
    * that another thread has written.
    */
   public volatile ActivityComponentManager componentManager;
   public final Object componentLock = new Object();
   /**
    * Starts false and is set to true by the listener on its first run; it is never reset here.
    */
   public boolean injected = false;

   public Hilt_NmsConsultationActivity() {
      // The cast needs the runtime instance to be a NmsConsultationActivity, otherwise
      // construction fails with ClassCastException.
      this.addOnContextAvailableListener(new Hilt_NmsConsultationActivity$1((NmsConsultationActivity) this));
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking. The outer check skips the lock once a manager exists, and the
      // inner check stops two threads that both saw null from each creating a manager.
      if (componentManager == null) {
         synchronized(this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The inherited factory is passed to Hilt's factory as the delegate it falls back to.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
