package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.CompanyInfoSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * c端企业版
 */
interface CompanyLoanApi {

    //企业信息提交
    @POST("v1/credit/enterprise/corporation/save")
    fun companyInfoSubmit(@Body body: CompanyInfoSub): Observable<BaseResponseEntity<Any>>

    //企业历史信息
    @GET("v1/credit/enterprise/corporation/get")
    fun enterpriseInfoHistory(): Observable<BaseResponseEntity<CompanyInfoSub>>
}
