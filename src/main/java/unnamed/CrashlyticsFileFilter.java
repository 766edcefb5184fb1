package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class CrashlyticsFileFilter implements FilenameFilter {
    public final int kind;

    public CrashlyticsFileFilter(int i) {
        this.kind = i;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        // Matches on the name alone and ignores the directory. kinds 0 and 1 check a prefix, 2
        // accepts any event file, and the default excludes event files ending in an underscore.
        switch (this.kind) {
            case 0:
                return str.startsWith("aqs.");
            case 1:
                return str.startsWith(".ae");
            case 2:
                return str.startsWith("event");
            default:
                return str.startsWith("event") && !str.endsWith("_");
        }
    }
}
