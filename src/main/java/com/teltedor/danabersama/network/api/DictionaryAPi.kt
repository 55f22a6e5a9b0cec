/*
 * Declares one Retrofit GET that loads the whole dictionary data set in a single response, with no
 * parameters.
 */
package com.teltedor.danabersama.network.api

import com.teltedor.danabersama.data.bean.DictionaryRec
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.GET

/**
 * Returned inside BaseResponseEntity, like the other API interfaces.
 */
interface DictionaryAPi {

    /**
     * 获取字典信息
     */
    @GET("v1/common/dictionary-data/get")
    fun dictionaryData(): Observable<BaseResponseEntity<DictionaryRec>>
}
