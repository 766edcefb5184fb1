/*
 * Wraps an AudioRecord timestamp read on the monotonic clock, and the creation of a PriorityQueue
 * ordered by a comparator.
 */
package unnamed;

import android.media.AudioRecord;
import android.media.AudioTimestamp;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class AudioTimestampUtils {
    /**
     * Returns AudioRecord.SUCCESS or an error code; outTimestamp holds valid data only on success.
     */
    public static int readTimestamp(AudioRecord audioRecord, AudioTimestamp outTimestamp) {
        return audioRecord.getTimestamp(outTimestamp, AudioTimestamp.TIMEBASE_MONOTONIC);
    }

    public static PriorityQueue newPriorityQueue(Comparator comparator) {
        return new PriorityQueue(comparator);
    }
}
