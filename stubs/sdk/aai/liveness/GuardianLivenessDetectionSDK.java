// Stand-in for the older-package Advance.ai liveness SDK settings: it keeps the action sequence and the bound user; there is no vendor to send them to.
package aai.liveness;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GuardianLivenessDetectionSDK {
    private static boolean inOrder;
    private static List<Detector.DetectionType> actionSequence = Collections.emptyList();
    private static String userId;

    private GuardianLivenessDetectionSDK() {
    }

    public static void setActionSequence(boolean detectInOrder, Detector.DetectionType... actions) {
        inOrder = detectInOrder;
        actionSequence = Collections.unmodifiableList(Arrays.asList(actions));
    }

    public static void bindUser(String id) {
        userId = id;
    }

    /** Why the detector cannot start: no vendor can verify a licence in this build. */
    static String detectorUnavailableReason() {
        return "Liveness licence cannot be verified: the liveness vendor is not available in this build (actions "
                + actionSequence + ")";
    }
}
