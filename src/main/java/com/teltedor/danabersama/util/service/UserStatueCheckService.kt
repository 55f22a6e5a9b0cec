/*
 * Checks user state by fetching the "my page" data from the membership API and reducing it to a
 * Boolean passed to a DataCallback.
 */
package com.teltedor.danabersama.util.service

import app.api.MembershipApi
import com.teltedor.danabersama.data.bean.MinePageRec
import com.teltedor.danabersama.network.BaseResponseEntity
import com.teltedor.danabersama.network.DataCallback
import com.teltedor.danabersama.network.NetWorkCallBack
import com.teltedor.danabersama.network.createApi
import com.teltedor.danabersama.network.startNetwork

/**
 * 用户状态检测类
 */
object UserStatueCheckService {

    /**
     * 检查是否已绑定银行卡
     */
    fun checkBindCard(dataCallback: DataCallback<Boolean>) {
        startNetwork(
            observable = createApi(MembershipApi::class.java).getMyPage(),
            callBack = object : NetWorkCallBack<BaseResponseEntity<MinePageRec>>() {
                override fun onResponseSuccess(response: BaseResponseEntity<MinePageRec>) {
                    // If data is null the callback is never called, so a caller waiting on it gets
                    // no answer.
                    response.data?.apply {
                        // A value of 1 yields true; any other value yields false.
                        dataCallback.onDataBack(1 == whetherBindCard)
                    }
                }
            }

        )
    }

    /**
     * Delegates to checkBindCard, so the result is exactly the bind-card check.
     */
    fun checkHasPayCode(dataCallback: DataCallback<Boolean>) {
        checkBindCard(dataCallback)
    }

}
