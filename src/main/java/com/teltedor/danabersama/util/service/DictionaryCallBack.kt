/*
 * Callback interface that receives one non-null dictionary record.
 */
package com.teltedor.danabersama.util.service

import com.teltedor.danabersama.data.bean.DictionaryRec

interface DictionaryCallBack {
    fun callbackData(data : DictionaryRec)
}
