package com.teltedor.danabersama.data.bean

/**
commodityId (number, optional): 项目ID ,
lendingCapital (number, optional): 金额 ,
lendingInterest (number, optional): 利率
 */
data class InvestCalculate(
    var commodityId: Int? = null,
    var lendingCapital: Int? = null,
    var lendingInterest: Int? = null,
)
