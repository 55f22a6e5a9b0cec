/*
 * Declares string constants for the loan application flow: the lending page, its repayment plan,
 * retention and signature popups, and the approved, rejected, reoffer, pending and waiting result
 * pages, plus an app rating popup. Page and popup entries come as a key, a readable exposure event
 * name and an exposure position. Controls come as an event name plus a click position, and some
 * pages also carry a /native/ route. Every exposure position here starts with
 * Kredito_APP_EXPOSURE_ and every click position with Kredito_APP_CLICK_. All are top-level const
 * val, inlined into each use site.
 */
package com.teltedor.danabersama.finance.constant

const val BORROW_PAGE_NAME = "Kredito_APP_EXPOSURE_LENDING" //借款页观察key
const val BORROW_PAGE_EVENT_NAME = "lending page" //借款页页面曝光事件
const val BORROW_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_LENDING" //借款页面曝光统计点


/**
 * Lending page click positions join Kredito_APP_CLICK_APPLYLOAN_ with a control name, for example
 * APPLYLOAN_AMOUNT for amount entry and APPLYLOAN_REPAYMENTDATE for the date choice. The page's
 * own exposure key uses LENDING instead.
 */
const val BORROW_PRODUCT_CLICK_EVENT_NAME = "apply loan page financial product choose" //借款页选择产品类型点击事件
const val BORROW_PRODUCT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_PRODUCT" //借款页选择产品类型点击统计点

const val BORROW_AMOUNT_CLICK_EVENT_NAME = "apply loan page loan amount enter" //借款页选择借款金额点击事件
const val BORROW_AMOUNT_CLICK_EVENT_POS = "Kredito_APP_CLICK_APPLYLOAN_AMOUNT" //借款页选择借款金额点击统计点

const val BORROW_REPAYMENT_DATE_CLICK_EVENT_NAME = "apply loan repayment date click" //借款页选择还款日期点击事件
const val BORROW_REPAYMENT_DATE_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_REPAYMENTDATE" //借款页选择还款日期点击统计点

const val BORROW_BILL_PLAN_CLICK_EVENT_NAME = "apply loan repayment schedule click" //点击账单
const val BORROW_BILL_PLAN_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BILLPLAN" //点击账单 统计点


const val BORROW_LOAN_PURPOSE_CLICK_EVENT_NAME = "apply loan loan purpose click" //借款用途
const val BORROW_LOAN_PURPOSE_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_LOANPURPOSE" //借款页选择借款用途点击统计点

const val BORROW_COUPON_CLICK_EVENT_NAME = "apply loan coupon click" //选择优惠券
const val BORROW_COUPON_CLICK_EVENT_POS = "Kredito_APP_CLICK_APPLYLOAN_COUPON" //选择优惠券统计点

/**
 * This position string is the exact prefix that the bind bank card click positions extend with
 * .BACK, .BANK, .NUMBER, .NAME and .SUBMIT. Editing it leaves those strings unchanged, so they
 * would no longer share the prefix.
 */
const val BORROW_BANKCARD_CLICK_EVENT_NAME = "apply loan bankcard click" //选择银行卡
const val BORROW_BANKCARD_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD" //选择银行卡统计点

const val BORROW_CUSTOMER_SERVICE_CLICK_EVENT_NAME = "apply loan page customer service click" //点击客服
const val BORROW_CUSTOMER_SERVICE_CLICK_EVENT_POS = "Kredito_APP_CLICK_APPLYLOAN_CS" //点击客服

const val BORROW_BACK_CLICK_EVENT_NAME = "apply loan page back click" //借款页点击返回按钮事件
const val BORROW_BACK_CLICK_EVENT_POS = "Kredito_APP_CLICK_APPLYLOAN_BACK" //借款页点击返回按钮统计点

const val BORROW_SUBMIT_CLICK_EVENT_NAME = "submit loan click" //借款页提交点击事件
const val BORROW_SUBMIT_CLICK_EVENT_POS = "Kredito_APP_CLICK_APPLYLOAN_SUBMIT" //借款页提交点击事件统计点

const val BORROW_LOAN_CONTRACT_CLICK_EVENT_NAME = "apply loan loan agreement click" //贷款合约
const val BORROW_LOAN_CONTRACT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_LOANAGREEMENT" //贷款合约统计点

/**
 * Each popup follows the page pattern of a key, an exposure event name and an identical exposure
 * position. None of the popups in this file has a route constant.
 */
