package com.teltedor.danabersama.event.appflyer

/** 借款页面页面事件 */
const val BORROW_PAGE_EVENT = "On_Apply_Loan_App"
/** 借款页面重新选择产品事件 */
const val BORROW_CHANGE_PRODUCT_APP = "Change_Product_App"
/** 借款页面重新选择期数借款金额事件 */
const val BORROW_CHANGE_AMOUNT_APP = "Change_Amount_App"
/** 借款页面重新选择优惠券事件 */
const val BORROW_CHANGE_COUPON_APP = "Change_Coupon_App"
/** 借款页面点击借款事件 */
const val BORROW_CLICK_LOAN_BUTTON_APP = "Click_Loan_Button_App"
/** 借款页面点击还款计划事件 */
const val BORROW_CLICK_REPAYMENT_DETAIL_APP = "Click_Repayment_Detail_App"
/** 点击联系客服事件 */
const val BORROW_CLICK_CONTACT_CS_APP = "Click_Contact_CS_App"
/** 点击忘记密码事件 */
const val BORROW_CLICK_FORGET_PW_APP = "Click_Forget_PW_App"
/** 取回弹窗展示事件 */
const val BORROW_RETENTION_POPUP_APP = "Retention_PopUp_App"
