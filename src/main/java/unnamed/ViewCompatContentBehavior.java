package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

/**
 * Returns the given content unchanged. Nothing is taken from it here.
 */
public final class ViewCompatContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat a(ContentInfoCompat contentInfoCompat) {
        WeakHashMap weakHashMap = ViewCompat.a;
        return contentInfoCompat;
    }
}
