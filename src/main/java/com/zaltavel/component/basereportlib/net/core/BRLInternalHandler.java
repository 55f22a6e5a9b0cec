/*
 * Delivers a scene's lifecycle callbacks on the thread of the given looper: each message carries
 * the scene in obj and the event code in what, and handleMessage calls the matching onStart,
 * onProgress, onSuccess or onFailed.
 */
package com.zaltavel.component.basereportlib.net.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 内部handler,维护唯一一份
 *
 */
public final class BRLInternalHandler extends Handler {

    public BRLInternalHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        // Messages whose obj is not a scene are dropped, and unknown codes fall to default and do
        // nothing.
        if (msg.obj == null || !(msg.obj instanceof BRLNetSceneBase)) return;

        BRLNetSceneBase retSence = (BRLNetSceneBase) msg.obj;
        switch (msg.what) {
            case BRLNetSceneBase.MSG_PROGRESS:
                retSence.onProgress();
                break;
            case BRLNetSceneBase.MSG_FAIL:
                retSence.onFailed();
                break;
            case BRLNetSceneBase.MSG_SUCCESS:
                retSence.onSuccess();
                break;
            case BRLNetSceneBase.MSG_START:
                retSence.onStart();
                break;
            default:
                break;
        }
    }

}
