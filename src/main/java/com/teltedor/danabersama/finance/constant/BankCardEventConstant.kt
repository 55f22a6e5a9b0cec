/*
 * Holds compile-time string constants for three bank card screens, going by their event strings:
 * binding a card, the bank card page, and verifying a card change. Each screen gets a page key, an
 * exposure event name and position, and a route under /native/. Each control gets a readable event
 * name paired with a click position. Being top-level const val, each value is inlined where it is
 * used, so code that uses a changed value must be rebuilt to see it.
 */
package com.teltedor.danabersama.finance.constant

/**
 * The page key holds the same string as BIND_BANKCARD_PAGE_EVENT_POS, and the same pairing holds
 * for every page and popup key in these constant files.
 */
const val BIND_BANKCARD_PAGE_NAME = "Kredito_APP_EXPOSURE_BIND_BANKCARD" //绑卡页页面观察key
const val BIND_BANKCARD_PAGE_EVENT_NAME = "bind bank card page" //绑卡页页面曝光事件
const val BIND_BANKCARD_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_BIND_BANKCARD" //绑卡页面曝光统计点
const val BIND_BANKCARD_PAGE_URL = "/native/bind_bank_card" //绑卡页路由地址

const val BIND_BANKCARD_BACK_CLICK_EVENT_NAME = "bank card page back" //点击返回按钮事件
/**
 * Bind page click positions extend the lending page bankcard position
 * Kredito_APP_CLICK_APPLYLOAN_BANKCARD with a dot and the control name, here .BACK. They do not
 * use the bind page's EXPOSURE_BIND_BANKCARD form.
 */
const val BIND_BANKCARD_BACK_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.BACK" //点击返回按钮事件埋点

const val BIND_BANKCARD_CARD_NAME_CLICK_EVENT_NAME = "bank card page bank name enter" //点击银行名称事件
const val BIND_BANKCARD_CARD_NAME_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.BANK" //点击银行名称事件埋点


const val BIND_BANKCARD_NUMBER_INPUT_EVENT_NAME = "bank card page bank number enter" //输入银行卡号事件
const val BIND_BANKCARD_NUMBER_INPUT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.NUMBER" //输入银行卡卡号事件埋点

const val BIND_BANKCARD_NAME_INPUT_EVENT_NAME = "bank card page name enter" //输入户名事件
const val BIND_BANKCARD_NAME_INPUT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.NAME" //输入银行卡户名事件埋点

const val BIND_BANKCARD_SUBMIT_CLICK_EVENT_NAME = "bank card page submit" //点击提交事件
const val BIND_BANKCARD_SUBMIT_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.SUBMIT" //点击提交事件埋点

const val MY_BANKCARD_PAGE_NAME = "Kredito_APP_EXPOSURE_BANKCARD" //我的银行卡页观察key
const val MY_BANKCARD_PAGE_EVENT_NAME = "bank card page" //我的银行卡页页面曝光事件
const val MY_BANKCARD_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_BANKCARD" //我的银行卡页面曝光统计点
const val MY_BANKCARD_PAGE_URL = "/native/my_bank_card" //我的银行卡页路由地址

const val BANKCARD_VERIFY_PAGE_NAME = "Kredito_APP_EXPOSURE_BANKCARD.IDVERIFY" //修改银行卡页验证页观察key
const val BANKCARD_VERIFY_PAGE_EVENT_NAME = "bank card change verify page" //修改银行卡页验证页面曝光事件
const val BANKCARD_VERIFY_PAGE_EVENT_POS = "Kredito_APP_EXPOSURE_BANKCARD.IDVERIFY" //修改银行卡页面验证页面曝光统计点
const val BANKCARD_VERIFY_PAGE_URL = "/native/bank_card_verify" //修改银行卡验证页路由地址

const val BANKCARD_VERIFY_BACK_CLICK_EVENT_NAME = "bank card page OTP back" //点击OTP返回按钮事件
/**
 * Change-verify positions put a .CHANGE segment after that same bankcard prefix, as in
 * ...BANKCARD.CHANGE.BACK and ...CHANGE.NIK. The OTP pairs add a further level, giving OTP.SEND
 * and OTP.ENTER.
 */
const val BANKCARD_VERIFY_BACK_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.CHANGE.BACK" //点击返回按钮事件埋点

const val BANKCARD_VERIFY_NIK_INPUT_EVENT_NAME = "bank card page verify NIK" //输入NIK事件
const val BANKCARD_VERIFY_NIK_INPUT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.CHANGE.NIK" //输入NIK事件埋点

const val BANKCARD_VERIFY_OTP_CLICK_EVENT_NAME = "bank card page OTP send" //发送OTP
const val BANKCARD_VERIFY_OTP_CLICK_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.CHANGE.OTP.SEND" //发送OTP事件埋点

const val BANKCARD_VERIFY_OTP_INPUT_EVENT_NAME = "bank card page OTP enter" //输入OTP
const val BANKCARD_VERIFY_OTP_INPUT_EVENT_POS =
    "Kredito_APP_CLICK_APPLYLOAN_BANKCARD.CHANGE.OTP.ENTER" //输入OTP事件埋点
