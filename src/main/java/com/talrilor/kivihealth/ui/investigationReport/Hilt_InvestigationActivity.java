/*
 * Hilt base for the investigation activity: the constructor hands a listener to z, and that
 * listener's code does the one-time injection by requesting the component. generatedComponent
 * lazily creates one ActivityComponentManager under a lock, and the default ViewModel factory
 * wraps the superclass factory with Hilt's activity factory.
 */
package com.talrilor.kivihealth.ui.investigationReport;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InvestigationActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock;

    /**
     * Shared with the listener, which reads and sets it so the injection step runs once per
     * instance.
     */
    public boolean injected;

    public Hilt_InvestigationActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // The cast binds this base class to InvestigationActivity; an instance of any other
        // subclass fails here with ClassCastException.
        z(new Hilt_InvestigationActivity$1((InvestigationActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // With the volatile field, the lock is taken only while no manager exists, and the inner
        // check stops racing threads from creating two.
        if (componentManager == null) {
            synchronized (componentLock) {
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
