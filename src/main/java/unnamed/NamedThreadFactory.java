/*
 * ThreadFactory that names every thread it creates with the stored name. Mode 0 also sets each
 * thread to priority 10, Thread.MAX_PRIORITY. Any other mode leaves the priority inherited from
 * the creating thread.
 */
package unnamed;

import com.google.android.exoplayer2.util.Util;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int mode;

    @Override
    public final Thread newThread(Runnable runnable) {
        int currentMode = this.mode;
        String threadName = this.name;
        switch (currentMode) {
            default: {
                int version = Util.SDK_INT;
                return new Thread(runnable, threadName);
            }
            case 0: 
        }
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(10);
        return thread;
    }

    public NamedThreadFactory(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }
}
