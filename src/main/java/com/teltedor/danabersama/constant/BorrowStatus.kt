/*
 * Defines lowercase string codes for a borrow order's status as constants on BorrowStatus's
 * companion object. The codes cover the transaction, funding and repayment phases, plus two
 * credit-limit states. As const val strings, they are inlined into callers and can be matched with
 * equality or used as when branches.
 */
package com.teltedor.danabersama.constant

class BorrowStatus {

    /**
     * The companion object lets callers write BorrowStatus.OVERDUE without creating an instance,
     * and the class itself holds no state.
     */
    companion object {

        /**
         * 选择商品
         */
        const val TXN_PROCESSING = "txn_processing"


        /**
         * 资金方打款审核中
         */
        const val TXN_REVIEWING = "txn_reviewing"


        /**
         * 交易失败
         */
        const val TXN_FAILED = "txn_failed"

        /**
         * 交易成功
         */

        const val TXN_SUCCESSFUL = "txn_successful"


        /**
         * 申请成功，待打款
         */
        const val FUNDING_PROCESSING = "funding_processing"

        /**
         * 打款成功
         */
        const val FUNDING_SUCCESSFUL = "funding_successful"

        /**
         * 打款失败
         */
        const val FUNDING_FAIL = "funding_fail"

        /**
         * 还款中
         */
        const val REPAYMENT = "repayment"

        /**
         * 逾期未还
         */
        const val OVERDUE = "overdue"

        /**
         * 借款申请被拒绝
         */
        const val LOAN_REJECTED = "loan_rejected"

        /**
         * 推迟还款审核中
         */
        const val LOAN_POSTPONE = "loan_postpone"

        /**
         * 结案
         */
        const val LOAN_CLOSED = "loan_closed"



        /**
         * 低安全免押
         */
        const val LOW_LIMIT = "low_limit"

        /**
         * 额度冻结
         */
        const val LIMIT_FROZEN = "limit_frozen"





    }

}
