/*
 * Key listener for an app bar behavior that hands every key event, with the stored child view and
 * AppBarLayout, to the static BaseBehavior.F.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class BaseBehaviorKeyListener implements View.OnKeyListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;
    public final AppBarLayout appBar;

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        View childView = this.child;
        AppBarLayout appBarLayout = this.appBar;
        this.behavior.getClass();
        AppBarLayout.BaseBehavior.F(keyEvent, childView, appBarLayout);
        // Returns false, so the event is never consumed here and normal key dispatch continues.
        return false;
    }

    public BaseBehaviorKeyListener(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.child = view;
        this.appBar = appBarLayout;
    }
}
