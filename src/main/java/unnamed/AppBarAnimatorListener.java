/*
 * Relays each frame of a ValueAnimator into an app bar's drawables and lift-on-scroll listeners,
 * with switching_field, fixed at construction, choosing what the animated float drives. In case 0
 * the value goes to v() on the target MaterialShapeDrawable, and also on the bar's K drawable when
 * that is a MaterialShapeDrawable too. Case 0 then notifies every listener in the bar's G list. In
 * case 1 the value becomes the target's integer alpha, and listeners are notified only while the
 * target's m() is non-null. Any other value just calls a() on the owner.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Chooses the branch. For 0 and 1, owner must be an AppBarLayout and target a
     * MaterialShapeDrawable. For any other value, owner must be a
     * ViewPropertyAnimatorUpdateListener. A mismatch throws ClassCastException on the first frame.
     */
    public final int switching_field;
    public final Object owner;
    public final Object target;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        Object ownerObject = this.owner;
        Object targetObject = this.target;
        switch (this.switching_field) {
            default: {
                ((ViewPropertyAnimatorUpdateListener)ownerObject).a();
                return;
            }
            case 1: {
                AppBarLayout appBarLayout = (AppBarLayout)ownerObject;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)((Object)targetObject);
                int style = AppBarLayout.N;
                appBarLayout.getClass();
                // The animated value must be a Float, and the int cast truncates toward zero, so
                // 254.9 becomes alpha 254.
                float alpha = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.setAlpha((int)alpha);
                Iterator iterator = ((ArrayList<AppBarLayout.LiftOnScrollListener>)appBarLayout.G).iterator();
                while (iterator.hasNext()) {
                    AppBarLayout.LiftOnScrollListener liftOnScrollListener = (AppBarLayout.LiftOnScrollListener)iterator.next();
                    // The null check sits inside the loop, so when m() returns null no listener
                    // hears about this frame.
                    if (materialShapeDrawable.m() == null) continue;
                    materialShapeDrawable.m().withAlpha((int)alpha).getDefaultColor();
                    liftOnScrollListener.onUpdate();
                }
                return;
            }
            case 0: {
                AppBarLayout appBarLayout = (AppBarLayout)ownerObject;
                MaterialShapeDrawable materialShapeDrawable = (MaterialShapeDrawable)((Object)targetObject);
                int style = AppBarLayout.N;
                appBarLayout.getClass();
                float elevation = ((Float)valueAnimator.getAnimatedValue()).floatValue();
                materialShapeDrawable.v(elevation);
                Drawable drawable = appBarLayout.K;
                // Other drawable types in K are left untouched.
                if (drawable instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable)drawable).v(elevation);
                }
                for (AppBarLayout.LiftOnScrollListener liftOnScrollListener : (ArrayList<AppBarLayout.LiftOnScrollListener>)appBarLayout.G) {
                    liftOnScrollListener.onUpdate();
                }
                return;
            }
        }
    }

    public AppBarAnimatorListener(int switchingField, Object owner, Object target) {
        this.switching_field = switchingField;
        this.owner = owner;
        this.target = target;
    }
}
