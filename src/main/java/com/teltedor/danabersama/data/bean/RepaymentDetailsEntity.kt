/*
 * Pairs a bill's details with its list position and discountable amount text.
 */
package com.teltedor.danabersama.data.bean

data class RepaymentDetailsEntity(
    var abatementAmount: String? = "", //可优惠金额
    var position: Int? = -1,
    var details: RepaymentBillDetails? = null
)