const val BORROW_PAGE_REPAY_PLAN_POP_NAME = "Kredito_APP_EXPOSURE_REPAY.PLAN" //借款页借款计划弹窗观察key
const val BORROW_PAGE_REPAY_PLAN_POP_EVENT_NAME =
    "repayment plan window" //借款页借款计划弹窗页面曝光事件
const val BORROW_PAGE_REPAY_PLAN_POP_EVENT_POS =
    "Kredito_APP_EXPOSURE_REPAY.PLAN" //借款页借款计划弹窗页面曝光统计点

const val BORROW_PAGE_RETURN_POP_NAME = "Kredito_APP_EXPOSURE_LENDING.RETURN" //借款页挽留弹窗观察key
const val BORROW_PAGE_RETURN_POP_EVENT_NAME =
    "lending page return window" //借款页挽留弹窗页面曝光事件
const val BORROW_PAGE_RETURN_POP_EVENT_POS =
    "Kredito_APP_EXPOSURE_LENDING.RETURN" //借款页挽留弹窗页面曝光统计点

const val BORROW_PAGE_SIGNATURE_POP_NAME = "Kredito_APP_EXPOSURE_SIGNATURE" //借款页签名设置弹窗观察key
const val BORROW_PAGE_SIGNATURE_POP_EVENT_NAME =
    "signature choose window" //借款页签名设置弹窗页面曝光事件
const val BORROW_PAGE_SIGNATURE_POP_EVENT_POS =
    "Kredito_APP_EXPOSURE_SIGNATURE" //借款页签名设置弹窗页面曝光统计点

/**
 * The retention popup's close click sits under APPLYLOAN_RETENTION.POPUP.CLOSE, not under the
 * popup's LENDING.RETURN exposure path.
 */
const val BORROW_PAGE_RETURN_POP_CLOSE_EVENT_NAME =
    "retention popup close click" //借款页挽留弹窗关闭按钮点击事件
const val BORROW_PAGE_RETURN_POP_CLOSE_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RETENTION.POPUP.CLOSE" //借款页挽留弹窗关闭按钮点击统计点

/**
 * Signature popup clicks nest under APPLYLOAN_SIGNATURE. The type choice uses it bare, OTP send
 * and entry add .OTP.SEND and .OTP.ENTER, and submit adds .SUBMIT.
 */
const val BORROW_SIGNATURE_POP_SELECT_TYPE_EVENT_NAME =
    "choose signature type" //借款页签名弹窗选择签名方式点击事件
const val BORROW_SIGNATURE_POP_SELECT_TYPE_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_SIGNATURE" //借款页签名弹窗选择签名方式点击统计点

const val BORROW_SIGNATURE_POP_OTP_CLICK_EVENT_NAME = "signature OTP send click" //借款页签名弹窗发送OTP点击事件
const val BORROW_SIGNATURE_POP_OTP_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_SIGNATURE.OTP.SEND" //借款页签名弹窗发送OTP点击统计点

const val BORROW_SIGNATURE_POP_OTP_INPUT_EVENT_NAME = "signature OTP enter" //借款页签名弹窗输入OTP事件
const val BORROW_SIGNATURE_POP_OTP_INPUT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_SIGNATURE.OTP.ENTER" //借款页签名弹窗输入OTP统计点

const val BORROW_SIGNATURE_POP_SIGNATURE_SUBMIT_EVENT_NAME =
    "submit signature type" //借款页签名弹窗签名提交点击事件
const val BORROW_SIGNATURE_POP_SIGNATURE_SUBMIT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_SIGNATURE.SUBMIT" //借款页签名提交弹窗点击统计点


/**
 * The consent position is the loan agreement click position,
 * Kredito_APP_CLICK_APPLYLOAN_LOANAGREEMENT, with .CONSENT appended, so the two stay distinct
 * strings.
 */
const val BORROW_AGREEMENT_CLICK_EVENT_NAME = "apply loan loan agreement consent click" //点击协议进行同意事件
const val BORROW_AGREEMENT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_LOANAGREEMENT.CONSENT" //点击协议进行同意统计点

/**
 * The lending page route is /native/product_class, so its path does not follow the lending page
 * key or event name.
 */
const val BORROW_PAGE_URL = "/native/product_class" //借款页路由地址
//---------------------------------------------借款结果页-----------------------------------------------------------
const val BORROW_RESULT_PAGE_URL = "/native/borrow_apply_result" //借款结果页路由地址

/**
 * The approved, rejected, reoffer and pending result pages declare no route of their own here. The
 * only result route is BORROW_RESULT_PAGE_URL just above, and the waiting page has a separate one.
 */
