/*
 * Declares Retrofit endpoints for home-screen data: banners, coupon lists and availability,
 * repayment plans, home address submission, device fingerprint uploads and place reports. Each
 * method returns an RxJava Observable of a BaseResponseEntity wrapper, and the request is built
 * from the annotations when a caller subscribes. Paths have no leading slash, so they resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package com.teltedor.danabersama.network.api

import com.fendatix.devicefingerprint.DeviceInfoEntity
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.data.bean.CouponAvailableNewSub
import com.teltedor.danabersama.data.bean.GooglePlaceSceneSub
import com.teltedor.danabersama.data.bean.HomeAddressSub
import com.teltedor.danabersama.data.bean.RepaymentPlan
import com.teltedor.danabersama.network.BaseResponseEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface HomePageApi {

    @GET("v1/home-page/banner/all")
    fun homeBanner(@Query("positionCode") positionCode: String): Observable<BaseResponseEntity<List<BannerRec>>>

    /**
     * page and pageSize are sent exactly as given, with no checking, so the caller is responsible
     * for keeping paging values in range.
     */
    @GET("v2/account/coupon/list")
    fun couponList(@Query("couponStatus") couponStatus: String,
                   @Query("page") page: Int,
                   @Query("pageSize") pageSize: Int): Observable<BaseResponseEntity<List<CouponAvailableNew>>>

    //还款明细
    @GET("v1/product/repayment-plan/get")
    fun repaymentPlan(@Query("productType") productType: String,
                      @Query("productId") productId: String,
                      @Query("productPlanId") productPlanId: String,
                      @Query("requestAmount") requestAmount: String,
                      @Query("couponId") couponId: String): Observable<BaseResponseEntity<List<RepaymentPlan>>>

    @POST("v1/borrow/home-address/fill")
    fun homeAddressFill(@Body sub: HomeAddressSub): Observable<BaseResponseEntity<String>>

    /**
     * fingermark and fingermarkScenario post the same DeviceInfoEntity body type and differ only
     * in path, so one collected entity can be sent to either endpoint.
     */
    @POST("v2/fingermark/create")
    fun fingermark(@Body sub: DeviceInfoEntity): Observable<BaseResponseEntity<String>>

    @POST("v2/fingermark/scenario")
    fun fingermarkScenario(@Body sub: DeviceInfoEntity): Observable<BaseResponseEntity<String>>

    @POST("v1/sdk/google/place/report")
    fun googlePlaceReport(@Body sub: GooglePlaceSceneSub): Observable<BaseResponseEntity<String>>


    /**
     * Unlike couponList, this call takes a POST body instead of query values, yet it returns the
     * same List<CouponAvailableNew> type.
     */
    @POST("v2/coupon/available")
    fun couponAvailableNew(@Body sub: CouponAvailableNewSub): Observable<BaseResponseEntity<List<CouponAvailableNew>>>

}
