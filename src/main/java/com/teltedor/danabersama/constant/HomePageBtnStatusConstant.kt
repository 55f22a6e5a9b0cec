/*
 * Names the upper-case string codes for a home page button's state. They come in can and cannot
 * pairs for applying, borrowing and consuming. The camelCase names differ from the values, so
 * compare against the constant.
 */
package com.teltedor.danabersama.constant

class HomePageBtnStatusConstant {
        companion object  {
                // 可申请
                const val canApply = "CAN_APPLY"
                // 不可申请
                const val canNotApply = "CAN_NOT_APPLY"
                // 可借款
                const val borrow = "BORROWABLE"
                // 不可借款
                const val canNotBorrow = "CAN_NOT_BORROWABLE"
                // 可消费
                const val consumable = "CONSUMABLE"
                // 不可消费
                const val canNotConsumable = "CAN_NOT_CONSUMABLE"


        }


}
