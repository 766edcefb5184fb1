/*
 * Animator listener that passes each ValueAnimator update, together with the stored ImageView, to
 * a DotsIndicator static method. Mode 0 calls scaleSelectedDot and any other mode calls
 * scaleNewDot.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import org.galsavik.telemedicine.util.dotindicator.DotsIndicator;

public final class DotsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final int mode;
  public final ImageView view;

  /**
   * The mode is fixed at construction, so one instance always takes the same branch.
   */
  public DotsAnimatorUpdateListener(ImageView view, int mode) {
    this.mode = mode;
    this.view = view;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    switch (mode) {
      case 0:
        DotsIndicator.scaleSelectedDot(view, animation);
        break;
      default:
        DotsIndicator.scaleNewDot(view, animation);
        break;
    }
  }
}
