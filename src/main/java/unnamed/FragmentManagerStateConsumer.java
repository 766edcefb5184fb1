/*
 * Consumer that forwards one kind of event to a FragmentManager, chosen by kind: a configuration
 * change, an integer value, a multi-window mode change or a picture-in-picture mode change. Every
 * branch first checks L() and does nothing when it returns false.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerStateConsumer implements Consumer {
    /**
     * The kind must match the events this consumer receives, because each branch casts the value.
     * Kind 0 expects a Configuration, kind 1 an Integer, kind 2 a MultiWindowModeChangedInfo and
     * any other kind a PictureInPictureModeChangedInfo; a mismatch throws ClassCastException.
     */
    public final int kind;
    public final FragmentManager manager;

    public FragmentManagerStateConsumer(FragmentManager fragmentManager, int i) {
        this.kind = i;
        this.manager = fragmentManager;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                FragmentManager fragmentManager = this.manager;
                if (fragmentManager.L()) {
                    fragmentManager.i(false, (Configuration) obj);
                    return;
                }
                return;
            case 1:
                FragmentManager fragmentManager2 = this.manager;
                // Only the value 80 is forwarded; 40, for example, is dropped.
                if (fragmentManager2.L() && ((Integer) obj).intValue() == 80) {
                    fragmentManager2.m(false);
                    return;
                }
                return;
            case 2:
                FragmentManager fragmentManager3 = this.manager;
                if (fragmentManager3.L()) {
                    fragmentManager3.n(((MultiWindowModeChangedInfo) obj).a, false);
                    return;
                }
                return;
            default:
                FragmentManager fragmentManager4 = this.manager;
                if (fragmentManager4.L()) {
                    fragmentManager4.s(((PictureInPictureModeChangedInfo) obj).a, false);
                    return;
                }
                return;
        }
    }
}
