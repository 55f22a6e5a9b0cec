/*
 * Single-method listener given a YuvImage together with its rotation in degrees.
 */
package ai.advance.liveness.lib.impl;

import android.graphics.YuvImage;

/**
 * 最新一帧回调
 */
public interface FrameCallback {

    void onFrame(YuvImage yuvImage, int rotateDegrees);

}
