/*
 * Login callback whose hooks all default to no-ops; loginInSuccess assumes a fingerprint by
 * default.
 */
package com.teltedor.danabersama.util.service

abstract class LoginCallBack {
    open fun loginInSuccess(hasFingermark : Boolean? = true){}
    open fun loginOutSuccess(){}
    open fun loginFail(responseMsg : String){}

    /**
     * 网络错误
     */
    open fun netError(){}
}
