/*
 * Groups a title view, message text view and content view together.
 */
package com.teltedor.danabersama.data

import android.view.View
import android.widget.TextView

data class BorrowViewShow(
    var titleView: View,
    var msgView: TextView,
    var contentView: View
)
