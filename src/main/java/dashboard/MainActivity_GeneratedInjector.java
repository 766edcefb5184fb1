/*
 * Empty Hilt entry-point interface that the activity's generated component is cast to during
 * injection.
 */
package dashboard;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn
@OriginatingElement
public interface MainActivity_GeneratedInjector {
}
