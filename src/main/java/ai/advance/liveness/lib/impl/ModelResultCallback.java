/*
 * Single-method listener receiving a LivenessResult together with an error message string.
 */
package ai.advance.liveness.lib.impl;

import ai.advance.liveness.lib.LivenessResult;

public interface ModelResultCallback {

    void onGetModelResult(LivenessResult result, String errorMsg);

}
