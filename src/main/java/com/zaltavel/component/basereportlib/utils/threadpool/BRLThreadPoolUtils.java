/*
 * Runs report tasks one at a time on a single background thread named BRL-Report-Thread, in the
 * order they were submitted.
 */
package com.zaltavel.component.basereportlib.utils.threadpool;

import com.zaltavel.component.basereportlib.utils.BRLLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * 生成上报数据用的单线程执行器，任务按提交顺序执行；任务抛出的异常只记录日志
 */
public class BRLThreadPoolUtils {
    /**
     * The executor is static and this class never shuts it down, so its thread lives as long as
     * the process once the first task starts it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "BRL-Report-Thread");
        }
    });

    public static void execute(final Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // The wrapper catches and logs anything a task throws, so the single worker goes on to the
        // next task.
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } catch (Throwable t) {
                    BRLLogUtils.logE("report task failed: " + t);
                }
            }
        });
    }
}
