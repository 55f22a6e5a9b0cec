/*
 * Defines native route paths as compile-time strings, each made by putting NATIVE_PATH_PREFIX
 * before a page key, so every route starts with "/native/". Because each is a top-level const val,
 * it can be used in annotations and in when branches. getDebugRouterMapping returns an empty map,
 * so no Int-to-path entries exist.
 */
package com.teltedor.mainlibrary.constant

/**
 * 全局路由跳转统一管理
 */

const val NATIVE_PATH_PREFIX = "/native/"

/**
 * The concatenation is folded at compile time into "/native/setting", so a change to
 * NATIVE_PATH_PREFIX changes every path below.
 */
const val APATH_SETTING = NATIVE_PATH_PREFIX + "setting"

/**
 * Route lookup depends on the exact spelling after the prefix, for example
 * "/native/setting_verification".
 */
const val APATH_SETTING_VERIFICATION = NATIVE_PATH_PREFIX + "setting_verification"

//Contact us
const val APATH_CONTACT_US = NATIVE_PATH_PREFIX + "contact_us"

/**
 * The key is regist_login_check, so the path is "/native/regist_login_check"; the missing space
 * before the literal does not change the value.
 */
const val APATH_REGIST = NATIVE_PATH_PREFIX +"regist_login_check"

const val APATH_LOGIN = NATIVE_PATH_PREFIX + "login"

/**
 * Resolves to "/native/take_photo"; APATH_TAKE_PHOTO_OLD further down uses the separate key
 * take_photo_old.
 */
const val APATH_TAKE_PHOTO = NATIVE_PATH_PREFIX + "take_photo"

/**
 * The four CSTU submit routes share the cstu_ key prefix, for example
 * "/native/cstu_base_info_submit".
 */
const val APATH_CSTU_STUDY_INFO_SUBMIT = NATIVE_PATH_PREFIX + "cstu_info_submit"

const val APATH_CSTU_BASE_INFO_SUBMIT = NATIVE_PATH_PREFIX + "cstu_base_info_submit"

const val APATH_CSTU_CONTACT_INFO_SUBMIT = NATIVE_PATH_PREFIX + "cstu_contact_info_submit"

const val APATH_CSTU_PHOTO_INFO_SUBMIT = NATIVE_PATH_PREFIX + "cstu_photo_info_submit"

/**
 * The SBSTU routes use gstu_ keys, so this one resolves to "/native/gstu_info_submit".
 */
const val APATH_SBSTU_STUDY_INFO_SUBMIT = NATIVE_PATH_PREFIX + "gstu_info_submit"

const val APATH_SBSTU_BASE_INFO_SUBMIT = NATIVE_PATH_PREFIX + "gstu_base_info_submit"

const val APATH_SBSTU_CONTACT_INFO_SUBMIT = NATIVE_PATH_PREFIX + "gstu_contact_info_submit"

const val APATH_SBSTU_PHOTO_INFO_SUBMIT = NATIVE_PATH_PREFIX + "gstu_photo_info_submit"

/**
 * Resolves to "/native/csta_photo_info_submit".
 */
const val APATH_CSTA_PHOTO_INFO_SUBMIT = NATIVE_PATH_PREFIX + "csta_photo_info_submit"

/**
 * The key is update_photo_info_submit, so the full path is "/native/update_photo_info_submit".
 */
const val APATH_REUPDATE_PHOTO_INFO_SUBMIT = NATIVE_PATH_PREFIX + "update_photo_info_submit"

/**
 * The CSTA edit routes end in _edit; the next one, for example, is "/native/csta_work_info_edit".
 */
const val APATH_CSTA_PERSONAL_INFO_EDIT = NATIVE_PATH_PREFIX + "csta_personal_info_edit"

const val APATH_CSTA_WORK_INFO_EDIT = NATIVE_PATH_PREFIX + "csta_work_info_edit"

const val APATH_CSTA_CONTACT_EDIT = NATIVE_PATH_PREFIX + "csta_contact_edit"

/**
 * SBSTA keys keep the sbsta_ spelling, for example "/native/sbsta_personal_info_edit".
 */
