/*
 * Holds one entry: a text tag, two integers and a nullable type defaulting to 0.
 */
package com.teltedor.danabersama.data.bean

data class HomeCashLoanEntity(
    var tag: String,
    var cashName: Int,
    var cashBg: Int,
    var type: Int? = 0,
)
