// Stand-in for the Advance.ai liveness SDK settings: it keeps what it is given, and its licence check never passes, since no vendor can verify a licence here.
package ai.advance.liveness.lib;

import android.app.Application;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class GuardianLivenessDetectionSDK {
    static final String LICENSE_NOT_VERIFIED = "Liveness licence cannot be verified: the liveness vendor is not available in this build";

    private static Application application;
    private static Market market;
    private static boolean initOption;
    private static boolean inOrder;
    private static List<Detector.DetectionType> actionSequence = Collections.emptyList();

    private GuardianLivenessDetectionSDK() {
    }

    /** initOption is the third init argument (the app passes false); this stand-in only keeps it. */
    public static void init(Application app, Market serviceMarket, boolean option) {
        application = app;
        market = serviceMarket;
        initOption = option;
    }

    /** Always refuses: an empty licence is reported as such, any other one as not verified. */
    public static String setLicenseAndCheck(String license) {
        if (TextUtils.isEmpty(license)) {
            return "Liveness licence is empty";
        }
        return LICENSE_NOT_VERIFIED;
    }

    /** Why the detector cannot start: init was not called, or (always, here) the licence is not verified. */
    static String detectorUnavailableReason() {
        if (application == null) {
            return "Liveness SDK is not initialized";
        }
        return LICENSE_NOT_VERIFIED + " (market " + market + ", actions " + actionSequence + ")";
    }

    public static void setActionSequence(boolean detectInOrder, Detector.DetectionType... actions) {
        inOrder = detectInOrder;
        actionSequence = Collections.unmodifiableList(Arrays.asList(actions));
    }
}
