/*
 * Declares a callback interface of three no-argument notifications that implementers handle.
 */
package com.teltedor.danabersama.widget.lockerview

interface LockerCallBack {

    fun onSuccess()

    fun onRetryLimit()

    fun onFail()
}
