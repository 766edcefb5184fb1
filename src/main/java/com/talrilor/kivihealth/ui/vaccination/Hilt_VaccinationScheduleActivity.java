/*
 * Base activity that attaches a Hilt activity component to VaccinationScheduleActivity. The
 * constructor hands z a listener holding this activity. That listener calls generatedComponent,
 * which lazily creates a single ActivityComponentManager, and sets the shared injected flag so
 * injection runs once. The default view-model factory is routed through DefaultViewModelFactories.
 */
package com.talrilor.kivihealth.ui.vaccination;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_VaccinationScheduleActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the unlocked first null check in generatedComponent sees a manager fully
     * built by another thread.
     */
    public volatile ActivityComponentManager activityComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared with the listener, which reads and sets it; false until the first injection.
     */
    public boolean injected = false;

    /**
     * The cast requires every instance to be a VaccinationScheduleActivity; any other subclass
     * fails with ClassCastException during construction.
     */
    public Hilt_VaccinationScheduleActivity() {
        // Injection runs once the activity's context becomes available.
        z(new Hilt_VaccinationScheduleActivity$1((VaccinationScheduleActivity) this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while no manager exists, and the inner
        // check stops two threads that both saw null from each creating a manager.
        if (activityComponentManager == null) {
            synchronized (componentLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return activityComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The default from the superclass chain is handed to DefaultViewModelFactories, and its
        // result becomes this activity's default factory.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }
}
