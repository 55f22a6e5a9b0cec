/*
 * Defines three upper-case string codes for a repayment bill's top category: overdue, relief and
 * vendor transaction. The vendor value VENDOR_TRANSACTION differs from its constant name.
 */
package com.teltedor.danabersama.constant

class RepaymentTopType {
        companion object  {

                /**
                 * 逾期账单
                 */
                const val expireBill = "EXPIRE_BILL"

                /**
                 * 减免账单
                 */
                const val reliefBill = "RELIEF_BILL"

                /**
                 * 厂商账单
                 */
                const val vendor = "VENDOR_TRANSACTION"
        }

}
