/*
 * Carries a list to ExoPlayer listeners through ListenerSet; which constructor was used sets the
 * variant.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class PlaylistEvent implements ListenerSet.Event {
   public final int variant;
   public final List items;

   /**
    * The EventTime argument is not stored; this constructor only selects variant 0.
    */
   public PlaylistEvent(AnalyticsListener.EventTime eventTime, List items) {
      this.variant = 0;
      this.items = items;
   }

   public PlaylistEvent(List items) {
      this.variant = 1;
      this.items = items;
   }

   @Override
   public final void invoke(Object listener) {
      switch(this.variant) {
      case 0:
         // nothing is delivered to analytics listeners
         break;
      // Variant 1 casts the listener to Player.Listener and passes items to onCues, so a listener
      // of another type throws ClassCastException.
      default:
         ((Player.Listener)listener).onCues(this.items);
      }

   }
}
