/*
 * Base activity layer that builds the activity's Hilt component on demand and supplies Hilt's view
 * model factory. The constructor registers a listener that calls generatedComponent() when a
 * context becomes available, and that method creates one ActivityComponentManager under the lock.
 */
package dashboard;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.talrilor.kivihealth.base.BaseActivity;
import com.talrilor.kivihealth.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity<T extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<T, VM> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so any thread that reads a non-null value also sees a fully built manager; the
   * double-checked locking below relies on this.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Shared with the context listener, which reads and sets it to run injection once.
   */
  public boolean injected = false;

  public Hilt_MainActivity() {
    // Registered in the constructor, so injection runs when ComponentActivity first receives its
    // context, before onCreate.
    addOnContextAvailableListener(new Hilt_MainActivity$1((MainActivity) this));
  }

  @Override
  public final Object generatedComponent() {
    // Lazily creates the component manager with double-checked locking
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
    // Wraps the superclass factory, so view models that Hilt knows are built through Hilt and all
    // others go through the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, delegate);
  }
}
