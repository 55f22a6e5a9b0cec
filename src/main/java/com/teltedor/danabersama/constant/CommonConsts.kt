/*
 * Collects shared string constants: a key named for the user's phone, the support contact details,
 * brand names, and the codes for user identity, business type and photo category. The contact
 * fields are var, so they can be replaced at runtime. The brand names and codes are const val and
 * fixed at compile time.
 */
package com.teltedor.danabersama.constant

const val USER_PHONE = "user_phone"
/**
 * COMPANY_NAME is var, so any code that copies it once will not see a later reassignment.
 */
var COMPANY_NAME = "Acme Lending Co"


/**
 * 源码预制：联系邮箱
 */
var CUSTOMER_SERVICE_EMAIL = "cs@lender.example"


/**
 * 源码预制：公司电话
 */
var CUSTOMER_SERVICE_TEL_NUM = "021-55501234"


/**
 * 源码预制：相关品牌
 */
const val BRAND_M = "LendlyMe"
const val BRAND_DEFAULT = "Lendly"


/**
 * 源码预制：公司facebook
 */
var CUSTOMER_SERVICE_FACEBOOK = "https://www.facebook.com/lenderpage"

/**
 * 源码预制：公司Instagram
 */
var CUSTOMER_SERVICE_INSTAGRAM = "https://instagram.com/lenderpage?utm_medium=copy_link"

/**
 * 源码预制：公司WAPP whatsapp
 */
var CUSTOMER_SERVICE_WHATSAPP = "81100000000"

/**
 * 源码预制：公司WAPP whatsapp
 */
var CUSTOMER_SERVICE_WHATSAPP_URL = "https://wa.me/+6281100000000"


/**
 * 商户 ItemType
 */
const val USERIDENTITY_STUDENT = "student"
const val USERIDENTITY_OFFICE_WORKER = "office_worker"
/**
 * The business identity value is enterprise, not business, so callers must compare against this
 * constant rather than a string spelled from its name.
 */
const val USERIDENTITY_BUSINESS = "enterprise"

/**
 * 商户分期，商户身份 ItemType
 */
const val BUSINESS_TYPE_CONSUMPTION_INSTALMENT = "consumption_instalment"       //消费分期
const val BUSINESS_TYPE_ENTERPRISE_INSTALMENT = "enterprise_instalment"         //企业分期
const val BUSINESS_TYPE_SCHOOL_COMMODITY_INSTALMENT = "school_commodity_instalment"  //校园分期
const val BUSINESS_TYPE_CASH_INSTALMENT = "cash_instalment"                     //现金分期
const val BUSINESS_TYPE_STUDDENT_CASH_INSTALMENT = "studdent_cash_instalment"   //学生 现金分期
const val BUSINESS_TYPE_PAY_LATER_LOAN = "pay_later_loan"                       //先享后付
const val BUSINESS_TYPE_PAYDAY_LOAN = "payday_loan"                             //信用支付
const val BUSINESS_TYPE_INVESTMENT = "investment"                               //金融投资

/**
 * 拍照 ItemType
 */
const val PHOTO_TYPE_IDCARD_FRONT = "id_front"                      //身份证正面照
/**
 * The selfie category's value is promotion_snapshot, and it is this string, not the constant name,
 * that is compared.
 */
const val PHOTO_TYPE_WITH_WORKER = "promotion_snapshot"             //人脸识别自拍照
const val PHOTO_TYPE_DRIVER_LICENSE = "driver_license_photo"       //驾照
const val PHOTO_TYPE_PRODUCT_BOX_BACK = "goods_box"                 //商品后面拍照
const val PHOTO_TYPE_STUDENT_CARD  = "student_card"                 //学生证
const val PHOTO_TYPE_WORK = "career_photo"                          //工作照
const val PHOTO_TYPE_BUSINESS_LICENSE = "business_license"          //企业营业执照
const val PHOTO_TYPE_BUSINESS_PLACE = "business_place"              //企业门面照
const val PHOTO_TYPE_NPWP = "tax_evidence"                          //npwp凭证
const val PHOTO_TYPE_SELF_PHOTO = "self_photo"                      //全身照
