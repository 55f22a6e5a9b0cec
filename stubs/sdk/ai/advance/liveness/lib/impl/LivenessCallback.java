// Stand-in for the Advance.ai liveness view callback: detector init, per-frame warnings, action changes and the final outcome.
package ai.advance.liveness.lib.impl;

import ai.advance.liveness.lib.Detector;

public interface LivenessCallback {
    void onDetectorInitStart();

    void onDetectorInitComplete(boolean isValid, String errorCode, String message);

    void onDetectionFrameStateChanged(Detector.WarnCode warnCode);

    void onDetectionActionChanged();

    void onActionRemainingTimeChanged(long remainingTimeMills);

    void onDetectionSuccess();

    void onDetectionFailed(Detector.DetectionFailedType failedType, Detector.DetectionType detectionType);
}
