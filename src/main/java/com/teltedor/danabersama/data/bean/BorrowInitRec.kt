/*
 * Holds the settings a borrow-init response carries: weekly and monthly instalment quotas and
 * durations, repayment-day options, the bound card and the amount limits. Gson fills it by
 * matching each JSON key to the field named in that field's SerializedName annotation, and the
 * class has no behaviour of its own.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use. A field whose key is missing keeps its default, but a key sent as JSON null still
 * sets the field to null, so readers must handle null. The enable and need flags are Int rather
 * than Boolean. Only requestAmountStep defaults to 1; the other numeric fields default to 0.
 */
data class BorrowInitRec(
    @SerializedName("weeklyInstalmentQuota") var weeklyInstalmentQuota:Long? = 0,//每周最大分期总额度
    @SerializedName("monthlyInstalmentQuota") var monthlyInstalmentQuota:Long? = 0,//每月最大分期总额度
    @SerializedName("enableMonthlyInstalment") var enableMonthlyInstalment:Int? = 0,//是否支持月分期
    @SerializedName("enableWeeklyInstalment") var enableWeeklyInstalment:Int? = 0,//是否支持周分期
    @SerializedName("defaultWeeklyInstalmentDuration") var defaultWeeklyInstalmentDuration:String? = "",//默认选择的分期时长（周）
    @SerializedName("defaultMonthlyInstalmentDuration") var defaultMonthlyInstalmentDuration:String? = "",//默认选择的分期时长（月）
    @SerializedName("defaultWeeklyInstalmentPeriodNumber") var defaultWeeklyInstalmentPeriodNumber:Int? = 0,//周周期内期数
    @SerializedName("defaultMonthlyInstalmentPeriodNumber") var defaultMonthlyInstalmentPeriodNumber:Int? = 0,//月周期内期数
    @SerializedName("enableWeeklyInstalmentDurationArray") var enableWeeklyInstalmentDurationArray:ArrayList<InstalmentDurationArray>? = null,
    @SerializedName("enableMonthlyInstalmentDurationArray") var enableMonthlyInstalmentDurationArray:ArrayList<InstalmentDurationArray>? = null,
    @SerializedName("needSetRepaymentDay") var needSetRepaymentDay:Int? = 0,//是否需要设置还款日
    @SerializedName("optionalRepaymentDays") var optionalRepaymentDays:ArrayList<String>? = null,//可供用户设置的还款日
    @SerializedName("whetherBindCard") var whetherBindCard:Int? = 0,//是否绑定还款方式
    @SerializedName("cardNumber") var cardNumber:String? = "",//绑定的卡号
    @SerializedName("bankName") var bankName:String? = "",//绑定的卡开户行名称
    @SerializedName("minRequestAmount") var minRequestAmount:Long? = 0,//最小借款金额限制
    @SerializedName("requestAmountStep") var requestAmountStep:Long? = 1,//借款金额步长
    @SerializedName("defaultRepaymentDay") var defaultRepaymentDay:Int? = 0,//默认还款日
    @SerializedName("enableFeedBack") var enableFeedBack:Int? = 0,//是否启用反馈
    @SerializedName("productDisplayPriority") var productDisplayPriority:String? = "",//产品类型排序
    )
