/*
 * Callback for adding a fingerprint; success has an empty default body.
 */
package com.teltedor.danabersama.util.service

/**
 * 添加指纹回弹。
 * 成功的回弹
 */
interface FingerMarkCallBack {

    fun success(){

    }

}
