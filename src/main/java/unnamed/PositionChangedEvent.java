/*
 * Captures a position discontinuity, meaning its reason, old and new positions and event time, and
 * replays it to an AnalyticsListener each time ListenerSet invokes it.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionChangedEvent implements ListenerSet.Event {
   public final AnalyticsListener.EventTime eventTime;
   public final int reason;
   public final Player.PositionInfo oldPosition;
   public final Player.PositionInfo newPosition;

   /**
    * Argument order differs from the callback's: reason comes first here but last in
    * onPositionDiscontinuity.
    */
   public PositionChangedEvent(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
      this.eventTime = eventTime;
      this.reason = reason;
      this.oldPosition = oldPosition;
      this.newPosition = newPosition;
   }

   @Override
   public final void invoke(Object listener) {
      AnalyticsListener analyticsListener = (AnalyticsListener)listener;
      AnalyticsListener.EventTime eventTime = this.eventTime;
      Player.PositionInfo oldPosition = this.oldPosition;
      Player.PositionInfo newPosition = this.newPosition;
      // The listener must be an
      // AnalyticsListener, or the cast throws.
      analyticsListener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, this.reason);
   }
}
