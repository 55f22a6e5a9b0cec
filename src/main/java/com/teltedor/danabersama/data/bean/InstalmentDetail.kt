package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 分期详情（分期产品-1我的订单-订单列表-还款详情-查看详情接口）
 */
data class InstalmentDetail(
    /**
     * 分期利息
     */
    @SerializedName("interestsAmount")
    var interestsAmount: Long? = 0,

    /**
     * 增值税
     */
    @SerializedName("vat")
    var vat: Long? = 0,

    /**
     * 分期本金
     */
    @SerializedName("capitalAmount")
    var capitalAmount: Long? = 0,

    /**
     * 分期本金及利息
     */
    @SerializedName("coverChargeAmount")
    var coverChargeAmount: Long? = 0,

    /**
     * 延期费
     */
    @SerializedName("overdueFeeAmount")
    var overdueFeeAmount: Long? = 0,

    /**
     * 管理费
     */
    @SerializedName("adminAmount")
    var adminAmount: Long? = 0,

    /**
     * 账户管理费
     */
    @SerializedName("processFee")
    var processFee: Long? = 0
)
