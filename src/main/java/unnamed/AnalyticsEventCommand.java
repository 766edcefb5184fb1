/*
 * Lets one object serve either as a player analytics event or as an accessibility action. As a
 * ListenerSet.Event, invoke casts eventDispatcher to an EventTime and passes it with flags to the
 * AnalyticsListener callback that kind selects. As an AccessibilityViewCommand, perform casts the
 * same field to a SideSheetBehavior and sets its state to flags. Which role an instance can serve
 * depends on what was stored in eventDispatcher, and calling the other role's method throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class AnalyticsEventCommand implements ListenerSet.Event, AccessibilityViewCommand {
    /**
     * Selects the listener callback in invoke; perform does not read it.
     */
    public final int kind;
    /**
     * Holds either an EventTime or a SideSheetBehavior, typed as Object so one field serves both
     * roles.
     */
    public final Object eventDispatcher;
    public final int flags;
    /**
     * Set only by the MediaItem constructor, so every other constructor leaves it null and kind 2
     * then passes null to onMediaItemTransition.
     */
    private MediaItem mediaItem;

    /**
     * Takes its arguments in the order dispatcher, flags, kind, unlike the two fixed-kind
     * constructors below.
     */
    public AnalyticsEventCommand(Object eventDispatcher, int flags, int kind) {
        this.kind = kind;
        this.eventDispatcher = eventDispatcher;
        this.flags = flags;
    }

    /**
     * Always reports the command as handled after passing flags to the side sheet's setState.
     */
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.eventDispatcher;
        sideSheetBehavior.setState(this.flags);
        return true;
    }

    /**
     * kind picks the listener callback. Every branch passes the same EventTime and int, and kinds
     * outside 0 to 5 go to onDrmSessionAcquired.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onTimelineChanged((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
            case 1:
                ((AnalyticsListener) obj).onPlaybackStateChanged((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
            case 2:
                ((AnalyticsListener) obj).onMediaItemTransition((AnalyticsListener.EventTime) this.eventDispatcher, this.mediaItem, this.flags);
                return;
            case 3:
                ((AnalyticsListener) obj).onPlaybackSuppressionReasonChanged((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
            case 4:
                ((AnalyticsListener) obj).onRepeatModeChanged((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
            case 5:
                ((AnalyticsListener) obj).onAudioSessionIdChanged((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionAcquired((AnalyticsListener.EventTime) this.eventDispatcher, this.flags);
                return;
        }
    }

    /**
     * Fixes kind at 2, so invoke calls onMediaItemTransition.
     */
    public AnalyticsEventCommand(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int flags) {
        this.kind = 2;
        this.eventDispatcher = eventTime;
        this.mediaItem = mediaItem;
        this.flags = flags;
    }

    /**
     * Fixes kind at 0, so invoke calls onTimelineChanged.
     */
    public AnalyticsEventCommand(int flags, long j, AnalyticsListener.EventTime eventTime) {
        // The long argument is not stored, so it never reaches the listener.
        this.kind = 0;
        this.eventDispatcher = eventTime;
        this.flags = flags;
    }
}
