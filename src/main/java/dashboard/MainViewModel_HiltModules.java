/*
 * Holds the main view model's two Hilt modules, a key module and an abstract binds module, neither
 * declaring any members.
 */
package dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MainViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public static final class KeyModule {

  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {

  }
}
