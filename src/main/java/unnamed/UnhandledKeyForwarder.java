/*
 * Adapter that presents a ViewCompat.OnUnhandledKeyEventListenerCompat as the platform
 * View.OnUnhandledKeyEventListener. It forwards each view and key event and returns the wrapped
 * listener's boolean unchanged.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;

public final class UnhandledKeyForwarder implements View.OnUnhandledKeyEventListener {
   public final ViewCompat.OnUnhandledKeyEventListenerCompat compatListener;

   public UnhandledKeyForwarder(ViewCompat.OnUnhandledKeyEventListenerCompat listener) {
      this.compatListener = listener;
   }

   @Override
   public final boolean onUnhandledKeyEvent(View view, KeyEvent event) {
      return this.compatListener.onUnhandledKeyEvent(view, event);
   }
}