const val BORROW_RESULT_PASS_PAGE_NAME = "Kredito_APP_EXPOSURE_LOAN.RESULT.APPROVE" //借款结果成功页页面观察key
const val BORROW_RESULT_PASS_PAGE_EVENT_NAME = "loan approved page" //借款结果成功页页面曝光事件
const val BORROW_RESULT_PASS_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.APPROVE" //借款结果成功页页面曝光统计点

/**
 * The approved-page home click position puts the exposure path's RESULT.APPROVE tail under the
 * APPLYLOAN click prefix and adds .HOME.
 */
const val BORROW_RESULT_PASS_PAGE_HOME_CLICK_EVENT_NAME =
    "loan approved page home button click" //借款结果成功页回到首页按钮点击事件
const val BORROW_RESULT_PASS_PAGE_HOME_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RESULT.APPROVE.HOME" //借款结果成功页回到首页按钮点击统计点

const val BORROW_RESULT_REJECT_PAGE_NAME = "Kredito_APP_EXPOSURE_LOAN.RESULT.REJECT" //借款结果失败页页面观察key
const val BORROW_RESULT_REJECT_PAGE_EVENT_NAME = "loan rejected page" //借款结果失败页页面曝光事件
const val BORROW_RESULT_REJECT_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.REJECT" //借款结果失败页页面曝光统计点

const val BORROW_RESULT_REJECT_PAGE_BACK_CLICK_EVENT_NAME = "loan rejected page back click" //借款结果失败页返回按钮点击事件
const val BORROW_RESULT_REJECT_PAGE_BACK_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RESULT.REJECT.BACK" //借款结果失败页返回按钮点击统计点

/**
 * The reoffer page key and the refuse popup key further down share the LOAN.RESULT.REOFFER path.
 * The popup only appends .REFUSE, so the two keys differ by that suffix alone.
 */
const val BORROW_RESULT_REOFFER_PAGE_NAME = "Kredito_APP_EXPOSURE_LOAN.RESULT.REOFFER"//借款失败重新报价页观察key
const val BORROW_RESULT_REOFFER_PAGE_EVENT_NAME = "reoffer page" //借款失败重新报价页页面曝光事件
const val BORROW_RESULT_REOFFER_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.REOFFER" //借款失败重新报价页页面曝光统计点

/**
 * Both strings of this pair name the reoffer refuse button. Its position, like the accept one
 * below, uses the short Kredito_APP_CLICK_REOFFER_ form rather than the APPLYLOAN_RESULT.REOFFER
 * path used by the reoffer agreement and bill plan clicks.
 */
const val BORROW_RESULT_REOFFER_PAGE_BACK_CLICK_EVENT_NAME =
    "reoffer page refuse button click" //借款失败重新报价页拒绝按钮点击事件
const val BORROW_RESULT_REOFFER_PAGE_BACK_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_REOFFER_REFUSE" //借款失败重新报价页拒绝按钮点击统计点

const val BORROW_RESULT_REOFFER_PAGE_ACCEPT_CLICK_EVENT_NAME =
    "reoffer page accept button click" //借款失败重新报价页接受按钮点击事件
const val BORROW_RESULT_REOFFER_PAGE_ACCEPT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_REOFFER_ACCEPT" //借款失败重新报价页接受按钮点击统计点

/**
 * Agreement check and agreement consent differ only by the trailing .CONSENT on the position.
 * Their event names differ only by "check" versus "consent click".
 */
const val BORROW_RESULT_REOFFER_PAGE_AGREEMENT_CLICK_EVENT_NAME =
    "reoffer page loan agreement check" //借款失败重新报价页点击协议点击事件
const val BORROW_RESULT_REOFFER_PAGE_AGREEMENT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RESULT.REOFFER.LOANAGREEMENT" //借款失败重新报价页点击协议点击统计点

const val BORROW_RESULT_REOFFER_PAGE_AGREEMENT_CHECK_EVENT_NAME =
    "reoffer page loan agreement consent click" //借款失败重新报价页点击协议同意事件
const val BORROW_RESULT_REOFFER_PAGE_AGREEMENT_CHECK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RESULT.REOFFER.LOANAGREEMENT.CONSENT" //借款失败重新报价页点击协议同意统计点

const val BORROW_RESULT_REOFFER_PAGE_BILLPLAN_CLICK_EVENT_NAME =
    "reoffer page repayment schedule check" //借款失败重新报价页点击账单事件
const val BORROW_RESULT_REOFFER_PAGE_BILLPLAN_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_RESULT.REOFFER.BILLPLAN" //借款失败重新报价页点击账单统计点

