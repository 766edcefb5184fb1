/*
 * Dagger factory that supplies the main view model's key as a plain string.
 */
package dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public final Object get() {
    // Returns the same constant on every call; it matches the fully qualified name of the
    // MainViewModel class in this package.
    return "dashboard.MainViewModel";
  }

  public static final class InstanceHolder {
  }
}
