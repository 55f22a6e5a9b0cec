/*
 * Groups nullable references to one contact entry's views (title, number input, container and
 * icon) so they can be passed around together.
 */
package com.teltedor.danabersama.ui.activity.info_submit.controller

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

data class ContactViewModel(
    var titleTv: TextView?  = null,
    var contactNumEditText: EditText? = null,
    var boxView: View? = null,
    var contactIcon: ImageView? = null
)
