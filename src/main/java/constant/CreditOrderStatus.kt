package constant

import com.teltedor.danabersama.constant.CreditStatues

/**
 * Codes of a credit order's status; where a state has a numeric twin in CreditStatues, that code.
 */
object CreditOrderStatus {
    fun createOrderStatus() = CreditStatues.SUBMITTED

    fun reCreateOrderStatus() = 16

    fun creditAudingStatus() = CreditStatues.CREDIT_AUDITING

    fun autoAuditSuccessStatus() = CreditStatues.CREDIT_PASS

    fun complaintPassStatus() = 28
}
