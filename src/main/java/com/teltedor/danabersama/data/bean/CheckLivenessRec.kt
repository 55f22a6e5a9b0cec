/*
 * Holds a nullable Int, default 0, and a nullable string, default empty.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckLivenessRec(@SerializedName("needBiopsyInspect") var needBiopsyInspect: Int? = 0, @SerializedName("sceneType") var sceneType: String? = "")
