/*
 * Groups two Dagger modules for SetUpLoginViewModel, both installed in ActivityRetainedComponent.
 * Neither declares any bindings here, only a public constructor. KeyModule pairs with the factory
 * that supplies the view model's name string.
 */
package com.talrilor.kivihealth.ui.register.loginid;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = SetUpLoginViewModel.class
)
public final class SetUpLoginViewModel_HiltModules {
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public abstract static class BindsModule {
        public BindsModule() {
        }
    }

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        public KeyModule() {
        }
    }
}
