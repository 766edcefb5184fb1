/*
 * Base class for the consult filter activity that builds an activity component manager the first
 * time one is needed. It also routes default view model creation through
 * DefaultViewModelFactories. The constructor registers a listener through z; that listener sets
 * the shared injected flag and fetches the injector once.
 */
package com.talrilor.kivihealth.ui.jhh.filter;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_JhhConsultFilterActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    
    /**
     * Volatile so that the lock-free null check in f() sees a manager written by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    
    public final Object componentLock = new Object();
    
    /**
     * Written by the context-available listener, which sets it before fetching the injector.
     */
    public boolean injected = false;
    
    @Override
    public final Object f() {
        // Double-checked locking: only the first caller under componentLock creates the manager,
        // and later calls skip the lock entirely.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.f();
    }
    
    public Hilt_JhhConsultFilterActivity() {
        super();
        // Injection runs once a context becomes available.
        z(new Hilt_JhhConsultFilterActivity$1((JhhConsultFilterActivity) this));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to DefaultViewModelFactories.a,
        // and returns that result instead of the plain default.
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
