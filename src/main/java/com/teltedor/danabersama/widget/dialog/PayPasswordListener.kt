/*
 * Pay password result: the code on success, or a bare failure.
 */
package com.teltedor.danabersama.widget.dialog

interface PayPasswordListener {
    fun onSuccess(pswCode: String)
    fun onFailure()
}
