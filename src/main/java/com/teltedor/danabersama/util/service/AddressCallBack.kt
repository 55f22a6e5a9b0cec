/*
 * Callback interface that receives the province list, which may be null.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.ProvinceRec

interface AddressCallBack {
    fun callbackData(data: ArrayList<ProvinceRec>?)
}