const val APATH_SBSTA_PERSONAL_INFO_EDIT = NATIVE_PATH_PREFIX + "sbsta_personal_info_edit"

const val APATH_SBSTA_WORK_INFO_EDIT = NATIVE_PATH_PREFIX + "sbsta_work_info_edit"

const val APATH_SBSTA_CONTACT_EDIT = NATIVE_PATH_PREFIX + "sbsta_contact_edit"

/**
 * The extra space before = does not affect the value "/native/sbsta_photo_info_submit".
 */
const val APATH_SBSTA_PHOTO_INFO_SUBMIT  = NATIVE_PATH_PREFIX + "sbsta_photo_info_submit"

const val APATH_ADDRESS_SEARCH = NATIVE_PATH_PREFIX + "address_search"

const val APATH_ADDRESS_CONFIRM = NATIVE_PATH_PREFIX + "address_confirm"

const val APATH_WEB_COMMON = NATIVE_PATH_PREFIX + "web_common"

const val APATH_MAIN = NATIVE_PATH_PREFIX + "main"

const val APATH_LAUNCH = NATIVE_PATH_PREFIX + "launch"

const val APATH_INCREASE_AMOUNT = NATIVE_PATH_PREFIX + "increase_amount"

const val APATH_INCREASE_AMOUNT_NPWP = NATIVE_PATH_PREFIX + "increase_amount_npwp"

/**
 * The constant is split over two lines but is still one compile-time value,
 * "/native/increase_amount_contact".
 */
const val APATH_INCREASE_AMOUNT_CONTACT =
    NATIVE_PATH_PREFIX + "increase_amount_contact"

const val APATH_GO_REGISTER_LOGIN = NATIVE_PATH_PREFIX + "go_register_login"

const val APATH_CHANGE_PHONE = NATIVE_PATH_PREFIX + "change_phone"

const val APATH_BIND_BANKCARD = NATIVE_PATH_PREFIX + "bind_bank_card"

/**
 * The second card-binding step uses the key bank_card_verify, so the path is
 * "/native/bank_card_verify".
 */
const val APATH_BIND_BANKCARD_STEP2 = NATIVE_PATH_PREFIX + "bank_card_verify"

const val APATH_CHOOSE_BANK = NATIVE_PATH_PREFIX + "choose_bank"

const val APATH_CHANGE_PAY_PSW = NATIVE_PATH_PREFIX + "change_pay_psw"

const val APATH_FIND_PWD_BACK = NATIVE_PATH_PREFIX + "find_pwd_back"

const val APATH_CHANGE_LOGIN_PSW = NATIVE_PATH_PREFIX + "change_login_psw"

const val APATH_LOAD_RECORD = NATIVE_PATH_PREFIX + "load_record"

const val APATH_BILL_DETAIL = NATIVE_PATH_PREFIX + "bill_detail"

const val APATH_REPAY_RECORD = NATIVE_PATH_PREFIX + "repay_record"

const val APATH_FEED_BACK = NATIVE_PATH_PREFIX + "feed_back"

const val APATH_APPLY_RESULT = NATIVE_PATH_PREFIX + "apply_result"

/**
 * Each apply-result variant has its own key, for example "/native/borrow_waiting_apply_result" two
 * constants below.
 */
const val APATH_BORROW_APPLY_RESULT =
    NATIVE_PATH_PREFIX + "borrow_apply_result"

const val APATH_CREDIT_APPLY_RESULT =
    NATIVE_PATH_PREFIX + "credit_apply_result"

const val APATH_BORROW_WAITING_APPLY_RESULT =
    NATIVE_PATH_PREFIX + "borrow_waiting_apply_result"

const val APATH_CREDIT_WAITING_APPLY_RESULT =
    NATIVE_PATH_PREFIX + "credit_waiting_apply_result"

const val APATH_CONFIRM_APPLY =
    NATIVE_PATH_PREFIX + "confirm_apply"

const val APATH_PRODUCT_CLASS = NATIVE_PATH_PREFIX + "product_class"

const val APATH_LOAN_DETAIL = NATIVE_PATH_PREFIX + "loan_detail"

const val APATH_INVEST_DETAIL = NATIVE_PATH_PREFIX + "invest_detail"

