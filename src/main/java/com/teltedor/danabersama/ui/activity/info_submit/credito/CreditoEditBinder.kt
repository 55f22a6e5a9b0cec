/*
 * Fills form fields from saved or dictionary data and, when the whole form was rejected, marks
 * each field as errored or disabled. Each bind method writes the text first and calls
 * applyRejectState last.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.DictionBean
import com.teltedor.danabersama.widget.CommonEditText

/*
 * Credito 页面共用的回填逻辑：把配置/接口数据写进 CommonEditText，
 * 并按被驳回字段设置错误状态。
 */
object CreditoEditBinder {

/** 整单被驳回时：被驳回字段标为错误，其余字段应用禁用样式；未驳回整单时不动 */
fun applyRejectState(
    edt: CommonEditText, rejectFieldName: String?,
    isReject: Boolean, rejectFields: ArrayList<String>?
) {
    if (isReject) {
        // With a null rejectFields list nothing changes, even when isReject is true. A null
        // rejectFieldName is never found, so that field gets the disabled style.
        rejectFields?.let {
            if (it.contains(rejectFieldName)) {
                edt.forceError()
            } else {
                edt.applyDisabledStyle()
            }
        }
    }
}

/** 原值直接写入 EditText，再处理驳回状态 */
fun bindText(
    value: String?, edt: CommonEditText, rejectFieldName: String?,
    isReject: Boolean, rejectFields: ArrayList<String>?
) {
    // A null or blank value leaves the field's text and style untouched.
    if (!value.isNullOrBlank()) {
        edt.text = value
        applyRejectState(edt, rejectFieldName, isReject, rejectFields)
    }
}

/** 原值直接写入 EditText 并执行附加回调，再处理驳回状态 */
fun bindTextWithCallback(
    value: String?, edt: CommonEditText, rejectFieldName: String?,
    isReject: Boolean, rejectFields: ArrayList<String>?, callBack: () -> Unit
) {
    if (!value.isNullOrBlank()) {
        edt.text = value
        // The callback sees the new text but runs before the reject style is applied.
        callBack.invoke()
        applyRejectState(edt, rejectFieldName, isReject, rejectFields)
    }
}

/** 把数据字典的 key 映射为展示文案写入 EditText，再处理驳回状态 */
fun bindDictionaryText(
    key: String?, bean: DictionBean?, edt: CommonEditText, rejectFieldName: String?,
    isReject: Boolean, rejectFields: ArrayList<String>?
) {
    try {
        if (!key.isNullOrBlank() && bean != null) {
            val keyList = bean.takeKeyList()
            val valueList = bean.takeValueList()
            // The loop does not stop at a match, so a key listed twice shows the later value. With
            // no match the text stays as it was, but the reject state is still applied.
            for (i in keyList.indices) {
                if (keyList[i] == key) {
                    edt.text = valueList[i]
                }
            }
            applyRejectState(edt, rejectFieldName, isReject, rejectFields)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** 字典映射为文案的同时执行附加回调，再处理驳回状态 */
fun bindDictionaryTextWithCallback(
    key: String?, bean: DictionBean?, edt: CommonEditText, rejectFieldName: String?,
    isReject: Boolean, rejectFields: ArrayList<String>?, callBack: (String) -> Unit
) {
    try {
        if (!key.isNullOrBlank() && bean != null) {
            val keyList = bean.takeKeyList()
            val valueList = bean.takeValueList()
            for (i in keyList.indices) {
                if (keyList[i] == key) {
                    edt.text = valueList[i]
                    // The callback fires once for each matching key, with the text just shown.
                    callBack.invoke(valueList[i])
                }
            }
            applyRejectState(edt, rejectFieldName, isReject, rejectFields)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
}
