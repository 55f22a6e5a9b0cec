/*
 * Holds the state of one form input: a required field name, plus an optional title, text box,
 * radio group, contact model and two flags.
 */
package com.teltedor.danabersama.ui.activity.info_submit.controller

import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

/**
 * All properties are mutable, and equality compares all seven, including the view references.
 */
data class InputViewModel(var rejectFieldName:String,
                          var inputTitleTv: TextView? = null,
                          var inputEditText : EditText? = null,
                          var hasRightDrawable: Boolean = false,
                          var redioGroup: RadioGroup? = null,
                          var contactVM: ContactViewModel? = null,
                          var isNotMastEdit : Boolean? = false)