const val APATH_INVEST_SUCCESS = NATIVE_PATH_PREFIX + "invest_success"

const val APATH_MY_BANKCARD = NATIVE_PATH_PREFIX + "my_bank_card"

/**
 * This is a separate key from APATH_BILL_DETAIL: "/native/bill_detail_new" versus
 * "/native/bill_detail".
 */
const val APATH_BILL_DETAIL_NEW = NATIVE_PATH_PREFIX + "bill_detail_new"

const val APATH_REPAYMENT_PLAN = NATIVE_PATH_PREFIX + "repayment_plan"

const val APATH_MINE_INVEST = NATIVE_PATH_PREFIX + "mine_invest"

const val APATH_MINE_INVEST_LIST = NATIVE_PATH_PREFIX + "mine_invest_list"

/**
 * The key is spelled invest_bill_detial, so lookups must match "/native/invest_bill_detial"
 * exactly.
 */
const val APATH_INVEST_BILL_DETIAL = NATIVE_PATH_PREFIX + "invest_bill_detial"

const val APATH_NO_REPAY_BILL = NATIVE_PATH_PREFIX + "no_repay_bill"

/**
 * The key is var_repay_bill, which gives "/native/var_repay_bill".
 */
const val APATH_VA_REPAY_BILL = NATIVE_PATH_PREFIX + "var_repay_bill"

const val APATH_MINE_INVITE_CODE = NATIVE_PATH_PREFIX + "mine_invite_code"

const val APATH_MINE_COUPON = NATIVE_PATH_PREFIX + "mine_coupon"

const val APATH_MESSAGE_CENTER = NATIVE_PATH_PREFIX + "message_center"

const val APATH_SAFE_CENTER = NATIVE_PATH_PREFIX + "safe_center"

const val APATH_ABOUT_US = NATIVE_PATH_PREFIX + "about_us"

const val APATH_PRODUCTS_DES = NATIVE_PATH_PREFIX + "products_des"

const val APATH_XDEMO = NATIVE_PATH_PREFIX + "xdemo"

const val APATH_FASPAY = NATIVE_PATH_PREFIX + "faspay"

const val APATH_FASPAY_COMPANY_DETAIL = NATIVE_PATH_PREFIX + "faspay_company_detail"

const val APATH_FASPAY_DETAIL = NATIVE_PATH_PREFIX + "faspay_detail"

const val APATH_FASPAY_DETAIL_LAZADA = NATIVE_PATH_PREFIX + "faspay_detail_lazada"

/**
 * The key is repayment_success, so the path is "/native/repayment_success", not one built from the
 * faspay_ keys.
 */
const val APATH_FASPAY_SUCCESS = NATIVE_PATH_PREFIX + "repayment_success"

const val APATH_FASPAY_LAZADA = NATIVE_PATH_PREFIX + "faspay_lazada"

/**
 * The key partial_repayment gives "/native/partial_repayment".
 */
const val APATH_PARTIAL_PAYMENT = NATIVE_PATH_PREFIX + "partial_repayment"

const val APATH_LOCKER = NATIVE_PATH_PREFIX + "locker"

const val APATH_EMAIL_VERIFICATION = NATIVE_PATH_PREFIX + "email_verification"

const val APATH_LENDER_BASE_INFO = NATIVE_PATH_PREFIX + "lender_base_info"

/**
 * The key is loan_email_verify, so the path is "/native/loan_email_verify".
 */
const val APATH_LENDER_EMAIL_VERIFY = NATIVE_PATH_PREFIX + "loan_email_verify"

const val APATH_LENDER_PHOTO_INFO = NATIVE_PATH_PREFIX + "lender_photo_info"

const val APATH_LENDER_INFO_COMPLETE = NATIVE_PATH_PREFIX + "lender_info_complete"

const val APATH_CERTIFICATION_INFO = NATIVE_PATH_PREFIX + "certification_info"

const val APATH_CHANGE_BIND_PHONE = NATIVE_PATH_PREFIX + "change_bind_phone"

const val APATH_CHANGE_BIND_PHONE_STEP2 = NATIVE_PATH_PREFIX + "change_bind_phone_step2"

