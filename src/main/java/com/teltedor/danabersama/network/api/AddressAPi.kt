/*
 * Declares Retrofit endpoints for address lookups: street names under a parent code, the full
 * province, city and district tree, and the area matched to a postcode. Each call returns an
 * RxJava Observable of the shared response wrapper.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.AreaRec
import com.teltedor.danabersama.data.bean.ProvinceRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Requests are sent only when the Observable is subscribed.
 */
interface AddressAPi {

    //获取区域街道列表
    @GET("v1/city/list/streets")
    fun getStreets(@Query("parentCode") parentCode: String): Observable<BaseResponseEntity<ArrayList<String>>>


    //省市区接口
    @GET("v1/city/list/province_city_district")
    fun getDistrictArea(): Observable<BaseResponseEntity<ArrayList<ProvinceRec>>>

    //根据 邮编 获取省市区
    @GET("v1/common/district-area/get")
    fun getDistrictAreaFromPostcode(@Query("postcode") postcode: String): Observable<BaseResponseEntity<AreaRec>>
}
