/*
 * Runnable whose kind chooses among five branches, of which only kind 2 has an effect: it calls
 * CoreKt.dismissWatchPartyLoaderView. Kinds 0, 1, 3 and all others return without doing anything.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.galsavik.telemedicine.templates.core.ui.CoreKt;

public final class TaskRunnable implements Runnable {
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // The transport uploader's empty completion callback
                doNothing();
                return;
            }
            case 1:
                // Returns at once without even calling doNothing; the outcome matches that of the
                // empty branches.
                return;
            case 2:
                CoreKt.dismissWatchPartyLoaderView();
                return;
            case 3:
                doNothing(); // EglBase10Impl.EglConnection's empty release callback
                return;
            default:
                doNothing(); // EglBase14Impl.EglConnection's empty release callback
                return;
        }
    }
}
