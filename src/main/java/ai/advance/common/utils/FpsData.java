/*
 * Keeps a running average frame rate: each accepted interval is added to a total, and fps = 1000 /
 * (total / count). Intervals come either from wall-clock time between calls or from the caller.
 * The frame counter is atomic, but the other fields are plain.
 */
package ai.advance.common.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * @Desc 统计间隔对象
 */
public class FpsData {

    private long lastFrameTime = 0;
    private float fpsValue = 0;
    private long totalIntervalMs = 0;
    private final AtomicLong frameCount = new AtomicLong(0);

    public void newFrameCall() {
        // Near Long.MAX_VALUE only the count keeps growing, so fps stays frozen at its last value
        // instead of overflowing.
        if (totalIntervalMs > Long.MAX_VALUE - 10000) {
            frameCount.incrementAndGet();
            return;
        }
        final long curTime = System.currentTimeMillis();
        // The first call only records a timestamp, because no interval exists yet.
        if (lastFrameTime == 0) {
            lastFrameTime = curTime;
        } else {
            int interval = (int) (curTime - lastFrameTime);
            if (interval <= 0) return;
            lastFrameTime = curTime;
            // Filters outliers against the average: with fps 30, a 2 ms interval (500 fps, off by
            // 470) is dropped because 470 >= 300, while a 4 ms interval (250, off by 220) is kept.
            if (fpsValue == 0 || Math.abs(1000f / interval - fpsValue) < fpsValue * 10) {
                totalIntervalMs += interval;
                long count = frameCount.incrementAndGet();
                // E.g. 100 ms over 3 frames gives 1000 / 33.3 = 30 fps.
                fpsValue = 1000.0f / ((float) totalIntervalMs / count);
            }
        }
    }

    public void newFrameCall(int interval) {
        if (totalIntervalMs > Long.MAX_VALUE - 10000) {
            frameCount.incrementAndGet();
            return;
        }
        // Like the timed overload, an interval of 0 or less is dropped, as 0 would make the instant
        // rate infinite.
        if (interval <= 0) return;
        if (fpsValue == 0 || Math.abs(1000f / interval - fpsValue) < fpsValue * 10) {
            totalIntervalMs += interval;
            long count = frameCount.incrementAndGet();
            fpsValue = 1000.0f / ((float) totalIntervalMs / count);
        }
    }

    public float getFps() {
        return fpsValue;
    }

    public float getFrameAvgCost() {
        if (fpsValue != 0) {
            return 1000f / fpsValue;
        }
        return 0;
    }

    public long getFrameCount() {
        return frameCount.get();
    }

}
