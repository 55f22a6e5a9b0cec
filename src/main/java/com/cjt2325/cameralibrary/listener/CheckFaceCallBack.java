/*
 * Callback receiving one boolean result, as reported by TakeIDPhotoCenterView.checkFace.
 */
package com.cjt2325.cameralibrary.listener;

public interface CheckFaceCallBack {
    void isSuccess(boolean success);
}
