// Stand-in for the Advance.ai callback that receives the liveness data after a successful detection.
package ai.advance.liveness.lib.impl;

import ai.advance.liveness.lib.http.entity.ResultEntity;

public interface LivenessGetFaceDataCallback {
    void onGetFaceDataStart();

    void onGetFaceDataSuccess(ResultEntity entity, String livenessId);

    void onGetFaceDataFailed(ResultEntity entity);
}
