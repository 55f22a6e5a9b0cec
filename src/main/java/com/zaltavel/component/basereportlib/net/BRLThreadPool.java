/*
 * Static executor that runs report work, with 4 core threads, at most 8 threads, a 60-second
 * keep-alive and an unbounded deque. execute builds the pool lazily and, outside debug mode, wraps
 * each task so that a null task is skipped and any Throwable is swallowed.
 */
package com.zaltavel.component.basereportlib.net;

import com.zaltavel.component.basereportlib.BaseReportLibrary;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class BRLThreadPool {

    private static final int CORE_POOL_SIZE = 4;
    private static final int MAX_POOL_SIZE = 8;
    private static final int KEEP_ALIVE_TIME = 60;
    private static  ThreadPoolExecutor threadPool;
    private static BlockingQueue<Runnable> workQueue = new LinkedBlockingDeque<Runnable>();

    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger();
        @Override
        public Thread newThread(Runnable r) {
            // Thread names carry a counter starting at 0 that is shared across pool rebuilds.
            return new Thread(r, "APM-Thread:" + integer.getAndIncrement());
        }
    };


    private BRLThreadPool(){

    }

    public static void execute(final Runnable runnable) {
        // In debug builds, exceptions reach the worker thread unchanged.
        if (BaseReportLibrary.isDebug()) {
            getThreadPool().execute(runnable);
        } else {
            getThreadPool().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (runnable != null) {
                            runnable.run();
                        }
                    } catch (Throwable t) {
                    }
                }
            });
        }
    }

    public synchronized static ThreadPoolExecutor getThreadPool() {

        // A pool that has been shut down is replaced by a new one, which reuses the same queue and
        // thread factory.
        if(threadPool == null || threadPool.isShutdown()) {
            synchronized (BRLThreadPool.class) {
                if(threadPool == null || threadPool.isShutdown()) {
                    threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
                            TimeUnit.SECONDS, workQueue, threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
                }

            }
        }
        return threadPool;
    }

}
