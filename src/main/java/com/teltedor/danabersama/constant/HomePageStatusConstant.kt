package com.teltedor.danabersama.constant

/**
 * 首页(tab展示的是商否消费)：
 *    1. 更换银行卡
 *    2. 复贷额度冻结
 *    3. 复贷申请失败
 *    4. 复贷被拒绝
 *    5.  结清
 *    6. 贷后续贷额度可用
 *    7. 贷后申请被拒绝
 *    8. 贷后申请失败
 *    9. 贷款账单即将逾期
 *    10. 贷款逾期未还
 *
 * 首页（tab展示的是借款）
 *    1. 消费额度复贷额度冻结
 *    2. 消费额度贷后续贷额度可用
 *    3. 复贷额度冻结
 *    4. 复贷被拒绝
 *    5. 结清
 *    6. 贷后续贷额度可用
 *    7. 贷后申请被拒绝
 *    8. 贷后申请失败
 *    9. 贷款账单即将逾期
 *    10. 贷款逾期未还
 *
 * 贷款账单：tab展示的是借款
 *
 */

class HomePageStatusConstant {
    /**
     * Home card state values as uppercase strings. Several constants reuse similar words, so
     * always match on the value, not the name.
     */
    companion object {
        // 充值缴费
        const val consumptionBillPayment = "CONSUMPTION_BILL_PAYMENT"

        // 更换银行卡
        const val changeBankCard = "CHANGE_BANK_CARD"

        // 消费复贷额度冻结
        const val consumptionFrozen = "CONSUMPTION_LIMIT_FROZEN"

        // 消费复贷额度申请失败
        const val consumptionFailed = "CONSUMPTION_APPLICATION_FAILED"

        // 消费复贷被拒绝
        const val creditRejected = "CREDIT_REJECTED"

        // 结清
        const val creditClose = "CREDIT_CLOSE"

        // 贷后待申请
        const val loanAudit = "LOAN_AUDIT"

        // 贷后申请失败
        const val loanFailed = "LOAN_APPLICATION_FAILED"

        // 贷后额度冻结
        const val loanFrozen = "LOAN_LIMIT_FROZEN"

        // 无贷款资格
        const val noLoan = "NO_LOAN_QUALIFICATION"

        // 贷后申请被拒绝
        const val loanRejected = "LOAN_REJECTED"

        // 贷款账单即将逾期
        const val overdueRemind = "OVERDUE_REMIND"

        // 贷款账单逾期
        const val loanOverdue = "LOAN_OVERDUE"

        // 减免今日账单
        const val repaymentRelief = "REPAYMENT_RELIEF"

        // 消费复贷审核中
        const val creditAudit = "CREDIT_AUDIT"

        // 复贷额度申请失败
        const val creditFailed = "CREDIT_APPLICATION_FAILED"

        // 贷款结案
        const val loanClosed = "LOAN_CLOSED"


        // 逾期未还
        const val expireRepayment = "EXPIRE_REPAYMENT"


        // 下单支付
        const val orderPayment = "TRX_ORDER_PAYMENT"

        // 完善资料弹窗
        const val toBeCompleted = "TO_BE_COMPLETED"
    }
}
