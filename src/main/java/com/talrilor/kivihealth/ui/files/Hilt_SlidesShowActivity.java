/*
 * Base activity that wires SlidesShowActivity into Hilt on top of BaseActivity. Injection is left
 * to a SlidesShowActivityInjectListener created in the constructor, which reads the injected flag
 * and calls f; f lazily builds one ActivityComponentManager, and view models come from Hilt's
 * default activity factory layered over the inherited one.
 */
package com.talrilor.kivihealth.ui.files;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SlidesShowActivity<T extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_SlidesShowActivity() {
        // The listener stores this activity cast to SlidesShowActivity, so any other subclass of
        // this base fails here with ClassCastException.
        z(new SlidesShowActivityInjectListener((SlidesShowActivity) this));
    }

    @Override
    public final Object f() {
        // Same double-checked locking as the fragments: the volatile field plus the locked
        // re-check create the manager only once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
