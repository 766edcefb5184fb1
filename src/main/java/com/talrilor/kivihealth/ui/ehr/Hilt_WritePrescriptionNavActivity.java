/*
 * Connects a BaseActivity subclass to Hilt's activity component. The constructor hands z a
 * Hilt_WritePrescriptionNavActivity$1, whose callback runs the injection step once through the
 * injected flag. f creates the ActivityComponentManager lazily under componentLock and then
 * delegates to it. The default ViewModel factory is wrapped by Hilt's activity factory, with the
 * superclass factory as its delegate.
 */
package com.talrilor.kivihealth.ui.ehr;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WritePrescriptionNavActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked check in f never sees a partly built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Read and set by the $1 callback, so that injection happens at most once.
     */
    public boolean injected = false;

    public Hilt_WritePrescriptionNavActivity() {
        super();
        z(new Hilt_WritePrescriptionNavActivity$1((WritePrescriptionNavActivity) this));
    }

    @Override
    public final Object f() {
        // Double-checked locking makes sure at most one manager exists, even when threads race on
        // the first call.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
