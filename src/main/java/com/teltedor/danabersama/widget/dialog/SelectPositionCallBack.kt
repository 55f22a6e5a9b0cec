/*
 * Declares one callback that receives the AreaRec a user selected.
 */
package com.teltedor.danabersama.widget.dialog

import com.teltedor.danabersama.data.bean.AreaRec

interface SelectPositionCallBack {
    fun callbackData(area: AreaRec)
}
