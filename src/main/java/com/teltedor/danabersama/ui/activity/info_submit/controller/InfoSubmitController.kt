/*
 * Styles and pre-fills a submit-info form from saved JSON data, and routes between the form's
 * pages through DRouter. An instance carries rejectFields and isReupData. bindHistoryDataAndStyle
 * reads both through isRejectField and decides, for each mapped field, whether to mark it red for
 * re-entry or to fill it with the saved value and possibly lock it. The companion helpers need no
 * instance. They set the title bar, pick a page path from a progress step and a user identity, and
 * start the route with extras such as isReUpdata and rejectFields.
 */
package com.teltedor.danabersama.ui.activity.info_submit.controller

import android.content.Context
import android.text.Editable
import androidx.annotation.StringRes
import com.didi.drouter.api.DRouter
import com.teltedor.danabersama.R
import com.teltedor.danabersama.data.RejectOrderInfo
import com.teltedor.danabersama.util.res2Color
import com.teltedor.danabersama.util.res2Drawable
import com.teltedor.danabersama.util.res2String
import com.teltedor.danabersama.util.service.LoginService
import com.teltedor.danabersama.widget.TitleBar
import com.teltedor.danabersama.widget.watcher.SimpleTextWatch
import org.json.JSONObject

/**
 *
 * 主要给上下页面跳转和一些公用方法抽取到此类
 *
 * @property isReupData 是否为被驳回后重新提交资料
 * @property rejectFields 上个页面获取传入进来的,当前驳回的字段列表
 */
