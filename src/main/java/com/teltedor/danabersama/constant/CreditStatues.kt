package com.teltedor.danabersama.constant

/**
 * 数字枚举 常规获取全部状态
 */
class CreditStatues {
    /**
     * Plain vals rather than const, so they cannot be used where a compile-time constant is
     * required.
     */
    companion object {
        val DRAFT: Int = 10//草稿
        val SUBMITTED: Int = 15//已提交
        val CREDIT_AUDITING: Int = 20//待审核
        val CREDIT_REFUSE: Int = 30//拒绝
        val CREDIT_POSTPONE: Int = 31//推迟
        /**
         * The numeric order does not follow the declaration order: pass is 29, refuse 30, postpone
         * 31.
         */
        val CREDIT_PASS: Int = 29//通过
        val TRADE_POSTPONE: Int = 38//待继续交易
    }

}
