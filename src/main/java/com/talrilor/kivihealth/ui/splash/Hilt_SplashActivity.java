/*
 * Base activity giving SplashActivity its Hilt wiring. One ActivityComponentManager is created
 * lazily under componentLock, and a callback set up in the constructor injects at most once. The
 * default view-model factory is routed through Hilt. The callback reaches the component through
 * generatedComponent, so it needs no earlier setup.
 */
package com.talrilor.kivihealth.ui.splash;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        // Injects once the activity has a context
        this.z(new OnContextAvailableListener() {
            @Override
            public final void a(ComponentActivity activity) {
                // The injected flag keeps a repeated callback on the same instance from injecting
                // again.
                if (!injected) {
                    injected = true;
                    ((SplashActivity_GeneratedInjector)generatedComponent()).getClass();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                // The null check inside the lock keeps threads that raced past the outer check
                // from creating a second manager.
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes super's default factory into Hilt's activity factory, so default view model
        // lookups go through Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
