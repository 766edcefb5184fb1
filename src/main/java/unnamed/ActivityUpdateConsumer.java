/*
 * Consumer that ignores the value it receives and makes one call on the wrapped activity's J
 * field; the kind set at construction does not change which call is made.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityUpdateConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public ActivityUpdateConsumer(FragmentActivity fragmentActivity, int i) {
        this.kind = i;
        this.activity = fragmentActivity;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                this.activity.J.a();
                return;
            default:
                this.activity.J.a();
                return;
        }
    }
}
