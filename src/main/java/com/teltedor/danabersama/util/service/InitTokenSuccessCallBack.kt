/*
 * Callback for token initialisation; both hooks do nothing unless a subclass overrides them.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.InitInfoRec

abstract class InitTokenSuccessCallBack {


    open fun initSuccess(data: InitInfoRec?) {

    }

    open fun onNetFail(throwable: Throwable?){
        //do nothing
    }


}
