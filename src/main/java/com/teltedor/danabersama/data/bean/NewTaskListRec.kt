/*
 * Gson-filled task-list entry pairing display texts and an icon with a redirect flag and route.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so JSON keys that are absent keep empty strings or 0.
 */
data class NewTaskListRec(
    //图标
    @SerializedName("iconUrl") var iconUrl: String? = "",
    //是否跳转
    @SerializedName("isRedirectNeeded") var isRedirectNeeded: Int? = 0,
    //跳转
    @SerializedName("redirectRoute") var redirectRoute: String? = "",
    //标题
    @SerializedName("title") var title: String? = "",
    @SerializedName("script") var script: String? = "",
    //按钮
    @SerializedName("buttonScript") var buttonScript: String? = ""
)
