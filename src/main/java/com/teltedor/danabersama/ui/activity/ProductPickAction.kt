/*
 * On a product pick, it clears the coupon info, selects the adapter's chosen product and then
 * reloads the repay plan.
 */
package com.teltedor.danabersama.ui.activity

class ProductPickAction(private val activity: BorrowActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        activity.resetCouponInfo()
        activity.selectProduct(activity.productAdapter.selectedProduct())
        activity.reloadRepayPlan()
    }
}
