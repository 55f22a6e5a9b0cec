/*
 * Retrofit calls that list the account's coupons by status with paging and fetch the coupons
 * usable for a given request body. They also post device fingerprint data to two fingermark
 * endpoints and load banners for a position code. Every call returns an RxJava Observable of
 * BaseResponseEntity.
 */
package app.api

import com.fendatix.devicefingerprint.DeviceInfoEntity
import com.teltedor.danabersama.data.bean.BannerRec
import com.teltedor.danabersama.data.bean.CouponAvailableNew
import com.teltedor.danabersama.data.bean.CouponAvailableNewSub
import com.teltedor.danabersama.network.BaseResponseEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CouponApi {

    @GET("v2/account/coupon/list")
    fun getCouponList(
        @Query("couponStatus") couponStatus: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Observable<BaseResponseEntity<List<CouponAvailableNew>>>

    @POST("v2/coupon/available")
    fun getAvailableCoupons(@Body sub: CouponAvailableNewSub): Observable<BaseResponseEntity<List<CouponAvailableNew>>>

    /**
     * createFingermark and scenarioFingermark send the same DeviceInfoEntity body and differ only
     * in path. Each returns a String payload.
     */
    @POST("v2/fingermark/create")
    fun createFingermark(@Body sub: DeviceInfoEntity): Observable<BaseResponseEntity<String>>

    @POST("v2/fingermark/scenario")
    fun scenarioFingermark(@Body sub: DeviceInfoEntity): Observable<BaseResponseEntity<String>>

    @GET("v1/home-page/banner/all")
    fun getBanners(@Query("positionCode") positionCode: String): Observable<BaseResponseEntity<List<BannerRec>>>
}
