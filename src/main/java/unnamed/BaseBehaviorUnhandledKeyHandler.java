/*
 * Unhandled-key listener for an app bar behavior. Each key event that no view consumed is passed,
 * with the stored child view and AppBarLayout, to the static BaseBehavior.F.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class BaseBehaviorUnhandledKeyHandler implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View child;
    public final AppBarLayout appBar;

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        AppBarLayout.BaseBehavior baseBehavior = this.behavior;
        View childView = this.child;
        AppBarLayout appBarLayout = this.appBar;
        baseBehavior.getClass();
        AppBarLayout.BaseBehavior.F(keyEvent, childView, appBarLayout);
        // Returning false reports the event as still unhandled, so dispatch moves on to any other
        // listeners.
        return false;
    }

    public BaseBehaviorUnhandledKeyHandler(AppBarLayout.BaseBehavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.child = view;
        this.appBar = appBarLayout;
    }
}
