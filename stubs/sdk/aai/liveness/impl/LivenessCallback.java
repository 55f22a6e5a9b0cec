// Stand-in for the older-package Advance.ai liveness view callback: detector init, per-frame warnings, action changes and the final outcome.
package aai.liveness.impl;

import aai.liveness.Detector;

public interface LivenessCallback {
    void onDetectorInitStart();

    void onDetectorInitComplete(boolean isValid, String errorCode, String message);

    void onDetectionFrameStateChanged(Detector.WarnCode warnCode);

    void onDetectionActionChanged();

    void onActionRemainingTimeChanged(long remainingTimeMills);

    void onDetectionSuccess();

    void onDetectionFailed(Detector.DetectionFailedType failedType, Detector.DetectionType detectionType);
}
