/*
 * Holds the state of one photo slot: a required field name and image view, an optional remark view
 * and key, and three Boolean flags that start false.
 */
package com.teltedor.danabersama.ui.activity.info_submit.controller

import android.widget.ImageView
import android.widget.TextView

data class PhotoViewModel(var rejectFieldName:String, var photoIv : ImageView, var bottomRemarkTextView: TextView? = null, var hasReUpdata :Boolean = false, var isRejected : Boolean = false, var photoOssKey : String? = null,   var isMastOption:Boolean = false)
