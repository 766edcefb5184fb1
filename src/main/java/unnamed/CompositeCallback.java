/*
 * One class serves four unrelated callback interfaces, and each reads the same three Object fields
 * with its own casts. The four roles are a future resolver that starts renderer setup on a surface
 * processor, an analytics event for a load error, a transport-scheduler critical section, and a
 * Task continuation. Which method may be called depends on what the constructor stored; if the
 * stored objects do not match a method's casts, it throws ClassCastException. The scheduler and
 * continuation paths have no dedicated constructor, so they rely on the general three-argument
 * one.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CompositeCallback implements Continuation, ListenerSet.Event, SynchronizationGuard.CriticalSection, CallbackToFutureAdapter.Resolver {
    public final Object receiver;
    public final Object value;
    public final Object extra;

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.receiver;
        // getClass() here only forces an early NullPointerException if the processor is null.
        defaultSurfaceProcessor.getClass();
        // Queues renderer setup on the processor together with a follow-up runnable, then returns
        // a label that the adapter uses to describe this resolver in its diagnostics.
        defaultSurfaceProcessor.b(new DispatchingRunnable(defaultSurfaceProcessor, (DynamicRange) this.value, completer), new TaskRunnable(1));
        return "Init GlRenderer";
    }

    /**
     * Hands each listener the stored event time, media load data and IOException, in that order.
     */
    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).k((AnalyticsListener.EventTime) this.receiver, (MediaLoadData) this.value, (IOException) this.extra);
    }

    @Override
    public Object execute() {
        // Runs inside the synchronization guard, so both scheduler calls happen as one unit: first
        // the event goes to one collaborator for the context, then the other collaborator gets the
        // same context with the value 1.
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.receiver;
        defaultScheduler.d.l0((TransportContext) this.value, (EventInternal) this.extra);
        defaultScheduler.a.a((TransportContext) this.value, 1);
        return null;
    }

    @Override
    public Object then(Task task) {
        // The branches are tried in order. If n() is true, j() is forwarded to the completion
        // source's d. Otherwise a non-null i() goes to c. Otherwise the shared AtomicBoolean is
        // set, and the token source's a() runs only if the flag was already true, so it is reached
        // on the second such call among callbacks that share the flag.
        boolean n = task.n();
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.receiver;
        if (n) {
            taskCompletionSource.d(task.j());
        } else if (task.i() != null) {
            taskCompletionSource.c(task.i());
        } else if (((AtomicBoolean) this.value).getAndSet(true)) {
            ((CancellationTokenSource) this.extra).a();
        }
        // Every branch returns the same Tasks.e(null) value, so the chained task's value does not
        // depend on which branch ran.
        return Tasks.e(null);
    }

    public CompositeCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean wasCanceled) {
        this.receiver = eventTime;
        this.value = mediaLoadData;
        this.extra = exception;
    }

    /**
     * The extra slot is filled with ShaderProvider.a; attachCompleter does not read it.
     */
    public CompositeCallback(DefaultSurfaceProcessor defaultSurfaceProcessor, DynamicRange dynamicRange) {
        ShaderProvider shaderProvider = ShaderProvider.a;
        this.receiver = defaultSurfaceProcessor;
        this.value = dynamicRange;
        this.extra = shaderProvider;
    }

    /**
     * General constructor: the caller must pass objects that match the casts of whichever method
     * will be called, for example a DefaultScheduler, TransportContext and EventInternal for
     * execute.
     */
    public CompositeCallback(Object receiver, Object value, Object extra) {
        this.receiver = receiver;
        this.value = value;
        this.extra = extra;
    }
}
