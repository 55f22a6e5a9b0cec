package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName
import com.kredito.fintek.R
import com.teltedor.danabersama.util.res2String
import constant.CreditOrderStatus

/**
 * 信用额度系统，授信状态
 *
 * @property creditBalance String? 信用额度余额
 * @property userIdentity String? 用户标识
 * @property appCreditStatus String? 系统返回的信用额度状态
 * @property requestProgress Int? 申请进度
 * @property auditRemarks ArrayList<String>? 审核备注
 * @property creditFreezed Int? 额度是否冻结
 * @property rejectFields ArrayList<String>? 不通过字段
 * @property creditRefuseReason String? 授信未通过理由
 * @property remainCreditLine String? 剩余可申请余额
 * @property whetherCredit Int? 是否有过成功的授信记录
 * @property creditOrderId String? 额度订单id
 * @property creditOrderNumber String? 额度订单编号
 * @property creditOrderStatus Int？ 额度订单状态
 * @property maxCreditLine String? 最大额度
 * @property sampleApplyAmount String? 正常申请金额
 * @property sampleApplyDailyInterest String? 日息
 * @property whetherSuccessCredit Int? 是否成功借款过
 * @property whetherExpiredCredit Int? 是否逾期过
 * @property penTime String?
 * @property hadCoupon Int 是否有可用的优惠券
 * @property maxCouponAmount String? 可用优惠券最大金额
 * @constructor
 */
data class CreditRec(
    @SerializedName("auditRemarks")
    var auditRemarks: ArrayList<String>? = null,

    /**
     * 额度订单id
     */
    @SerializedName("creditOrderId")
    var creditOrderId: String? = null,
    /**
     * 额度订单编号
     */
    @SerializedName("creditOrderNumber")
    var creditOrderNumber: String? = null,

    /**
     * 额度订单状态
     */
    @SerializedName("creditOrderStatus")
    var creditOrderStatus: Int? = null,

    /**
     * 授信未通过字段
     */
    @SerializedName("rejectFields")
    var rejectFields: ArrayList<String>? = null,

    /**
     * 剩余可申请余额
     */
    @SerializedName("remainCreditLine")
    var remainCreditLine: String? = "",

    /**
     * 申请进度
     */
    @SerializedName("requestProgress")
    var requestProgress: Int? = null,

    /**
     * 是否有过成功的授信记录
     */
    @SerializedName("whetherCredit")
    var whetherCredit: Int? = 0,

    /**
     * 最大额度
     */
    @SerializedName("maxCreditLine")
    var maxCreditLine: String? = null,

    /**
     * 正常申请金额
     */
    @SerializedName("sampleApplyAmount")
    var sampleApplyAmount: String? = null,
    /**
     * 日息
     */
    @SerializedName("sampleApplyDailyInterest")
    var sampleApplyDailyInterest: String? = null,
    /**
     * 是否成功的借款过
     */
    @SerializedName("whetherSuccessCredit")
    var whetherSuccessCredit: Int? = null,

    @SerializedName("penTime")
    var penTime: String? = null,
    /**
     * 系统返回的授信状态
     */
    @SerializedName("appCreditStatus")
    var appCreditStatus: String? = null,
    /**
     * 信用额度余额
     */
    @SerializedName("creditBalance")
    var creditBalance: String? = null,
    /**
     * 是否逾期过
     */
    @SerializedName("whetherExpiredCredit")
    var whetherExpiredCredit: Int? = 0,
    /**
     * 额度是否冻结
     */
    @SerializedName("creditFreezed")
    var creditFreezed: Int? = 0,
    /**
     * 用户标识
     */
    @SerializedName("userIdentity")
    var userIdentity: String? = null,
    /**
     * 是否有可用的优惠券
     */
    @SerializedName("hadCoupon")
    var hadCoupon: Int = 0,
    /**
     * 可用优惠券最大金额
     */
    @SerializedName("maxCouponAmount")
    var maxCouponAmount: String? = null,
    /**
     * 授信未通过理由
     */
    @SerializedName("creditRefuseReason")
    var creditRefuseReason: String? = ""
) {

    /**
     * 额度订单状态对应的提示文案
     */
    val creditOrderStatusText: String
        get() {
            // creditOrderStatus is a nullable Int that is left null when the field is absent from
            // the payload. The early return gives a blank label rather than comparing null against
            // the status codes.
            if (creditOrderStatus == null) {
                return ""
            }
            // Branch order matters only if two CreditOrderStatus getters return the same code; the
            // first matching branch wins. Any status not listed here, including one added later,
            // falls through to an empty string instead of failing.
            return when {
                // The text is looked up from resources on every read and is never cached, so a
                // locale change shows on the next access.
                creditOrderStatus == CreditOrderStatus.createOrderStatus() -> res2String(R.string.request_statue_text1)
                // Re-created orders and orders under credit audit share one message, so a change
                // to request_statue_text2 affects both states.
                creditOrderStatus == CreditOrderStatus.reCreateOrderStatus() ||
                        creditOrderStatus == CreditOrderStatus.creditAudingStatus() -> res2String(R.string.request_statue_text2)
                creditOrderStatus == CreditOrderStatus.autoAuditSuccessStatus() -> res2String(R.string.request_statue_text4)
                // The complaint-pass status maps to text3 and auto-audit success maps to text4, so
                // the resource numbering does not follow the branch order.
                creditOrderStatus == CreditOrderStatus.complaintPassStatus() -> res2String(R.string.request_statue_text3)
                else -> ""
            }
        }
}
