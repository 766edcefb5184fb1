/*
 * Static helpers. One builds a DelegateLastClassLoader, one does nothing, and three set the
 * turn-screen-on or show-when-locked flag on an activity.
 */
package unnamed;

import android.app.Activity;

import com.talrilor.kivihealth.ui.jhh.lorlania.LorlaNiaVideoCallActivity;

import dalvik.system.DelegateLastClassLoader;

public abstract class WindowHelper {

  public static DelegateLastClassLoader createClassLoader(
      ClassLoader originalClassLoader, String librarySearchPath) {
    // The constructor takes the path first and the parent second, the reverse of this method's
    // order. The loader searches its own path before delegating to the parent.
    return new DelegateLastClassLoader(
        librarySearchPath, originalClassLoader);
  }

  public static void doNothing() {
    // Intentionally empty.
  }

  public static void setScreenOnForActivity(Activity activity) {
    activity.setTurnScreenOn(true);
  }

  /**
   * Same call as setScreenOnForActivity, but typed to the video call activity.
   */
  public static void setTurnScreenOnMeet(LorlaNiaVideoCallActivity activity) {
    activity.setTurnScreenOn(true);
  }

  public static void setShowWhenLockedMeet(LorlaNiaVideoCallActivity activity) {
    activity.setShowWhenLocked(true);
  }
}
