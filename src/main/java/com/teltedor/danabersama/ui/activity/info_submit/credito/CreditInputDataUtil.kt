/*
 * Fills form fields from saved values and then applies reject-mode styling. The showSelectData
 * overloads turn a stored key into display text by matching positions in the bean's key and value
 * lists, and the showInputData overloads write a raw string. Each path that writes text ends in
 * dealReject. When isReject is true, dealReject calls setRejectView on fields named in
 * rejectFields and setEdtToDisabled on the rest. Every function exists once for CommonEditText and
 * once for CreditEditText, with matching bodies.
 */
package com.teltedor.danabersama.ui.activity.info_submit.credito

import com.teltedor.danabersama.data.bean.DictionBean
import com.teltedor.danabersama.widget.CommonEditText
import com.teltedor.danabersama.widget.CreditEditText

//设置dictionBean选择数据
fun showSelectData(key:String?, bean: DictionBean?, edt:CommonEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf()) {
    try {
        // A null or blank key, a null bean or a null key list returns before dealReject, so the
        // field keeps its current text and reject state.
        key?.takeIf { it.isNotBlank() } ?: return
        val keyList = bean?.takeKeyList() ?: return
        val valueList = bean.takeValueList()

        var index = 0
        // Keys and values are paired by position. With keys ["1","2"], values ["A","B"] and key
        // "2", the match is at index 1 and the field shows "B". Every equal key writes, so with
        // duplicate keys the last match wins. With no match the text is unchanged, but dealReject
        // still runs.
        for (keyString in keyList) {
            if (keyString == key) edt.setText(valueList[index] )
            index = index + 1
        }

        dealReject(edt, rejectFieldName, isReject, rejectFields)
    } catch (e: Exception) {
        // Reached when a match falls past the end of a value list that is shorter than the key
        // list; dealReject is then skipped.
        e.printStackTrace()
    }
}

//设置dictionBean选择数据
fun showSelectData(key:String?, bean: DictionBean?, edt:CreditEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf()) {
    try {
        key?.takeIf { it.isNotBlank() } ?: return
        val keyList = bean?.takeKeyList() ?: return
        val valueList = bean.takeValueList()

        var index = 0
        for (keyString in keyList) {
            if (keyString == key) edt.setText(valueList[index] )
            index = index + 1
        }

        dealReject(edt, rejectFieldName, isReject, rejectFields)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
//设置dictionBean选择数据
fun showSelectData(key:String?, bean: DictionBean?, edt:CommonEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf(),callBack:(String)->Unit) {
    try {
        key?.takeIf { it.isNotBlank() } ?: return
        val keyList = bean?.takeKeyList() ?: return
        val valueList = bean.takeValueList()

        var index = 0
        for (keyString in keyList) {
            if (keyString == key) {
                edt.setText(valueList[index])
                // The callback gets the display text, not the key, and fires once per matching
                // key.
                callBack.invoke(valueList[index])
            }
            index = index + 1
        }

        dealReject(edt, rejectFieldName, isReject, rejectFields)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

//设置dictionBean选择数据
fun showSelectData(key:String?, bean: DictionBean?, edt:CreditEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf(),callBack:(String)->Unit) {
    try {
        key?.takeIf { it.isNotBlank() } ?: return
        val keyList = bean?.takeKeyList() ?: return
        val valueList = bean.takeValueList()

        var index = 0
        for (keyString in keyList) {
            if (keyString == key) {
                edt.setText(valueList[index])
                callBack.invoke(valueList[index])
            }
            index = index + 1
        }

        dealReject(edt, rejectFieldName, isReject, rejectFields)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun showInputData(value: String?, edt:CommonEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf()) {
    // There is no try/catch here, unlike showSelectData, and a blank value also skips dealReject.
    if (value.isNullOrBlank()) {
        return
    }
    edt.setText(value)
    dealReject(edt, rejectFieldName, isReject, rejectFields)
}
fun showInputData(value: String?, edt:CreditEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf()) {
    if (value.isNullOrBlank()) {
        return
    }
    edt.setText(value)
    dealReject(edt, rejectFieldName, isReject, rejectFields)
}

fun showInputData(value: String?, edt:CommonEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf(), callBack: () -> Unit) {
    if (value.isNullOrBlank()) {
        return
    }
    edt.setText(value)
    // Runs after the text is set but before dealReject, with no arguments.
    callBack.invoke()
    dealReject(edt, rejectFieldName, isReject, rejectFields)
}
fun showInputData(value: String?, edt:CreditEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>? = arrayListOf(), callBack: () -> Unit) {
    if (value.isNullOrBlank()) {
        return
    }
    edt.setText(value)
    callBack.invoke()
    dealReject(edt, rejectFieldName, isReject, rejectFields)
}

fun dealReject( edt:CommonEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>?){
    if (!isReject){
        return
    }
    // A null rejectFields leaves the field untouched even in reject mode. The default empty list
    // sends every field to setEdtToDisabled.
    rejectFields?.let {
        if (it.contains(rejectFieldName)){
            edt.setRejectView()
        }else{
            edt.setEdtToDisabled()
        }
    }
}

/**
 * Same rules as the CommonEditText overload; both need to change together.
 */
fun dealReject( edt:CreditEditText, rejectFieldName:String? = "", isReject: Boolean = false,rejectFields: ArrayList<String>?){
    if (!isReject){
        return
    }
    rejectFields?.let {
        if (it.contains(rejectFieldName)){
            edt.setRejectView()
        }else{
            edt.setEdtToDisabled()
        }
    }
}
