/*
 * Base activity holding a lazily built component manager and an injected flag. The constructor
 * passes a listener object to z, and that listener does the once-only component lookup. f() builds
 * the manager on first use and returns what the manager's f() gives, and the view-model factory
 * override hands this activity and the parent factory to DefaultViewModelFactories.a.
 */
package com.talrilor.kivihealth.ui.home.patients;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PatientProfileImageActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * volatile so a thread skipping the lock in f() still sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_PatientProfileImageActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The cast requires every instance to be a PatientProfileImageActivity; any other subclass
        // throws ClassCastException while being constructed.
        this.z(new Hilt_PatientProfileImageActivity$1(((PatientProfileImageActivity)this)));
    }

    @Override
    public final Object f() {
        // Lazily create the component manager, double-checked under the lock
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.f();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.a(this, super.getDefaultViewModelProviderFactory());
    }
}
