/*
 * Holds string keys in one object so that the code writing a value and the code reading it use
 * identical spelling. Several keys differ from their constant names.
 */
package com.teltedor.danabersama.constant

object IntentParameterConsts {
    const val IS_DEAL = "isDeal"
    const val FIRST_DEAL = "firstDeal"
    const val SCHOOL_NAME = "schoolName"
    /**
     * SCHOOL_CODE carries the key schoolId, not schoolCode.
     */
    const val SCHOOL_CODE = "schoolId"
    const val BANK_NAME = "bankName"
    const val BANK_CODE = "bankCode"
    const val IS_GOODS_INSTALMENT = "isGoodsInstalment"
    const val IS_WORKER = "isWorker"
    const val APPLYRESULT = "applyResultRec"
    /**
     * CREDITO_ID and CREDITO_NUMBER carry the keys creditOrderId and creditOrderNumber.
     */
    const val CREDITO_ID = "creditOrderId"
    const val CREDITO_NUMBER = "creditOrderNumber"
    const val FACEBOOK_CER_STATUE = "facebookCerStatue"
    const val WHATSAPP_CER_STATUE = "whatsappCerStatue"
    const val COUPON_MONEY = "couponMoney"
    const val INVITE_CODE = "inviteCode"
    const val COUPON_ID = "couponId"
    const val TYPE_PRODUCT = "typeProduct"
    const val LENDER_INFO = "lenderInfo"
    const val FACE_TYPE = "faceType"
}
