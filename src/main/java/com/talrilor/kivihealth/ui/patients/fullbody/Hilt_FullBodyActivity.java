/*
 * Links FullBodyActivity to Hilt: the constructor registers a listener that does a one-time
 * component lookup, generatedComponent builds an ActivityComponentManager on first use, and the
 * default ViewModel factory goes through Hilt's activity factory.
 */
package com.talrilor.kivihealth.ui.patients.fullbody;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FullBodyActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {

    /**
     * Read without the lock once set; volatile and the inner null check keep creation to one
     * manager across threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Read and set by Hilt_FullBodyActivity$1, which is why it is public.
     */
    public boolean injected = false;

    public Hilt_FullBodyActivity() {
        // Injection runs once the activity's context becomes available.
        z(new Hilt_FullBodyActivity$1((FullBodyActivity) this));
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
        // Hilt's activity factory wraps the superclass factory, passed here as its delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
