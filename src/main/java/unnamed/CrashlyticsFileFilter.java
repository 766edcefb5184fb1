/*
 * Filename filter whose kind chooses a prefix test; the directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int kind) {
        this.kind = kind;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String name) {
        switch (this.kind) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            // Any other kind also rejects names ending in "_": "event1_" passes kind 2 but fails
            // here.
            default:
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
