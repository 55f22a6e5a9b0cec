package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

/**
 * 任务列表项
 */
data class TaskListRec(
    @SerializedName("taskCode")
    var taskCode: String? = "",
    @SerializedName("isCompulsory")
    var isCompulsory: Int? = 0
) {
}
