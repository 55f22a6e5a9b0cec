/*
 * Declares a single-method callback that receives one String.
 */
package com.teltedor.danabersama.controller

interface GetGaidCallBack {
    fun callBack(gaid: String)
}
