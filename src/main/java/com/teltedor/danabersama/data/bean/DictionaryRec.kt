/*
 * Holds a response object whose keys are upper-snake-case category names, each decoded by Gson
 * into its own DictionBean. Gson reads the JSON object, matches each key against the
 * @SerializedName strings, and fills the matching property. Keys with no matching annotation are
 * skipped. Callers read the category they need, such as gender or repay_type, and must handle
 * null, because any category may be absent from the response or sent as JSON null.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class DictionaryRec(
        @SerializedName("EDUCATION_STATUS")
        var education_status: DictionBean? = null,

        @SerializedName("SERVICE_CHARGE_TYPE")
        var service_charge_type: DictionBean? = null,

        @SerializedName("CONTRACT_TYPE")
        var contract_type: DictionBean? = null,

        @SerializedName("LOAN_USAGE")
        var loan_usage: DictionBean? = null,

        @SerializedName("ENTERPRISE_LOAN_USAGE")
        var enterprise_loan_usage: DictionBean? = null,

        @SerializedName("FAQ_CATEGORY")
        var faq_category: DictionBean? = null,

        @SerializedName("JOB_TYPE")
        var job_type: DictionBean? = null,

        @SerializedName("RELATIONSHIP_TYPE")
        var relationship_type: DictionBean? = null,

        @SerializedName("FEEDBACK_CATEGORY")
        var feedback_category: DictionBean? = null,

        @SerializedName("MARRIAGE_STATUS")
        var marriage_status: DictionBean? = null,

        @SerializedName("RESIDENCE_STATUS")
        var residence_status: DictionBean? = null,

        @SerializedName("ORGANIZATION_TYPE")
        var organization_type: DictionBean? = null,

        @SerializedName("INDUSTRY_TYPE")
        var industry_type: DictionBean? = null,

        @SerializedName("CHILDREN_NUMBER")
        var children_number: DictionBean? = null,

        @SerializedName("RELIGION")
        var religion: DictionBean? = null,

        @SerializedName("REQUISITION_STATUS")
        var requisition_status: DictionBean? = null,

        @SerializedName("FINANCE_ORDER_STATUS")
        var finance_order_status: DictionBean? = null,

        @SerializedName("USER_OPERATION")
        var user_operation: DictionBean? = null,

        @SerializedName("BUSINESS_TYPE")
        var business_type: DictionBean? = null,

        @SerializedName("BILL_STATUS")
        var bill_status: DictionBean? = null,

        @SerializedName("REPAY_TYPE")
        var repay_type: DictionBean? = null,

        @SerializedName("REFUND_ORDER_TYPE")
        var refund_type: DictionBean? = null,

        @SerializedName("INVEST_ORDER_SOURCE")
        var invest_order_source: DictionBean? = null,

        @SerializedName("LENDING_ORDER_TYPE")
        var lending_order_type: DictionBean? = null,

        @SerializedName("INVEST_TRANS_TYPE")
        var invest_trans_type: DictionBean? = null,

        @SerializedName("INVEST_TRANS_OP_TYPE")
        var invest_trans_op_type: DictionBean? = null,

        @SerializedName("REJECTION_REASON")
        var rejection_reason: DictionBean? = null,

        @SerializedName("COMMODITY_STATUS")
        var commodity_status: DictionBean? = null,

        @SerializedName("BUSINESS_FIELD")
        var business_field: DictionBean? = null,

        @SerializedName("ONBOARD_AGE")
        var onboard_age: DictionBean? = null,

        @SerializedName("WORKING_YEAR")
        var working_year: DictionBean? = null,

        @SerializedName("USER_POSITION")
        var user_position: DictionBean? = null,

        @SerializedName("CONTACT_TIME")
        var contact_time: DictionBean? = null,

        @SerializedName("STUDENT_EDUCATION")
        var student_education: DictionBean? = null,

        @SerializedName("LEARNING_STATUS")
        var study_statue: DictionBean? = null,

        @SerializedName("SCHOOL_INFO")
        var school_info: DictionBean? = null,

        @SerializedName("SUBJECT_INFO")
        var study_profession: DictionBean? = null,

        @SerializedName("USER_IDENTITY")
        var user_identity: DictionBean? = null,

        @SerializedName("REPAYMENT_PERIOD")
        var repayment_period: DictionBean? = null,

        @SerializedName("APP_ORDER_STATUS")
        var app_order_status: DictionBean? = null,

        @SerializedName("APP_CREDIT_STATUS")
        var app_credit_status: DictionBean? = null,

        @SerializedName("COUPON_TYPE")
        var coupon_type: DictionBean? = null,

        @SerializedName("CREDIT_LEVEL")
        var credit_level: DictionBean? = null,

        @SerializedName("DEPARTMENT_TYPE")
        var department_type: DictionBean? = null,

        @SerializedName("INCOME_SOURCE")
        var income_source: DictionBean? = null,

        @SerializedName("GENDER")
        var gender: DictionBean? = null,

        @SerializedName("SUBMIT_PHOTO_FEEDBACK")
        var photoFeedBack: DictionBean? = null,

        @SerializedName("SUBMIT_REPAYMENT_FEEDBACK")
        var repaymentFeedBack: DictionBean? = null,

        @SerializedName("FEEDBACK_SOURCE")
        var feedbackSource: DictionBean? = null,

        @SerializedName("PAY_LATER_PRODUCT_TYPE")
        var payLaterProductType: DictionBean? = null,

        @SerializedName("COUPON_APPLICABLE_BUSINESS_TYPE")
        var couponApplicable: DictionBean? = null,

        @SerializedName("RPMT_APPLY_FAIL_REASON_CODE")
        var repaymentFailReason: DictionBean? = null,

        @SerializedName("WHOLESALE_FEE_CATALOG")
        var serviceFee: DictionBean? = null,

        @SerializedName("APP_TXN_ORDER_STATUS")
        var appOrderStatus: DictionBean? = null,

        @SerializedName("APP_TXN_ORDER_TYPE")
        var appOrderType: DictionBean? = null,

        @SerializedName("APP_LAZADA_TXN_ORDER_TYPE")
        var appOrderTypeLazada: DictionBean? = null,

        @SerializedName("LOWER_CREDIT_AMOUNT")
        var lowerCreditAmount: DictionBean? = null
)
