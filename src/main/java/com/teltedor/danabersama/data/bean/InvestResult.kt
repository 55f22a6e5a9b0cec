/*
 * Lending time and amount, both nullable strings defaulting to null.
 */
package com.teltedor.danabersama.data.bean

data class InvestResult(
        var lendingTime:String?=null,//放款成功时间
        var lendingAmount:String?=null//放款金额
)
