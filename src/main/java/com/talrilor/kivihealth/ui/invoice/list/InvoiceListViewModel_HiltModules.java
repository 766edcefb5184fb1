/*
 * Holds two empty Hilt modules tied to the invoice list view model: one installed in the view
 * model component and one in the activity-retained component.
 */
package com.talrilor.kivihealth.ui.invoice.list;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
        topLevelClass = InvoiceListViewModel.class
)
public final class InvoiceListViewModel_HiltModules {

    /**
     * Abstract and empty, so it adds no bindings to the view model component.
     */
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
    }

    /**
     * Paired with the key factory whose get() returns this view model's class name.
     */
    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
    }
}
