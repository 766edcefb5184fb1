/*
 * Content behavior that handles nothing: onReceiveContent returns the payload it was given,
 * leaving all of it unconsumed for the caller.
 */
package unnamed;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnReceiveContentViewBehavior;


public final class ViewCompatContentBehavior implements OnReceiveContentViewBehavior {
    @Override
    public final ContentInfoCompat onReceiveContent(ContentInfoCompat contentInfoCompat) {
        return contentInfoCompat;
    }
}
