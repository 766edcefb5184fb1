/*
 * Continuation on a Task whose result is an Integer. The task is passed through unchanged unless
 * PlatformVersion.a() is true and the result is 402. In that case FcmBroadcastProcessor.a is run
 * again with the stored context, intent and foreground flag. That call's task is chained through g
 * with a DirectOrDiskIoExecutor and a ConstantCallback, and the new task is returned.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FcmBroadcastProcessor;

public final class FcmTaskContinuation implements Continuation {
    public final boolean isForeground;
    public final Context context;
    public final Intent intent;

    @Override
    public final Object g(Task task) {
        // j() is read only when a() is true, and it is unboxed for the comparison, so it must then
        // be a non-null Integer.
        if (!PlatformVersion.a() || (Integer)task.j() != 402) {
            return task;
        }
        return FcmBroadcastProcessor.a(this.context, this.intent, this.isForeground).g(new DirectOrDiskIoExecutor(0), new ConstantCallback(15));
    }

    public FcmTaskContinuation(Context context, Intent intent, boolean isForeground) {
        this.context = context;
        this.intent = intent;
        this.isForeground = isForeground;
    }
}
