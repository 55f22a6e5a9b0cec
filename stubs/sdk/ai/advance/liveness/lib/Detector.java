// Stand-in for the Advance.ai liveness detector's types: the actions, frame warnings and failure reasons the app reacts to.
package ai.advance.liveness.lib;

public class Detector {

    public enum DetectionType {
        POS_YAW, MOUTH, BLINK
    }

    public enum WarnCode {
        FACEMISSING, FACECAPTURE, FACENOTSTILL, FACESMALL, FACELARGE, FACENOTCENTER, FACENOTFRONTAL, FACEINACTION,
        WARN_MOUTH_OCCLUSION
    }

    public enum DetectionFailedType {
        WEAKLIGHT, STRONGLIGHT, FACEMISSING, TIMEOUT, MULTIPLEFACE, MUCHMOTION
    }
}
