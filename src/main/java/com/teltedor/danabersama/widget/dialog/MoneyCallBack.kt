/*
 * Callback receiving an entered amount string together with its EdtAmountDialog.
 */
package com.teltedor.danabersama.widget.dialog

interface MoneyCallBack {
    fun callBack(amount: String, mDialog: EdtAmountDialog)
}
