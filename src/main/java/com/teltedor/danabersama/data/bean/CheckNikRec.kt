/*
 * Holds a nullable Int, default 0, and a nullable string, default empty, for Gson.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckNikRec(@SerializedName("idNumberWhetherValid") var idNumberWhetherValid: Int? = 0,
                        @SerializedName("oldUserInfoId") var oldUserInfoId: String? = "")
