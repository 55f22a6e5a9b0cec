// Stand-in for the older-package Advance.ai liveness detector's types: the actions, frame warnings and failure reasons the app reacts to.
package aai.liveness;

public class Detector {

    public enum DetectionType {
        POS_YAW, MOUTH, BLINK
    }

    public enum WarnCode {
        FACEMISSING, FACECAPTURE, FACENOTSTILL, FACESMALL, FACELARGE, FACENOTCENTER, FACENOTFRONTAL, FACEINACTION,
        WARN_EYE_OCCLUSION, WARN_MOUTH_OCCLUSION, WARN_WEAKLIGHT, WARN_TOOLIGHT,
        WARN_FACE_BIAS_BOTTOM, WARN_FACE_BIAS_UP, WARN_FACE_BIAS_RIGHT, WARN_FACE_BIAS_LEFT
    }

    public enum DetectionFailedType {
        WEAKLIGHT, STRONGLIGHT, FACEMISSING, TIMEOUT, MULTIPLEFACE, MUCHMOTION
    }
}
