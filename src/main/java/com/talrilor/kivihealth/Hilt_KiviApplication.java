/*
 * Hilt base for the application: it lazily builds the singleton Dagger component from the
 * application context and three modules, and requests that component before the platform's own
 * onCreate runs. The component supplier replaces any module the builder left null with a fresh
 * default instance. It then passes the context module and the three modules to the singleton
 * component's implementation. generatedComponent simply delegates to the component manager, which
 * calls the supplier when it needs the component.
 */
package com.talrilor.kivihealth;

import androidx.multidex.MultiDexApplication;

import com.talrilor.kivihealth.di.DataModule;
import com.talrilor.kivihealth.di.SocketIOModule;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import di.NetworkModule;

public abstract class Hilt_KiviApplication extends MultiDexApplication implements GeneratedComponentManagerHolder {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public final Object get() {
            DaggerKiviApplication_HiltComponents_SingletonC.Builder builder = new DaggerKiviApplication_HiltComponents_SingletonC.Builder();
            ApplicationContextModule module = new ApplicationContextModule(Hilt_KiviApplication.this);
            if (builder.dataModule == null) {
                builder.dataModule = new DataModule();
            }
            if (builder.networkModule == null) {
                builder.networkModule = new NetworkModule();
            }
            if (builder.socketIOModule == null) {
                builder.socketIOModule = new SocketIOModule();
            }
            return new DaggerKiviApplication_HiltComponents_SingletonC.SingletonCImpl(module, builder.dataModule,
                    builder.networkModule, builder.socketIOModule);
        }
    });

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from requesting the component a second time. The
        // cast throws ClassCastException if the component does not implement the entry point
        // interface.
        if (!injected) {
            injected = true;
            // The entry point declares no members, so only the component type is checked here.
            KiviApplication_GeneratedInjector injector = (KiviApplication_GeneratedInjector) generatedComponent();
        }
        // Injection runs before super.onCreate so the component already exists when the superclass
        // startup code executes.
        super.onCreate();
    }
}
