/*
 * Base activity that holds the component for PatientDetailActivity and supplies its view model
 * factory. The constructor passes a Hilt_PatientDetailActivity$1 listener to z. When that listener
 * runs, it sets injected and calls generatedComponent(), which lazily builds one
 * ActivityComponentManager and asks it for the component. getDefaultViewModelProviderFactory hands
 * the superclass factory to DefaultViewModelFactories.getActivityFactory.
 */
package com.talrilor.kivihealth.ui.patients.details;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PatientDetailActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PatientDetailActivity() {
        z(new Hilt_PatientDetailActivity$1((PatientDetailActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: once the volatile field is set, the unlocked read skips the
        // lock, and the recheck under the lock keeps two threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
