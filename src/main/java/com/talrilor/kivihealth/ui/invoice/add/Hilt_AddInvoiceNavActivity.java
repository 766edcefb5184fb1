/*
 * Hooks AddInvoiceNavActivity into Hilt on top of BaseActivity. The constructor registers a
 * listener that, when the activity's context becomes available, fetches the activity component
 * once. The ActivityComponentManager behind that component is created lazily under a lock, and the
 * default view-model factory is routed through Hilt with the superclass factory as its delegate.
 */
package com.talrilor.kivihealth.ui.invoice.add;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AddInvoiceNavActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_AddInvoiceNavActivity() {
        // Casting this in the constructor means an instance that is not an AddInvoiceNavActivity
        // fails with ClassCastException as soon as it is constructed.
        final AddInvoiceNavActivity activity = (AddInvoiceNavActivity) this;
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // injected is set before the component is fetched, so any later context-available
                // callback on this instance skips the fetch.
                if (!activity.injected) {
                    activity.injected = true;
                    // nothing to inject; only the component type and non-null are checked
                    ((AddInvoiceNavActivity_GeneratedInjector) activity.generatedComponent()).getClass();
                }
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field keeps two threads from each creating
        // their own ActivityComponentManager.
        if (this.componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
