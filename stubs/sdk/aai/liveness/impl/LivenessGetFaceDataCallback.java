// Stand-in for the older-package Advance.ai callback that receives the liveness data after a successful detection.
package aai.liveness.impl;

import aai.liveness.http.entity.ResultEntity;

public interface LivenessGetFaceDataCallback {
    void onGetFaceDataStart();

    void onGetFaceDataSuccess(ResultEntity entity, String livenessId);

    void onGetFaceDataFailed(ResultEntity entity);
}
