package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 分期产品-1我的订单-订单列表-还款详情接口
 */
data class InstallmentRepaymentDetailRec(

    /* 应还款项 */
    @SerializedName("totalAmount")
    var totalAmount: Long? = 0,

    /* 罚息 */
    @SerializedName("penaltyInterestAmount")
    var penaltyInterestAmount: Long? = 0,

    /* 优惠金额（总的抵扣） */
    @SerializedName("abatementAmount")
    var abatementAmount: Long? = 0,

    /* 还款日 */
    @SerializedName("billPeriod")
    var billPeriod: String? = "",

    /* 账单详情 */
    @SerializedName("installmentBills")
    var installmentBills: List<InstallmentBillItem>? = listOf(),

    @SerializedName("detail")
    var detail: InstallmentRepaymentAmountDetail? = null
)
