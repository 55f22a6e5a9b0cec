// Stand-in for CJT2325 CameraView: only the members this app calls.
package com.cjt2325.cameralibrary.listener;

import android.graphics.Bitmap;

/** Gets the picture (or video) the camera view took. */
public interface JCameraListener {
    void captureSuccess(Bitmap bitmap);

    void recordSuccess(String url, Bitmap firstFrame);
}
