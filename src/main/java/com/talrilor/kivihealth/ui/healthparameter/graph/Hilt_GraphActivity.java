/*
 * Abstract layer between BaseActivity and GraphActivity that wires in Hilt. The constructor passes
 * z a listener built from this activity, and that listener's a method uses injected and
 * generatedComponent. generatedComponent lazily creates one ActivityComponentManager, guarded by
 * double-checked locking on componentManagerLock, and reuses it afterwards.
 * getDefaultViewModelProviderFactory wraps the factory that BaseActivity would return in Hilt's
 * activity factory.
 */
package com.talrilor.kivihealth.ui.healthparameter.graph;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GraphActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<T, VM>
        implements GeneratedComponentManagerHolder {
    /**
     * It is volatile so that a non-null value read outside the lock refers to a fully built
     * manager. It is assigned only while holding the lock.
     */
    public volatile ActivityComponentManager componentManager;

    /**
     * Guards only the creation of componentManager. It is final, so every thread locks the same
     * object.
     */
    public final Object componentManagerLock = new Object();

    /**
     * Read and set only by the listener's a method. It is neither volatile nor guarded by the
     * lock.
     */
    public boolean injected = false;

    public Hilt_GraphActivity() {
        super();
        // The cast requires the runtime object to be a GraphActivity. Any other subclass fails
        // here with a ClassCastException during construction.
        z(new Hilt_GraphActivity$1((GraphActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The repeated check under the lock stops two threads that both saw null from each
                // building a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        // Every call delegates to the single manager, which supplies the component object.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to Hilt as the delegate that its activity factory
        // wraps.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
