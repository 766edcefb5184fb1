/*
 * Provides one shared executor, built once when the class loads, whose threads are named with a
 * counter starting at 0.
 */
package com.velnovel.singular.mobile.sdk.common.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadPool {


    public static final ThreadPoolExecutor EXECUTOR;



    static {
        final ArrayBlockingQueue<Runnable> blockingQuee= new ArrayBlockingQueue<>(10);

        final ThreadFactory factory = new ThreadFactory() {
            public final AtomicInteger threadNumber = new AtomicInteger();
            @Override
            public final Thread newThread(Runnable r) {
                return new Thread(r,"BaseThreadPool thread:"+threadNumber.getAndIncrement());
            }
        };
        
        // With 5 core threads and a 10-slot queue, the sixth to fifteenth pending tasks wait in
        // the queue; only then are extra threads started, up to 100, and beyond that the default
        // policy throws RejectedExecutionException.
        EXECUTOR = new ThreadPoolExecutor(5,100
                  ,10000, TimeUnit.SECONDS,blockingQuee,factory);
    }
}
