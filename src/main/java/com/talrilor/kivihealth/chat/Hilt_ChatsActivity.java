/*
 * Hilt base for the chats activity, layered over the app's binding-and-view-model base activity.
 * The constructor hands a context-available callback to z, and that callback requests the activity
 * component only once, guarded by the injected flag. The component manager is created lazily on
 * the first generatedComponent call. The default view model factory is wrapped with Hilt's
 * activity factory, which receives the superclass factory as its fallback.
 */
package com.talrilor.kivihealth.chat;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_ChatsActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ChatsActivity() {
        z(new OnContextAvailableListener() {
          @Override
          public final void a(ComponentActivity activity) {
             if (injected) {
                return;
             }
             injected = true;
             // The entry point declares no members, so only the component type is checked here.
             ChatsActivity_GeneratedInjector injector = (ChatsActivity_GeneratedInjector) generatedComponent();
          }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked null test see a fully built
        // manager, and the second test inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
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
