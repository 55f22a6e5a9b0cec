/*
 * Wraps one mutable NewMsgCountRec in a data class for passing along.
 */
package com.teltedor.danabersama.data

import com.teltedor.danabersama.data.bean.NewMsgCountRec

data class MsgRefreshEvent(var newMsgCountRec: NewMsgCountRec)
