// Stand-in for the older-package Advance.ai liveness camera view: with no vendor detector it opens no camera; each resume reports a detector init that failed its licence check.
package aai.liveness;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import aai.liveness.http.entity.ResultEntity;
import aai.liveness.impl.LivenessCallback;
import aai.liveness.impl.LivenessGetFaceDataCallback;
import ai.advance.common.IMediaPlayer;

public class LivenessView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LivenessCallback callback;
    private IMediaPlayer mediaPlayer;

    public LivenessView(Context context) {
        super(context);
    }

    public LivenessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLivenssCallback(LivenessCallback livenessCallback) {
        callback = livenessCallback;
    }

    /** No action is ever under way, because detection never starts. */
    public Detector.DetectionType getCurrentDetectionType() {
        return null;
    }

    public boolean isVertical() {
        return getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public boolean isSoundPlayEnable() {
        return IMediaPlayer.isPlayEnable();
    }

    public void setSoundPlayEnable(boolean enable) {
        player().setPlayEnable(enable);
    }

    public void playSound(int rawId, boolean isContinue, long delayMillis) {
        player().doPlay(rawId, isContinue, delayMillis);
    }

    /** There is no detection data to fetch, so this answers with a failed entity. */
    public void getLivenessData(LivenessGetFaceDataCallback dataCallback) {
        dataCallback.onGetFaceDataStart();
        ResultEntity entity = new ResultEntity();
        entity.success = false;
        entity.code = "NO_LIVENESS_DATA";
        entity.message = "No liveness detection has run";
        dataCallback.onGetFaceDataFailed(entity);
    }

    /** Starts the detector: reports the init start, then (posted) its failure. */
    public void onResume() {
        if (callback == null) {
            return;
        }
        callback.onDetectorInitStart();
        final String reason = GuardianLivenessDetectionSDK.detectorUnavailableReason();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onDetectorInitComplete(false, "NO_RESPONSE", reason);
                }
            }
        });
    }

    public void onPause() {
        handler.removeCallbacksAndMessages(null);
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
        if (mediaPlayer != null) {
            mediaPlayer.close();
            mediaPlayer = null;
        }
    }

    private IMediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new IMediaPlayer(getContext());
        }
        return mediaPlayer;
    }
}
