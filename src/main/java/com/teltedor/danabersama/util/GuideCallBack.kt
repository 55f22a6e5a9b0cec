/*
 * Hands one Boolean, isClickTargetView, to whoever implements callBack.
 */
package com.teltedor.danabersama.util

interface GuideCallBack {
    fun callBack(isClickTargetView: Boolean)
}