const val APATH_LOAN_MARKET = NATIVE_PATH_PREFIX + "loan_market"

/**
 * The key itself begins with apath_, so the path is "/native/apath_liveness".
 */
const val APATH_LIVENESS = NATIVE_PATH_PREFIX + "apath_liveness"

const val APATH_LIVE_DETECTION_OPEN = NATIVE_PATH_PREFIX + "live_detection_open"

const val APATH_SUPPLEMENT_DATA = NATIVE_PATH_PREFIX + "supplement_data"

const val APATH_CHOOSE_SCHOOL = NATIVE_PATH_PREFIX + "choose_school"

const val APATH_CHECK_IDENTITY = NATIVE_PATH_PREFIX + "check_identity"

const val APATH_SELECT_COUPON = NATIVE_PATH_PREFIX + "select_coupon"

/**
 * These four MAIN_ routes use keys without a main_ part: "/native/transaction",
 * "/native/repayment", "/native/mine" and "/native/biopsy".
 */
const val APATH_MAIN_TRANSACTION = NATIVE_PATH_PREFIX + "transaction"

const val APATH_MAIN_REPAYMENT = NATIVE_PATH_PREFIX + "repayment"

const val APATH_MAIN_MINE = NATIVE_PATH_PREFIX + "mine"

const val APATH_MAIN_BIOPSY = NATIVE_PATH_PREFIX + "biopsy"

const val APATH_LAZADA_LOGIN = NATIVE_PATH_PREFIX + "lazada_login"

const val APATH_LAZADA_MAIN_PAGE = NATIVE_PATH_PREFIX + "lazada_main_page"

const val APATH_REPAYMENT_DETAIL = NATIVE_PATH_PREFIX + "repayment_detail"

const val APATH_REPAYMENT_DETAIL_LAZADA = NATIVE_PATH_PREFIX + "repayment_detail_lazada"

const val APATH_BILL_DETAIL_LAZADA = NATIVE_PATH_PREFIX + "bill_detail_lazada"

const val APATH_REPAY_RECORD_LAZADA = NATIVE_PATH_PREFIX + "repay_record_lazada"

const val APATH_INSTALLMENT_BILL_DETAIL = NATIVE_PATH_PREFIX + "installment_bill_detail"

const val APATH_CREDIT_STATUS = NATIVE_PATH_PREFIX + "credit_status"

const val APATH_APPLY_BIND_CARD = NATIVE_PATH_PREFIX + "apply_bind_card"

const val APATH_INSTALLMENT_BILL_LIST = NATIVE_PATH_PREFIX + "installment_bill_list"

/**
 * The three CREDITO edit routes share the credito_ key prefix, for example
 * "/native/credito_photo_edit".
 */
const val APATH_CREDITO_CONTACTS_EDIT = NATIVE_PATH_PREFIX + "credito_contacts_edit"

const val APATH_CREDITO_BASE_INFO_EDIT = NATIVE_PATH_PREFIX + "credito_base_info_edit"

const val APATH_CREDITO_PHOTO_EDIT = NATIVE_PATH_PREFIX + "credito_photo_edit"

const val APATH_CANCELLATION = NATIVE_PATH_PREFIX + "cancellation"

/**
 * Resolves to "/native/repayment_advance_list"; the detail route on the next line differs only by
 * ending in _detail.
 */
const val APATH_REPAYMENT_ADVANCE_LIST = NATIVE_PATH_PREFIX + "repayment_advance_list"

const val APATH_REPAYMENT_ADVANCE_DETAIL = NATIVE_PATH_PREFIX + "repayment_advance_detail"

const val APATH_RELIEF_REPAYMENT = NATIVE_PATH_PREFIX + "relief_repayment"





/**
 * Resolves to "/native/take_photo_old", which is distinct from APATH_TAKE_PHOTO's
 * "/native/take_photo".
 */
const val APATH_TAKE_PHOTO_OLD = NATIVE_PATH_PREFIX + "take_photo_old"




/**
 * Returns an empty read-only Map, so get with any Int key gives null and iterating over it does
 * nothing.
 */
fun getDebugRouterMapping(): Map<Int, String> {
   return mapOf()
}
