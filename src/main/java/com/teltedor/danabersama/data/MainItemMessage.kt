/*
 * Holds two nullable flags, isRepaymentShow and isMineShow, both false by default.
 */
package com.teltedor.danabersama.data

data class MainItemMessage(
        var isRepaymentShow: Boolean? = false,
        var isMineShow: Boolean? = false
)
