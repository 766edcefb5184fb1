/*
 * Casts each value to Uri, so a non-Uri fails for every kind; kind 0 then executes throw null,
 * raising NullPointerException, while any other kind returns.
 */
package unnamed;

import android.net.Uri;

import androidx.core.util.Consumer;

public final class UriConsumer
implements Consumer {
    public final int kind;

    public UriConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        int kind = this.kind;
        Uri uri = (Uri)value;
        switch (kind) {
            default: {
                return;
            }
            case 0: 
        }
        throw null;
    }
}
