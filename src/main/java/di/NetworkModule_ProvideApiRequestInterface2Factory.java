/*
 * Dagger factory for the network module's ApiRequestInterface2 binding, marked with Dagger's
 * generated, qualifier and scope metadata annotations.
 */
package di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiRequestInterface2Factory implements Factory {
  @Override
  public final Object get() {
    throw null;
  }
}
