/*
 * Base class that connects PdfWebViewActivity to Hilt. The constructor registers a context
 * listener that runs the one-time injection step. generatedComponent creates the
 * ActivityComponentManager lazily and caches it. The default ViewModel factory is Hilt's activity
 * factory wrapped around BaseActivity's own factory.
 */
package com.talrilor.kivihealth.ui.web;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PdfWebViewActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation below hands a fully built manager to threads that
     * read it without taking the lock.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PdfWebViewActivity() {
        // The cast means only PdfWebViewActivity can extend this class; any other subclass fails
        // with ClassCastException while it is being constructed.
        addOnContextAvailableListener(new Hilt_PdfWebViewActivity$1((PdfWebViewActivity) this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check under the lock stops two threads that both saw null from
                // creating separate managers.
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