class InfoSubmitController (
    var rejectFields: ArrayList<String>? = null,
    var isReupData: Boolean = false
){

    /**
     * True only when resubmitting and the name is in rejectFields. A null list, or a first
     * submission, always gives false.
     */
    private fun isRejectField(key: String) : Boolean  {
        if (isReupData && rejectFields?.contains(key) == true) {
            return true
        }
        return false
    }

    fun bindHistoryDataAndStyle(
        jsonObject: JSONObject,
        dataViewMapping: Map<String, InputViewModel>
    ) {
        // optString gives an empty string when the key is absent, so the "1" check below simply
        // fails for missing data.
        val whetherValidate = jsonObject.optString("whetherValidate")

        for (fieldKey in dataViewMapping.keys) {
            // Each key comes from the same map and its values are non-null, so this lookup cannot
            // miss.
            val fieldViewModel= dataViewMapping[fieldKey]!!

            // Reject matching uses this name rather than fieldKey, so the JSON key and the
            // rejected-field name may differ.
            val rejectFieldName = fieldViewModel.rejectFieldName

            // A missing key yields "", which leaves the field blank and keeps it editable below.
            val originFieldVal = jsonObject.optString(fieldKey)

            val fieldVal = originFieldVal.trim()

            val fieldEdit = dataViewMapping[fieldKey]?.inputEditText

            val inputTitle = dataViewMapping[fieldKey]?.inputTitleTv

            val hasRightDrawableFlag = fieldViewModel.hasRightDrawable

            // Rejected fields are not pre-filled with the old value. They start red and empty so
            // the user must re-enter them.
            if (isRejectField(rejectFieldName)) {
                fieldEdit?.setBackgroundResource(R.drawable.new_edt_shape_error)
                inputTitle?.setTextColor(res2Color(R.color.text_red_common))

                // The red style is cleared on the first non-empty text. Emptying the field again
                // does not bring the red style back.
                fieldEdit?.addTextChangedListener(object : SimpleTextWatch(){
                    override fun afterTextChanged(s: Editable?) {
                        super.afterTextChanged(s)

                        if (s.toString().isNotEmpty()) {
                            fieldEdit.setBackgroundResource(R.drawable.new_edt_shape)
                            inputTitle?.setTextColor(res2Color(R.color.text_black_common))

                            // Dropdown-style fields get their normal arrow back, because
                            // setCompoundDrawables replaces the whole right slot.
                            if (hasRightDrawableFlag) {
                                val mipmap =
                                    res2Drawable(R.mipmap.icon_arrow_down)
                                // setCompoundDrawables needs explicit bounds, so the drawable is
                                // sized to its own minimum dimensions.
                                mipmap?.setBounds(
                                    0,
                                    0,
                                    mipmap.minimumWidth,
                                    mipmap.minimumHeight
                                )
                                fieldEdit.setCompoundDrawables(null, null, mipmap!!, null)
                            }
                        }
                    }
                })
            } else {
                /**
                 * 非驳回字段回显历史数据
                 */

                fieldEdit?.setText(fieldVal)

                // 重新提交时，已有值且非驳回的字段直接置灰不可编辑
                if (fieldVal.isNotEmpty() && isReupData) {
                    // Locking applies only on resubmission and only when a saved value exists.
                    // Empty saved fields stay editable so they can be completed.
                    fieldEdit?.isEnabled = false
                    fieldEdit?.setTextColor(res2Color(R.color.text_hint_common))

                    if (hasRightDrawableFlag) {
                        // The locked look uses a different arrow asset from the one restored in
                        // the reject branch.
                        val mipmap =
                            res2Drawable(R.mipmap.icon_arrow_down_error)
                        mipmap?.setBounds(
                            0,
                            0,
                            mipmap.minimumWidth,
                            mipmap.minimumHeight
                        )

                        fieldEdit?.setCompoundDrawables(
                            null,
                            null,
                            mipmap!!,
                            null
                        )
                    }
                }

                /**
                 * whetherValidate 为 "1" 时，姓名和证件号不可编辑
                 */
                if ("1" == whetherValidate && ("fullName" == fieldKey || "idNumber" == fieldKey)) {
                    // This runs whether or not isReupData is set. It locks name and ID number even
                    // on a first submission once whetherValidate is "1", but never for rejected
                    // fields, which take the other branch.
                    fieldEdit?.isEnabled = false
                    fieldEdit?.setTextColor(res2Color(R.color.text_hint_common))
                }

                // Overwrites the province-only text set above with a combined region.
                if (fieldKey == "province") {
                    //省,市,区县的join值
                    val p1 = jsonObject.optString("province")
                    // All three parts must be non-blank. For example, "A", " B ", "C" shows
                    // "A,B,C", while an empty city leaves just the province value.
                    if (p1.trim().isNotBlank()) {
                        val p2 = jsonObject.optString("city")
                        if (p2.trim().isNotBlank()) {
                            val p3 = jsonObject.optString("district")
                            if (p3.trim().isNotBlank()) {
                                fieldEdit?.setText(
                                    p1.trim() + "," + p2.trim() + "," + p3.trim()
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stateless helpers that ignore the instance's rejectFields and isReupData and take everything
     * as parameters.
     */
    companion object {
        fun setPageTitleStyle(
            isReupData: Boolean,
            titleBar: TitleBar,
            @StringRes titleStrId: Int = R.string.submit_info_person_title_text
        ) {
            // On resubmission the fixed resubmit title replaces whatever titleStrId was passed.
            titleBar.setTheme(TitleBar.THEME_PRIMARY)
                .setTitleText(
                    if (isReupData) {
                        R.string.resubmit_info_title_text
                    } else {
                        titleStrId
                    }
                )
        }

        fun goCredito(
            requestProgress: Int,
            userIdentity: String,
            creditOrderId: String,
            creditOrderNumber: String
        ) {
            // Steps 0 to 3 map to base info, identity or work info, contacts and photos. Any other
            // value falls back to base info. For example, step 1 with "student" opens the student
            // page, and any other identity opens the work page.
            val path = when (requestProgress) {
                0 -> "/native/credito_base_info_edit"
                1 ->
                    if (userIdentity == "student") {
                        "/native/cstu_info_submit"
                    } else {
                        "/native/csta_work_info_edit"
                    }
                2 -> "/native/credito_contacts_edit"
                3 -> "/native/credito_photo_edit"
                else -> "/native/credito_base_info_edit"
            }
            // isWorker is true only for "office_worker". "student" and every other identity send
            // false.
            DRouter.build(path)
                .putExtra(
                    "creditOrderId",
                    creditOrderId
                ).putExtra(
                    "creditOrderNumber",
                    creditOrderNumber
                ).putExtra(
                    "isWorker",
                    userIdentity == "office_worker"
                ).start()
        }

        fun goCreditoReject(
            requestProgress: Int,
            userIdentity: String,
            creditOrderId: String,
            creditOrderNumber: String,
            rejectFields: ArrayList<String>
        ) {
            // Uses the same step-to-path table as goCredito. Only the extras differ.
            val path = when (requestProgress) {
                0 -> "/native/credito_base_info_edit"
                1 ->
                    if (userIdentity == "student") {
                        "/native/cstu_info_submit"
                    } else {
                        "/native/csta_work_info_edit"
                    }
                2 -> "/native/credito_contacts_edit"
                3 -> "/native/credito_photo_edit"
                else -> "/native/credito_base_info_edit"
            }
            // Adds isReUpdata = true and the rejected field list on top of the extras goCredito
            // sends.
            DRouter.build(path)
                .putExtra(
                    "isReUpdata",
                    true
                ).putExtra(
                    "creditOrderId",
                    creditOrderId
                ).putExtra(
                    "creditOrderNumber",
                    creditOrderNumber
                ).putExtra(
                    "rejectFields", transFormRejectField(rejectFields)
                ).putExtra(
                    "isWorker",
                    userIdentity == "office_worker"
                ).start()
        }

        /**
         * 根据单产品产品批次订单驳回信息跳转到对应提交信息页面
         */
        fun openPageFromRejectForSigleBatchOrder(
            rejectOrderInfo: RejectOrderInfo,
            context: Context
        ) {
            // Both IDs are required to open either page. If one is blank, nothing is started.
            if (rejectOrderInfo.requisitionId.isBlank() || rejectOrderInfo.productType.isBlank()) return

            // Logged-in user info may be null, and a null user takes the non-student route below.
            val userInfo = LoginService.takeUserInfo()

            /**
             * 学生与其他身份跳转到不同的页面
             */
            if ("student" == userInfo?.userIdentity) {
                // Only the student route forwards isGoodsInstalment.
                DRouter.build("/native/gstu_base_info_submit")
                    .putExtra(
                        "requisitionId",
                        rejectOrderInfo.requisitionId
                    ).putExtra(
                        "productType",
                        rejectOrderInfo.productType
                    ).putExtra(
                        "isReUpdata",
                        true
                    ).putExtra(
                        "rejectFields",
                        transFormRejectField(rejectOrderInfo.rejectFields)
                    ).putExtra(
                        "isGoodsInstalment",
                        rejectOrderInfo.isGoodsInstalment
                    ).start()
            } else {
                DRouter.build("/native/sbsta_personal_info_edit")
                    .putExtra(
                        "requisitionId",
                        rejectOrderInfo.requisitionId
                    ).putExtra(
                        "productType",
                        rejectOrderInfo.productType
                    ).putExtra(
                        "isReUpdata",
                        true
                    ).putExtra(
                        "rejectFields",
                        transFormRejectField(rejectOrderInfo.rejectFields)
                    ).start()
            }
        }

        /**
         * 转换被拒的原因
         */
        fun transFormRejectRemark(rejectRemarks: ArrayList<String>?): String {
            // Starts with the localized label followed by ": ". A null or empty list returns just
            // that prefix.
            var resultRemark = res2String(R.string.reject_remark_note) + ": "
            // Reasons are appended back to back with no separator, and the index is unused.
            rejectRemarks?.forEachIndexed { index, reason ->
                resultRemark += reason
            }
            return resultRemark
        }

        /**
         * 转换被拒的字段
         */
        fun transFormRejectField(rejectOriginFields: ArrayList<String>): ArrayList<String> {
            // Returns the same list instance it was given, which both reject routes pass as the
            // rejectFields extra.
            return rejectOriginFields
        }

    }
}
