package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

import org.galsavik.telemedicine.templates.core.ui.CoreKt;
import org.webrtc.EglBase10Impl;
import org.webrtc.EglBase14Impl;

/**
 * kind picks one fixed action. 1 does nothing, and 4 or above, or any negative, runs the
 * EglBase14Impl branch.
 */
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
                // Only reads the static field
                int unusedValue = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 1:
                return;
            case 2:
                CoreKt.hideWatchPartyLoaders();
                return;
            case 3:
                EglBase10Impl.EglConnection.a();
                return;
            default:
                EglBase14Impl.EglConnection.b();
                return;
        }
    }
}
