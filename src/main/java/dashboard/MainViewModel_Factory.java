/*
 * Dagger factory class for the main view model, carrying Dagger's generated, qualifier and scope
 * metadata annotations.
 */
package dashboard;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
