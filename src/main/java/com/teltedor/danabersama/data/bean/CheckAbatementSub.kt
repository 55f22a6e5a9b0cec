/*
 * Wraps one nullable string, serialized by Gson under serialNumber.
 */
package com.teltedor.danabersama.data.bean

import com.google.gson.annotations.SerializedName

data class CheckAbatementSub(@SerializedName("serialNumber") var serialNumber: String? = "")
