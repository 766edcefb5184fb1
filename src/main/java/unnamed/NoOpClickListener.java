package unnamed;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    /**
     * A click has no visible effect.
     */
    @Override
    public final void onClick(View it) {
    }
}
