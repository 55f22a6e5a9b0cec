/*
 * Defines string codes for the state of a credit limit application as const vals on a companion
 * object. The states run from none and draft through auditing to refused, passed, postponed or
 * closed.
 */
package com.teltedor.danabersama.constant

class CreditStatus {

    companion object {
        //暂无额度
        const val NONE = "none"

        //草稿
        const val DRAFT = "draft"

        //审核中
        const val CREDIT_AUDITING = "credit_auditing"

        //拒绝
        const val CREDIT_REFUSE = "credit_refused"

        //已关闭
        const val CREDIT_CLOSE = "credit_close"

        //额度申请通过
        const val CREDIT_PASS = "credit_pass"

        //推延审核中
        const val CREDIT_POSTPONE = "credit_postpone"
    }
}