const val BORROW_RESULT_REOFFER_POP_NAME =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.REOFFER.REFUSE" //借款结果失败重新报价弹窗key
const val BORROW_RESULT_REOFFER_POP_EVENT_NAME =
    "refuse reoffer page" //借款结果失败重新报价弹窗页面曝光事件
const val BORROW_RESULT_REOFFER_POP_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.REOFFER.REFUSE" //借款结果失败重新报价弹窗页面曝光统计点

/**
 * The pending page exposure uses the dotted LOAN.PENDING form, while its click positions use the
 * joined LOANPENDING_ form, for example Kredito_APP_CLICK_LOANPENDING_BACK.
 */
const val BORROW_RESULT_PENDING_PAGE_NAME = "Kredito_APP_EXPOSURE_LOAN.PENDING" //借款pending页页面观察key
const val BORROW_RESULT_PENDING_PAGE_EVENT_NAME = "loan pending page" //借款pending页页面曝光事件
const val BORROW_RESULT_PENDING_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.PENDING" //借款pending页页面曝光统计点

const val BORROW_RESULT_PENDING_PAGE_BACK_CLICK_EVENT_NAME = "loan pending page back click" //借款pending页返回按钮点击事件
const val BORROW_RESULT_PENDING_PAGE_BACK_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_LOANPENDING_BACK" //借款pending页返回按钮点击统计点

const val BORROW_RESULT_PENDING_PAGE_EMAIL_CLICK_EVENT_NAME = "loan pending page email click" //借款pending页点击email按钮事件
const val BORROW_RESULT_PENDING_PAGE_EMAIL_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_LOANPENDING_EMAIL" //借款pending页点击email按钮统计点

const val BORROW_RESULT_PENDING_PAGE_ESIGN_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_LOANPENDING_ESIGN" //借款pending页点击esign按钮统计点


const val BORROW_RESULT_PENDING_PAGE_ESIGN_CARD_CLICK_EVENT_NAME = "loan pending page esign click" //借款pending页点击esign卡片事件

/**
 * The register-esign pair follows the same LOANPENDING_ click form, giving
 * Kredito_APP_CLICK_LOANPENDING_REGISTERESIGN.
 */
const val BORROW_RESULT_PENDING_PAGE_REGISTERESIGN_CLICK_EVENT_NAME = "loan pending page register esign account click" //借款pending页点击esign账户上传按钮事件
const val BORROW_RESULT_PENDING_PAGE_REGISTERESIGN_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_LOANPENDING_REGISTERESIGN" //借款pending页点击esign账户上传统计点

/**
 * The waiting page key and exposure position sit under LOAN.RESULT like the outcome pages. Unlike
 * them, it has its own route, /native/borrow_waiting_apply_result.
 */
const val BORROW_WAITING_APPLY_PAGE_NAME = "Kredito_APP_EXPOSURE_LOAN.RESULT.WAITING" //借款等待页页面观察key
const val BORROW_WAITING_APPLY_PAGE_EVENT_NAME = "loan waiting page" //借款等待页页面曝光事件
const val BORROW_WAITING_APPLY_PAGE_EVENT_POS =
    "Kredito_APP_EXPOSURE_LOAN.RESULT.WAITING" //借款结果等待页页面曝光统计点
const val BORROW_WAITING_APPLY_PAGE_URL = "/native/borrow_waiting_apply_result" //借款等待页页面路由地址


/**
 * The app rating popup is declared with the loan flow constants. Its exposure key and position are
 * identical, and its close and submit clicks use a separate RATING_ click path.
 */
const val RATING_POP_NAME = "Kredito_APP_EXPOSURE_RATING" //应用评分观察key
const val RATING_POP_EVENT_NAME = "app rating window" //应用评分弹窗曝光事件
const val RATING_POP_EVENT_POS = "Kredito_APP_EXPOSURE_RATING" //应用评分弹窗曝光统计点

const val RATING_POP_CLOSE_EVENT_NAME = "rating popup close" //评分弹窗关闭点击事件
const val RATING_POP_CLOSE_EVENT_POS = "Kredito_APP_CLICK_RATING_CLOSE" //评分弹窗关闭点击统计点

const val RATING_POP_SUBMIT_EVENT_NAME = "rating popup submit" //评分弹窗提交点击事件
const val RATING_POP_SUBMIT_EVENT_POS = "Kredito_APP_CLICK_RATING_SUBMIT" //评分弹窗提交点击统计点
