package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 投资产品详情
 */
data class InvestProductDetail(
    /**
     * 账户余额
     */
    @SerializedName("accountBalance")
    var accountBalance: String? = null,
    /**
     * 合约
     */
    @SerializedName("agreement")
    var agreement: String? = null,

    /**
     * 借款人id
     */
    @SerializedName("borrowerIdNumber")
    var borrowerIdNumber: String? = null,

    /**
     * 借款人姓名
     */
    @SerializedName("borrowerName")
    var borrowerName: String? = null,

    @SerializedName("sourceType")
    var sourceType: String? = null,


    /**
     * 产品代码
     */
    @SerializedName("code")
    var code: String? = null,
    /**
     * 合同
     */
    @SerializedName("contact")
    var contract: String? = null,
    /**
     * 信用评分
     */
    @SerializedName("creditScore")
    var creditScore: Int? = null,
    /**
     * 描述
     */
    @SerializedName("description")
    var description: String? = null,
    /**
     *期限
     */
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("id")
    var id: Int? = null,
    /**
     *募集余额
     */
    @SerializedName("lendingBalance")
    var lendingBalance: String? = null,
    /**
     *最低投标金额
     */
    @SerializedName("minLendingAmount")
    var minLendingAmount: String? = null,
    /**
     * 名称
     */
    @SerializedName("name")
    var name: String? = null,
    /**
     * 年化收益率(RateType为Nominal年利率、Versus返点)
     */
    @SerializedName("rate")
    var rate: String? = null,
    /**
     * 还款类型
     */
    @SerializedName("refundType")
    var refundType: String? = null,
    /**
     * 风险披露
     */
    @SerializedName("riskDisclosure")
    var riskDisclosure: String? = null,

    /**
     * 产品类型（利率|返点）
     * Nominal年利率
     * Versus返点
     */
    @SerializedName("rateType")
    var rateType: String? = null,


    /**
     * 信用评级
     */
    @SerializedName("creditLevel")
    var creditLevel: String? = null,


    /**
     * 授权协议是否签署[0否1是]
     */
    @SerializedName("whetherAuthSigned")
    var whetherAuthSigned: Int? = 0,

    /**
     * 授权协议地址
     */
    @SerializedName("authSignatureUrl")
    var authSignatureUrl: String? = null,

    /**
     * 投资协议是否签署[0否1是]
     */
    @SerializedName("whetherLendSigned")
    var whetherLendSigned: Int? = 0,

    /**
     * 投资协议地址
     */
    @SerializedName("lendSignatureUrl")
    var lendSignatureUrl: String? = null,

    
    /**
     * RDL账户类型
     */
    @SerializedName("rdlAcctType")
    var rdlAcctType: String? = "",
)
