/*
 * Retrofit interface whose reportDeviceInfo POSTs an AntiDeviceInfo as the request body and
 * returns an untyped Call.
 */
package com.teltedor.danabersama.report.api

import com.teltedor.danabersama.report.bean.AntiDeviceInfo
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AntiReportApi{
    @POST("/client/v1/device-info/upload")
    fun reportDeviceInfo(@Body antiDeviceInfo: AntiDeviceInfo):Call<Any>
}
