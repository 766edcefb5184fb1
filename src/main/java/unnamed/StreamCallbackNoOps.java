/*
 * Empty static bodies for two SubscriberKit stream callbacks; both ignore their arguments and
 * return at once.
 */
package unnamed;

import com.opentok.android.SubscriberKit;

public abstract class StreamCallbackNoOps {
   public static void onStreamCreated(SubscriberKit.StreamListener thiz, SubscriberKit subscriber) {
   }

   public static void onStreamDestroyed(SubscriberKit.StreamListener thiz, SubscriberKit subscriber) {
   }
}
