/*
 * Four status flags default to false, and two nullable Long balances default to zero.
 */
package com.teltedor.danabersama.data.bean

data class LendCheckRec(
        var hasProcessingLoan: Boolean = false,
        var hasCertificated: Boolean = false,
        var hasBoundCard: Boolean = false,
        var hasSetTransPwd: Boolean = false,
        var investableBalance: Long? = 0,  // 投资余额
        var lendingBalance: Long? = 0
)
