/*
 * Callback for reporting which AreaRec the user chose.
 */
package com.teltedor.danabersama.widget.dialog

import com.teltedor.danabersama.data.bean.AreaRec

interface AreaSelectListener {

    fun onAreaSelected(areaRec: AreaRec)

}
