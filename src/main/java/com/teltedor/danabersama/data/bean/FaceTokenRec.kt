/*
 * Gson model holding a single token string, empty by default.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class FaceTokenRec(
    @SerializedName("token")
    var token: String? = "")
