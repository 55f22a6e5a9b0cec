// Stand-in for the Advance.ai camera helper: finds the back camera and its info through android.hardware.Camera.
package ai.advance.common.utils;

import android.hardware.Camera;

public final class CameraUtils {
    private CameraUtils() {
    }

    /** The id of the first back-facing camera, or -1 when there is none. */
    public static int getBackCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id;
            }
        }
        return -1;
    }

    /** The info of the given camera, or null when the id names no camera. */
    public static Camera.CameraInfo getTargetCameraInfo(int cameraId) {
        if (cameraId < 0 || cameraId >= Camera.getNumberOfCameras()) {
            return null;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            Camera.getCameraInfo(cameraId, info);
        } catch (RuntimeException e) {
            return null;
        }
        return info;
    }
}
