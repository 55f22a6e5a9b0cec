/*
 * Registers at most one PhoneStateListener per process, and it reports each call state change
 * through BRLReportApi.reportCallState as JSON holding call_state. getInstance creates the
 * singleton with double-checked locking. startPhoneStateListener is synchronized and returns at
 * once while a listener is stored, so repeated starts do not register twice. If listen throws, the
 * stored listener is cleared so a later call can try again.
 */
package com.zaltavel.component.basereportlib.utils;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.zaltavel.component.basereportlib.BRLReportApi;

import org.json.JSONObject;

/**
 * 通话状态监听：每次通话状态变化上报一次(call_state 为 TelephonyManager.CALL_STATE_*)；须在有 Looper 的线程(主线程)启动
 */
public class BRLPhoneStateManager {
    /**
     * volatile lets the double-checked getInstance see a fully built instance from any thread.
     */
    private static volatile BRLPhoneStateManager sInstance;
    private PhoneStateListener mListener;

    private BRLPhoneStateManager() {
    }

    public static BRLPhoneStateManager getInstance() {
        if (sInstance == null) {
            synchronized (BRLPhoneStateManager.class) {
                if (sInstance == null) {
                    sInstance = new BRLPhoneStateManager();
                }
            }
        }
        return sInstance;
    }

    public synchronized void startPhoneStateListener(Context context) {
        if (mListener != null) {
            return;
        }
        // Without a TelephonyManager no listener is stored, so a later call may try again.
        TelephonyManager telephonyManager = BRLUtils.getTelephonyManager(context);
        if (telephonyManager == null) {
            return;
        }
        mListener = new PhoneStateListener() {
            @Override
            public void onCallStateChanged(int state, String phoneNumber) {
                try {
                    JSONObject extendInfo = new JSONObject();
                    extendInfo.put("call_state", state);
                    BRLReportApi.reportCallState(extendInfo);
                } catch (Throwable e) {
                    // Failures while building or sending the report are passed on as code 90180001
                    // instead of being thrown out of the telephony callback.
                    BRLErrorReportUtils.uploadException(90180001, e);
                }
            }
        };
        try {
            telephonyManager.listen(mListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (Throwable e) {
            // Listening needs READ_PHONE_STATE on newer systems; without it no call state is reported.
            mListener = null;
            BRLLogUtils.logE("phone state listener not started: " + e);
        }
    }
}
