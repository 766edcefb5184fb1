/*
 * Runnable that finishes one call outcome on whichever thread runs it. When p is 0 it takes the
 * ExecutorCallbackCall held in q.b and, unless that call's q reports it is canceled, passes the
 * call and s as a Response to r.b. If it is canceled, r.a gets a new IOException instead. Any
 * other p passes s to r.a as a Throwable.
 */
package retrofit2;

import java.io.IOException;

public final class a implements Runnable {
    public final int p;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 q;
    public final Callback r;
    /**
     * Holds a Response when p is 0 and a Throwable otherwise; the wrong kind makes the cast in run
     * throw ClassCastException.
     */
    public final Object s;

    public a(DefaultCallAdapterFactory$ExecutorCallbackCall$1 r1, Callback callback2, Object obj, int i) {
        this.p = i;
        this.q = r1;
        this.r = callback2;
        this.s = obj;
    }

    @Override
    public final void run() {
        switch (this.p) {
            case 0:
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall = this.q.b;
                if (executorCallbackCall.q.isCanceled()) {
                    this.r.a(executorCallbackCall, new IOException("Canceled"));
                    return;
                } else {
                    this.r.b(executorCallbackCall, (Response) this.s);
                    return;
                }
            default:
                DefaultCallAdapterFactory.ExecutorCallbackCall executorCallbackCall2 = this.q.b;
                this.r.a(executorCallbackCall2, (Throwable) this.s);
                return;
        }
    }
}
