/*
 * Static wrapper that sets the useLineSpacingFromFallbacks flag on a StaticLayout builder.
 */
package unnamed;

import android.text.StaticLayout;

public abstract class LineSpacingFallbackHelper {
    public static void applyUseLineSpacingFromFallbacks(StaticLayout.Builder builder, boolean z) {
        builder.setUseLineSpacingFromFallbacks(z);
    }
}
