/*
 * Asks RepaymentAccountApi to cancel the virtual account identified by the given vendor
 * transaction. On success it broadcasts a RefreshDataEvent with EVENT_CANCEL_VA over EventBus so
 * that subscribers can reload. Failures get no handling here beyond the network callback.
 */
package com.teltedor.danabersama.util.service

import app.api.RepaymentAccountApi
import com.teltedor.danabersama.data.RefreshDataEvent
import com.teltedor.danabersama.data.bean.CancelVASub
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork
import org.greenrobot.eventbus.EventBus

object CancelVAService {

    fun cancel(vendorTransaction : String){
        startNetwork(createApi<RepaymentAccountApi>().cancelVirtualAccount(CancelVASub(vendorTransaction)),
            object  : NetWorkCallBack<BaseResponseEntity<Any>>(){
                override fun onResponseSuccess(response: BaseResponseEntity<Any>) {
                    // Subscribers tell this refresh apart from others by the event code.
                    EventBus.getDefault().post(RefreshDataEvent(RefreshDataEvent.EVENT_CANCEL_VA))
                }

            })
    }
}
