/*
 * Carries one mutable Int, eventType, whose meaning comes from the codes in the companion object.
 * The codes are plain Ints, not an enum, so any number can be stored and receivers must compare
 * against these constants to act on it. The codes run from 1 to 40 with every number used once.
 */
package com.teltedor.danabersama.data

/**
 * 用于接受信息
 */
data class RefreshDataEvent(var eventType: Int) {
    /**
     * These are plain vals, not const, so they cannot appear in annotations; a new code needs an
     * unused number, and 41 is the next free one.
     */
    companion object {
        /**
         * Codes start at 1, so an eventType of 0 matches none of them.
         */
        val EVENT_FOR_LOGIN_SUCCESS: Int = 1
        val EVENT_FOR_LOAN_SUCCESS: Int = 2
        val EVENT_FOR_INVEST_SUCCESS: Int = 3
        val EVENT_FOR_TOKEN_FAILURE: Int = 4
        val EVENT_FOR_BANK_SYNC: Int = 5
        val EVENT_FOR_APP_INIT: Int = 6
        val EVENT_COUPON_CLICK: Int = 7
        val EVENT_REFRESH_HOME_ITEM: Int = 8
        val EVENT_INVITE_MARK: Int = 9
        val EVENT_AUTHORIZE_SUC: Int = 10
        val EVENT_REFRESH_MINE_ITEM: Int = 11
        /**
         * Refreshes the second mine item; its value is not shared with any other event.
         */
        val EVENT_REFRESH_MINE_ITEM2: Int = 40
        /**
         * Numbering resumes at 12 here because the entry above took 40.
         */
        val EVENT_GO_PAY_ABATMENT: Int = 12
        val EVENT_FOR_LOGOUT: Int = 13
        val EVENT_SHOW_GUDIE_MINE: Int = 14 // 显示个人中心引导图
        /**
         * Opens the product page; its value is not shared with any other event.
         */
        val EVENT_GO_PRODUCT: Int = 15
        val EVENT_GO_CREDITO: Int = 16
        val EVENT_AGREEMENT_BOTTOM: Int = 17  // 协议阅读到底部
        val EVENT_GO_MARKET: Int = 18
        val EVENT_REFRESH_REPAYMENT: Int = 19  // 刷新还款页面
        val EVENT_SHOW_PHONE_OTP: Int = 20  // 显示手机验证码
        val EVENT_REFRESH_HOME: Int = 21  // 刷新首页
        val EVENT_LOGIN_ERROR5: Int = 22
        val EVENT_SIGN_SUC: Int = 23
        val EVENT_GO_CREDITO_SUC: Int = 24
        val EVENT_INPUT_NPWP_SUC: Int = 25  // NPWP输入成功
        val EVENT_CLOSE_PAGE: Int = 26
        val EVENT_HOME_TAB_REFRASH: Int = 27
        val EVENT_HOME_BANNER_REFRASH: Int = 28
        val EVENT_REFRASH_WEBVIEW: Int = 29
        val EVENT_NEED_UPDATA: Int = 30
        val EVENT_CANCEL_VA: Int = 31  //取消VA
        val CREDIT_VERIFICATION_SUC: Int = 32  //信用卡认证成功
        val CREDIT_VERIFICATION_SUC_CHANGE_PHONE: Int = 33  //信用卡认证成功，更换手机号
        val CREDIT_VERIFICATION_CREDIT_FINISH: Int = 34
        val CREDIT_VERIFICATION_CREDIT_UNFINISH: Int = 35
        val CREDIT_UPDATA_DIALOG_DISSMISS: Int = 36
        val EVENT_INVEST_SUCCESS: Int = 37  //投资成功
        val EVENT_REFRESH_LAZADA_HOME: Int = 38  //首页刷新
        /**
         * 39 is the last code in sequence; 40 belongs to EVENT_REFRESH_MINE_ITEM2 above.
         */
        val EVENT_REFRESH_LAZADA_REPAYMENT: Int = 39  //还款页刷新
    }
}
